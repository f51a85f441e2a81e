/*
 * Identifies a destination bank account with six string fields and an optional nested
 * EXTBANKACCTTO, converted to and from a BANKACCTTO XML element. fromXml finds the element and
 * reads each string by child name. Then setEXTBANKACCTTO(XmlElement) builds the nested object
 * through ObjectFactory from a matching child. toXml emits the strings in a fixed order and the
 * nested object last, inside the BANKACCTTO tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BANKACCTTO implements XmlObject {
	protected String _BANKID = null;
	protected String _BRANCHID = null;
	protected String _ACCTID = null;
	protected String _ACCTTYPE = null;
	protected String _ACCTTYPE2 = null;
	protected String _ACCTKEY = null;
	protected EXTBANKACCTTO _EXTBANKACCTTO = null;

	// Constructor(s)
	public BANKACCTTO() { }

	public BANKACCTTO(XmlElement root) {
		fromXml(root);
	}

	// Accessor Method(s)
	public String getBANKID() {
		return _BANKID;
	}

	public void setBANKID(String newValue) {
		_BANKID = newValue;
	}

	public String getBRANCHID() {
		return _BRANCHID;
	}

	public void setBRANCHID(String newValue) {
		_BRANCHID = newValue;
	}

	public String getACCTID() {
		return _ACCTID;
	}

	public void setACCTID(String newValue) {
		_ACCTID = newValue;
	}

	public String getACCTTYPE() {
		return _ACCTTYPE;
	}

	public void setACCTTYPE(String newValue) {
		_ACCTTYPE = newValue;
	}

	public String getACCTTYPE2() {
		return _ACCTTYPE2;
	}

	public void setACCTTYPE2(String newValue) {
		_ACCTTYPE2 = newValue;
	}

	public String getACCTKEY() {
		return _ACCTKEY;
	}

	public void setACCTKEY(String newValue) {
		_ACCTKEY = newValue;
	}

	public EXTBANKACCTTO getEXTBANKACCTTO() {
		return _EXTBANKACCTTO;
	}

	public void setEXTBANKACCTTO(EXTBANKACCTTO obj) {
		_EXTBANKACCTTO = obj;
	}

	/**
	 * A given element not named EXTBANKACCTTO is searched for a child with that name. If there is
	 * none, or the argument is null, the field is set to null rather than kept.
	 */
	public void setEXTBANKACCTTO(XmlElement xml) {
		if (xml == null) {
			_EXTBANKACCTTO = null;
			return;
		}
		if (!"EXTBANKACCTTO".equals(xml.getName())) {
			xml = xml.getSubElement("EXTBANKACCTTO");
			if (xml == null) {
				_EXTBANKACCTTO = null;
				return;
			}
		}
		// The factory's result is cast to EXTBANKACCTTO, so any other returned type raises
		// ClassCastException.
		if (xml == null)
			_EXTBANKACCTTO = null;
		else
			_EXTBANKACCTTO = (EXTBANKACCTTO)ObjectFactory.createObject(xml);
	}


	// XML element name
	public String getXmlTagName() {
		return "BANKACCTTO";
	}

	public static String getClassXmlTagName() {
		return "BANKACCTTO";
	}

	public boolean isValid() {
		return true;
	}

	// (De-)Serialization Method(s)
	public void fromXml(XmlElement xml) {
		if (xml == null)
			return;
		// Accepts the BANKACCTTO element or a parent that holds it. If neither matches, every
		// field, the nested one included, keeps its value.
		if (!getClassXmlTagName().equals(xml.getName())) {
			xml = xml.getSubElement(getClassXmlTagName());
			if (xml == null)
				return;
		}
		setBANKID(xml.getData("BANKID"));
		setBRANCHID(xml.getData("BRANCHID"));
		setACCTID(xml.getData("ACCTID"));
		setACCTTYPE(xml.getData("ACCTTYPE"));
		setACCTTYPE2(xml.getData("ACCTTYPE2"));
		setACCTKEY(xml.getData("ACCTKEY"));
		// This runs last and gets the BANKACCTTO element itself, so a reload with no EXTBANKACCTTO
		// child clears a nested object set earlier.
		setEXTBANKACCTTO(xml);
	}

	/**
	 * The indent argument is not read. Only a stream that is not already an XmlOutputStream gets
	 * the FormattedOutputStream wrapper.
	 */
	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		if (stream instanceof XmlOutputStream)
			toXml(stream, embed_files);
		else {
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}

	public void toXml(OutputStream stream, boolean embed_files) {
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream)
			out = (XmlOutputStream)stream;
		else
			out = new RawOutputStream(stream);
		out.writeStartTag(getClassXmlTagName(), false);
		if (out instanceof FormattedOutputStream) ((FormattedOutputStream)out).incrementIndent();
		out.write("BANKID", getBANKID());
		out.write("BRANCHID", getBRANCHID());
		out.write("ACCTID", getACCTID());
		out.write("ACCTTYPE", getACCTTYPE());
		out.write("ACCTTYPE2", getACCTTYPE2());
		out.write("ACCTKEY", getACCTKEY());
		// Null fails the instanceof test, so an absent nested object writes nothing. A present one
		// follows the six string fields.
		if (getEXTBANKACCTTO() instanceof XmlObject)
			out.write(null, getEXTBANKACCTTO(), embed_files);
		if (out instanceof FormattedOutputStream) ((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag(getClassXmlTagName());
	}
}
