/*
 * Holds the four text children of a BLNF.CONTRIBUTIONINFO element: BLNF.CONTRIBAMOUNT,
 * BLNF.CONTRIBFREQ, BLNF.CONTPERC and BLNF.SUSPENDPOSTTAX. fromXml reads each through
 * XmlElement.getData into its field, the getters and setters store and return plain strings, and
 * toXml writes them back in that same fixed order.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

public class BLNFCONTRIBUTIONINFO implements XmlObject
{
    public BLNFCONTRIBUTIONINFO()
    {
    }

    public BLNFCONTRIBUTIONINFO(XmlElement root)
    {
        fromXml(root);
    }

    public String getBLNFCONTRIBAMOUNT()
    {
        return(_BLNFCONTRIBAMOUNT);
    }

    public void setBLNFCONTRIBAMOUNT(String newValue)
    {
         // Stores the string as given; no format or range check is made, and numeric text is never
         // parsed here.
         _BLNFCONTRIBAMOUNT = newValue;
    }

    public String getBLNFCONTRIBFREQ()
    {
        return(_BLNFCONTRIBFREQ);
    }

    public void setBLNFCONTRIBFREQ(String newValue)
    {
         _BLNFCONTRIBFREQ = newValue;
    }

    public String getBLNFCONTPERC()
    {
        return(_BLNFCONTPERC);
    }

    public void setBLNFCONTPERC(String newValue)
    {
         _BLNFCONTPERC = newValue;
    }

    public String getBLNFSUSPENDPOSTTAX()
    {
        return(_BLNFSUSPENDPOSTTAX);
    }

    public void setBLNFSUSPENDPOSTTAX(String newValue)
    {
         _BLNFSUSPENDPOSTTAX = newValue;
    }

    public String getXmlTagName()
    {
        return("BLNF.CONTRIBUTIONINFO");
    }

    public static String getClassXmlTagName()
    {
        return("BLNF.CONTRIBUTIONINFO");
    }

    public boolean isValid()
    {
        return true;
    }

    /**
     * Takes the BLNF.CONTRIBUTIONINFO element or a parent holding it; if neither matches, returns
     * with all fields unchanged. Once found, all four fields are overwritten with whatever getData
     * returns.
     */
    public void fromXml(XmlElement xml)
    {
        if(xml == null)
            return;

        if(!"BLNF.CONTRIBUTIONINFO".equals(xml.getName()))
        {
            xml = xml.getSubElement("BLNF.CONTRIBUTIONINFO");
            if(xml == null) return;
        }

        setBLNFCONTRIBAMOUNT(xml.getData("BLNF.CONTRIBAMOUNT"));

        setBLNFCONTRIBFREQ(xml.getData("BLNF.CONTRIBFREQ"));

        setBLNFCONTPERC(xml.getData("BLNF.CONTPERC"));

        setBLNFSUSPENDPOSTTAX(xml.getData("BLNF.SUSPENDPOSTTAX"));
    }

    /**
     * A stream that is already an XmlOutputStream is passed through as is; any other is wrapped in
     * FormattedOutputStream so the output is indented.
     */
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

    public void toXml(java.io.OutputStream stream, boolean embed_files)
    {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream)
            out = (XmlOutputStream)stream;
        else
            out = new RawOutputStream(stream);

        // Indent is raised after the start tag and lowered before the end tag, so children sit one
        // level deeper and the closing tag lines up with the opening one.
        out.writeStartTag("BLNF.CONTRIBUTIONINFO", false);
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).incrementIndent();

        out.write("BLNF.CONTRIBAMOUNT", getBLNFCONTRIBAMOUNT());

        out.write("BLNF.CONTRIBFREQ", getBLNFCONTRIBFREQ());

        out.write("BLNF.CONTPERC", getBLNFCONTPERC());

        out.write("BLNF.SUSPENDPOSTTAX", getBLNFSUSPENDPOSTTAX());

        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag("BLNF.CONTRIBUTIONINFO");
    }

   // == Member Variables ==
    protected String _BLNFCONTRIBAMOUNT = null;
    protected String _BLNFCONTRIBFREQ = null;
    protected String _BLNFCONTPERC = null;
    protected String _BLNFSUSPENDPOSTTAX = null;
}
