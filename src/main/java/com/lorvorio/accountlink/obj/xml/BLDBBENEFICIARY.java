/*
 * Maps a BL.DB.BENEFICIARY XML element with six string children (BL.DB.SSN, TYPE, PERCENTAGE,
 * NAME, RELATIONSHIP and DOB) to six fields and back. fromXml reads each child by its full tag
 * name, and the XmlElement constructor runs it after setting every field to null. toXml writes the
 * children between start and end tags, in the order fromXml reads them. The values stay strings
 * throughout, and no parsing or range check is applied to any of them, the percentage included.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLDBBENEFICIARY implements XmlObject
{

	protected String _BLDBSSN;
	protected String _BLDBTYPE;
	protected String _BLDBPERCENTAGE;
	protected String _BLDBNAME;
	protected String _BLDBRELATIONSHIP;
	protected String _BLDBDOB;

public BLDBBENEFICIARY()
{
_BLDBSSN = null;
_BLDBTYPE = null;
_BLDBPERCENTAGE = null;
_BLDBNAME = null;
_BLDBRELATIONSHIP = null;
_BLDBDOB = null;

}

/**
 * With a null root, or one without a BL.DB.BENEFICIARY element, all six fields stay null.
 */
public BLDBBENEFICIARY(XmlElement root)
{
_BLDBSSN = null;
_BLDBTYPE = null;
_BLDBPERCENTAGE = null;
_BLDBNAME = null;
_BLDBRELATIONSHIP = null;
_BLDBDOB = null;

fromXml(root);
}

public String getBLDBSSN()
{
return _BLDBSSN;
}

public void setBLDBSSN(String newValue)
{
_BLDBSSN = newValue;
}
public String getBLDBTYPE()
{
return _BLDBTYPE;
}

public void setBLDBTYPE(String newValue)
{
_BLDBTYPE = newValue;
}
public String getBLDBPERCENTAGE()
{
return _BLDBPERCENTAGE;
}

public void setBLDBPERCENTAGE(String newValue)
{
_BLDBPERCENTAGE = newValue;
}
public String getBLDBNAME()
{
return _BLDBNAME;
}

public void setBLDBNAME(String newValue)
{
_BLDBNAME = newValue;
}
public String getBLDBRELATIONSHIP()
{
return _BLDBRELATIONSHIP;
}

public void setBLDBRELATIONSHIP(String newValue)
{
_BLDBRELATIONSHIP = newValue;
}
public String getBLDBDOB()
{
return _BLDBDOB;
}

public void setBLDBDOB(String newValue)
{
_BLDBDOB = newValue;
}

public String getXmlTagName() {return getClassXmlTagName();}
public static String getClassXmlTagName() {return "BL.DB.BENEFICIARY";}

/**
 * Returns true regardless of the field contents, so an empty or partly filled beneficiary counts
 * as valid.
 */
public boolean isValid()
{
return true;
}

public void fromXml(XmlElement xml)
{
if (xml == null) return;
// When given a parent, only its BL.DB.BENEFICIARY child is read; if that child is absent, the
// existing field values are left untouched.
if (!"BL.DB.BENEFICIARY".equals(xml.getName()))
{
xml = xml.getSubElement("BL.DB.BENEFICIARY");
if (xml == null) return;
}

setBLDBSSN(xml.getData("BL.DB.SSN"));
setBLDBTYPE(xml.getData("BL.DB.TYPE"));
setBLDBPERCENTAGE(xml.getData("BL.DB.PERCENTAGE"));
setBLDBNAME(xml.getData("BL.DB.NAME"));
setBLDBRELATIONSHIP(xml.getData("BL.DB.RELATIONSHIP"));
setBLDBDOB(xml.getData("BL.DB.DOB"));
}

/**
 * A plain stream is wrapped in FormattedOutputStream, so the delegated call skips its
 * RawOutputStream branch and applies indent steps.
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

out.writeStartTag("BL.DB.BENEFICIARY",false);
// The indent is raised only for a formatted stream and lowered again before the end tag, which
// keeps the nesting balanced.
if (out instanceof FormattedOutputStream)
((FormattedOutputStream)out).incrementIndent();
out.write("BL.DB.SSN",getBLDBSSN());
out.write("BL.DB.TYPE",getBLDBTYPE());
out.write("BL.DB.PERCENTAGE",getBLDBPERCENTAGE());
out.write("BL.DB.NAME",getBLDBNAME());
out.write("BL.DB.RELATIONSHIP",getBLDBRELATIONSHIP());
out.write("BL.DB.DOB",getBLDBDOB());
if (out instanceof FormattedOutputStream)
((FormattedOutputStream)out).decrementIndent();
out.writeEndTag("BL.DB.BENEFICIARY");
}


}
