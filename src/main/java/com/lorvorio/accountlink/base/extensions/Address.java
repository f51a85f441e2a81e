package com.lorvorio.accountlink.base.extensions;

import com.lorvorio.accountlink.attribute.AttributeBase;
import com.lorvorio.accountlink.attribute.HashAttributes;
import com.lorvorio.accountlink.attribute.IAttribute;
import com.lorvorio.accountlink.attribute.IHasAttributes;
import com.lorvorio.accountlink.base.IAddress;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.obj.xml.BLALADDRESS;
import com.lorvorio.utility.OfxDateTime;
import com.lanrilin.xml.XmlElement;

import java.io.OutputStream;

/**
 *  Extension to the base address -
 *	Extension to a basic address interface
 */
public class Address extends BLALADDRESS implements IAddress, IHasAttributes {
	/**
	 *  Instantiates a new empty new address object
	 */
	public Address() {
	}


	/**
	 *  Recieves the attribute table for a particular address, used
	 * 	in fromXML and toXML - basicaly helps us add attributes to clases instanced
	 * 	in xml - just call super and this will do the rest
	 *
	 * @return   IAttribute
	 */
	public IAttribute getAttribute() {
		// Returns the live table, so changes made through it are written on the next toXml.
		return _attributes;
	}

	/**
	 * Sets the first address line
	 *
	 * @param  newValue  String
	 */
	public void setAddressLine1(String newValue) {
		this._BLALLINE1 = newValue;
	}


	/**
	 * Gets the first address line
	 *
	 * @return    String
	 */
	public String getAddressLine1() {
		return this._BLALLINE1;
	}


	/**
	 * Sets the second address line
	 *
	 * @param  newValue  String
	 */
	public void setAddressLine2(String newValue) {
		this._BLALLINE2 = newValue;
	}


	/**
	 * Gets the second address line
	 *
	 * @return    String
	 */
	public String getAddressLine2() {
		return this._BLALLINE2;
	}


	/**
	 * Sets the state
	 *
	 * @param  newValue  String
	 */
	public void setState(String newValue) {
		this._BLALSTATE = newValue;
	}


	/**
	 * Gets the state
	 *
	 * @return    String
	 */
	public String getState() {
		return this._BLALSTATE;
	}


	/**
	 * Sets the city
	 *
	 * @param  newValue  String
	 */
	public void setCity(String newValue) {
		this._BLALCITY = newValue;
	}


	/**
	 * Gets the city
	 *
	 * @return    String
	 */
	public String getCity() {
		return this._BLALCITY;
	}


	/**
	 * Sets the mail code
	 *
	 * @param  newValue  String
	 */
	public void setMailCode(String newValue) {
		this._BLHRMAIL_CODE = newValue;
	}


	/**
	 * Gets the mail code
	 *
	 * @return    String
	 */
	public String getMailCode() {
		return this._BLHRMAIL_CODE;
	}


	/**
	 * Sets the country
	 *
	 * @param  newValue  String
	 */
	public void setCountry(String newValue) {
		this._BLALCOUNTRY = newValue;
	}


	/**
	 * Gets the country
	 *
	 * @return    String
	 */
	public String getCountry() {
		return this._BLALCOUNTRY;
	}


	/**
	 * Sets the effective date
	 *
	 * @param  newValue  OfxDateTime
	 */
	public void setEffectiveDate(OfxDateTime newValue) {
		// The effective date is kept as a string in the XML object and parsed back on each read.
		this._BLALEFFECTIVE_DATE = Utility.convertToString(newValue);
	}


	/**
	 * Gets the effective date
	 *
	 * @return    OfxDateTime
	 */
	public OfxDateTime getEffectiveDate() {
		// Parses the stored string each time, so a change made directly to the field is seen on
		// the next read.
		return Utility.getOfxDateTime(_BLALEFFECTIVE_DATE);
	}


	/**
	 * Sets the postal code
	 *
	 * @param  newValue  String
	 */
	public void setPostalCode(String newValue) {
		this._BLHRPOSTAL_CODE = newValue;
	}


	/**
	 * Gets the postal code
	 *
	 * @return    String
	 */
	public String getPostalCode() {
		return this._BLHRPOSTAL_CODE;
	}

	/**
	 *  Overloaded to set the attributes for this class into the base xml object
	 *
	 * @param    stream        OutputStream
	 * @param    embed_files   boolean
	 */
	public void toXml(OutputStream stream, boolean embed_files) {
		// The attribute table is copied into the XML attribute list before writing, so changes to
		// the table since the last write are included.
		super.setBLALATTRIBUTE(Utility.buildNameValueVector(_attributes.getValuePairs()));
		super.toXml(stream, embed_files);
	}


	/**
	 *  Translate from XML into the typed base - also loads the attribute table into the class
	 *
	 * @param    xml XmlElement
	 */
	public void fromXml(XmlElement xml) {
		super.fromXml(xml);
		// Runs after super.fromXml so that the attribute list parsed from this element is the one
		// loaded into the table.
		Utility.buildTableFromNameValueVector(_attributes.getValuePairs(), super.getBLALATTRIBUTE());
	}

	// attribute table, written into the XML attribute list on output and filled from it on input
	private AttributeBase _attributes = new HashAttributes();
}
