/*
 * Maps an FI XML element to its ORG and FID child text and writes them back in that order. fromXml
 * accepts either the FI element or its parent. toXml either reuses a caller's XmlOutputStream or
 * wraps a plain stream first.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class FI implements XmlObject {

    public FI(){}
    public FI(XmlElement root){fromXml(root);}


    //#region ORG
    protected String _ORG = null;
    //#region Accessor Methods - ORG
    public String getORG(){return _ORG;}
    public void setORG(String newValue){_ORG = newValue;}
    //#endregion
    //#endregion
    //#region FID
    protected String _FID = null;
    //#region Accessor Methods - FID
    public String getFID(){return _FID;}
    public void setFID(String newValue){_FID = newValue;}
    //#endregion
    //#endregion

    //#region General Methods
        
    public String getXmlTagName(){ return "FI"; }
    public static String getClassXmlTagName(){ return "FI"; }
    public boolean isValid(){ return true; }
    //#endregion
    
    public void fromXml(XmlElement xml)
    {
        XmlElement actual_xml;
        
        if (xml == null) return;
        // A parent without an FI child makes fromXml return without changing ORG or FID.
        if( !"FI".equals(xml.getName())) {
            actual_xml = xml.getSubElement("FI");
            if (actual_xml == null ) return;
        }
        else actual_xml = xml;
        if (actual_xml == null ) return;

        setORG(actual_xml.getData("ORG"));
        setFID(actual_xml.getData("FID"));
    }

    public void toXml(OutputStream stream, String indent, boolean embed_files)
    {
        XmlOutputStream xml_stream;
        
        // A plain stream gets a FormattedOutputStream here, whereas the two-argument form would
        // give it a RawOutputStream.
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
        // getClassXmlTagName returns the same literal that fromXml matches, so the written element
        // can be parsed back.
        out.writeStartTag(FI.getClassXmlTagName(), false);
        if( out instanceof FormattedOutputStream) 
                 ((FormattedOutputStream)out).incrementIndent();

        out.write("ORG", getORG());
        out.write("FID", getFID());
        if( out instanceof FormattedOutputStream) 
                 ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag(FI.getClassXmlTagName());
    }
}
