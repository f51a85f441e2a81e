package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;

/**
 * 
 *         Transaction wrapper holding the transaction UID, client cookie, TAN and the mailing request.
 * 
 */
public class INVMAILTRNRQ implements XmlObject {

	// Fields
	protected java.lang.String _TRNUID;
	protected java.lang.String _CLTCOOKIE;
	protected java.lang.String _TAN;
	protected INVMAILRQ _INVMAILRQ;

	/**
	 * Default constructor
	 */
	public INVMAILTRNRQ() {
		_TRNUID = null;
		_CLTCOOKIE = null;
		_TAN = null;
		_INVMAILRQ = null;
	}

	public INVMAILTRNRQ(XmlElement xml) {
		_TRNUID = null;
		_CLTCOOKIE = null;
		_TAN = null;
		_INVMAILRQ = null;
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
	 * Gets TAN.
	 */
	public java.lang.String getTAN() {
		return _TAN;
	}

	/**
	 * Sets a value for TAN.
	 */
	public void setTAN(java.lang.String newValue) {
		_TAN = newValue;
	}

	/**
	 * Gets INVMAILRQ.
	 */
	public INVMAILRQ getINVMAILRQ() {
		return _INVMAILRQ;
	}

	/**
	 * Sets a value for INVMAILRQ.
	 */
	public void setINVMAILRQ(INVMAILRQ obj) {
		_INVMAILRQ = obj;
	}

	/**
	 * Sets a value for INVMAILRQ from the given element or its INVMAILRQ sub-element.
	 */
	public void setINVMAILRQ(XmlElement xml) {
		if (xml == null) {
			_INVMAILRQ = null;
			return;
		}
		if (!("INVMAILRQ".equals(xml.getName()))) {
			xml = xml.getSubElement("INVMAILRQ");
			if (xml == null) {
				_INVMAILRQ = null;
				return;
			}
		}

		if (xml == null) {
			_INVMAILRQ = null;
			return;
		}
		// ObjectFactory chooses the type from the element, so the cast assumes an INVMAILRQ
		// element always maps to INVMAILRQ.
		_INVMAILRQ = (INVMAILRQ) com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory.createObject(xml);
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
		return "INVMAILTRNRQ";
	}

	public boolean isValid() {
		return true;
	}

	public void fromXml(XmlElement xml) {
		if (xml == null) {
			return;
		}
		// The element may be either this tag or a parent of it; if it is a parent without an
		// INVMAILTRNRQ child, the method returns and every field keeps its current value.
		if (!("INVMAILTRNRQ".equals(xml.getName()))) {
			xml = xml.getSubElement(getClassXmlTagName());
			if (xml == null) {
				return;
			}

		}

		// A child element that is absent yields whatever getData returns for it, and that value
		// overwrites the field, so calling fromXml again on a reused object replaces earlier
		// values instead of merging with them.
		setTRNUID(xml.getData("TRNUID"));
		setCLTCOOKIE(xml.getData("CLTCOOKIE"));
		setTAN(xml.getData("TAN"));
		// The whole INVMAILTRNRQ element is passed in, not a child, because setINVMAILRQ finds the
		// INVMAILRQ sub-element by itself and clears the field when none is present.
		setINVMAILRQ(xml);
	}

	public void toXml(java.io.OutputStream stream, java.lang.String indent,
			boolean embed_files) {
		if (stream instanceof com.lanrilin.xml.XmlOutputStream) {
			// An existing XmlOutputStream is reused as is; only a plain stream is wrapped, and
			// here the wrapper is the formatted, indenting one.
			toXml(stream, embed_files);
		} else {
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

		// The order of children written here matches the order fromXml reads them, and a round
		// trip depends on that order staying the same.
		out.writeStartTag("INVMAILTRNRQ", false);

		if (out instanceof com.lanrilin.xml.FormattedOutputStream) {
			((com.lanrilin.xml.FormattedOutputStream) out).incrementIndent();
		}

		out.write("TRNUID", getTRNUID());
		out.write("CLTCOOKIE", getCLTCOOKIE());
		out.write("TAN", getTAN());
		// A null request is skipped, so no empty INVMAILRQ tag is written; the three string fields
		// are passed to out.write even when null.
		if (getINVMAILRQ() instanceof com.lanrilin.xml.XmlObject) {
			out.write(null, getINVMAILRQ(), embed_files);
		}

		if (out instanceof com.lanrilin.xml.FormattedOutputStream) {
			((com.lanrilin.xml.FormattedOutputStream) out).decrementIndent();
		}
		out.writeEndTag("INVMAILTRNRQ");
	}

}
