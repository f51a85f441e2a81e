/*
 * Maps a BLNF.USERINFOTRNRS XML element to and from four fields: two text values, TRNUID and
 * CLTCOOKIE, and two nested objects, STATUS and BLNFUSERINFORS. fromXml first finds the element.
 * It copies the text children through the String setters. It then hands the same element to the
 * XmlElement setters, which each find their own child and build it through ObjectFactory. toXml
 * writes the fields back in the order TRNUID, STATUS, CLTCOOKIE, BLNFUSERINFORS between matching
 * start and end tags, so that order fixes the child order of the output.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLNFUSERINFOTRNRS implements XmlObject
{
  protected String _TRNUID = null;
  protected STATUS _STATUS = null;
  protected String _CLTCOOKIE = null;
  protected BLNFUSERINFORS _BLNFUSERINFORS = null;

  public BLNFUSERINFOTRNRS()
  {
  }

  public BLNFUSERINFOTRNRS(XmlElement e)
  {
    fromXml(e);
  }

  
  public String getTRNUID()
  {
    return _TRNUID;
  }

  public void setTRNUID(String v)
  {
    _TRNUID = v; 
  }

  public STATUS getSTATUS()
  {
    return _STATUS;
  }

  public void setSTATUS(STATUS v)
  {
    _STATUS = v;
  }

  /**
   * Accepts either the STATUS element itself or a parent that holds it. If neither yields one, the
   * field is cleared to null, so re-reading into an existing object drops a previous STATUS. The
   * element found goes to ObjectFactory and the result is cast, so the factory must return a
   * STATUS for it or the cast throws.
   */
  public void setSTATUS(XmlElement e)
  {
    if (e == null) {
      _STATUS = null;
      return;
    }

    if (!"STATUS".equals(e.getName())) {
      e = e.getSubElement("STATUS");
      if (e == null) {
        _STATUS = null;
        return;
      }
    }
  if (e == null) {
      _STATUS = null;
  } else {
      _STATUS = (STATUS)ObjectFactory.createObject(e);
    }
  }
  
  public String getCLTCOOKIE()
  {
    return _CLTCOOKIE;
  }

  public void setCLTCOOKIE(String v)
  {
    _CLTCOOKIE = v; 
  }

  public BLNFUSERINFORS getBLNFUSERINFORS()
  {
    return _BLNFUSERINFORS;
  }

  public void setBLNFUSERINFORS(BLNFUSERINFORS v)
  {
    _BLNFUSERINFORS = v;
  }

  /**
   * Same lookup as setSTATUS, but for the BLNF.USERINFORS child; the tag contains a dot that the
   * field and method names lack.
   */
  public void setBLNFUSERINFORS(XmlElement e)
  {
    if (e == null) {
      _BLNFUSERINFORS = null;
      return;
    }

    if (!"BLNF.USERINFORS".equals(e.getName())) {
      e = e.getSubElement("BLNF.USERINFORS");
      if (e == null) {
        _BLNFUSERINFORS = null;
        return;
      }
    }
  if (e == null) {
      _BLNFUSERINFORS = null;
  } else {
      _BLNFUSERINFORS = (BLNFUSERINFORS)ObjectFactory.createObject(e);
    }
  }

  public String getXmlTagName() { return "BLNF.USERINFOTRNRS";};
  public static String getClassXmlTagName() { return "BLNF.USERINFOTRNRS";};
  /**
   * Performs no checks, so an object with every field null still reports itself valid.
   */
  public boolean isValid() { return true;};
  public void fromXml(XmlElement e)
  {
    if (e == null) return;
    // If e is not the transaction element itself, it is looked up as a child; when it is absent
    // the method returns and leaves every field untouched.
    if (!"BLNF.USERINFOTRNRS".equals(e.getName())) {
      e = e.getSubElement("BLNF.USERINFOTRNRS");
      if (e == null) return;
    }


    setTRNUID(e.getData("TRNUID"));
    // The whole transaction element is passed here, not the STATUS child, because setSTATUS does
    // its own child lookup.
    setSTATUS(e);
    setCLTCOOKIE(e.getData("CLTCOOKIE"));
    setBLNFUSERINFORS(e);
  }
  
  public void toXml(OutputStream os, String enc, boolean writeFiles)
  {
      // Plain streams are wrapped in a FormattedOutputStream before delegating, whereas calling
      // the two-argument toXml directly with a plain stream gets a RawOutputStream.
      if (!(os instanceof XmlOutputStream)) {
	  XmlOutputStream xmlOut = new FormattedOutputStream(os);
	  toXml(xmlOut, writeFiles);
      } else {
	  toXml(os, writeFiles);
      }
  }
  public void toXml(OutputStream os, boolean writeFiles)
  {
      XmlOutputStream xmlOut = null;
      if (os instanceof XmlOutputStream) {
	  xmlOut = (XmlOutputStream)os;
      } else {
	  xmlOut = new RawOutputStream(os);
      }
      xmlOut.writeStartTag("BLNF.USERINFOTRNRS", false);
      // Indentation is raised only for formatted output and lowered again before the end tag; the
      // two calls must stay paired or later siblings are written at the wrong depth.
      if (xmlOut instanceof FormattedOutputStream) {
      ((FormattedOutputStream)xmlOut).incrementIndent();
     }
     
    xmlOut.write("TRNUID", getTRNUID());
      
      // instanceof is false for null, so an unset STATUS writes nothing here, while the text
      // fields on either side are passed to write even when null.
      if ((getSTATUS()) instanceof XmlObject) {
          xmlOut.write(null,getSTATUS(), writeFiles);
      }
    xmlOut.write("CLTCOOKIE", getCLTCOOKIE());
      
      if ((getBLNFUSERINFORS()) instanceof XmlObject) {
          xmlOut.write(null,getBLNFUSERINFORS(), writeFiles);
      }

      if (xmlOut instanceof FormattedOutputStream) {
	  ((FormattedOutputStream)xmlOut).decrementIndent();
      }
      xmlOut.writeEndTag("BLNF.USERINFOTRNRS");
  }
  
}
