/*
 * Maps a BL.DB.COMPONSATION XML element to five fields and back; its string children are
 * BL.DB.PROJECTION and its MAX, MIN, OVERRIDE and INCREMENT variants. Reading runs through
 * fromXml, which the XmlElement constructor calls once all the fields are null. Writing runs
 * through toXml, which lists the children in the same order. Values are stored as given, with no
 * numeric conversion and no check that the min does not exceed the max.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLDBCOMPONSATION implements XmlObject
{

	protected String _BLDBPROJECTION;
	protected String _BLDBPROJECTIONMAX;
	protected String _BLDBPROJECTIONMIN;
	protected String _BLDBPROJECTIONOVERRIDE;
	protected String _BLDBPROJECTIONINCREMENT;

public BLDBCOMPONSATION()
{
_BLDBPROJECTION = null;
_BLDBPROJECTIONMAX = null;
_BLDBPROJECTIONMIN = null;
_BLDBPROJECTIONOVERRIDE = null;
_BLDBPROJECTIONINCREMENT = null;

}

/**
 * A null root, or one without a BL.DB.COMPONSATION element, leaves all five fields null.
 */
public BLDBCOMPONSATION(XmlElement root)
{
_BLDBPROJECTION = null;
_BLDBPROJECTIONMAX = null;
_BLDBPROJECTIONMIN = null;
_BLDBPROJECTIONOVERRIDE = null;
_BLDBPROJECTIONINCREMENT = null;

fromXml(root);
}

public String getBLDBPROJECTION()
{
return _BLDBPROJECTION;
}

public void setBLDBPROJECTION(String newValue)
{
_BLDBPROJECTION = newValue;
}
public String getBLDBPROJECTIONMAX()
{
return _BLDBPROJECTIONMAX;
}

public void setBLDBPROJECTIONMAX(String newValue)
{
_BLDBPROJECTIONMAX = newValue;
}
public String getBLDBPROJECTIONMIN()
{
return _BLDBPROJECTIONMIN;
}

public void setBLDBPROJECTIONMIN(String newValue)
{
_BLDBPROJECTIONMIN = newValue;
}
public String getBLDBPROJECTIONOVERRIDE()
{
return _BLDBPROJECTIONOVERRIDE;
}

public void setBLDBPROJECTIONOVERRIDE(String newValue)
{
_BLDBPROJECTIONOVERRIDE = newValue;
}
public String getBLDBPROJECTIONINCREMENT()
{
return _BLDBPROJECTIONINCREMENT;
}

public void setBLDBPROJECTIONINCREMENT(String newValue)
{
_BLDBPROJECTIONINCREMENT = newValue;
}

public String getXmlTagName() {return getClassXmlTagName();}
public static String getClassXmlTagName() {return "BL.DB.COMPONSATION";}

/**
 * No field is inspected, so this returns true even when every value is null.
 */
public boolean isValid()
{
return true;
}

public void fromXml(XmlElement xml)
{
if (xml == null) return;
// Tag names are compared with equals, which is case-sensitive; a differently named element is
// treated as a parent and searched for the child.
if (!"BL.DB.COMPONSATION".equals(xml.getName()))
{
xml = xml.getSubElement("BL.DB.COMPONSATION");
if (xml == null) return;
}

setBLDBPROJECTION(xml.getData("BL.DB.PROJECTION"));
setBLDBPROJECTIONMAX(xml.getData("BL.DB.PROJECTIONMAX"));
setBLDBPROJECTIONMIN(xml.getData("BL.DB.PROJECTIONMIN"));
setBLDBPROJECTIONOVERRIDE(xml.getData("BL.DB.PROJECTIONOVERRIDE"));
setBLDBPROJECTIONINCREMENT(xml.getData("BL.DB.PROJECTIONINCREMENT"));
}

/**
 * Non-XML streams get a FormattedOutputStream; streams that are already an XmlOutputStream pass
 * through unchanged, whatever their subclass.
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

// The children go out in a fixed order between the start and end tags. The indent is raised and
// then restored only when the stream is formatted, so raw output has no indent calls.
out.writeStartTag("BL.DB.COMPONSATION",false);
if (out instanceof FormattedOutputStream)
((FormattedOutputStream)out).incrementIndent();
out.write("BL.DB.PROJECTION",getBLDBPROJECTION());
out.write("BL.DB.PROJECTIONMAX",getBLDBPROJECTIONMAX());
out.write("BL.DB.PROJECTIONMIN",getBLDBPROJECTIONMIN());
out.write("BL.DB.PROJECTIONOVERRIDE",getBLDBPROJECTIONOVERRIDE());
out.write("BL.DB.PROJECTIONINCREMENT",getBLDBPROJECTIONINCREMENT());
if (out instanceof FormattedOutputStream)
((FormattedOutputStream)out).decrementIndent();
out.writeEndTag("BL.DB.COMPONSATION");
}


}
