/*
 * Holds the two text children of a BLNF.DISBURSEMENTINFO element, BLNF.DISBURSEMENTFREQ and
 * BLNF.GATTRATE. fromXml copies them from XmlElement.getData into fields, and toXml writes them
 * back in the same order between the element's own tags; the values stay strings throughout.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

public class BLNFDISBURSEMENTINFO implements XmlObject
{
    public BLNFDISBURSEMENTINFO()
    {
    }

    public BLNFDISBURSEMENTINFO(XmlElement root)
    {
        fromXml(root);
    }

    public String getBLNFDISBURSEMENTFREQ()
    {
        return(_BLNFDISBURSEMENTFREQ);
    }

    public void setBLNFDISBURSEMENTFREQ(String newValue)
    {
         _BLNFDISBURSEMENTFREQ = newValue;
    }

    public String getBLNFGATTRATE()
    {
        return(_BLNFGATTRATE);
    }

    public void setBLNFGATTRATE(String newValue)
    {
         _BLNFGATTRATE = newValue;
    }

    public String getXmlTagName()
    {
        return("BLNF.DISBURSEMENTINFO");
    }

    public static String getClassXmlTagName()
    {
        return("BLNF.DISBURSEMENTINFO");
    }

    /**
     * Performs no checks; every instance reports valid, even with both fields unset.
     */
    public boolean isValid()
    {
        return true;
    }

    /**
     * Works on the element itself or finds it among a parent's children; with no match the fields
     * keep their old values, otherwise both are overwritten.
     */
    public void fromXml(XmlElement xml)
    {
        if(xml == null)
            return;

        if(!"BLNF.DISBURSEMENTINFO".equals(xml.getName()))
        {
            xml = xml.getSubElement("BLNF.DISBURSEMENTINFO");
            if(xml == null) return;
        }

        setBLNFDISBURSEMENTFREQ(xml.getData("BLNF.DISBURSEMENTFREQ"));

        setBLNFGATTRATE(xml.getData("BLNF.GATTRATE"));
    }

    public void toXml(java.io.OutputStream stream, String indent, boolean embed_files)
    {
        if(stream instanceof XmlOutputStream)
        {
            toXml(stream, embed_files);
        }
        else
        {
            XmlOutputStream out = new FormattedOutputStream(stream);
            toXml(out, embed_files);
        }
    }

    /**
     * Writes to a RawOutputStream when given a plain stream; indentation changes happen only for a
     * FormattedOutputStream, which the three-argument overload supplies.
     */
    public void toXml(java.io.OutputStream stream, boolean embed_files)
    {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream)
            out = (XmlOutputStream)stream;
        else
            out = new RawOutputStream(stream);

        out.writeStartTag("BLNF.DISBURSEMENTINFO", false);
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).incrementIndent();

        out.write("BLNF.DISBURSEMENTFREQ", getBLNFDISBURSEMENTFREQ());

        out.write("BLNF.GATTRATE", getBLNFGATTRATE());

        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag("BLNF.DISBURSEMENTINFO");
    }

   // == Member Variables ==
    protected String _BLNFDISBURSEMENTFREQ = null;
    protected String _BLNFGATTRATE = null;
}
