/*
 * Converts a BL.SO.GRANT XML element to and from an object holding twelve string fields, one per
 * named child element. fromXml finds the element, either the one given or a child of that name,
 * and copies each child's text into its field through the setters. toXml writes the same children
 * back in a fixed order under a BL.SO.GRANT start and end tag. It reuses any XmlOutputStream it is
 * given and otherwise wraps the stream, so the object can be nested inside a parent's output.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.XmlObject;

public class BLSOGRANT implements XmlObject {
  /**
   * Every value, including those whose tags name dates, prices and counts, is kept as the raw
   * element text; nothing here parses or checks its format.
   */
  protected java.lang.String _BLSOGRANTNUMBER = null;
  protected java.lang.String _BLSOGRANTDATE = null;
  protected java.lang.String _BLSONETVALUEOFVESTEDOPTN = null;
  protected java.lang.String _BLSOTYPEOFEXERCISE = null;
  protected java.lang.String _BLSOEXPIRATIONDATE = null;
  protected java.lang.String _BLSOOPTIONSVESTED = null;
  protected java.lang.String _BLSOSTRIKEPRICE = null;
  protected java.lang.String _BLSOVESTINGSCHEDULE = null;
  protected java.lang.String _BLSOOPTIONSOUTSTANDING = null;
  protected java.lang.String _BLSONUMBEROFSHARESGRANTED = null;
  protected java.lang.String _BLSOTOTALSHARESEXERCISED = null;
  protected java.lang.String _BLSOGRANTTYPE = null;
  public BLSOGRANT() {
  }
  public BLSOGRANT(com.lanrilin.xml.XmlElement xml) {
    fromXml(xml);
  }
  public java.lang.String getBLSOGRANTNUMBER() {
    return(_BLSOGRANTNUMBER);
  }
  public void setBLSOGRANTNUMBER(java.lang.String new_value) {
    _BLSOGRANTNUMBER = new_value;
  }
  public java.lang.String getBLSOGRANTDATE() {
    return(_BLSOGRANTDATE);
  }
  public void setBLSOGRANTDATE(java.lang.String new_value) {
    _BLSOGRANTDATE = new_value;
  }
  public java.lang.String getBLSONETVALUEOFVESTEDOPTN() {
    return(_BLSONETVALUEOFVESTEDOPTN);
  }
  public void setBLSONETVALUEOFVESTEDOPTN(java.lang.String new_value) {
    _BLSONETVALUEOFVESTEDOPTN = new_value;
  }
  public java.lang.String getBLSOTYPEOFEXERCISE() {
    return(_BLSOTYPEOFEXERCISE);
  }
  public void setBLSOTYPEOFEXERCISE(java.lang.String new_value) {
    _BLSOTYPEOFEXERCISE = new_value;
  }
  public java.lang.String getBLSOEXPIRATIONDATE() {
    return(_BLSOEXPIRATIONDATE);
  }
  public void setBLSOEXPIRATIONDATE(java.lang.String new_value) {
    _BLSOEXPIRATIONDATE = new_value;
  }
  public java.lang.String getBLSOOPTIONSVESTED() {
    return(_BLSOOPTIONSVESTED);
  }
  public void setBLSOOPTIONSVESTED(java.lang.String new_value) {
    _BLSOOPTIONSVESTED = new_value;
  }
  public java.lang.String getBLSOSTRIKEPRICE() {
    return(_BLSOSTRIKEPRICE);
  }
  public void setBLSOSTRIKEPRICE(java.lang.String new_value) {
    _BLSOSTRIKEPRICE = new_value;
  }
  public java.lang.String getBLSOVESTINGSCHEDULE() {
    return(_BLSOVESTINGSCHEDULE);
  }
  public void setBLSOVESTINGSCHEDULE(java.lang.String new_value) {
    _BLSOVESTINGSCHEDULE = new_value;
  }
  public java.lang.String getBLSOOPTIONSOUTSTANDING() {
    return(_BLSOOPTIONSOUTSTANDING);
  }
  public void setBLSOOPTIONSOUTSTANDING(java.lang.String new_value) {
    _BLSOOPTIONSOUTSTANDING = new_value;
  }
  public java.lang.String getBLSONUMBEROFSHARESGRANTED() {
    return(_BLSONUMBEROFSHARESGRANTED);
  }
  public void setBLSONUMBEROFSHARESGRANTED(java.lang.String new_value) {
    _BLSONUMBEROFSHARESGRANTED = new_value;
  }
  public java.lang.String getBLSOTOTALSHARESEXERCISED() {
    return(_BLSOTOTALSHARESEXERCISED);
  }
  public void setBLSOTOTALSHARESEXERCISED(java.lang.String new_value) {
    _BLSOTOTALSHARESEXERCISED = new_value;
  }
  public java.lang.String getBLSOGRANTTYPE() {
    return(_BLSOGRANTTYPE);
  }
  public void setBLSOGRANTTYPE(java.lang.String new_value) {
    _BLSOGRANTTYPE = new_value;
  }
  public java.lang.String getXmlTagName() {
    return("BL.SO.GRANT");
  }
  public static java.lang.String getClassXmlTagName() {
    return("BL.SO.GRANT");
  }
  /**
   * Returns true whatever the fields hold, since no field is checked.
   */
  public boolean isValid() {
    return(true);
  }
  public void fromXml(com.lanrilin.xml.XmlElement xml) {
    if (xml == null)
      return;
    // When the element passed in is a parent rather than the grant itself, its BL.SO.GRANT child
    // is used; if there is none the method returns early and every field keeps its earlier value.
    if (!"BL.SO.GRANT".equals(xml.getName())) {
      xml = xml.getSubElement("BL.SO.GRANT");
      if (xml == null)
        return;
    }
    // All twelve fields are reassigned once the element is found, so a reused instance keeps none
    // of its earlier values; each child is fetched by tag name, so their order in the input does
    // not matter.
    setBLSOGRANTNUMBER(xml.getData("BL.SO.GRANTNUMBER"));
    setBLSOGRANTDATE(xml.getData("BL.SO.GRANTDATE"));
    setBLSONETVALUEOFVESTEDOPTN(xml.getData("BL.SO.NETVALUEOFVESTEDOPTN"));
    setBLSOTYPEOFEXERCISE(xml.getData("BL.SO.TYPEOFEXERCISE"));
    setBLSOEXPIRATIONDATE(xml.getData("BL.SO.EXPIRATIONDATE"));
    setBLSOOPTIONSVESTED(xml.getData("BL.SO.OPTIONSVESTED"));
    setBLSOSTRIKEPRICE(xml.getData("BL.SO.STRIKEPRICE"));
    setBLSOVESTINGSCHEDULE(xml.getData("BL.SO.VESTINGSCHEDULE"));
    setBLSOOPTIONSOUTSTANDING(xml.getData("BL.SO.OPTIONSOUTSTANDING"));
    setBLSONUMBEROFSHARESGRANTED(xml.getData("BL.SO.NUMBEROFSHARESGRANTED"));
    setBLSOTOTALSHARESEXERCISED(xml.getData("BL.SO.TOTALSHARESEXERCISED"));
    setBLSOGRANTTYPE(xml.getData("BL.SO.GRANTTYPE"));
  }
  /**
   * A stream that is already an XmlOutputStream goes straight to the two-argument overload; any
   * other stream is wrapped in a FormattedOutputStream first, giving indented output instead of
   * the raw output the other overload would choose.
   */
  public void toXml(java.io.OutputStream out, java.lang.String indent_str, boolean embed_files) {
    if (out instanceof com.lanrilin.xml.XmlOutputStream)
      toXml(out, embed_files);
    else {
      com.lanrilin.xml.XmlOutputStream xout = new com.lanrilin.xml.FormattedOutputStream(out);
      toXml(xout, embed_files);
    }
  }
  /**
   * Reusing a given XmlOutputStream lets a parent object write this grant into its own stream with
   * the parent's current indent; only a plain stream gets a new RawOutputStream.
   */
  public void toXml(java.io.OutputStream out, boolean embed_files) {
    com.lanrilin.xml.XmlOutputStream xout = null;
    if (out instanceof com.lanrilin.xml.XmlOutputStream)
      xout = (com.lanrilin.xml.XmlOutputStream)out;
    else
      xout = new com.lanrilin.xml.RawOutputStream(out);
    xout.writeStartTag("BL.SO.GRANT", false);
    if (xout instanceof com.lanrilin.xml.FormattedOutputStream) {
      com.lanrilin.xml.FormattedOutputStream fxout = (com.lanrilin.xml.FormattedOutputStream)xout;
      fxout.incrementIndent();
    }
    // Children are written in this fixed order whatever order they were read in, and these tag
    // strings must match the ones fromXml looks up, so changing one requires changing the other.
    xout.write("BL.SO.GRANTNUMBER", getBLSOGRANTNUMBER());
    xout.write("BL.SO.GRANTDATE", getBLSOGRANTDATE());
    xout.write("BL.SO.NETVALUEOFVESTEDOPTN", getBLSONETVALUEOFVESTEDOPTN());
    xout.write("BL.SO.TYPEOFEXERCISE", getBLSOTYPEOFEXERCISE());
    xout.write("BL.SO.EXPIRATIONDATE", getBLSOEXPIRATIONDATE());
    xout.write("BL.SO.OPTIONSVESTED", getBLSOOPTIONSVESTED());
    xout.write("BL.SO.STRIKEPRICE", getBLSOSTRIKEPRICE());
    xout.write("BL.SO.VESTINGSCHEDULE", getBLSOVESTINGSCHEDULE());
    xout.write("BL.SO.OPTIONSOUTSTANDING", getBLSOOPTIONSOUTSTANDING());
    xout.write("BL.SO.NUMBEROFSHARESGRANTED", getBLSONUMBEROFSHARESGRANTED());
    xout.write("BL.SO.TOTALSHARESEXERCISED", getBLSOTOTALSHARESEXERCISED());
    xout.write("BL.SO.GRANTTYPE", getBLSOGRANTTYPE());
    // Lowering the indent before the end tag undoes the increase above, so the indent is back at
    // the caller's level when this method returns.
    if (xout instanceof com.lanrilin.xml.FormattedOutputStream) {
      com.lanrilin.xml.FormattedOutputStream fxout = (com.lanrilin.xml.FormattedOutputStream)xout;
      fxout.decrementIndent();
    }
    xout.writeEndTag("BL.SO.GRANT");
  }
}
