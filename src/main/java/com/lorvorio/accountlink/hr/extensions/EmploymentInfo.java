package com.lorvorio.accountlink.hr.extensions;

import com.lorvorio.accountlink.attribute.AttributeBase;
import com.lorvorio.accountlink.attribute.HashAttributes;
import com.lorvorio.accountlink.attribute.IAttribute;
import com.lorvorio.accountlink.attribute.IHasAttributes;
import com.lorvorio.accountlink.base.IEmploymentInfo;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.financial.Frequency;
import com.lorvorio.accountlink.hr.EmployeeStatus;
import com.lorvorio.accountlink.obj.xml.BLHREMPLOYMENT;
import com.lorvorio.utility.OfxDateTime;

import java.io.OutputStream;

/** Employment start and end date, job code, salary, etc
 */
public class EmploymentInfo extends BLHREMPLOYMENT implements IEmploymentInfo, IHasAttributes
{
	/**
	 * These attributes live only in this wrapper until toXml() copies them into the BLALATTRIBUTE
	 * vector of the base element.
	 */
	private AttributeBase _attributes = new HashAttributes( );
	
	/** Gets the accompanying attribute interface.
	 */
	public IAttribute getAttribute( )
	{
		return _attributes;
	}
		
    /** the employee hire date
     */
    public OfxDateTime getHireDate( )
    {
		// Dates, numbers and flags are kept as strings in the XML fields and converted through
		// Utility on each get and set.
		return Utility.getOfxDateTime( _BLHRHIRE_DATE );
    }
    
    /** the employee hire date
     */
    public void setHireDate( OfxDateTime newVal )
    {
		// The setters store the Utility string form, which the matching getter reads back.
		_BLHRHIRE_DATE = Utility.convertToString( newVal );
    }

    /** the employee job code
     */
    public String getJobCode( )
    {
		return _BLHRJOB_CODE;
    }

    /** the employee job code
     */
    public void setJobCode( String newVal )
    {
		_BLHRJOB_CODE = newVal;
    }
    
    /** the employee salary
     */
    public java.math.BigDecimal getSalary( )
    {
		return Utility.getBigDecimal( _BLHRSALARY );
    }
    
    /** the employee salary
     */
    public void setSalary( java.math.BigDecimal newVal )
    {
		_BLHRSALARY = Utility.convertToString( newVal );
    }

    /** the employee termination date
     */
    public OfxDateTime getTerminationDate( )
    {
		return Utility.getOfxDateTime( _BLHRTERMINATION_DATE );
    }

    /** the employee termination date
     */
    public void setTerminationDate( OfxDateTime newVal )
    {
		_BLHRTERMINATION_DATE = Utility.convertToString( newVal );
    }

    /** the employee location
     */
    public String getLocationCode( )
    {
		return _BLHRLOCATION_CODE;
    }

    /** the employee location
     */
    public void setLocationCode( String newVal )
    {
		_BLHRLOCATION_CODE = newVal;
    }
    

    /** the employee exempt status
     */
    public Boolean isExempt( )
    {
		return Utility.getBoolean( _BLHREXEMPT );
    }
    /** the employee exempt status
     */
    public void setExempt( Boolean newVal )
    {
		_BLHREXEMPT = Utility.convertToString( newVal );
    }
    

    /** the employee rehire date
     */
    public OfxDateTime getRehireDate( )
    {
		return Utility.getOfxDateTime( _BLHRREHIRE_DATE );
    }
    /** the employee rehire date
     */
    public void setRehireDate( OfxDateTime newVal )
    {
		_BLHRREHIRE_DATE = Utility.convertToString( newVal );
    }
    
    /** the employee division
     */
    public String getDivision( )
    {
		return _BLHRDIV_CODE;
    }
    
    /** the employee division
     */
    public void setDivision( String newVal )
    {
		_BLHRDIV_CODE = newVal;
    }
    
    /** the pay frequency for the employee
     */
    public Frequency getPayrollFrequency( )
    {
		// The stored string is turned back into a Frequency constant by Utility. The cast relies
		// on it returning an instance of the class passed in.
		return ( Frequency)Utility.convertFromString( _BLHRPROLL_FREQ, Frequency.class );
    }
    /** the pay frequency for the employee
     */
    public void setPayrollFrequency( Frequency newval )
    {
		_BLHRPROLL_FREQ = Utility.convertToString( newval );
    }
    

    /** the day of week or day of month that the employee is paid
     */
    public Integer getPayrollDay( )
    {
		// The getter does not say whether the value is a weekday or a day of the month. Callers
		// must read it together with getPayrollFrequency().
		return Utility.getInteger( _BLHRPROLL_DAY );
    }

    /** the day of week or day of month that the employee is paid
     */
    public void setPayrollDay( Integer newVal )
    {
		_BLHRPROLL_DAY = Utility.convertToString( newVal );
    }
    

    /** inter-day employment status effective date
	*/
    public void setEmploymentStatusEffectiveDate( OfxDateTime effDate )
    {
		_BLHREMPLOYMENT_STATUS_EFFDT = Utility.convertToString( effDate );
    }
    

    /** inter-day employment status effective date
	*/
    public OfxDateTime getEmploymentStatusEffectiveDate( )
    {
		return Utility.getOfxDateTime( _BLHREMPLOYMENT_STATUS_EFFDT );
    }
    

    /** set employee status
     */
    public void setEmployeeStatus( EmployeeStatus empStatus )
    {
		_BLHREMPLOYMENT_STATUS = Utility.convertToString( empStatus );
    }
    

    /** get employee status
     */
    public EmployeeStatus getEmployeeStatus( )
    {
		// This is the same string-to-constant conversion as getPayrollFrequency(), here for
		// EmployeeStatus.
		return (EmployeeStatus)Utility.convertFromString( _BLHREMPLOYMENT_STATUS, EmployeeStatus.class );
    }
    

    /** set special employee status
     */
    public void setSpecialEmployeeStatus( String newStatus )
    {
		_BLHREMPLOYMENT_SPECIALSTATUS = newStatus;
    }
    

    /** get special employee status
     */
    public String getSpecialEmployeeStatus( )
    {
		return _BLHREMPLOYMENT_SPECIALSTATUS;
    }

    /** set compensation category
     */
    public void setCompensationCategory( String newCategory )
    {
		_BLHRCOMPENSATION_CATEGORY = newCategory;
    }
    

    /** get compensation category
     */
    public String getCompensationCategory( )
    {
		return _BLHRCOMPENSATION_CATEGORY;
    }    
    
    
    /** Writes this object to an xml stream
     */
    public void toXml(OutputStream stream, boolean embed_files)
    {
		// The attribute table is copied into BLALATTRIBUTE before the base writes its fields.
		// Without this step, attribute changes would not reach the stream.
		super.setBLALATTRIBUTE( Utility.buildNameValueVector( _attributes.getValuePairs( ) ) );
		super.toXml( stream, embed_files );
    }

    /** Loads this object from an xml elmene
     */
    public void fromXml(com.lanrilin.xml.XmlElement xml)
    {
		super.fromXml( xml );
		// This runs after super.fromXml() because BLALATTRIBUTE is only filled once the element
		// has been parsed.
		Utility.buildTableFromNameValueVector( _attributes.getValuePairs( ), super.getBLALATTRIBUTE( ) );
    }
    
}
