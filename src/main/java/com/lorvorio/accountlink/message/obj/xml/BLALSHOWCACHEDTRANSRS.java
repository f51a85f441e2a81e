/*
 * Carries the four text fields of a BL.AL.SHOWCACHEDTRANSRS element: RSID, STATUS, TRANGRPNAMERS
 * and TRANGRPVALUERS. fromXml reads each one from a like-named child, and toXml writes them back
 * in that order. Both methods and both tag-name getters therefore share the same element names.
 */
package com.lorvorio.accountlink.message.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

public class BLALSHOWCACHEDTRANSRS implements XmlObject {
	protected java.lang.String _BLALRSID = null;
	protected java.lang.String _BLALSTATUS = null;
	protected java.lang.String _BLALTRANGRPNAMERS = null;
	protected java.lang.String _BLALTRANGRPVALUERS = null;

	public BLALSHOWCACHEDTRANSRS() {
	}

	public BLALSHOWCACHEDTRANSRS(XmlElement e) {
		fromXml(e);
	}

	public java.lang.String getBLALRSID() {
		return _BLALRSID;
	}

	public void setBLALRSID(java.lang.String newValue) {
		_BLALRSID = newValue;
	}

	public java.lang.String getBLALSTATUS() {
		return _BLALSTATUS;
	}

	public void setBLALSTATUS(java.lang.String newValue) {
		_BLALSTATUS = newValue;
	}

	public java.lang.String getBLALTRANGRPNAMERS() {
		return _BLALTRANGRPNAMERS;
	}

	public void setBLALTRANGRPNAMERS(java.lang.String newValue) {
		_BLALTRANGRPNAMERS = newValue;
	}

	public java.lang.String getBLALTRANGRPVALUERS() {
		return _BLALTRANGRPVALUERS;
	}

	public void setBLALTRANGRPVALUERS(java.lang.String newValue) {
		_BLALTRANGRPVALUERS = newValue;
	}

	/**
	 * The instance getter and the static getClassXmlTagName return the same literal, which also
	 * appears in fromXml and toXml, so all four must change together.
	 */
	public java.lang.String getXmlTagName() {
		return "BL.AL.SHOWCACHEDTRANSRS";
	}

	public static java.lang.String getClassXmlTagName() {
		return "BL.AL.SHOWCACHEDTRANSRS";
	}

	public boolean isValid() {
		return true;
	}

	public void fromXml(XmlElement e) {
		if (e == null) {
			return;
		}

		// Tolerates being handed an enclosing element, such as a message root, by looking one
		// level down for SHOWCACHEDTRANSRS. If none is found it leaves the fields unchanged.
		if (!"BL.AL.SHOWCACHEDTRANSRS".equals(e.getName())) {
			e = e.getSubElement("BL.AL.SHOWCACHEDTRANSRS");
			if (e == null) {
				return;
			}
		}

		setBLALRSID(e.getData("BL.AL.RSID"));
		setBLALSTATUS(e.getData("BL.AL.STATUS"));
		setBLALTRANGRPNAMERS(e.getData("BL.AL.TRANGRPNAMERS"));
		setBLALTRANGRPVALUERS(e.getData("BL.AL.TRANGRPVALUERS"));
	}

	/**
	 * If out_stream is already an XmlOutputStream, it reaches the two-argument method unchanged
	 * and keeps its own formatting. Only a plain stream gets a new FormattedOutputStream wrapped
	 * around it.
	 */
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

		str.writeStartTag("BL.AL.SHOWCACHEDTRANSRS", false);
		if (str instanceof FormattedOutputStream) ((FormattedOutputStream) str).incrementIndent();
		str.write("BL.AL.RSID", getBLALRSID());
		str.write("BL.AL.STATUS", getBLALSTATUS());
		str.write("BL.AL.TRANGRPNAMERS", getBLALTRANGRPNAMERS());
		str.write("BL.AL.TRANGRPVALUERS", getBLALTRANGRPVALUERS());
		if (str instanceof FormattedOutputStream) ((FormattedOutputStream) str).decrementIndent();
		str.writeEndTag("BL.AL.SHOWCACHEDTRANSRS");
	}

}
