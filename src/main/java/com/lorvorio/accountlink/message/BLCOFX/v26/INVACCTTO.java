/*
 * Holds three text values and maps them to and from an INVACCTTO element. fromXml takes either the
 * element itself or its direct INVACCTTO child, then reads BROKERID, ACCTID and BLNF.SUBACCTID.
 * toXml writes them back in that order between INVACCTTO tags, and indents only for a
 * FormattedOutputStream.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class INVACCTTO implements XmlObject {
	protected String	_BROKERID			= null;
	protected String	_ACCTID				= null;
	protected String	_BLNFSUBACCTID		= null;
	
	public INVACCTTO() {
		// default constructor
	}
	
	public INVACCTTO(XmlElement root) {
		// A null root, or one without INVACCTTO, leaves all three fields null.
		fromXml(root);
	}
	
	// methods for BROKERID
	// - get
	public String getBROKERID() {
		return _BROKERID;
	}
	
	// - set
	public void setBROKERID(String newValue) {
		_BROKERID = newValue;
	}
	
	// methods for ACCTID
	// - get
	public String getACCTID() {
		return _ACCTID;
	}
	
	// - set
	public void setACCTID(String newValue) {
		_ACCTID = newValue;
	}
	
	// methods for BLNFSUBACCTID
	// - get
	public String getBLNFSUBACCTID() {
		return _BLNFSUBACCTID;
	}
	
	// - set
	public void setBLNFSUBACCTID(String newValue) {
		_BLNFSUBACCTID = newValue;
	}
	
	public String getXmlTagName() {
		return getClassXmlTagName();
	}
	
	public static String getClassXmlTagName() {
		return "INVACCTTO";
	}
	
	public boolean isValid() {
	
		// Always true; no field is checked.
		return true;
	}
	
	/**
	 * If no element is found it returns early, so earlier field values remain.
	 */
	public void fromXml(XmlElement xml) {
		if (xml == null) {
			return;
		}
		
		if (!"INVACCTTO".equals(xml.getName())) {
			xml = xml.getSubElement("INVACCTTO");
			if (xml == null) {
				return;
			}
		}
		
		setBROKERID(xml.getData("BROKERID"));
		setACCTID(xml.getData("ACCTID"));
		// The tag name carries a dot that the field name lacks; reading and writing must both use
		// BLNF.SUBACCTID.
		setBLNFSUBACCTID(xml.getData("BLNF.SUBACCTID"));
	}
	
	/**
	 * Wraps a plain stream in a FormattedOutputStream for indented output; an XmlOutputStream
	 * passes through.
	 */
	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		if (stream instanceof XmlOutputStream) {
			toXml(stream, embed_files);
		} else {
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}
	
	/**
	 * Wraps a plain stream in a RawOutputStream; an XmlOutputStream is used directly.
	 */
	public void toXml(OutputStream stream, boolean embed_files) {
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream) {
			out = (XmlOutputStream)stream;
		} else {
			out = new RawOutputStream(stream);
		}
		
		out.writeStartTag(getClassXmlTagName(), false);
		if (out instanceof FormattedOutputStream) {
			((FormattedOutputStream)out).incrementIndent();
		}
		out.write("BROKERID", getBROKERID());
		out.write("ACCTID", getACCTID());
		out.write("BLNF.SUBACCTID", getBLNFSUBACCTID());
		
		if (out instanceof FormattedOutputStream) {
			((FormattedOutputStream)out).decrementIndent();
		}
		out.writeEndTag(getClassXmlTagName());
	}
}
