package com.lorvorio.accountlink.base.extensions;

import com.lorvorio.accountlink.attribute.AttributeBase;
import com.lorvorio.accountlink.attribute.HashAttributes;
import com.lorvorio.accountlink.attribute.IAttribute;
import com.lorvorio.accountlink.attribute.IHasAttributes;
import com.lorvorio.accountlink.base.AccountType;
import com.lorvorio.accountlink.base.IAccount;
import com.lorvorio.accountlink.base.IAddress;
import com.lorvorio.accountlink.base.ICensusInfo;
import com.lorvorio.accountlink.base.IParticipationInfo;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.obj.xml.BLALACCOUNT;
import com.lorvorio.accountlink.obj.xml.BLALACCOUNT_INFO;
import com.lorvorio.accountlink.obj.xml.BLALADDRESS;
import com.lorvorio.accountlink.obj.xml.BLALCENSUS;
import com.lorvorio.accountlink.obj.xml.BLHRPARTICIPATION_INFO;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.utility.HashValueBridge;
import com.lorvorio.utility.OfxDateTime;
import com.lanrilin.xml.XmlElement;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Enumeration;

/**
 *  Extends the base account for general functionality
 */

public class Account extends BLALACCOUNT implements IAccount, IHasAttributes, IValuePairs {
	/**
	 * Constructor for the Account object
	 */
	public Account() {
		// The attribute table is made here so toXml and fromXml never find it null; a subclass
		// constructor must call this one first.
		_attributes = new HashAttributes();
	}

	/**
	 * Returns the live table, so changes made through it are written on the next toXml.
	 */
	public IAttribute getAttribute() {
		return _attributes;
	}


	/**
	 * Gets the ParticipationInfo attribute of the Account object,
	 * creating it if it does not exist yet
	 *
	 * @return   IParticipationInfo The ParticipationInfo value
	 */
	public IParticipationInfo getParticipationInfo() {
		// Creates an empty participation info on first read, so this getter never returns null and
		// a read alone adds the element to later XML output.
		this.createAccountParticipationInfoIfNeeded();
		return (IParticipationInfo) _BLHRPARTICIPATION_INFO;
	}


	/**
	 * Sets the ParticipationInfo attribute of the Account object
	 *
	 * @param    part The new ParticipationInfo value
	 */
	public void setParticipationInfo(IParticipationInfo part) {
		// The cast means only a BLHRPARTICIPATION_INFO subclass is accepted; any other
		// IParticipationInfo throws ClassCastException. Passing null clears it, and the next get
		// creates a new empty one.
		this._BLHRPARTICIPATION_INFO = (BLHRPARTICIPATION_INFO) part;
	}

	/**
	 * Gets the CensusInfo attribute of the Account object
	 *
	 * @return   ICensusInfo The CensusInfo value
	 */
	public ICensusInfo getCensusInfo() {
		// Like the participation getter, the first read creates an empty census so callers never
		// see null.
		this.createAccountCensusIfNeeded();
		return (ICensusInfo) _BLALCENSUS;
	}


	/**
	 * Sets the CensusInfo attribute of the Account object
	 *
	 * @param    cinfo The new CensusInfo value
	 */
	public void setCensusInfo(ICensusInfo cinfo) {
		// Only a BLALCENSUS subclass passes the cast; null clears the field until the next get.
		this._BLALCENSUS = (BLALCENSUS) cinfo;
	}

	/**
	 * Gets the Address attribute of the Account object
	 *
	 * @return   IAddress The Address value
	 */
	public IAddress getAddress() {
		// The first read creates an empty address, so callers never see null.
		this.createAccountAddressIfNeeded();
		return (IAddress) _BLALADDRESS;
	}


	/**
	 * Sets the Address attribute of the Account object
	 *
	 * @param    address The new Address value
	 */
	public void setAddress(IAddress address) {
		// Only a BLALADDRESS subclass passes the cast; null clears the field until the next get.
		this._BLALADDRESS = (BLALADDRESS) address;
	}

	/**
	 * Gets the ID attribute of the Account object
	 *
	 * @return   String The ID value
	 */
	public String getID() {
		// Every account info accessor creates the info block first, so reads and writes never hit
		// a null block.
		this.createAccountInfoIfNeeded();
		return this._BLALACCOUNT_INFO.getBLALID();
	}


	/**
	 * Sets the ID attribute of the Account object
	 *
	 * @param    newVal The new ID value
	 */
	public void setID(String newVal) {
		this.createAccountInfoIfNeeded();
		this._BLALACCOUNT_INFO.setBLALID(newVal);
	}

	/**
	 * Gets the Type attribute of the Account object
	 *
	 * @return   AccountType The Type value
	 */
	public AccountType getType() {
		this.createAccountInfoIfNeeded();
		// The type is kept as a string in the XML object and converted back to AccountType on each
		// read.
		return (AccountType) Utility.convertFromString(this._BLALACCOUNT_INFO.getBLDCTYPE(), AccountType.class);
	}


	/**
	 * Sets the Type attribute of the Account object
	 *
	 * @param    newValue The new Type value
	 */
	public void setType(AccountType newValue) {
		this.createAccountInfoIfNeeded();
		this._BLALACCOUNT_INFO.setBLDCTYPE(Utility.convertToString(newValue));
	}

	/**
	 * Gets the Name attribute of the Account object
	 *
	 * @return   String The Name value
	 */
	public String getName() {
		this.createAccountInfoIfNeeded();
		return this._BLALACCOUNT_INFO.getBLALNAME();
	}


	/**
	 * Sets the Name attribute of the Account object
	 *
	 * @param    newValue The new Name value
	 */
	public void setName(String newValue) {
		this.createAccountInfoIfNeeded();
		this._BLALACCOUNT_INFO.setBLALNAME(newValue);
	}

	/**
	 *  Implements IAccount Interface
	 *  Not supported by this base class; always throws a runtime exception.
	 */
	public String getSponserName() {
		// Subclasses that support sponsors must override all four sponsor methods, since these
		// throw on any call.
		throw new RuntimeException("This is acting as an abstract base class this method should not be called");
	}



	/**
	 *  Implements IAccount interface
	 *  Not supported by this base class; always throws a runtime exception.
	 */
	public void setSponserName(String newValue) {
		throw new RuntimeException("This is acting as an abstract base class this method should not be called");
	}

	/**
	 *  Implements IAccount Interface
	 *  Not supported by this base class; always throws a runtime exception.
	 */
	public void setSponserID(String newValue) {
		throw new RuntimeException("This is acting as an abstract base class this method should not be called");
	}

	/**
	 * Implements IAccount interface
	 * Not supported by this base class; always throws a runtime exception.
	 */
	public String getSponserID() {
		throw new RuntimeException("This is acting as an abstract base class this method should not be called");
	}

	/**
	 * Gets the Balance attribute of the Account object
	 *
	 * @return   BigDecimal The Balance value
	 */
	public BigDecimal getBalance() {
		this.createAccountInfoIfNeeded();
		// The balance is kept as a string in the XML object and parsed into a BigDecimal on each
		// read.
		return Utility.getBigDecimal(this._BLALACCOUNT_INFO.getBLFINBALANCE());
	}


	/**
	 * Sets the Balance attribute of the Account object
	 *
	 * @param    newValue The new Balance value
	 */
	public void setBalance(BigDecimal newValue) {
		this.createAccountInfoIfNeeded();
		this._BLALACCOUNT_INFO.setBLFINBALANCE(Utility.convertBigDecimaltoString(newValue));
	}

	/**
	 * Gets the BalanceEffectiveDate attribute of the Account object
	 *
	 * @return   OfxDateTime The BalanceEffectiveDate value
	 */
	public OfxDateTime getBalanceEffectiveDate() {
		this.createAccountInfoIfNeeded();
		// The date is kept as a string and parsed into an OfxDateTime on each read.
		return Utility.getOfxDateTime(this._BLALACCOUNT_INFO.getBLFINBALANCEDT());
	}


	/**
	 * Sets the BalanceEffectiveDate attribute of the Account object
	 *
	 * @param    newValue The new BalanceEffectiveDate value
	 */
	public void setBalanceEffectiveDate(OfxDateTime newValue) {
		this.createAccountInfoIfNeeded();
		this._BLALACCOUNT_INFO.setBLFINBALANCEDT(Utility.convertToString(newValue));
	}


	/**
	 * In this method we check if the base account info has not been
	 * created that we do so and put it into the base class
	 */
	protected void createAccountInfoIfNeeded() {
		if (this._BLALACCOUNT_INFO == null) {
			_BLALACCOUNT_INFO = new BLALACCOUNT_INFO();
		}
	}


	/**
	 * Creates the address for this account if one does not exist
	 */
	protected void createAccountAddressIfNeeded() {
		if (this._BLALADDRESS == null) {
			this._BLALADDRESS = new Address();
		}
	}


	/**
	 * Creates the census info for this account if one does not exist
	 */
	protected void createAccountCensusIfNeeded() {
		if (this._BLALCENSUS == null) {
			this._BLALCENSUS = new Census();
		}
	}


	/**
	 * Creates the particpation info if needed for this account
	 * if needed (if one does not exist) then a new one will be created
	 */
	protected void createAccountParticipationInfoIfNeeded() {
		if (this._BLHRPARTICIPATION_INFO == null) {
			this._BLHRPARTICIPATION_INFO = new BLHRPARTICIPATION_INFO();
		}
	}

	/**
	   *  Overloaded to set the attributes for this class into the base xml object
	   *
	   * @param    stream        OutputStream
	   * @param    embed_files   boolean
	   */
	public void toXml(OutputStream stream, boolean embed_files) {
		// The attribute table is copied into the XML attribute list before writing, so changes to
		// the table made since the last write are included.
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
		// The base fields are parsed first, so the attribute list read from this element exists
		// before the table is filled from it.
		Utility.buildTableFromNameValueVector(_attributes.getValuePairs(), super.getBLALATTRIBUTE());
	}

	/**
	 * IValuePairs implementation    Objects
	 * must implement valid hashCode() and equals()
	 * implementations to work properly
	 *
	 * @param  key  Object
	 * @return      Object
	 */
	public Object get(Object key) {
		// These value pairs are kept in memory only and are never written by toXml.
		return _pairs.get(key);
	}


	/**
	 * IValuePairs implementation
	 *
	 * @param  key    Object
	 * @param  value  Object
	 * @return        Object
	 */
	public Object put(Object key, Object value) {
		return _pairs.put(key, value);
	}


	/**
	 * IValuePairs implementation Returns
	 * an Enumeration with all of the keys in this collection
	 *
	 * @return    Enumeration
	 */
	public Enumeration getAllKeys() {
		return _pairs.getAllKeys();
	}


	/**
	 * IValuePairs implementation
	 *
	 * @return    int
	 */
	public int getSize() {
		return _pairs.getSize();
	}


	/**
	 * IValuePairs implementation
	 *
	 * @param  value  Object
	 * @return        boolean
	 */
	public boolean contains(Object value) {
		return _pairs.contains(value);
	}


	/**
	 * IValuePairs implementation
	 *
	 * @param  key  Object
	 * @return      Object
	 */
	public Object remove(Object key) {
		return _pairs.remove(key);
	}

	/**
	 * Value pairs used only in memory; these are separate from the attribute table written to XML.
	 */
	private HashValueBridge _pairs = new HashValueBridge();
	/**
	 * Set in the constructor rather than here, so it is never null after construction.
	 */
	private AttributeBase _attributes;
}
