package com.lorvorio.accountlink.base.extensions;

import com.lorvorio.accountlink.attribute.AttributeBase;
import com.lorvorio.accountlink.attribute.HashAttributes;
import com.lorvorio.accountlink.attribute.IAttribute;
import com.lorvorio.accountlink.attribute.IHasAttributes;
import com.lorvorio.accountlink.base.AccountType;
import com.lorvorio.accountlink.base.IAddress;
import com.lorvorio.accountlink.base.ICensusInfo;
import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.base.IPerson;
import com.lorvorio.accountlink.base.RecordKeeperParticipations;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.obj.xml.BLALADDRESS;
import com.lorvorio.accountlink.obj.xml.BLALCENSUS;
import com.lorvorio.accountlink.obj.xml.BLALPERSON;
import com.lorvorio.accountlink.obj.xml.BLALSECURITY_TOKEN;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.utility.SerialHashtable;
import com.lanrilin.xml.XmlElement;

import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 *  Classes to be extended -
 *  This Class implements a person
 */
public class Person extends BLALPERSON implements IPerson, IHasAttributes, IValuePairs {
	/**
	 *  Instantiates a new empty Person object
	 */
	public Person() {
		// The attribute table is made here so toXml and fromXml never find it null.
		_attributes = new HashAttributes();
	}


	/**
	 *  Recieves the attribute table for a particular person, used
	 * 	in fromXML and toXML - basicaly helps us add attributes to clases instanced
	 * 	in xml - just call super and this will do the rest
	 *
	 * @return   IAttribute
	 */
	public IAttribute getAttribute() {
		return _attributes;
	}

	/**
	 *  Implements IPerson
	 *  Adds a record keeper participation unless it is already present
	 *
	 * @param    part RecordKeeperParticipations
	 */
	public void addRKPart(RecordKeeperParticipations part) {
		// Duplicates are detected with equals, so an equal participation is not added twice.
		if (!this._rkParts.contains(part)) {
			this._rkParts.addElement(part);
		}
	}

	/**
	 *  Gets the RKPart attribute of the Person object
	 *
	 * @return   Enumeration of record keeper participations
	 */
	public Enumeration getRKPart() {
		return this._rkParts.elements();
	}

	/**
	 *  IPerson Gets the Address attribute of the Person object
	 *
	 * @return   IAddress
	 */
	public IAddress getAddress() {
		// Unlike Account, no address is created when none is set, so this may return null.
		return (IAddress) this._BLALADDRESS;
	}

	/**
	 *  IPerson Sets the Address attribute of the Person object
	 *
	 * @param    newValue IAddress
	 */
	public void setAddress(IAddress newValue) {
		this._BLALADDRESS = (BLALADDRESS) newValue;
	}

	/**
	 *  IPerson Gets the CensusInfo attribute of the Person object
	 *
	 * @return   ICensusInfo
	 */
	public ICensusInfo getCensusInfo() {
		return (ICensusInfo) this._BLALCENSUS;
	}

	/**
	 * IPerson  Sets the CensusInfo attribute of the Person object
	 *
	 * @param    newValue ICensusInfo
	 */
	public void setCensusInfo(ICensusInfo newValue) {
		this._BLALCENSUS = (BLALCENSUS) newValue;
	}

	/**
	 *  IPerson Gets the ID attribute of the Person object
	 *
	 * @return   String
	 */
	public String getID() {
		return this._BLALID;
	}

	/**
	 * IPerson Sets the ID attribute of the Person object
	 *
	 * @param    newValue String
	 */
	public void setID(String newValue) {
		this._BLALID = newValue;
	}

	/**
	 * Gets the Password attribute of the Person object
	 *
	 * @return   String
	 */
	public String getPassword() {
		return this._BLALPASSWORD;
	}

	/**
	 * Sets the Password attribute of the Person object
	 *
	 * @param    newValue String
	 */
	public void setPassword(String newValue) {
		this._BLALPASSWORD = newValue;
	}


	/**
	 *  Gets the SecurityToken attribute of the Person object
	 *
	 * @return   String, or null if no token is set
	 */
	public String getSecurityToken() {
		// The token is stored as the text content of its own element, and an unset token reads as
		// null.
		return (this._BLALSECURITY_TOKEN == null) ? null : this._BLALSECURITY_TOKEN.getPCDATA();
	}

	/**
	 *  Sets the SecurityToken attribute of the Person object
	 *
	 * @param    newValue String
	 */
	public void setSecurityToken(String newValue) {
		// A new element is built on every set instead of updating the old one; a null value still
		// leaves a token element with null text.
		BLALSECURITY_TOKEN token = new BLALSECURITY_TOKEN();
		token.setPCDATA(newValue);
		_BLALSECURITY_TOKEN = token;
	}

	/**
	 * Gets the Participations attribute of the Person object; the filter is not applied
	 *
	 * @param    participationFilter AccountType
	 * @return   IParticipation[] The Participations value
	 */
	public IParticipation[] getParticipations(AccountType participationFilter) {
		IParticipation[] ret = null;
		// The filter argument is ignored, so all participations are returned. This throws
		// NullPointerException if none were ever added.
		this._BLALPARTICIPATION.copyInto(ret = new IParticipation[this._BLALPARTICIPATION.size()]);
		return ret;
	}


	/**
	 * IPerson
	 * Adds a participation unless it is already present
	 *
	 * @param    newValue IParticipation
	 */
	public void addParticipation(IParticipation newValue) {
		if (this._BLALPARTICIPATION == null) {
			// With a null vector, the new value is passed to the utility together with that null
			// vector, and whatever it returns becomes the field.
			this._BLALPARTICIPATION = Utility.addToVectorIfNotNull(newValue, _BLALPARTICIPATION);
		} else {
			// Duplicates are detected with equals, so an equal participation is added only once.
			if (!this._BLALPARTICIPATION.contains(newValue)) {
				this._BLALPARTICIPATION.addElement(newValue);
			}
		}
	}


	/**
	 *  IPerson interface
	 * Sets the Participation attribute of the Person object
	 *
	 * @param    newValue IParticipation[]
	 */
	public void setParticipation(IParticipation[] newValue) {
		// This replaces the whole list with a new Vector rather than merging into the current one.
		_BLALPARTICIPATION = Utility.addToVectorIfNotNull(newValue, new Vector());
	}

	/**
	 *  Implements IPerson interface
	 * Removes a participation from the Person object
	 *
	 * @param    newValue IParticipation
	 */
	public void removeParticipation(IParticipation newValue) {
		// Throws NullPointerException if no participations were ever set.
		this._BLALPARTICIPATION.removeElement(newValue);
	}

	/**
	 *  Implements IPerson interface
	 * Gets the Participations attribute of the Person object
	 *
	 * @return   IParticipation[] The Participations value
	 */
	public IParticipation[] getParticipations() {
		// Returns a copy, so changing the array does not change the person. This throws
		// NullPointerException if the list was never set.
		IParticipation[] ret = new IParticipation[this._BLALPARTICIPATION.size()];
		this._BLALPARTICIPATION.copyInto(ret);
		return ret;
	}

	/**
	 *  Gets the SSN attribute of the Person object
	 *
	 * @return   String
	 */
	public String getSSN() {
		return this._BLALSSN;
	}


	/**
	 *  IPerson  interface - Sets the SSN attribute of the Person object
	 *
	 * @param    SSN String
	 */
	public void setSSN(String SSN) {
		this._BLALSSN = SSN;
	}

	/**
	 *  SerialHashtable implementation Objects must implement valid hashCode()
	 * and equals() implementations to work properly
	 *
	 * @return   Object
	 * @param  key  Object
	 */
	public Object get(Object key) {
		return _ivpairs.get(key);
	}

	/**
	 * SerialHashtable implementation
	 *
	 * @return    Object
	 * @param  key    Object
	 * @param  value  Object
	 */
	public Object put(Object key, Object value) {
		return _ivpairs.put(key, value);
	}

	/**
	 *  Overloaded to set the attributes for this class into the base xml object
	 *
	 * @param  stream        OutputStream
	 * @param  embed_files   boolean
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
	 * @param  xml XmlElement
	 */
	public void fromXml(XmlElement xml) {
		super.fromXml(xml);
		// Runs after super.fromXml so that the attribute list parsed from this element is the one
		// loaded into the table.
		Utility.buildTableFromNameValueVector(_attributes.getValuePairs(), super.getBLALATTRIBUTE());
	}

	/**
	 * SerialHashtable implementation
	 *
	 * @return    Enumeration of all keys
	 */
	public Enumeration getAllKeys() {
		return _ivpairs.getAllKeys();
	}


	/**
	 * Returns an int count of SerialHashtable elements
	 *
	 * @return    int
	 */
	public int getSize() {
		return _ivpairs.getSize();
	}

	/**
	 * Returns a boolean true if the element is in the SerialHashtable
	 *
	 * @param  value  Object
	 * @return        boolean
	 */
	public boolean contains(Object value) {
		return _ivpairs.contains(value);
	}


	/**
	 * Returns the object by removing it from the SerialHashtable
	 *
	 * @param  key  Object
	 * @return      Object
	 */
	public Object remove(Object key) {
		return _ivpairs.remove(key);
	}


	/**
	 * Value pairs kept in memory only; they are not part of the XML output.
	 */
	private SerialHashtable _ivpairs = new SerialHashtable();


	private AttributeBase _attributes;


	/**
	 * Record keeper participations are kept in memory only and are not written by toXml.
	 */
	private Vector _rkParts = new Vector();
}
