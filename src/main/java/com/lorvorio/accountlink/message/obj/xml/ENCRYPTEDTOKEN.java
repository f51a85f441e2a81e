/*
 * Maps an ENCRYPTEDTOKEN XML element to three string fields and back. fromXml fills the fields
 * from the element's SESSIONKEY, BL.AL.TARGETID and FUNCTYPE children, and toXml writes them in
 * that same order between ENCRYPTEDTOKEN tags, so reading and then writing keeps the child order.
 * The message ObjectFactory binds the ENCRYPTEDTOKEN tag to this class.
 */
package com.lorvorio.accountlink.message.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class ENCRYPTEDTOKEN implements XmlObject
{

	protected String _SESSIONKEY = null;
	/**
	 * Read from and written to the child tag BL.AL.TARGETID, which has dots that the field name
	 * drops.
	 */
	protected String _BLALTARGETID = null;
	protected String _FUNCTYPE = null;

	public ENCRYPTEDTOKEN() {}

	public ENCRYPTEDTOKEN(XmlElement root) {
		fromXml(root);
	}

	public String getSESSIONKEY()	{
		return _SESSIONKEY;
	}

	public void setSESSIONKEY(String newValue) {
		_SESSIONKEY = newValue;
	}

	public String getBLALTARGETID()	{
		return _BLALTARGETID;
	}

	public void setBLALTARGETID(String newValue) {
		_BLALTARGETID = newValue;
	}

	public String getFUNCTYPE()	{
		return _FUNCTYPE;
	}

	public void setFUNCTYPE(String newValue) {
		_FUNCTYPE = newValue;
	}

	public String getXmlTagName() {
		return "ENCRYPTEDTOKEN";
	}

	public static String getClassXmlTagName() {
		return "ENCRYPTEDTOKEN";
	}

	public boolean isValid() {
		return true;
	}

	/**
	 * Accepts either the ENCRYPTEDTOKEN element itself or a parent that holds it; with neither, it
	 * returns and all three fields keep their earlier values.
	 */
	public void fromXml(XmlElement xml)	{
		if( xml == null )
			return;
		if( !"ENCRYPTEDTOKEN".equals(xml.getName()) ) {
			xml = xml.getSubElement( "ENCRYPTEDTOKEN" );
			if( xml == null )
				return;
		}
		setSESSIONKEY( xml.getData( "SESSIONKEY" ) );
		setBLALTARGETID( xml.getData( "BL.AL.TARGETID" ) );
		setFUNCTYPE( xml.getData( "FUNCTYPE" ) );
	}

	/**
	 * A plain stream is wrapped in a FormattedOutputStream here, while the two-argument toXml
	 * wraps one in a RawOutputStream.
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

		out.writeStartTag("ENCRYPTEDTOKEN", false);
		// Indentation is tracked only by a FormattedOutputStream, and the decrement before the end
		// tag must stay paired with this increment.
		if( out instanceof FormattedOutputStream )
			((FormattedOutputStream)out).incrementIndent();
		out.write("SESSIONKEY", getSESSIONKEY());
		out.write("BL.AL.TARGETID", getBLALTARGETID());
		out.write("FUNCTYPE", getFUNCTYPE());
		if( out instanceof FormattedOutputStream )
			((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag("ENCRYPTEDTOKEN");
	}
}
