/*
 * Maps an FIPORTION XML element to its FIASSETCLASS and PERCENT child text and writes them back in
 * that order. PERCENT is kept as a string, with no parsing or range check. FIMFASSETCLASS builds
 * one of these for each FIPORTION child it reads.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class FIPORTION implements XmlObject {

    public FIPORTION(){}
    public FIPORTION(XmlElement root){fromXml(root);}


    //#region FIASSETCLASS
    protected String _FIASSETCLASS = null;
    //#region Accessor Methods - FIASSETCLASS
    public String getFIASSETCLASS(){return _FIASSETCLASS;}
    public void setFIASSETCLASS(String newValue){_FIASSETCLASS = newValue;}
    //#endregion
    //#endregion
    //#region PERCENT
    protected String _PERCENT = null;
    //#region Accessor Methods - PERCENT
    public String getPERCENT(){return _PERCENT;}
    public void setPERCENT(String newValue){_PERCENT = newValue;}
    //#endregion
    //#endregion

    //#region General Methods
        
    public String getXmlTagName(){ return "FIPORTION"; }
    public static String getClassXmlTagName(){ return "FIPORTION"; }
    public boolean isValid(){ return true; }
    //#endregion
    
    public void fromXml(XmlElement xml)
    {
        XmlElement actual_xml;
        
        if (xml == null) return;
        // Either the FIPORTION element or a parent holding one is accepted. A parent without one
        // leaves both fields unchanged.
        if( !"FIPORTION".equals(xml.getName())) {
            actual_xml = xml.getSubElement("FIPORTION");
            if (actual_xml == null ) return;
        }
        else actual_xml = xml;
        if (actual_xml == null ) return;

        // Each value is stored exactly as getData returns it, so whatever that call gives for a
        // missing child ends up in the field.
        setFIASSETCLASS(actual_xml.getData("FIASSETCLASS"));
        setPERCENT(actual_xml.getData("PERCENT"));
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
        // Indent is adjusted only when the stream is a FormattedOutputStream, and is restored
        // before the end tag so that siblings written next line up.
        out.writeStartTag(FIPORTION.getClassXmlTagName(), false);
        if( out instanceof FormattedOutputStream) 
                 ((FormattedOutputStream)out).incrementIndent();

        out.write("FIASSETCLASS", getFIASSETCLASS());
        out.write("PERCENT", getPERCENT());
        if( out instanceof FormattedOutputStream) 
                 ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag(FIPORTION.getClassXmlTagName());
    }
}
