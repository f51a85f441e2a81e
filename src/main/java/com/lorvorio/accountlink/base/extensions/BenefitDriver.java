package com.lorvorio.accountlink.base.extensions;

import com.lorvorio.accountlink.attribute.AttributeBase;
import com.lorvorio.accountlink.attribute.HashAttributes;
import com.lorvorio.accountlink.attribute.IAttribute;
import com.lorvorio.accountlink.attribute.IHasAttributes;
import com.lorvorio.accountlink.base.IBenefitDriver;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.obj.xml.BLALBENEFITDRIVER;
import com.lorvorio.utility.OfxDateTime;

/**
 *  Extension to the base benefit driver
 */
public class BenefitDriver
		 extends BLALBENEFITDRIVER
		 implements IBenefitDriver, IHasAttributes {
	/**
	 *  Instantiates a new empty Benefit Driver object
	 */
	public BenefitDriver() {
	}


	/**
	 *  Recieves the attribute table for this benefit driver
	 *
	 * @return   IAttribute
	 */
	public IAttribute getAttribute() {
		// Returns the live table. Unlike the other extensions, this class does not override toXml,
		// so this table is not written into the XML.
		return _attributes;
	}


	/**
	 * Gets the Value attribute of the IBenefitDriver object
	 *
	 * @return   String The Value value
	 */
	public String getValue() {
		return getBLDBVALUE();
	}

	/**
	 *  Sets the Value object of the IBenefitDriver object
	 *
	 * @param    pValue
	 */
	public void setValue(String pValue) {
		setBLDBVALUE(pValue);
	}

	/**
	 * Gets the Description attribute of the IBenefitDriver object
	 *
	 * @return     String The Description value
	 */
	public String getDescription() {
		return getBLDBDESCRIPTION();
	}

	/**
	 *  Sets the Description object of the IBenefitDriver object
	 *
	 * @param    pDescription
	 */
	public void setDescription(String pDescription) {
		setBLDBDESCRIPTION(pDescription);
	}

	/**
	 * Gets the EffectiveDate attribute of the IBenefitDriver object
	 *
	 * @return     OfxDateTime The EffectiveDate value
	 */
	public OfxDateTime getEffectiveDate() {
		// The date is kept as a string in the XML object and parsed back on each read.
		return Utility.getOfxDateTime(getBLDBEFFECTIVEDATE());
	}

	/**
	 *  Sets the EffectiveDate attribute of the IBenefitDriver object
	 *
	 * @param    pEffectiveDate
	 */
	public void setEffectiveDate(OfxDateTime pEffectiveDate) {
		setBLDBEFFECTIVEDATE(Utility.convertToString(pEffectiveDate));
	}

	// attribute table for this benefit driver
	private AttributeBase _attributes = new HashAttributes();
}
