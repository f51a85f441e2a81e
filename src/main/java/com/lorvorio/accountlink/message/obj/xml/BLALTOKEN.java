/*
 * Represents a BL.AL.TOKEN element whose four values (INSIDEPARMS, OUTSIDEPARMS, SIG and
 * COMBINATION) are stored as attributes, with the element's character content kept as PCDATA.
 * fromXml reads the attributes and the element's own text. toXml rebuilds the start tag with the
 * same four attributes and writes the text between the start and end tags.
 */
package com.lorvorio.accountlink.message.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlAttributeList;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

public class BLALTOKEN implements XmlObject {
	protected java.lang.String _BLALINSIDEPARMS = null;
	protected java.lang.String _BLALOUTSIDEPARMS = null;
	protected java.lang.String _BLALSIG = null;
	protected java.lang.String _BLALCOMBINATION = null;
	protected java.lang.String _PCDATA = null;

	public BLALTOKEN() {
	}

	public BLALTOKEN(XmlElement e) {
		fromXml(e);
	}

	public java.lang.String getBLALINSIDEPARMS() {
		return _BLALINSIDEPARMS;
	}

	public void setBLALINSIDEPARMS(java.lang.String newValue) {
		_BLALINSIDEPARMS = newValue;
	}

	public java.lang.String getBLALOUTSIDEPARMS() {
		return _BLALOUTSIDEPARMS;
	}

	public void setBLALOUTSIDEPARMS(java.lang.String newValue) {
		_BLALOUTSIDEPARMS = newValue;
	}

	public java.lang.String getBLALSIG() {
		return _BLALSIG;
	}

	public void setBLALSIG(java.lang.String newValue) {
		_BLALSIG = newValue;
	}

	public java.lang.String getBLALCOMBINATION() {
		return _BLALCOMBINATION;
	}

	public void setBLALCOMBINATION(java.lang.String newValue) {
		_BLALCOMBINATION = newValue;
	}

	public java.lang.String getPCDATA() {
		return _PCDATA;
	}

	public void setPCDATA(java.lang.String newValue) {
		_PCDATA = newValue;
	}

	public java.lang.String getXmlTagName() {
		return "BL.AL.TOKEN";
	}

	public static java.lang.String getClassXmlTagName() {
		return "BL.AL.TOKEN";
	}

	public boolean isValid() {
		return true;
	}

	public void fromXml(XmlElement e) {
		if (e == null) {
			return;
		}

		if (!"BL.AL.TOKEN".equals(e.getName())) {
			e = e.getSubElement("BL.AL.TOKEN");
			if (e == null) {
				return;
			}
		}

		// Attributes are read with getAttribute rather than getData, which matches toXml putting
		// these values in the start tag instead of in child elements.
		setBLALINSIDEPARMS(e.getAttribute("BL.AL.INSIDEPARMS"));
		setBLALOUTSIDEPARMS(e.getAttribute("BL.AL.OUTSIDEPARMS"));
		setBLALSIG(e.getAttribute("BL.AL.SIG"));
		setBLALCOMBINATION(e.getAttribute("BL.AL.COMBINATION"));
		// The no-argument getData takes the element's own text, not the text of a named child.
		setPCDATA(e.getData());
	}

	public void toXml(java.io.OutputStream out_stream, String encoding, boolean strip_preamble) {
		if (out_stream instanceof XmlOutputStream) toXml(out_stream, strip_preamble);
		else {
			XmlOutputStream xout_stream = new FormattedOutputStream(out_stream);
			this.toXml(xout_stream, strip_preamble);
		}
	}

	public void toXml(java.io.OutputStream out_stream, boolean strip_preamble) {
		XmlOutputStream str = null;
		if (out_stream instanceof XmlOutputStream) {
			str = (XmlOutputStream) out_stream;
		} else {
			str = new RawOutputStream(out_stream);
		}

		// The list is filled before writeStartTag because that call receives it to write the start
		// tag. All four names are added in a fixed order.
		XmlAttributeList attributes = new XmlAttributeList();
		attributes.add("BL.AL.INSIDEPARMS", getBLALINSIDEPARMS());
		attributes.add("BL.AL.OUTSIDEPARMS", getBLALOUTSIDEPARMS());
		attributes.add("BL.AL.SIG", getBLALSIG());
		attributes.add("BL.AL.COMBINATION", getBLALCOMBINATION());
		str.writeStartTag("BL.AL.TOKEN", attributes, false);
		if (str instanceof FormattedOutputStream) ((FormattedOutputStream) str).incrementIndent();
		// The text goes between the start and end tags with a null name, so it stays the token's
		// own content, which fromXml reads back through getData().
		str.write(null, getPCDATA());
		if (str instanceof FormattedOutputStream) ((FormattedOutputStream) str).decrementIndent();
		str.writeEndTag("BL.AL.TOKEN");
	}

}
