/*
 * Maps one EXTBANKACCTTO XML element to five string fields and writes them back. fromXml reads
 * each child's text by tag name into its field. toXml writes the fields in the same order inside
 * EXTBANKACCTTO start and end tags, indenting only when the stream is a FormattedOutputStream.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class EXTBANKACCTTO implements XmlObject {

    public EXTBANKACCTTO(){}
    /**
     * A null or non-matching root returns early from fromXml, leaving all five fields at their
     * null initial values.
     */
    public EXTBANKACCTTO(XmlElement root){fromXml(root);}


    //#region BANKNAME
    protected String _BANKNAME = null;
    //#region Accessor Methods - BANKNAME
    public String getBANKNAME(){return _BANKNAME;}
    public void setBANKNAME(String newValue){_BANKNAME = newValue;}
    //#endregion
    //#endregion
    //#region BANKBRANCH
    protected String _BANKBRANCH = null;
    //#region Accessor Methods - BANKBRANCH
    public String getBANKBRANCH(){return _BANKBRANCH;}
    public void setBANKBRANCH(String newValue){_BANKBRANCH = newValue;}
    //#endregion
    //#endregion
    //#region BANKCITY
    protected String _BANKCITY = null;
    //#region Accessor Methods - BANKCITY
    public String getBANKCITY(){return _BANKCITY;}
    public void setBANKCITY(String newValue){_BANKCITY = newValue;}
    //#endregion
    //#endregion
    //#region BANKPOSTALCODE
    protected String _BANKPOSTALCODE = null;
    //#region Accessor Methods - BANKPOSTALCODE
    public String getBANKPOSTALCODE(){return _BANKPOSTALCODE;}
    public void setBANKPOSTALCODE(String newValue){_BANKPOSTALCODE = newValue;}
    //#endregion
    //#endregion
    //#region CHEPTTACCTID
    protected String _CHEPTTACCTID = null;
    //#region Accessor Methods - CHEPTTACCTID
    public String getCHEPTTACCTID(){return _CHEPTTACCTID;}
    public void setCHEPTTACCTID(String newValue){_CHEPTTACCTID = newValue;}
    //#endregion
    //#endregion

    //#region General Methods
        
    public String getXmlTagName(){ return "EXTBANKACCTTO"; }
    public static String getClassXmlTagName(){ return "EXTBANKACCTTO"; }
    public boolean isValid(){ return true; }
    //#endregion
    
    public void fromXml(XmlElement xml)
    {
        XmlElement actual_xml;
        
        if (xml == null) return;
        // The argument may be the EXTBANKACCTTO element or a parent holding it. If neither
        // matches, fromXml returns and the fields keep their current values.
        if( !"EXTBANKACCTTO".equals(xml.getName())) {
            actual_xml = xml.getSubElement("EXTBANKACCTTO");
            if (actual_xml == null ) return;
        }
        else actual_xml = xml;
        if (actual_xml == null ) return;

        setBANKNAME(actual_xml.getData("BANKNAME"));
        setBANKBRANCH(actual_xml.getData("BANKBRANCH"));
        setBANKCITY(actual_xml.getData("BANKCITY"));
        setBANKPOSTALCODE(actual_xml.getData("BANKPOSTALCODE"));
        // The XML tag here contains a dot and so differs from the field name. The write in toXml
        // uses the same literal, and the two must change together or the value will not
        // round-trip.
        setCHEPTTACCTID(actual_xml.getData("CHE.PTTACCTID"));
    }

    public void toXml(OutputStream stream, String indent, boolean embed_files)
    {
        XmlOutputStream xml_stream;
        
        if (stream instanceof XmlOutputStream) toXml(stream, embed_files);
        else {
            xml_stream = new FormattedOutputStream(stream);
            toXml(xml_stream, embed_files);
        }
    }
        public void toXml(OutputStream stream,  boolean embed_files)
    {
        XmlOutputStream out = null;
    
        if (stream instanceof XmlOutputStream) out = (XmlOutputStream)stream;
        else out = new RawOutputStream(stream);
        out.writeStartTag(EXTBANKACCTTO.getClassXmlTagName(), false);
        // Each incrementIndent is paired with the decrementIndent before the end tag. Skipping
        // either would shift the indent of every later sibling element.
        if( out instanceof FormattedOutputStream) 
                 ((FormattedOutputStream)out).incrementIndent();

        // Output order follows this sequence rather than the order in which the XML was read.
        out.write("BANKNAME", getBANKNAME());
        out.write("BANKBRANCH", getBANKBRANCH());
        out.write("BANKCITY", getBANKCITY());
        out.write("BANKPOSTALCODE", getBANKPOSTALCODE());
        out.write("CHE.PTTACCTID", getCHEPTTACCTID());
        if( out instanceof FormattedOutputStream) 
                 ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag(EXTBANKACCTTO.getClassXmlTagName());
    }
}
