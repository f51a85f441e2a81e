/*
 * Contract for a loan account on top of IAccountInfo, made of paired getters and setters. Amounts
 * and rates are BigDecimal, dates are OfxDateTime, and counts are boxed Integer, so any of them
 * can be null when unset. The interface does not keep related values in step, such as remaining
 * principle against payoff amount.
 */
package com.lorvorio.accountlink.financial;

import com.lorvorio.accountlink.base.IAccountInfo;
import com.lorvorio.utility.OfxDateTime;

import java.math.BigDecimal;

/**
 * Implementations must also satisfy every IAccountInfo method.
 */
public interface ILoan extends IAccountInfo {
    //region Getters/Setters
    BigDecimal getOriginalPrinciple();

    void setOriginalPrinciple(BigDecimal value);

    BigDecimal getRemainingPrinciple();

    void setRemainingPrinciple(BigDecimal value);

    BigDecimal getAnnualEffectiveInterestRate();

    void setAnnualEffectiveInterestRate(BigDecimal value);

    BigDecimal getAnnualInterestRate();

    void setAnnualInterestRate(BigDecimal value);

    OfxDateTime getEstimatedPayoffDate();

    void setEstimatedPayoffDate(OfxDateTime value);

    /**
     * Payment rate as a count, such as MONTHLY for "12"; it is stored apart from
     * getPaymentFrequency, and nothing here keeps the two in step.
     */
    PaymentsPerYear getPaymentsPerYear();

    void setPaymentsPerYear(PaymentsPerYear value);

    BigDecimal getPaymentAmount();

    void setPaymentAmount(BigDecimal value);

    BigDecimal getPayoffAmount();

    void setPayoffAmount(BigDecimal value);

    /**
     * Boxed Integer, so an unset term comes back as null and unboxing it throws
     * NullPointerException.
     */
    Integer getTerm();

    void setTerm(Integer value);

    BigDecimal getInterestPaidToDate();

    void setInterestPaidToDate(BigDecimal value);

    Frequency getPaymentFrequency();

    void setPaymentFrequency(Frequency value);

    OfxDateTime getActualPayoffDate();

    void setActualPayoffDate(OfxDateTime value);

    BigDecimal getRemainingInterest();

    void setRemainingInterest(BigDecimal value);

    String getLoanID();

    void setLoanID(String value);

    /**
     * Typed as the base AccountType, so LoanType constants and the other subclasses of that base
     * all fit here.
     */
    com.lorvorio.accountlink.base.AccountType getType();

    void setType(com.lorvorio.accountlink.base.AccountType value);

    String getDescription();

    void setDescription(String value);

    OfxDateTime getOriginationDate();

    void setOriginationDate(OfxDateTime value);

    BigDecimal getOriginalTotalInterest();

    void setOriginalTotalInterest(BigDecimal value);

    BigDecimal getOriginalTotalValue();

    void setOriginalTotalValue(BigDecimal value);

    Integer getTermRemaining();

    void setTermRemaining(Integer value);

    OfxDateTime getLastPaymentDate();

    void setLastPaymentDate(OfxDateTime value);

    OfxDateTime getNextPaymentDate();

    void setNextPaymentDate(OfxDateTime value);

    Integer getTotalNumberOfPayments();

    void setTotalNumberOfPayments(Integer value);
    //endregion Getters/Setters
}
