/*
 * Maps a BL.AL.KEEPALIVERS element with RSID and STATUS child values onto two string fields and
 * back. fromXml fills the fields from the element itself or from a child of that tag. toXml writes
 * them out again in the same order.
 */
package com.lorvorio.accountlink.message.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class  BLALKEEPALIVERS
implements XmlObject
{
	protected String _BLALRSID = null;

   	protected String _BLALSTATUS = null;

	public BLALKEEPALIVERS() {
	}

	public BLALKEEPALIVERS(XmlElement root) {
		fromXml(root);
	}

	 public String getBLALRSID() {
		return _BLALRSID;
	}

	public void setBLALRSID(String newValue) {
		_BLALRSID = newValue;
	}

	 public String getBLALSTATUS() {
		return _BLALSTATUS;
	}

	public void setBLALSTATUS(String newValue) {
		_BLALSTATUS = newValue;
	}

	public String getXmlTagName() {
		return getClassXmlTagName();
	}

	public static String getClassXmlTagName() {
		return "BL.AL.KEEPALIVERS";
	}

	public boolean isValid() {
		return true;
	}

	public void fromXml(XmlElement xml) {
		if (xml == null)
			return;

		// When handed a parent, such as an element named BL.AL.MESSAGE, it descends to the
		// matching child. If there is no such child, the fields keep their earlier values.
		if (!getClassXmlTagName().equals(xml.getName())) {
			xml = xml.getSubElement(getClassXmlTagName());
			if (xml == null)
				return;
		}

		this.setBLALRSID(xml.getData("BL.AL.RSID"));

		this.setBLALSTATUS(xml.getData("BL.AL.STATUS"));

	}

	/**
	 * Wraps a plain stream in a FormattedOutputStream, so the two-argument overload receives an
	 * XmlOutputStream and uses it directly.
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
			out = (XmlOutputStream) stream;
		else
			out = new RawOutputStream(stream);

		out.writeStartTag(getClassXmlTagName(), false);
		// The indent changes only on a FormattedOutputStream and must stay paired with the
		// decrement below, so the level after the call matches the level before it.
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();

      	out.write("BL.AL.RSID", getBLALRSID());

      	out.write("BL.AL.STATUS", getBLALSTATUS());

		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		out.writeEndTag(getClassXmlTagName());
	}
}
