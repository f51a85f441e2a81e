/*
 * Maps a BL.AL.LOGOFFRS element with RSID and STATUS child values onto two string fields and back.
 * Its structure matches BLALKEEPALIVERS apart from the tag name.
 */
package com.lorvorio.accountlink.message.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class  BLALLOGOFFRS
implements XmlObject
{
	protected String _BLALRSID = null;

   	protected String _BLALSTATUS = null;

	public BLALLOGOFFRS() {
	}

	public BLALLOGOFFRS(XmlElement root) {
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
		return "BL.AL.LOGOFFRS";
	}

	public boolean isValid() {
		return true;
	}

	/**
	 * Accepts either the BL.AL.LOGOFFRS element itself or a parent holding it. A null argument, or
	 * a parent without that child, leaves both fields unchanged.
	 */
	public void fromXml(XmlElement xml) {
		if (xml == null)
			return;

		if (!getClassXmlTagName().equals(xml.getName())) {
			xml = xml.getSubElement(getClassXmlTagName());
			if (xml == null)
				return;
		}

		this.setBLALRSID(xml.getData("BL.AL.RSID"));

		this.setBLALSTATUS(xml.getData("BL.AL.STATUS"));

	}

	/**
	 * The FormattedOutputStream created for a plain stream is passed to the two-argument overload,
	 * which then uses it as is. Calling that overload directly with a plain stream yields a
	 * RawOutputStream instead.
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
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();

      	out.write("BL.AL.RSID", getBLALRSID());

      	out.write("BL.AL.STATUS", getBLALSTATUS());

		// Undoes the indent step taken after the start tag, keeping the nesting level balanced for
		// whatever the caller writes next.
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		out.writeEndTag(getClassXmlTagName());
	}
}
