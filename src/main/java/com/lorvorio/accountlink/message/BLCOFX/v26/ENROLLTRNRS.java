/*
 * Maps one ENROLLTRNRS XML element to two string fields and two nested objects, STATUS and
 * ENROLLRS, and writes it back out. fromXml locates the element and reads the children in the
 * order TRNUID, STATUS, CLTCOOKIE, ENROLLRS. The two object setters receive the parent element and
 * pick out their own child, building it through ObjectFactory. toXml emits the same four children
 * in the same order between the ENROLLTRNRS start and end tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class ENROLLTRNRS implements XmlObject {

    public ENROLLTRNRS(){}
    /**
     * Fields start null from their initializers. A root that is null, or that lacks the
     * ENROLLTRNRS tag and child, leaves them that way.
     */
    public ENROLLTRNRS(XmlElement root){fromXml(root);}


    //#region TRNUID
    protected String _TRNUID = null;
    //#region Accessor Methods - TRNUID
    public String getTRNUID(){return _TRNUID;}
    public void setTRNUID(String newValue){_TRNUID = newValue;}
    //#endregion
    //#endregion
    //#region STATUS
    protected STATUS _STATUS = null;
    //#region Accessor Methods - STATUS
    public STATUS getSTATUS(){return _STATUS;}
    public void setSTATUS(STATUS obj){ _STATUS = obj; }    



    
    //#endregion
    public void setSTATUS(XmlElement xml)
    {
        XmlElement actual_xml;
        if( xml == null ) {
            _STATUS = null; 
            return; 
        }
        // If the element is not STATUS itself, its STATUS child is used. With no such child the
        // field becomes null, discarding any earlier value.
        if( !"STATUS".equals(xml.getName()) ) {
            actual_xml = xml.getSubElement("STATUS"); 
            if( actual_xml == null )  { 
                _STATUS = null;
                return; 
            }
        }
        else actual_xml = xml;
        if(actual_xml == null ) {
            _STATUS = null; 
            return; 
        }

        // The cast fails with ClassCastException if the factory returns anything other than a
        // STATUS.
        _STATUS = (STATUS) ObjectFactory.createObject(actual_xml); 
    }
    //#endregion

    //#region CLTCOOKIE
    protected String _CLTCOOKIE = null;
    //#region Accessor Methods - CLTCOOKIE
    public String getCLTCOOKIE(){return _CLTCOOKIE;}
    public void setCLTCOOKIE(String newValue){_CLTCOOKIE = newValue;}
    //#endregion
    //#endregion
    //#region ENROLLRS
    protected ENROLLRS _ENROLLRS = null;
    //#region Accessor Methods - ENROLLRS
    public ENROLLRS getENROLLRS(){return _ENROLLRS;}
    public void setENROLLRS(ENROLLRS obj){ _ENROLLRS = obj; }    



    
    //#endregion
    public void setENROLLRS(XmlElement xml)
    {
        XmlElement actual_xml;
        if( xml == null ) {
            _ENROLLRS = null; 
            return; 
        }
        // Same lookup as setSTATUS: a direct ENROLLRS element is used as is, otherwise its child;
        // absence clears the field to null.
        if( !"ENROLLRS".equals(xml.getName()) ) {
            actual_xml = xml.getSubElement("ENROLLRS"); 
            if( actual_xml == null )  { 
                _ENROLLRS = null;
                return; 
            }
        }
        else actual_xml = xml;
        if(actual_xml == null ) {
            _ENROLLRS = null; 
            return; 
        }

        _ENROLLRS = (ENROLLRS) ObjectFactory.createObject(actual_xml); 
    }
    //#endregion

    //#region General Methods
        
    public String getXmlTagName(){ return "ENROLLTRNRS"; }
    public static String getClassXmlTagName(){ return "ENROLLTRNRS"; }
    public boolean isValid(){ return true; }
    //#endregion
    
    public void fromXml(XmlElement xml)
    {
        XmlElement actual_xml;
        
        if (xml == null) return;
        if( !"ENROLLTRNRS".equals(xml.getName())) {
            actual_xml = xml.getSubElement("ENROLLTRNRS");
            if (actual_xml == null ) return;
        }
        else actual_xml = xml;
        if (actual_xml == null ) return;

        setTRNUID(actual_xml.getData("TRNUID"));
        // Given the whole ENROLLTRNRS element, setSTATUS takes the XmlElement overload and finds
        // the STATUS child; the same holds for setENROLLRS below.
        setSTATUS(actual_xml);
        setCLTCOOKIE(actual_xml.getData("CLTCOOKIE"));
        setENROLLRS(actual_xml);
    }

    public void toXml(OutputStream stream, String indent, boolean embed_files)
    {
        XmlOutputStream xml_stream;
        
        // A stream that is already an XmlOutputStream passes through untouched, so its current
        // formatting and indent apply.
        if (stream instanceof XmlOutputStream) toXml(stream, embed_files);
        else {
            xml_stream = new FormattedOutputStream(stream);
            toXml(xml_stream, embed_files);
        }
    }
        public void toXml(OutputStream stream,  boolean embed_files)
    {
        XmlOutputStream out = null;
    
        // Reusing the caller's XmlOutputStream keeps this element inside the document being
        // written. Otherwise a new RawOutputStream wraps the plain stream.
        if (stream instanceof XmlOutputStream) out = (XmlOutputStream)stream;
        else out = new RawOutputStream(stream);
        out.writeStartTag(ENROLLTRNRS.getClassXmlTagName(), false);
        if( out instanceof FormattedOutputStream) 
                 ((FormattedOutputStream)out).incrementIndent();

        out.write("TRNUID", getTRNUID());
        // Because instanceof is false for null, an unset STATUS is skipped rather than passed to
        // write.
        if (getSTATUS() instanceof XmlObject)
            out.write(null, getSTATUS(), embed_files);
        out.write("CLTCOOKIE", getCLTCOOKIE());
        if (getENROLLRS() instanceof XmlObject)
            out.write(null, getENROLLRS(), embed_files);
        if( out instanceof FormattedOutputStream) 
                 ((FormattedOutputStream)out).decrementIndent();
        // The end tag uses the same static name as the start tag, after the indent has been
        // restored for the sibling elements that follow.
        out.writeEndTag(ENROLLTRNRS.getClassXmlTagName());
    }
}
