package com.lorvorio.accountlink.base.extensions;

import com.lorvorio.accountlink.attribute.AttributeBase;
import com.lorvorio.accountlink.attribute.HashAttributes;
import com.lorvorio.accountlink.attribute.IAttribute;
import com.lorvorio.accountlink.attribute.IHasAttributes;
import com.lorvorio.accountlink.base.Gender;
import com.lorvorio.accountlink.base.ICensusInfo;
import com.lorvorio.accountlink.base.MaritalStatus;
import com.lorvorio.accountlink.base.Phone;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.hr.IPersonName;
import com.lorvorio.accountlink.obj.xml.BLALCENSUS;
import com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR;
import com.lorvorio.accountlink.obj.xml.BLHRPERSONNAME;
import com.lorvorio.utility.OfxDateTime;
import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.XmlElement;

import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 *  Extension to the base census class
 */
public class Census
		 extends BLALCENSUS
		 implements ICensusInfo, IHasAttributes {

	/**
	 *  Recieves the attribute table for a particular census, used
	 * 	in fromXML and toXML - basicaly helps us add attributes to clases instanced
	 * 	in xml - just call super and this will do the rest
	 *
	 * @return   IAttribute
	 */
	public IAttribute getAttribute() {
		return _attributes;
	}

	/**
	 *  Test entry point, just here to test parsing
	 *
	 * @param    args
	 */
	public static void main(String[] args) {
		Census c1 = new Census();
		Census c2 = new Census();

		// One value holds a bare ampersand and the other an already escaped one, so the output
		// shows how each stream escapes them.
		c1.setBLHRBIRTHDATE("test & test");
		c2.setBLHRBIRTHDATE("test &amp; test");

		try {
			OutputStream os = new FormattedOutputStream(System.out);

			os.write("test &amp; test".getBytes());
			os.flush();
			os.close();

			// Closing System.out here may stop the toXml calls below from printing anything.
			os = System.out;
			os.write("test &amp; test".getBytes());
			os.flush();
			os.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

		c1.toXml(new FormattedOutputStream(System.out), false);
		c1.toXml(System.out, false);
		c2.toXml(new FormattedOutputStream(System.out), false);
		c2.toXml(System.out, false);
	}


	/**
	 *  ICensusInfo interface
	 * Sets the DateOfBirth attribute of the Census object
	 *
	 * @param    DateOfBirth The new DateOfBirth value
	 */
	public void setDateOfBirth(OfxDateTime DateOfBirth) {
		_BLHRBIRTHDATE = Utility.convertToString(DateOfBirth);
	}

	/**
	 *  ICensusInfo interface
	 * Gets the DateOfBirth attribute of the Census object
	 *
	 * @return   OfxDateTime The DateOfBirth value
	 */
	public OfxDateTime getDateOfBirth() {
		return Utility.getOfxDateTime(_BLHRBIRTHDATE);
	}

	/**
	 *  Implements ICensus Interface
	 *  Adds a phone number of the given type
	 *
	 * @param    type    Phone
	 * @param    newVal  String
	 */

	public void addPhone(Phone type, String newVal) {
		// Pairs with no type name or no number are skipped, so every stored phone has both a name
		// and a value.
		if (type != null && type.toString() != null && newVal != null) {
			BLALNAMEVALUEPAIR pair = new BLALNAMEVALUEPAIR();

			pair.setBLALNAME(type.toString());
			pair.setBLALVALUE(newVal);
			this.addBLHRPHONE(pair);
		}
	}

	/**
	 * Implements ICensus Interface
	 * Removes a phone specified by the passed number
	 *
	 * @param phoneNum
	 */
	public void removePhone(String phoneNum) {
		if (phoneNum != null) {
			BLALNAMEVALUEPAIR pair = null;
			// Finds only the first pair whose value matches, so a duplicate number stored under
			// another type stays.
			java.util.Enumeration enumeration = _BLHRPHONE.elements();
			boolean
					found = false;
			while (enumeration.hasMoreElements()) {
				pair = (BLALNAMEVALUEPAIR) enumeration.nextElement();
				found = pair.getBLALVALUE() != null && phoneNum.equals(pair.getBLALVALUE());
				if (!found) {
					// Reset so that pair is non-null after the loop only when a match was found.
					pair = null;
				} else {
					break;
				}
			}
			if (pair != null) {
				_BLHRPHONE.removeElement(pair);
			}
		}
	}


	/**
	 *  ICensus intereface - Returns an array of strings, as we can have more than one! of a phone type
	 *
	 * @param    type    Phone
	 * @return   String[] the numbers of this type
	 */

	public String[] getPhone(Phone type) {
		String[] ret = null;
		Vector found = new Vector();

		// A null type gives an empty array, not null.
		if (type != null && type.toString() != null) {
			BLALNAMEVALUEPAIR pair = null;
			java.util.Enumeration enumeration = _BLHRPHONE.elements();

			while (enumeration.hasMoreElements()) {
				pair = (BLALNAMEVALUEPAIR) enumeration.nextElement();
				// Several numbers may share a type, and they are returned in insertion order. For
				// example, two HOME entries give an array of length 2.
				if (pair.getBLALNAME() != null && pair.getBLALNAME().equals(type.toString())) {
					found.addElement(pair.getBLALVALUE());
				}
			}
		}
		ret = new String[found.size()];
		found.copyInto(ret);
		return ret;
	}

	/**
	 *  Implements ICensus interface
	 * Sets the EmailAddress attribute of the Census object
	 *
	 * @param    newVal The new EmailAddress value
	 */

	public void setEmailAddress(String newVal) {
		this._BLHREMAIL = newVal;
	}


	/**
	 *  Implements ICensusInfo interface
	 * Gets the EmailAddress attribute of the Census object
	 *
	 * @return   String The EmailAddress value
	 */
	public String getEmailAddress() {
		return _BLHREMAIL;
	}


	/**
	 *  Implements ICensusInfo Interface
	 * Gets the PersonName attribute of the Census object
	 *
	 * @return   IPersonName The PersonName value
	 */
	public IPersonName getPersonName() {
		// The cast throws ClassCastException if the stored name does not implement IPersonName.
		// This returns null when no name is set.
		return (IPersonName) this._BLHRPERSONNAME;
	}

	/**
	 *  Sets the PersonName attribute of the Census object
	 *
	 * @param    personName The new PersonName value
	 */
	public void setPersonName(IPersonName personName) {
		this._BLHRPERSONNAME = (BLHRPERSONNAME) personName;
	}

	/**
	 *  Implements ICensus Interface
	 *  Sets the Gender attribute of the Census object
	 *
	 * @param    Gender The new Gender value
	 */

	public void setGender(Gender Gender) {
		_BLHRGENDER = Utility.convertToString(Gender);
	}

	/**
	 * Gets the Gender attribute of the Census object
	 * we join up the strings back to thir type here
	 *
	 * @return   Gender The Gender value
	 */
	public Gender getGender() {
		// Gender is stored as a string and converted back to the enum type on each read.
		return (Gender) Utility.convertFromString(_BLHRGENDER, Gender.class);
	}

	/**
	 * Gets the MaritalStatus attribute of the Census object
	 * we join up the strings back to thir type here
	 *
	 * @return   MaritalStatus The MaritalStatus value
	 */
	public MaritalStatus getMaritalStatus() {
		return (MaritalStatus) Utility.convertFromString(_BLHRMARITAL, MaritalStatus.class);
	}


	/**
	 *  Implements ICensusInfo
	 * Sets the MaritalStatus attribute of the Census object
	 *
	 * @param    status The new MaritalStatus value
	 */
	public void setMaritalStatus(MaritalStatus
			status) {
		_BLHRMARITAL = Utility.convertToString(status);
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
