/*
 * Converts a BL.AL.SPONSOR XML element into its BL.AL.ID and BL.AL.NAME string values and writes
 * them back out under the same tag names. The XmlElement constructor clears both fields and then
 * calls fromXml to parse them, and toXml emits the two children in the same order.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLALSPONSOR implements XmlObject
{

	protected String _BLALID;
	protected String _BLALNAME;

public BLALSPONSOR()
{
_BLALID = null;
_BLALNAME = null;

}

/**
 * Both fields start as null, so a null root, or one without BL.AL.SPONSOR, yields an object whose
 * two values are both null.
 */
public BLALSPONSOR(XmlElement root)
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
public static String getClassXmlTagName() {return "BL.AL.SPONSOR";}

public boolean isValid()
{
return true;
}

public void fromXml(XmlElement xml)
{
if (xml == null) return;
// Any other element is treated as a parent and replaced by its BL.AL.SPONSOR child.
if (!"BL.AL.SPONSOR".equals(xml.getName()))
{
xml = xml.getSubElement("BL.AL.SPONSOR");
if (xml == null) return;
}

setBLALID(xml.getData("BL.AL.ID"));
setBLALNAME(xml.getData("BL.AL.NAME"));
}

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

/**
 * A non-XML stream is wrapped in RawOutputStream, so output through this overload alone carries no
 * indent steps.
 */
public void toXml(OutputStream stream,boolean embed_files)
{
XmlOutputStream out=null;
if (stream instanceof XmlOutputStream)
out = (XmlOutputStream)stream;
else
out = new RawOutputStream(stream);

out.writeStartTag("BL.AL.SPONSOR",false);
if (out instanceof FormattedOutputStream)
((FormattedOutputStream)out).incrementIndent();
out.write("BL.AL.ID",getBLALID());
out.write("BL.AL.NAME",getBLALNAME());
if (out instanceof FormattedOutputStream)
((FormattedOutputStream)out).decrementIndent();
out.writeEndTag("BL.AL.SPONSOR");
}


}
