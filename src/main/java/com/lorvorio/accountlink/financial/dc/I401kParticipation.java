package com.lorvorio.accountlink.financial.dc;

import com.lorvorio.accountlink.base.IEmploymentInfo;
import com.lorvorio.accountlink.base.IParticipation;

import java.math.BigDecimal;

/**
 * I401kParticipation interface.
 */

public interface I401kParticipation extends IParticipation {

    /**
     * Returns the balance.
     * @return
     */
    public BigDecimal getBalance();

    /**
     * Sets the balance.
     * @param balance
     */
    public void setBalance(BigDecimal balance);

    /**
     * Returns IEmployment Info.
     * 
     * @return
     */
    public IEmploymentInfo getEmploymentInfo();

    /**
     * Sets IEmploymentInfo.
     * 
     * @param employmentInfo
     */
    public void setEmploymentInfo(IEmploymentInfo employmentInfo);
}
