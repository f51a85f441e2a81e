/*
 * Converts a BL.AL.RECORD_KEEPER XML element, holding BL.AL.ID and BL.AL.NAME values, into two
 * string fields and back. The XmlElement constructor clears both fields and then calls fromXml,
 * and toXml writes the two children in the same order fromXml reads them.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLALRECORD_KEEPER implements XmlObject
{

	protected String _BLALID;
	protected String _BLALNAME;

public BLALRECORD_KEEPER()
{
_BLALID = null;
_BLALNAME = null;

}

public BLALRECORD_KEEPER(XmlElement root)
{
_BLALID = null;
_BLALNAME = null;

fromXml(root);
}

public String getBLALID()
{
return _BLALID;
}

public void setBLALID(String newValue)
{
_BLALID = newValue;
}
public String getBLALNAME()
{
return _BLALNAME;
}

public void setBLALNAME(String newValue)
{
_BLALNAME = newValue;
}

public String getXmlTagName() {return getClassXmlTagName();}
public static String getClassXmlTagName() {return "BL.AL.RECORD_KEEPER";}

public boolean isValid()
{
return true;
}

public void fromXml(XmlElement xml)
{
if (xml == null) return;
// The argument may be the element itself or its parent; if the parent has no such child, the
// fields keep whatever values they already had.
if (!"BL.AL.RECORD_KEEPER".equals(xml.getName()))
{
xml = xml.getSubElement("BL.AL.RECORD_KEEPER");
if (xml == null) return;
}

setBLALID(xml.getData("BL.AL.ID"));
setBLALNAME(xml.getData("BL.AL.NAME"));
}

/**
 * A plain stream is wrapped in FormattedOutputStream here, so the two-argument overload reuses it
 * instead of making a RawOutputStream.
 */
public void toXml(OutputStream stream,String indent,boolean embed_files)
{
if (stream instanceof XmlOutputStream)
toXml(stream,embed_files);
else
{
XmlOutputStream out = new FormattedOutputStream(stream);
toXml(out,embed_files);
}
}

public void toXml(OutputStream stream,boolean embed_files)
{
XmlOutputStream out=null;
if (stream instanceof XmlOutputStream)
out = (XmlOutputStream)stream;
else
out = new RawOutputStream(stream);

out.writeStartTag("BL.AL.RECORD_KEEPER",false);
// Indentation changes only on a formatted stream, and each increment is undone before the end tag.
if (out instanceof FormattedOutputStream)
((FormattedOutputStream)out).incrementIndent();
out.write("BL.AL.ID",getBLALID());
out.write("BL.AL.NAME",getBLALNAME());
if (out instanceof FormattedOutputStream)
((FormattedOutputStream)out).decrementIndent();
out.writeEndTag("BL.AL.RECORD_KEEPER");
}


}
