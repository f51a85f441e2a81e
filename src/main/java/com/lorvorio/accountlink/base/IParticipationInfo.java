/*
 * Declares a participation's status with its effective date, its eligibility and participation
 * dates, and its benefit drivers, which can be set as a whole array or added and removed one by
 * one.
 */
package com.lorvorio.accountlink.base;

import com.lorvorio.utility.OfxDateTime;

public interface IParticipationInfo {
    ParticipationStatus getParticipationStatus();
    void                setParticipationStatus( ParticipationStatus newValue );
    
    OfxDateTime getParticipationStatusEffectiveDate();
    void        setParticipationStatusEffectiveDate( OfxDateTime newValue );
	
	OfxDateTime getEligibilityDate();
	void        setEligibilityDate( OfxDateTime newValue );
	
	OfxDateTime getParticipationDate();
	void        setParticipationDate( OfxDateTime newValue );
	
	IBenefitDriver[] getBenefitDrivers();
	void             setBenefitDrivers( IBenefitDriver[] benefitDrivers );
	
	void addBenefitDriver( IBenefitDriver benefitDriver);
	void removeBenefitDriver( IBenefitDriver benefitDriver);
}
