/*
 * Declares get/set pairs for a person's employment record: hire, rehire and termination dates, job
 * and location codes, salary, division, payroll frequency and day, employee status with its
 * effective date, and compensation details.
 */
package com.lorvorio.accountlink.base;

import com.lorvorio.accountlink.financial.Frequency;
import com.lorvorio.accountlink.hr.EmployeeStatus;
import com.lorvorio.utility.OfxDateTime;

import java.math.BigDecimal;

/**
* The employment information interface
*/
public interface IEmploymentInfo {
    OfxDateTime getHireDate();
    void        setHireDate( OfxDateTime newValue );
    
    String      getJobCode();
    void        setJobCode( String newValue );
    
    BigDecimal  getSalary();
    void        setSalary( BigDecimal newValue );
    
    OfxDateTime getTerminationDate();
    void        setTerminationDate( OfxDateTime newValue );
    
    String      getLocationCode();
    void        setLocationCode( String newValue );
    
    /**
     * Exemption is a Boolean wrapper, so callers may pass or receive null as well as true and
     * false.
     */
    Boolean     isExempt();
    void        setExempt( Boolean newValue );
    
    OfxDateTime getRehireDate();
    void        setRehireDate( OfxDateTime newValue );
    
    String      getDivision();
    void        setDivision( String newValue );
    
    Frequency   getPayrollFrequency();
    void        setPayrollFrequency( Frequency newValue );
    
    /**
     * The payroll day is an Integer wrapper, so it can also be null.
     */
    Integer     getPayrollDay();
    void        setPayrollDay( Integer newValue );
    
    /**
     * The status is paired with the separate effective date below, which callers set on their own.
     */
    EmployeeStatus getEmployeeStatus();
    void           setEmployeeStatus( EmployeeStatus newValue );
    
    OfxDateTime getEmploymentStatusEffectiveDate();
    void        setEmploymentStatusEffectiveDate( OfxDateTime newValue );
    
    String      getCompensationCategory();
    void        setCompensationCategory( String newValue );
    
    String      getSpecialEmployeeStatus();
    void        setSpecialEmployeeStatus( String newValue );
}
