/*
 * Models a MARGININTEREST element: a nested INVTRAN, two text values, and optional CURRENCY and
 * ORIGCURRENCY objects. fromXml locates the MARGININTEREST element and hands it to each object
 * setter, which finds its own child by tag and builds the object through ObjectFactory; the text
 * values come straight from getData. toXml writes the parts back in the same order and skips any
 * object field that is null.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;

public class MARGININTEREST
    implements com.lanrilin.xml.XmlObject
{
    protected INVTRAN _INVTRAN;
    protected String _TOTAL;
    protected String _SUBACCTFUND;
    protected CURRENCY _CURRENCY;
    protected ORIGCURRENCY _ORIGCURRENCY;

    public MARGININTEREST()
    {
        _INVTRAN = null;
        _TOTAL = null;
        _SUBACCTFUND = null;
        _CURRENCY = null;
        _ORIGCURRENCY = null;
    }

    /**
     * The fields are nulled before reading, so any parts the element lacks stay null.
     */
    public MARGININTEREST(com.lanrilin.xml.XmlElement xml)
    {
        _INVTRAN = null;
        _TOTAL = null;
        _SUBACCTFUND = null;
        _CURRENCY = null;
        _ORIGCURRENCY = null;
        fromXml(xml);
    }

    public INVTRAN getINVTRAN()
    {
        return _INVTRAN;
    }

    public void setINVTRAN(INVTRAN obj)
    {
        _INVTRAN = obj;
    }

    /**
     * Takes either the INVTRAN element or its parent. Unlike fromXml, a null argument or a parent
     * with no INVTRAN child clears the field to null instead of leaving it alone, so calling this
     * with an unrelated element erases a value set earlier.
     */
    public void setINVTRAN(com.lanrilin.xml.XmlElement xml)
    {
        if(xml == null)
        {
            _INVTRAN = null;
            return;
        }
        if(!"INVTRAN".equals(xml.getName()))
        {
            xml = xml.getSubElement("INVTRAN");
            if(xml == null)
            {
                _INVTRAN = null;
                return;
            }
        }
        if(xml == null)
        {
            _INVTRAN = null;
            return;
        } else
        {
            // ObjectFactory chooses what to build from the element. The cast throws
            // ClassCastException if the result is not an INVTRAN.
            _INVTRAN = (INVTRAN)ObjectFactory.createObject(xml);
            return;
        }
    }

    public String getTOTAL()
    {
        return _TOTAL;
    }

    public void setTOTAL(String newValue)
    {
        _TOTAL = newValue;
    }

    public String getSUBACCTFUND()
    {
        return _SUBACCTFUND;
    }

    public void setSUBACCTFUND(String newValue)
    {
        _SUBACCTFUND = newValue;
    }

    public CURRENCY getCURRENCY()
    {
        return _CURRENCY;
    }

    public void setCURRENCY(CURRENCY obj)
    {
        _CURRENCY = obj;
    }

    /**
     * Same lookup as setINVTRAN: a missing CURRENCY child sets the field to null.
     */
    public void setCURRENCY(com.lanrilin.xml.XmlElement xml)
    {
        if(xml == null)
        {
            _CURRENCY = null;
            return;
        }
        if(!"CURRENCY".equals(xml.getName()))
        {
            xml = xml.getSubElement("CURRENCY");
            if(xml == null)
            {
                _CURRENCY = null;
                return;
            }
        }
        if(xml == null)
        {
            _CURRENCY = null;
            return;
        } else
        {
            _CURRENCY = (CURRENCY)ObjectFactory.createObject(xml);
            return;
        }
    }

    public ORIGCURRENCY getORIGCURRENCY()
    {
        return _ORIGCURRENCY;
    }

    public void setORIGCURRENCY(ORIGCURRENCY obj)
    {
        _ORIGCURRENCY = obj;
    }

    /**
     * Same lookup again: an absent ORIGCURRENCY child clears the field.
     */
    public void setORIGCURRENCY(com.lanrilin.xml.XmlElement xml)
    {
        if(xml == null)
        {
            _ORIGCURRENCY = null;
            return;
        }
        if(!"ORIGCURRENCY".equals(xml.getName()))
        {
            xml = xml.getSubElement("ORIGCURRENCY");
            if(xml == null)
            {
                _ORIGCURRENCY = null;
                return;
            }
        }
        if(xml == null)
        {
            _ORIGCURRENCY = null;
            return;
        } else
        {
            _ORIGCURRENCY = (ORIGCURRENCY)ObjectFactory.createObject(xml);
            return;
        }
    }

    public String getXmlTagName()
    {
        return "MARGININTEREST";
    }

    public static String getClassXmlTagName()
    {
        return "MARGININTEREST";
    }

    public boolean isValid()
    {
        return true;
    }

    /**
     * Returns with no changes when given null or an element with no MARGININTEREST child.
     * Otherwise every field is reassigned, and object fields become null when their child is
     * absent.
     */
    public void fromXml(com.lanrilin.xml.XmlElement xml)
    {
        if(xml == null)
            return;
        if(!"MARGININTEREST".equals(xml.getName()))
        {
            xml = xml.getSubElement("MARGININTEREST");
            if(xml == null)
                return;
        }
        // Each object setter receives the whole MARGININTEREST element and searches it for its own
        // child, while the text fields are read by tag here.
        setINVTRAN(xml);
        setTOTAL(xml.getData("TOTAL"));
        setSUBACCTFUND(xml.getData("SUBACCTFUND"));
        setCURRENCY(xml);
        setORIGCURRENCY(xml);
    }

    public void toXml(java.io.OutputStream stream, String indent, boolean embed_files)
    {
        if(stream instanceof com.lanrilin.xml.XmlOutputStream)
            toXml(stream, embed_files);
        else
        {
            com.lanrilin.xml.XmlOutputStream out = new FormattedOutputStream(stream);
            toXml(out, embed_files);
        }
    }

    public void toXml(java.io.OutputStream stream, boolean embed_files)
    {
        com.lanrilin.xml.XmlOutputStream out = null;
        if(stream instanceof com.lanrilin.xml.XmlOutputStream)
            out = (com.lanrilin.xml.XmlOutputStream)stream;
        else
            out = new RawOutputStream(stream);
        out.writeStartTag("MARGININTEREST", false);
        if(out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).incrementIndent();
        // instanceof is false for null, so this check both guards the cast and leaves an unset
        // INVTRAN out of the output. Nested objects are written with a null name, while text
        // values get their tag here.
        if(getINVTRAN() instanceof com.lanrilin.xml.XmlObject)
            out.write(null, (com.lanrilin.xml.XmlObject)getINVTRAN(), embed_files);
        out.write("TOTAL", getTOTAL());
        out.write("SUBACCTFUND", getSUBACCTFUND());
        // CURRENCY and ORIGCURRENCY are likewise written only when set, after the two text values.
        if(getCURRENCY() instanceof com.lanrilin.xml.XmlObject)
            out.write(null, (com.lanrilin.xml.XmlObject)getCURRENCY(), embed_files);
        if(getORIGCURRENCY() instanceof com.lanrilin.xml.XmlObject)
            out.write(null, (com.lanrilin.xml.XmlObject)getORIGCURRENCY(), embed_files);
        if(out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag("MARGININTEREST");
    }
}
