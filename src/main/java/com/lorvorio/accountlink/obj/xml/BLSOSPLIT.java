/*
 * Maps a BL.SO.SPLIT element with two text children, a split ratio and a split date, to two string
 * fields and back. fromXml reads them with getData, and toXml writes them in the same order inside
 * the element's tags.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLSOSPLIT implements XmlObject
{
    /**
     * Both values are kept as strings exactly as read; this class does no parsing or format check.
     */
    protected String _BLSOSPLITRATIO = null;
    protected String _BLSOSPLITDATE = null;

    public BLSOSPLIT()
    {
    }

    public BLSOSPLIT(XmlElement root)
    {
        fromXml(root);
    }

    public String getBLSOSPLITRATIO()
    {
        return _BLSOSPLITRATIO;
    }

    public void setBLSOSPLITRATIO(String newValue)
    {
        _BLSOSPLITRATIO = newValue;
    }

    public String getBLSOSPLITDATE()
    {
        return _BLSOSPLITDATE;
    }

    public void setBLSOSPLITDATE(String newValue)
    {
        _BLSOSPLITDATE = newValue;
    }

    public String getXmlTagName()
    {
        return "BL.SO.SPLIT";
    }

    public static String getClassXmlTagName()
    {
        return "BL.SO.SPLIT";
    }

    /**
     * Performs no checks and returns true for every state.
     */
    public boolean isValid()
    {
        return true;
    }

    /**
     * Accepts the BL.SO.SPLIT element itself or a parent that holds it. If neither applies, it
     * returns early and leaves both fields as they were.
     */
    public void fromXml(XmlElement xml)
    {
        if (xml == null)
        {
            return;
        }
        if (!"BL.SO.SPLIT".equals(xml.getName()))
        {
            xml = xml.getSubElement("BL.SO.SPLIT");
            if (xml == null)
            {
                return;
            }
        }

        setBLSOSPLITRATIO(xml.getData("BL.SO.SPLITRATIO"));
        setBLSOSPLITDATE(xml.getData("BL.SO.SPLITDATE"));

    }

    /**
     * Only a plain stream is wrapped, and in FormattedOutputStream, so the output is indented.
     */
    public void toXml(OutputStream stream, String indent, boolean embed_files)
    {
        if (stream instanceof XmlOutputStream)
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
     * Uses RawOutputStream for a plain stream; the indent is changed only when the stream is
     * formatted.
     */
    public void toXml(OutputStream stream, boolean embed_files)
    {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream)
        {
            out = (XmlOutputStream)stream;
        }
        else
        {
            out = new RawOutputStream(stream);
        }
        out.writeStartTag("BL.SO.SPLIT", false);
        if (out instanceof FormattedOutputStream)
        {
            ( (FormattedOutputStream) out).incrementIndent();
        }

        out.write("BL.SO.SPLITRATIO", getBLSOSPLITRATIO());
        out.write("BL.SO.SPLITDATE", getBLSOSPLITDATE());

        if (out instanceof FormattedOutputStream)
        {
            ( (FormattedOutputStream) out).decrementIndent();
        }
        out.writeEndTag("BL.SO.SPLIT");
    }

}
