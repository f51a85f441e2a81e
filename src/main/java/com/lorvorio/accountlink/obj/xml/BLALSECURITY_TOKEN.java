/*
 * Holds the text of a BL.AL.SECURITY_TOKEN XML element, which it reads from and writes to a child
 * named PCDATA. Building from an XmlElement sets the field to null and then runs fromXml, so a
 * missing element leaves it null.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLALSECURITY_TOKEN implements XmlObject
{

	protected String _PCDATA;

public BLALSECURITY_TOKEN()
{
_PCDATA = null;

}

public BLALSECURITY_TOKEN(XmlElement root)
{
_PCDATA = null;

fromXml(root);
}

public String getPCDATA()
{
return _PCDATA;
}

public void setPCDATA(String newValue)
{
_PCDATA = newValue;
}

/**
 * The instance tag name comes from the static one, so both always return the same tag.
 */
public String getXmlTagName() {return getClassXmlTagName();}
public static String getClassXmlTagName() {return "BL.AL.SECURITY_TOKEN";}

public boolean isValid()
{
return true;
}

public void fromXml(XmlElement xml)
{
if (xml == null) return;
// A differently named element is searched for a BL.AL.SECURITY_TOKEN child; if there is none,
// nothing is changed.
if (!"BL.AL.SECURITY_TOKEN".equals(xml.getName()))
{
xml = xml.getSubElement("BL.AL.SECURITY_TOKEN");
if (xml == null) return;
}

setPCDATA(xml.getData("PCDATA"));
}

/**
 * Wrapping a plain stream in FormattedOutputStream means the two-argument toXml uses that stream
 * directly and applies its indent steps.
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

out.writeStartTag("BL.AL.SECURITY_TOKEN",false);
if (out instanceof FormattedOutputStream)
((FormattedOutputStream)out).incrementIndent();
out.write("PCDATA",getPCDATA());
if (out instanceof FormattedOutputStream)
((FormattedOutputStream)out).decrementIndent();
out.writeEndTag("BL.AL.SECURITY_TOKEN");
}


}
