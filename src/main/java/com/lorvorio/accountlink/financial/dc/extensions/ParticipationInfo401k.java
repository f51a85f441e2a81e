/*
 * Gives the 401(k) participation record a typed interface over its generated XML element, which
 * stores everything as strings. The adviser-eligible, highly-compensated and officer flags are
 * fields on the element itself. The participation status and the three dates live in a nested
 * participation-info element, created on first use. Each getter turns the stored string back into
 * a Boolean, ParticipationStatus or OfxDateTime through Utility, and each setter converts the
 * other way. Benefit drivers are kept in the inherited Vector and handed out as array copies.
 */
package com.lorvorio.accountlink.financial.dc.extensions;

import com.lorvorio.accountlink.attribute.IAttribute;
import com.lorvorio.accountlink.attribute.IHasAttributes;
import com.lorvorio.accountlink.base.IBenefitDriver;
import com.lorvorio.accountlink.base.ParticipationStatus;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.financial.dc.I401kParticipationInfo;
import com.lorvorio.accountlink.obj.xml.BLDCINFO401K;
import com.lorvorio.accountlink.obj.xml.BLHRPARTICIPATION_INFO;
import com.lorvorio.utility.OfxDateTime;

import java.util.Vector;

public class ParticipationInfo401k extends BLDCINFO401K implements I401kParticipationInfo, IHasAttributes {

	public IAttribute getAttribute() {
		// The cast requires the nested participation-info element to implement IHasAttributes,
		// because attributes are read from that element and not from this object.
		IHasAttributes myInfo = (IHasAttributes)super.getBLHRPARTICIPATION_INFO();
		return myInfo.getAttribute();
	}
	
	
	/**
	 * Every status and date accessor calls this first, so the nested element is built once and
	 * then shared; a value set through one accessor is read back by its getter from the same
	 * instance.
	 */
	protected void createPartInfoIfNeeded() {
		if (_BLHRPARTICIPATION_INFO == null) {
			_BLHRPARTICIPATION_INFO = new BLHRPARTICIPATION_INFO();
		}
	}
	
	public Boolean isAdviceEligible() {
		// Each read parses the stored string again through Utility.getBoolean; the officer and
		// highly-compensated flags below follow the same pattern.
		return Utility.getBoolean(_BLDCADVICE_ELIGIBLE);
	}

	public void setAdviceEligible(Boolean elgible) {
		_BLDCADVICE_ELIGIBLE = Utility.convertToString(elgible);
	}

	public Boolean isHCE() {
		return Utility.getBoolean(_BLDCHIGHLY_COMPENSATED);
	}

	public void setHCE(Boolean hce) {
		_BLDCHIGHLY_COMPENSATED = Utility.convertToString(hce);
	}

	public Boolean isOfficer() {
		return Utility.getBoolean(_BLALOFFICER);
	}

	public void setOfficer(Boolean officer) {
		_BLALOFFICER = Utility.convertToString(officer);
	}

	public ParticipationStatus getParticipationStatus() {
		createPartInfoIfNeeded();
		String status = _BLHRPARTICIPATION_INFO.getBLHRPARTICIPATION_STATUS();
		// The stored string is mapped back to a ParticipationStatus constant by
		// Utility.convertFromString.
		return (ParticipationStatus) Utility.convertFromString(status, ParticipationStatus.class);
	}

	public void setParticipationStatus(ParticipationStatus newValue) {
		String set = null;
		createPartInfoIfNeeded();
		// The string written to the nested element is whatever Utility.isIn returns for the new
		// value against the ParticipationStatus class.
		set = Utility.isIn(newValue, ParticipationStatus.class);
		_BLHRPARTICIPATION_INFO.setBLHRPARTICIPATION_STATUS(set);
	}

	public OfxDateTime getParticipationStatusEffectiveDate() {
		createPartInfoIfNeeded();
		// Dates are kept as strings in the nested element, parsed into OfxDateTime on read and
		// written back with Utility.convertToString; the eligibility and participation dates work
		// the same way.
		return Utility.getOfxDateTime(_BLHRPARTICIPATION_INFO.getBLHRPARTICIPATION_STATUS_EFFCT_DATE());
	}

	public void setParticipationStatusEffectiveDate(OfxDateTime newValue) {
		createPartInfoIfNeeded();
		_BLHRPARTICIPATION_INFO.setBLHRPARTICIPATION_STATUS_EFFCT_DATE(Utility.convertToString(newValue));
	}

	public OfxDateTime getEligibilityDate() {
		createPartInfoIfNeeded();
		return Utility.getOfxDateTime(_BLHRPARTICIPATION_INFO.getBLHRELIGIBILITY_DATE());
	}

	public void setEligibilityDate(OfxDateTime newValue) {
		createPartInfoIfNeeded();
		_BLHRPARTICIPATION_INFO.setBLHRELIGIBILITY_DATE(Utility.convertToString(newValue));
	}

	public OfxDateTime getParticipationDate() {
		createPartInfoIfNeeded();
		return Utility.getOfxDateTime(_BLHRPARTICIPATION_INFO.getBLHRPARTICIPATION_DATE());
	}

	public void setParticipationDate(OfxDateTime newValue) {
		createPartInfoIfNeeded();
		_BLHRPARTICIPATION_INFO.setBLHRPARTICIPATION_DATE(Utility.convertToString(newValue));
	}
	
	public IBenefitDriver[] getBenefitDrivers() {
		IBenefitDriver[] benefitDriverList = null;
		Vector benefitDriverVector = getBLALBENEFITDRIVER();

		// The array is sized from the Vector and filled by copyInto, so it is a separate array; a
		// list holding three drivers gives a length-3 array, and an empty list gives a zero-length
		// array.
		benefitDriverList = new IBenefitDriver[benefitDriverVector.size()];
		benefitDriverVector.copyInto(benefitDriverList);
		return benefitDriverList;
	}

	public void setBenefitDrivers(IBenefitDriver[] pBenefitDrivers) {
		// Replaces the whole list with a new Vector filled by Utility.addToVectorIfNotNull,
		// instead of editing the existing one.
		_BLALBENEFITDRIVER =
			Utility.addToVectorIfNotNull(pBenefitDrivers, new Vector());
	}

	/** 
	 * Method addBenefitDriver.
	 * @param pBenefitDriver
	 */
	public void addBenefitDriver(IBenefitDriver pBenefitDriver) {
		// A null driver is ignored; any other driver is appended to the live Vector, so duplicates
		// can build up.
		if (pBenefitDriver != null) {
			getBLALBENEFITDRIVER().addElement(pBenefitDriver);
		}
	}

	/**
	 *  Method removeBenefitDriver.
	 *  @param pBenefitDriver
	 */
	public void removeBenefitDriver(IBenefitDriver pBenefitDriver) {
		if (pBenefitDriver != null) {
			// Vector.removeElement drops only the first entry that equals the driver, and does
			// nothing if no entry matches.
			getBLALBENEFITDRIVER().removeElement(pBenefitDriver);
		}
	}
}
