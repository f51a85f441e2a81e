/*
 * Maps one INVMAILTRNRS element to four fields and writes them back out. fromXml copies the TRNUID
 * and CLTCOOKIE text directly and passes the whole element to setSTATUS and setINVMAILRS, which
 * find their own child and build an object through ObjectFactory. toXml writes the children in a
 * fixed order (TRNUID, STATUS, CLTCOOKIE, INVMAILRS) between the opening and closing tags,
 * indenting them only for a formatted stream.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;

/**
 * 
 *         Mailing response
 * 
 */
public class INVMAILTRNRS implements XmlObject {

	// Fields
	protected java.lang.String _TRNUID;
	/**
	 * Unlike the two string fields, which hold raw element text, this field and _INVMAILRS hold
	 * nested objects built by ObjectFactory.
	 */
	protected STATUS _STATUS;
	protected java.lang.String _CLTCOOKIE;
	protected INVMAILRS _INVMAILRS;

	/**
	 * Default constructor
	 */
	public INVMAILTRNRS() {
		_TRNUID = null;
		_STATUS = null;
		_CLTCOOKIE = null;
		_INVMAILRS = null;
	}

	/**
	 * The fields start as null, so any child absent from the element leaves its field null after
	 * fromXml.
	 */
	public INVMAILTRNRS(XmlElement xml) {
		_TRNUID = null;
		_STATUS = null;
		_CLTCOOKIE = null;
		_INVMAILRS = null;
		fromXml(xml);
	}

	/**
	 * Gets TRNUID.
	 */
	public java.lang.String getTRNUID() {
		return _TRNUID;
	}

	/**
	 * Sets a value for TRNUID.
	 */
	public void setTRNUID(java.lang.String newValue) {
		_TRNUID = newValue;
	}

	/**
	 * Gets STATUS.
	 */
	public STATUS getSTATUS() {
		return _STATUS;
	}

	/**
	 * Sets a value for STATUS.
	 */
	public void setSTATUS(STATUS obj) {
		_STATUS = obj;
	}

	/**
	 * Sets a value for STATUS from the given element or its STATUS sub-element.
	 */
	public void setSTATUS(XmlElement xml) {
		if (xml == null) {
			_STATUS = null;
			return;
		}
		// Accepts either the STATUS element itself or its parent; a parent without a STATUS child
		// clears the field instead of keeping an older value.
		if (!("STATUS".equals(xml.getName()))) {
			xml = xml.getSubElement("STATUS");
			if (xml == null) {
				_STATUS = null;
				return;
			}
		}

		if (xml == null) {
			_STATUS = null;
			return;
		}
		// If the factory returns anything other than a STATUS, this cast throws
		// ClassCastException.
		_STATUS = (STATUS) com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory.createObject(xml);
	}

	/**
	 * Gets CLTCOOKIE.
	 */
	public java.lang.String getCLTCOOKIE() {
		return _CLTCOOKIE;
	}

	/**
	 * Sets a value for CLTCOOKIE.
	 */
	public void setCLTCOOKIE(java.lang.String newValue) {
		_CLTCOOKIE = newValue;
	}

	/**
	 * Gets INVMAILRS.
	 */
	public INVMAILRS getINVMAILRS() {
		return _INVMAILRS;
	}

	/**
	 * Sets a value for INVMAILRS.
	 */
	public void setINVMAILRS(INVMAILRS obj) {
		_INVMAILRS = obj;
	}

	/**
	 * Sets a value for INVMAILRS from the given element or its INVMAILRS sub-element.
	 */
	public void setINVMAILRS(XmlElement xml) {
		if (xml == null) {
			_INVMAILRS = null;
			return;
		}
		if (!("INVMAILRS".equals(xml.getName()))) {
			xml = xml.getSubElement("INVMAILRS");
			if (xml == null) {
				_INVMAILRS = null;
				return;
			}
		}

		if (xml == null) {
			_INVMAILRS = null;
			return;
		}
		_INVMAILRS = (INVMAILRS) com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory.createObject(xml);
	}

	public java.lang.String getXmlTagName() {
		return getClassXmlTagName();
	}

	/**
	 * Gets the XML tag associated with this type of object
	 * 
	 * @returns the XML tag
	 */
	public static java.lang.String getClassXmlTagName() {
		return "INVMAILTRNRS";
	}

	/**
	 * Always returns true; no field is checked, not even for null.
	 */
	public boolean isValid() {
		return true;
	}

	public void fromXml(XmlElement xml) {
		if (xml == null) {
			return;
		}
		// When given a wrapper element, the method descends to its INVMAILTRNRS child; if there is
		// none, it returns and all fields keep their current values.
		if (!("INVMAILTRNRS".equals(xml.getName()))) {
			xml = xml.getSubElement(getClassXmlTagName());
			if (xml == null) {
				return;
			}

		}

		setTRNUID(xml.getData("TRNUID"));
		setSTATUS(xml);
		setCLTCOOKIE(xml.getData("CLTCOOKIE"));
		setINVMAILRS(xml);
	}

	public void toXml(java.io.OutputStream stream, java.lang.String indent,
			boolean embed_files) {
		if (stream instanceof com.lanrilin.xml.XmlOutputStream) {
			toXml(stream, embed_files);
		} else {
			// A plain stream is wrapped in a FormattedOutputStream here, whereas the two-argument
			// overload wraps it in a RawOutputStream.
			com.lanrilin.xml.XmlOutputStream out = new com.lanrilin.xml.FormattedOutputStream(
					stream);
			toXml(out, embed_files);
		}
	}

	public void toXml(java.io.OutputStream stream, boolean embed_files) {
		com.lanrilin.xml.XmlOutputStream out = null;
		if (stream instanceof com.lanrilin.xml.XmlOutputStream) {
			out = (com.lanrilin.xml.XmlOutputStream) stream;
		} else {
			out = new com.lanrilin.xml.RawOutputStream(stream);
		}

		out.writeStartTag("INVMAILTRNRS", false);

		if (out instanceof com.lanrilin.xml.FormattedOutputStream) {
			((com.lanrilin.xml.FormattedOutputStream) out).incrementIndent();
		}

		out.write("TRNUID", getTRNUID());
		// instanceof is false for null, so a missing STATUS or INVMAILRS is skipped rather than
		// written.
		if (getSTATUS() instanceof com.lanrilin.xml.XmlObject) {
			out.write(null, getSTATUS(), embed_files);
		}
		out.write("CLTCOOKIE", getCLTCOOKIE());
		if (getINVMAILRS() instanceof com.lanrilin.xml.XmlObject) {
			out.write(null, getINVMAILRS(), embed_files);
		}

		// Undoes the earlier increment, so the closing tag lines up with the opening tag.
		if (out instanceof com.lanrilin.xml.FormattedOutputStream) {
			((com.lanrilin.xml.FormattedOutputStream) out).decrementIndent();
		}
		out.writeEndTag("INVMAILTRNRS");
	}

}
