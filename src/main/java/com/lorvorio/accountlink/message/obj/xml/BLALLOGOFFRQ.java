/*
 * Maps a BL.AL.LOGOFFRQ element with RQID, APPID and SESSION child values onto three string fields
 * and back. fromXml fills the fields from the element or from a child of that tag. toXml writes
 * the three values inside one element in that fixed order.
 */
package com.lorvorio.accountlink.message.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class  BLALLOGOFFRQ
implements XmlObject
{
	protected String _BLALRQID = null;

   	protected String _BLALAPPID = null;

   	protected String _BLALSESSION = null;

	public BLALLOGOFFRQ() {
	}

	public BLALLOGOFFRQ(XmlElement root) {
		fromXml(root);
	}

	 public String getBLALRQID() {
		return _BLALRQID;
	}

	public void setBLALRQID(String newValue) {
		_BLALRQID = newValue;
	}

	 public String getBLALAPPID() {
		return _BLALAPPID;
	}

	public void setBLALAPPID(String newValue) {
		_BLALAPPID = newValue;
	}

	 public String getBLALSESSION() {
		return _BLALSESSION;
	}

	public void setBLALSESSION(String newValue) {
		_BLALSESSION = newValue;
	}

	public String getXmlTagName() {
		return getClassXmlTagName();
	}

	public static String getClassXmlTagName() {
		return "BL.AL.LOGOFFRQ";
	}

	public boolean isValid() {
		return true;
	}

	public void fromXml(XmlElement xml) {
		if (xml == null)
			return;

		// A parent element is searched for a BL.AL.LOGOFFRQ child. If neither the element nor a
		// child matches, the method returns and all three fields keep their previous values.
		if (!getClassXmlTagName().equals(xml.getName())) {
			xml = xml.getSubElement(getClassXmlTagName());
			if (xml == null)
				return;
		}

		this.setBLALRQID(xml.getData("BL.AL.RQID"));

		this.setBLALAPPID(xml.getData("BL.AL.APPID"));

		this.setBLALSESSION(xml.getData("BL.AL.SESSION"));

	}

	/**
	 * A plain stream becomes a FormattedOutputStream here, so the two-argument overload sees an
	 * XmlOutputStream and writes through it instead of wrapping it in a RawOutputStream.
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
		// The indent is raised only for a FormattedOutputStream. It is lowered again before the
		// end tag, so sibling elements written later start at the original level.
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();

      	out.write("BL.AL.RQID", getBLALRQID());

      	out.write("BL.AL.APPID", getBLALAPPID());

      	out.write("BL.AL.SESSION", getBLALSESSION());

		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		out.writeEndTag(getClassXmlTagName());
	}
}
