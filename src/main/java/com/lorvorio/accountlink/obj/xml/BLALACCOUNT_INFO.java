/*
 * Maps a BL.AL.ACCOUNT_INFO element to six string fields and back, keeping raw text with no
 * parsing, so BL.FIN.BALANCE and BL.FIN.BALANCEDT are not checked as numbers or dates. fromXml
 * reads each field from the element's child data, and toXml writes them in the same order between
 * BL.AL.ACCOUNT_INFO tags. BLALACCOUNT builds this object through ObjectFactory when it finds such
 * a child.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLALACCOUNT_INFO implements XmlObject
{

	protected String _BLALID = null;
	protected String _BLDCTYPE = null;
	protected String _BLALNAME = null;
	protected String _BLFINBALANCE = null;
	protected String _BLALDESCRIPTION = null;
	protected String _BLFINBALANCEDT = null;

	public BLALACCOUNT_INFO() {}

	public BLALACCOUNT_INFO(XmlElement root) {
		fromXml(root);
	}

	public String getBLALID()	{
		return _BLALID;
	}

	public void setBLALID(String newValue) {
		_BLALID = newValue;
	}

	public String getBLDCTYPE()	{
		return _BLDCTYPE;
	}

	public void setBLDCTYPE(String newValue) {
		_BLDCTYPE = newValue;
	}

	public String getBLALNAME()	{
		return _BLALNAME;
	}

	public void setBLALNAME(String newValue) {
		_BLALNAME = newValue;
	}

	public String getBLFINBALANCE()	{
		return _BLFINBALANCE;
	}

	public void setBLFINBALANCE(String newValue) {
		_BLFINBALANCE = newValue;
	}

	public String getBLALDESCRIPTION()	{
		return _BLALDESCRIPTION;
	}

	public void setBLALDESCRIPTION(String newValue) {
		_BLALDESCRIPTION = newValue;
	}

	public String getBLFINBALANCEDT()	{
		return _BLFINBALANCEDT;
	}

	public void setBLFINBALANCEDT(String newValue) {
		_BLFINBALANCEDT = newValue;
	}

	public String getXmlTagName() {
		return "BL.AL.ACCOUNT_INFO";
	}

	public static String getClassXmlTagName() {
		return "BL.AL.ACCOUNT_INFO";
	}

	/**
	 * Always true: no field is required or checked, so an object with every field null passes.
	 */
	public boolean isValid() {
		return true;
	}

	/**
	 * Accepts the element or a parent holding it. If neither is found, all six fields keep their
	 * earlier values; a match overwrites every one of them.
	 */
	public void fromXml(XmlElement xml)	{
		if( xml == null )
			return;
		if( !"BL.AL.ACCOUNT_INFO".equals(xml.getName()) ) {
			xml = xml.getSubElement( "BL.AL.ACCOUNT_INFO" );
			if( xml == null )
				return;
		}
		setBLALID( xml.getData( "BL.AL.ID" ) );
		setBLDCTYPE( xml.getData( "BL.DC.TYPE" ) );
		setBLALNAME( xml.getData( "BL.AL.NAME" ) );
		setBLFINBALANCE( xml.getData( "BL.FIN.BALANCE" ) );
		setBLALDESCRIPTION( xml.getData( "BL.AL.DESCRIPTION" ) );
		setBLFINBALANCEDT( xml.getData( "BL.FIN.BALANCEDT" ) );
	}

	/**
	 * A plain stream is wrapped in a FormattedOutputStream, so the indent calls in the
	 * two-argument toXml take effect; that method would otherwise wrap it in a RawOutputStream.
	 */
	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		if( stream instanceof XmlOutputStream )
			toXml(stream, embed_files);
		else
		{
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}

	public void toXml(OutputStream stream, boolean embed_files)
	{
		XmlOutputStream out = null;

		if( stream instanceof XmlOutputStream )
			out = (XmlOutputStream)stream;
		else
			out = new RawOutputStream(stream);

		out.writeStartTag("BL.AL.ACCOUNT_INFO", false);
		// Only a FormattedOutputStream is indented, and the decrement before the end tag must
		// balance this call.
		if( out instanceof FormattedOutputStream )
			((FormattedOutputStream)out).incrementIndent();
		out.write("BL.AL.ID", getBLALID());
		out.write("BL.DC.TYPE", getBLDCTYPE());
		out.write("BL.AL.NAME", getBLALNAME());
		out.write("BL.FIN.BALANCE", getBLFINBALANCE());
		out.write("BL.AL.DESCRIPTION", getBLALDESCRIPTION());
		out.write("BL.FIN.BALANCEDT", getBLFINBALANCEDT());
		if( out instanceof FormattedOutputStream )
			((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag("BL.AL.ACCOUNT_INFO");
	}
}
