/*
 * Carries six string fields that identify a source bank account and maps them to and from a
 * BANKACCTFROM XML element, with one child element per field. fromXml finds the element, either as
 * given or as a child of the given one, and reads each field by child name. toXml writes the
 * fields back in a fixed order between the start and end tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BANKACCTFROM implements XmlObject {
	protected String _BANKID = null;
	protected String _BRANCHID = null;
	protected String _ACCTID = null;
	protected String _ACCTTYPE = null;
	protected String _ACCTTYPE2 = null;
	protected String _ACCTKEY = null;

	// Constructor(s)
	public BANKACCTFROM() { }

	public BANKACCTFROM(XmlElement root) {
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


	// XML element name
	public String getXmlTagName() {
		return "BANKACCTFROM";
	}

	public static String getClassXmlTagName() {
		return "BANKACCTFROM";
	}

	public boolean isValid() {
		return true;
	}

	// (De-)Serialization Method(s)
	public void fromXml(XmlElement xml) {
		if (xml == null)
			return;
		// When the element is neither the one given nor among its children, the method returns and
		// every field keeps its value.
		if (!getClassXmlTagName().equals(xml.getName())) {
			xml = xml.getSubElement(getClassXmlTagName());
			if (xml == null)
				return;
		}
		// Once the element is found, all six fields are overwritten with whatever getData returns,
		// so values set earlier do not survive a reload.
		setBANKID(xml.getData("BANKID"));
		setBRANCHID(xml.getData("BRANCHID"));
		setACCTID(xml.getData("ACCTID"));
		setACCTTYPE(xml.getData("ACCTTYPE"));
		setACCTTYPE2(xml.getData("ACCTTYPE2"));
		setACCTKEY(xml.getData("ACCTKEY"));
	}

	/**
	 * The indent argument is not read. A plain stream is wrapped in FormattedOutputStream here,
	 * while the two-argument overload wraps it in RawOutputStream.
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
		// Indentation is raised only for a FormattedOutputStream and lowered again before the end
		// tag, so the child elements nest one level deeper, while a raw stream gets no
		// indentation.
		if (out instanceof FormattedOutputStream) ((FormattedOutputStream)out).incrementIndent();
		out.write("BANKID", getBANKID());
		out.write("BRANCHID", getBRANCHID());
		out.write("ACCTID", getACCTID());
		out.write("ACCTTYPE", getACCTTYPE());
		out.write("ACCTTYPE2", getACCTTYPE2());
		out.write("ACCTKEY", getACCTKEY());
		if (out instanceof FormattedOutputStream) ((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag(getClassXmlTagName());
	}
}
