/*
 * Holds one bank account's service details: a nested BANKACCTFROM plus six string fields,
 * converted to and from a BANKACCTINFO XML element. fromXml finds the element and passes it to
 * setBANKACCTFROM(XmlElement), which builds the nested account through ObjectFactory. It then
 * reads the strings by child name. toXml writes the nested account first and then the strings,
 * inside the BANKACCTINFO tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BANKACCTINFO implements XmlObject {
	protected BANKACCTFROM _BANKACCTFROM = null;
	protected String _SUPTXDL = null;
	protected String _XFERSRC = null;
	protected String _XFERDEST = null;
	protected String _SVCSTATUS = null;
	protected String _SVCSTATUS2 = null;
	protected String _REASON = null;

	// Constructor(s)
	public BANKACCTINFO() { }

	public BANKACCTINFO(XmlElement root) {
		fromXml(root);
	}

	// Accessor Method(s)
	public BANKACCTFROM getBANKACCTFROM() {
		return _BANKACCTFROM;
	}

	public void setBANKACCTFROM(BANKACCTFROM obj) {
		_BANKACCTFROM = obj;
	}

	/**
	 * Takes either a BANKACCTFROM element or a parent that holds one. When none is found the field
	 * is set to null, so, unlike fromXml, a missing element clears earlier state.
	 */
	public void setBANKACCTFROM(XmlElement xml) {
		if (xml == null) {
			_BANKACCTFROM = null;
			return;
		}
		if (!BANKACCTFROM.getClassXmlTagName().equals(xml.getName())) {
			xml = xml.getSubElement(BANKACCTFROM.getClassXmlTagName());
			if (xml == null) {
				_BANKACCTFROM = null;
				return;
			}
		}
		// The factory's result is cast to BANKACCTFROM, so a different returned type raises
		// ClassCastException here.
		if (xml == null)
			_BANKACCTFROM = null;
		else
			_BANKACCTFROM = (BANKACCTFROM)ObjectFactory.createObject(xml);
	}

	public String getSUPTXDL() {
		return _SUPTXDL;
	}

	public void setSUPTXDL(String newValue) {
		_SUPTXDL = newValue;
	}

	public String getXFERSRC() {
		return _XFERSRC;
	}

	public void setXFERSRC(String newValue) {
		_XFERSRC = newValue;
	}

	public String getXFERDEST() {
		return _XFERDEST;
	}

	public void setXFERDEST(String newValue) {
		_XFERDEST = newValue;
	}

	public String getSVCSTATUS() {
		return _SVCSTATUS;
	}

	public void setSVCSTATUS(String newValue) {
		_SVCSTATUS = newValue;
	}

	public String getSVCSTATUS2() {
		return _SVCSTATUS2;
	}

	public void setSVCSTATUS2(String newValue) {
		_SVCSTATUS2 = newValue;
	}

	public String getREASON() {
		return _REASON;
	}

	public void setREASON(String newValue) {
		_REASON = newValue;
	}


	// XML element name
	public String getXmlTagName() {
		return "BANKACCTINFO";
	}

	public static String getClassXmlTagName() {
		return "BANKACCTINFO";
	}

	public boolean isValid() {
		return true;
	}

	// (De-)Serialization Method(s)
	public void fromXml(XmlElement xml) {
		if (xml == null)
			return;
		if (!getClassXmlTagName().equals(xml.getName())) {
			xml = xml.getSubElement(getClassXmlTagName());
			if (xml == null)
				return;
		}
		// The found BANKACCTINFO element is passed on, so the setter searches its children. For
		// instance, an element with only SUPTXDL and REASON children leaves the nested account
		// null.
		setBANKACCTFROM(xml);
		setSUPTXDL(xml.getData("SUPTXDL"));
		setXFERSRC(xml.getData("XFERSRC"));
		setXFERDEST(xml.getData("XFERDEST"));
		setSVCSTATUS(xml.getData("SVCSTATUS"));
		setSVCSTATUS2(xml.getData("SVCSTATUS2"));
		setREASON(xml.getData("REASON"));
	}

	/**
	 * The indent argument is not read. A plain stream is wrapped in FormattedOutputStream here,
	 * and in RawOutputStream by the two-argument overload.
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
		// The instanceof test is false for null, so the nested account is written only when it is
		// present, and always ahead of the string fields.
		if (getBANKACCTFROM() instanceof XmlObject)
			out.write(null, getBANKACCTFROM(), embed_files);
		out.write("SUPTXDL", getSUPTXDL());
		out.write("XFERSRC", getXFERSRC());
		out.write("XFERDEST", getXFERDEST());
		out.write("SVCSTATUS", getSVCSTATUS());
		out.write("SVCSTATUS2", getSVCSTATUS2());
		out.write("REASON", getREASON());
		if (out instanceof FormattedOutputStream) ((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag(getClassXmlTagName());
	}
}
