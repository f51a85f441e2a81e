package com.lorvorio.accountlink.financial.dc;

import com.lorvorio.accountlink.base.IParticipationInfo;

/**
 * I401kParticipationInfo interface.
 */

public interface I401kParticipationInfo extends IParticipationInfo {

    /**
     * Returns the Advice Eligible.
     * @return
     */
    public Boolean isAdviceEligible();

    /**
     * Sets the Is Advice Eligible.
     * @param isEligible
     */
    public void setAdviceEligible(Boolean isEligible);

    /**
     * Returns the Is HCE.
     * @return
     */
    public Boolean isHCE();

    /**
     * Sets the Is HCE.
     * @param IsHCE
     */
    public void setHCE(Boolean IsHCE);

    /**
     * Returns the Is Officer.
     * @return
     */
    public Boolean isOfficer();

    /**
     * Sets the Is Officer.
     * @param IsOfficer
     */
    public void setOfficer(Boolean IsOfficer);
}
