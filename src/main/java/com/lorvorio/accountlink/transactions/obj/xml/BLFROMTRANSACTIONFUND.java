/*
 * Holds one fund reference for a transaction, an id and an amount, both kept as raw strings, and
 * moves it to and from XML under the BL.FROMTRANSACTIONFUND tag. fromXml reads the two child
 * values either from a matching element or from such a child of the given element. toXml writes
 * them back in the same order between a start and an end tag. Neither value is parsed or checked,
 * and isValid accepts any state.
 */
package com.lorvorio.accountlink.transactions.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLFROMTRANSACTIONFUND implements XmlObject {
    public BLFROMTRANSACTIONFUND() {
    }

    public BLFROMTRANSACTIONFUND(XmlElement xml_el) {
        fromXml(xml_el);
    }

    public String getBLTRANSACTIONFUNDID() {
        return _BLTRANSACTIONFUNDID;
    }

    public void setBLTRANSACTIONFUNDID(String newValue) {
        _BLTRANSACTIONFUNDID = newValue;
    }

    public String getBLTRANSACTIONFUNDAMOUNT() {
        return _BLTRANSACTIONFUNDAMOUNT;
    }

    public void setBLTRANSACTIONFUNDAMOUNT(String newValue) {
        _BLTRANSACTIONFUNDAMOUNT = newValue;
    }

    public String getXmlTagName() {
        return "BL.FROMTRANSACTIONFUND";
    }

    public static String getClassXmlTagName() {
        return "BL.FROMTRANSACTIONFUND";
    }

    public boolean isValid() {
        return true;
    }

    /**
     * Leaves both fields untouched when the element is null or has no BL.FROMTRANSACTIONFUND
     * child; otherwise it overwrites both with whatever getData returns, even for an absent child.
     */
    public void fromXml(XmlElement xml_el)   {
        if (xml_el == null) return;
        if (!"BL.FROMTRANSACTIONFUND".equals(xml_el.getName())) {
            
            xml_el = xml_el.getSubElement("BL.FROMTRANSACTIONFUND");
if (xml_el == null) return;
        }

        setBLTRANSACTIONFUNDID(xml_el.getData("BL.TRANSACTIONFUNDID") );
        setBLTRANSACTIONFUNDAMOUNT(xml_el.getData("BL.TRANSACTIONFUNDAMOUNT") );
        
    }

    /**
     * A plain stream is wrapped in an indenting FormattedOutputStream here, whereas the
     * two-argument overload below wraps it in a RawOutputStream, so the entry point a caller picks
     * decides the output layout.
     */
    public void toXml(OutputStream xml_out,String xmlns,boolean include_files)
    {
        if (xml_out instanceof XmlOutputStream) {
            toXml(xml_out,include_files);
        } else {
            XmlOutputStream xmlout_stream = new FormattedOutputStream(xml_out);
            toXml(xmlout_stream,include_files);
        }
    }
    public void toXml(OutputStream xml_out,boolean include_files)
    {
        XmlOutputStream xml_stream = null;
        if (xml_out instanceof XmlOutputStream) {
            xml_stream = (XmlOutputStream)xml_out;
        } else {
            xml_stream = new RawOutputStream(xml_out);
        }

        xml_stream.writeStartTag("BL.FROMTRANSACTIONFUND",false);
        // Indent changes apply only to formatted streams; the matching decrement before the end
        // tag keeps the depth balanced for whatever the caller writes next.
        if (xml_stream instanceof FormattedOutputStream) {
            ((FormattedOutputStream)xml_stream).incrementIndent();
        }

        xml_stream.write("BL.TRANSACTIONFUNDID", getBLTRANSACTIONFUNDID());
        xml_stream.write("BL.TRANSACTIONFUNDAMOUNT", getBLTRANSACTIONFUNDAMOUNT());
        if (xml_stream instanceof FormattedOutputStream) {
            ((FormattedOutputStream)xml_stream).decrementIndent();
        }
        xml_stream.writeEndTag("BL.FROMTRANSACTIONFUND");

    }

    protected String _BLTRANSACTIONFUNDID = null;
    protected String _BLTRANSACTIONFUNDAMOUNT = null;

}
