/*
 * Holds a payee's name, up to three address lines, city, state, postal code, country and phone as
 * plain strings, filled from and written back to a PAYEE XML element. fromXml reads each text
 * child into its field, and toXml writes them in the same fixed order inside PAYEE tags. No field
 * is parsed or checked, and isValid always returns true.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class PAYEE  implements XmlObject 
{

  protected String _NAME = null;
  protected String _ADDR1 = null;
  protected String _ADDR2 = null;
  protected String _ADDR3 = null;
  protected String _CITY = null;
  protected String _STATE = null;
  protected String _POSTALCODE = null;
  protected String _COUNTRY = null;
  protected String _PHONE = null;

  public PAYEE() 
  {
    }

  public PAYEE(XmlElement root) 
  {
    // Fields are parsed during construction. An element that neither is PAYEE nor has a PAYEE
    // child leaves them all null.
    fromXml(root);
  }

  public String getNAME() 
  {
    return _NAME;
  }

  public void setNAME(String newValue) 
  {
    _NAME = newValue;
  }

  public String getADDR1() 
  {
    return _ADDR1;
  }

  public void setADDR1(String newValue) 
  {
    _ADDR1 = newValue;
  }

  public String getADDR2() 
  {
    return _ADDR2;
  }

  public void setADDR2(String newValue) 
  {
    _ADDR2 = newValue;
  }

  public String getADDR3() 
  {
    return _ADDR3;
  }

  public void setADDR3(String newValue) 
  {
    _ADDR3 = newValue;
  }

  public String getCITY() 
  {
    return _CITY;
  }

  public void setCITY(String newValue) 
  {
    _CITY = newValue;
  }

  public String getSTATE() 
  {
    return _STATE;
  }

  public void setSTATE(String newValue) 
  {
    _STATE = newValue;
  }

  public String getPOSTALCODE() 
  {
    return _POSTALCODE;
  }

  public void setPOSTALCODE(String newValue) 
  {
    _POSTALCODE = newValue;
  }

  public String getCOUNTRY() 
  {
    return _COUNTRY;
  }

  public void setCOUNTRY(String newValue) 
  {
    _COUNTRY = newValue;
  }

  public String getPHONE() 
  {
    return _PHONE;
  }

  public void setPHONE(String newValue) 
  {
    _PHONE = newValue;
  }

  public String getXmlTagName() 
  {
    return "PAYEE";
  }

  public static String getClassXmlTagName() 
  {
    return "PAYEE";
  }

  public boolean isValid() 
  {
    return true;
  }

  public void fromXml(XmlElement xml) 
  {

    if (xml == null) 
    {
      return;
    }

    // Accepts the PAYEE element itself or a parent holding one. With neither, the method returns
    // and keeps the current values.
    if (!"PAYEE".equals(xml.getName())) 
    {
      xml = xml.getSubElement("PAYEE");
      if (xml == null) 
      {
        return;
      }
    }

    // Each setter overwrites its field with what getData returns. Parsing a second element
    // therefore replaces values from the first, even for children the second element lacks.
    setNAME(xml.getData("NAME"));

    setADDR1(xml.getData("ADDR1"));

    setADDR2(xml.getData("ADDR2"));

    setADDR3(xml.getData("ADDR3"));

    setCITY(xml.getData("CITY"));

    setSTATE(xml.getData("STATE"));

    setPOSTALCODE(xml.getData("POSTALCODE"));

    setCOUNTRY(xml.getData("COUNTRY"));

    setPHONE(xml.getData("PHONE"));

  }

  public void toXml(OutputStream stream, String indent, boolean embed_files) 
  {
    // An existing XmlOutputStream is kept so outer indentation continues. A plain stream is
    // wrapped in a FormattedOutputStream.
    if (stream instanceof XmlOutputStream)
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
    if (stream instanceof XmlOutputStream) 
    {
      out = (XmlOutputStream)stream;
    } 
    else 
    {
      // A plain stream passed straight here is written through RawOutputStream instead of the
      // formatted wrapper.
      out = new RawOutputStream(stream);
    }

    out.writeStartTag("PAYEE", false);
    // The indent raised here is lowered before the end tag. Both steps must stay paired, or every
    // element written afterwards shifts.
    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).incrementIndent();
    }

    // The order of these calls sets the element order in the output and matches the read order in
    // fromXml.
    out.write("NAME", getNAME());

    out.write("ADDR1", getADDR1());

    out.write("ADDR2", getADDR2());

    out.write("ADDR3", getADDR3());

    out.write("CITY", getCITY());

    out.write("STATE", getSTATE());

    out.write("POSTALCODE", getPOSTALCODE());

    out.write("COUNTRY", getCOUNTRY());

    out.write("PHONE", getPHONE());

    if (out instanceof FormattedOutputStream)
    {
      ((FormattedOutputStream)out).decrementIndent();
    }

    out.writeEndTag("PAYEE");
  }
}
