/*
 * Converts between an INVBANKTRAN XML element and a nested STMTTRN object plus a SUBACCTFUND
 * string. fromXml, which the element constructor also runs, finds the INVBANKTRAN element and
 * passes it to setSTMTTRN. That setter builds the child through ObjectFactory, while SUBACCTFUND
 * is read as text. toXml writes both values back between INVBANKTRAN tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class INVBANKTRAN implements XmlObject {
	protected STMTTRN _STMTTRN = null;
	protected String _SUBACCTFUND = null;

	public INVBANKTRAN() {
	}

	public INVBANKTRAN(XmlElement root) {
		fromXml(root);
	}

	public	STMTTRN getSTMTTRN() {
		return _STMTTRN;
	}

	public void setSTMTTRN(STMTTRN obj) {
		this._STMTTRN = obj;
	}

	/**
	 * Accepts either the STMTTRN element itself or a parent holding it. When neither is found, the
	 * field is set to null rather than kept, so reparsing drops an earlier value.
	 */
	public	void setSTMTTRN(XmlElement xml) {
		if (xml == null) {
			_STMTTRN = null;
			return;
		}
		if (!"STMTTRN".equals(xml.getName())) {
			xml = xml.getSubElement("STMTTRN");
			if (xml == null) {
				_STMTTRN = null;
				return;
			}
		}
		if (xml == null) {
			_STMTTRN = null;
			return;
		}
		_STMTTRN = (STMTTRN)ObjectFactory.createObject(xml);
	}

	public	String getSUBACCTFUND() {
		return _SUBACCTFUND;
	}

	public	void setSUBACCTFUND(String newValue) {
		this._SUBACCTFUND = newValue;
	}

  public	String getXmlTagName() { return "INVBANKTRAN"; }

  public	static String getClassXmlTagName() { return "INVBANKTRAN"; }

	public	boolean isValid() {
		return true;
	}

	public	void fromXml(XmlElement xml) {
		if (xml == null)
			return;
		// If neither this element nor a child matches INVBANKTRAN, the method returns and leaves
		// both fields as they were.
		if (!"INVBANKTRAN".equals(xml.getName())) {
			xml = xml.getSubElement("INVBANKTRAN");
			if (xml == null)
				return;
		}
		setSTMTTRN(xml);
		setSUBACCTFUND(xml.getData("SUBACCTFUND"));
	}

	/**
	 * A plain stream is wrapped in FormattedOutputStream here, so its output is indented. The
	 * two-argument overload wraps a plain stream in RawOutputStream instead.
	 */
	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		if (stream instanceof XmlOutputStream) {
			toXml(stream, embed_files);
		} else {
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}

	public void toXml(OutputStream stream, boolean embed_files) {
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream) {
			out = (XmlOutputStream)stream;
		} else {
			out = new RawOutputStream(stream);
		}
		out.writeStartTag("INVBANKTRAN", false);
		if (out instanceof FormattedOutputStream) {
			((FormattedOutputStream)out).incrementIndent();
		}
		// instanceof is false for null, so an unset STMTTRN writes no child element.
		if (getSTMTTRN() instanceof XmlObject) {
			out.write((String)null, (XmlObject)getSTMTTRN(), embed_files);
		}
		out.write("SUBACCTFUND", getSUBACCTFUND());
		if (out instanceof FormattedOutputStream) {
			((FormattedOutputStream)out).decrementIndent();
		}
		out.writeEndTag("INVBANKTRAN");
	}
}
