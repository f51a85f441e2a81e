/*
 * Holds one BL.SO.SOINFO XML element as Java fields and converts between the two forms. fromXml
 * locates the element, then fills two text values, a list of benefit-driver objects and two
 * optional child objects; the XmlElement-taking setters build the children through ObjectFactory.
 * toXml writes the same values back between start and end tags, in the order status, benefit
 * drivers, officer, employment, participation info. Between reading and writing, callers edit the
 * state through typed getters and setters. The list methods ignore null objects and out-of-range
 * indexes rather than throwing.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLSOSOINFO implements XmlObject
{
    protected String _BLALSTATUS = null;
    /**
     * Starts empty, and a null passed to the Vector setter clears it rather than replacing it, so
     * the shown code never sets it to null.
     */
    protected Vector _BLALBENEFITDRIVER = new Vector();
    protected String _BLALOFFICER = null;
    protected BLHREMPLOYMENT _BLHREMPLOYMENT = null;
    protected BLHRPARTICIPATION_INFO _BLHRPARTICIPATION_INFO = null;

    public BLSOSOINFO()
    {
    }

    public BLSOSOINFO(XmlElement root)
    {
        fromXml(root);
    }

    public String getBLALSTATUS()
    {
        return _BLALSTATUS;
    }

    public void setBLALSTATUS(String newValue)
    {
        _BLALSTATUS = newValue;
    }

    /**
     * Returns the live list, not a copy, so adding to or removing from it changes what toXml
     * writes.
     */
    public Vector getBLALBENEFITDRIVER()
    {
        return _BLALBENEFITDRIVER;
    }

    /**
     * Gives null for an index outside 0..size-1 instead of throwing; with two entries, index 2
     * gives null. The cast needs every element to be a BLALBENEFITDRIVER, which the Vector setter
     * does not check.
     */
    public BLALBENEFITDRIVER getBLALBENEFITDRIVERAt(int index)
    {
        if (index >= 0 && index < _BLALBENEFITDRIVER.size())
        {
            return (BLALBENEFITDRIVER)_BLALBENEFITDRIVER.elementAt(index);
        }
        return null;
    }

    public int getBLALBENEFITDRIVERCount()
    {
        if (_BLALBENEFITDRIVER == null)
        {
            return (0);
        }
        return (_BLALBENEFITDRIVER.size());
    }

    /**
     * A non-null vector is shallow-copied with clone, so later changes to the caller's vector do
     * not reach this object, but the element objects themselves are shared.
     */
    public void setBLALBENEFITDRIVER(Vector newVector)
    {
        if (newVector == null)
        {
            _BLALBENEFITDRIVER.removeAllElements();
        }
        else
        {
            _BLALBENEFITDRIVER = (Vector)newVector.clone();
        }
    }

    /**
     * Clears the list first, so calling fromXml twice replaces the drivers instead of appending to
     * them. It then scans the sub-elements of xml in order and keeps each one named
     * BL.AL.BENEFITDRIVER. For example, sub-elements STATUS, BENEFITDRIVER, OFFICER, BENEFITDRIVER
     * yield a two-entry list in that order. Matches for which the factory returns null are
     * skipped.
     */
    public void setBLALBENEFITDRIVER(XmlElement xml)
    {
        try
        {
            _BLALBENEFITDRIVER.removeAllElements();
            if (xml == null)
            {
                return;
            }
            int num_elements = xml.getNumSubElements();
            XmlElement x = null;
            Object obj = null;
            for (int i=0; i<num_elements; i++)
            {
                x = xml.getSubElementAt(i);
                if ("BL.AL.BENEFITDRIVER".equals(x.getName()))
                {
                    obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLALBENEFITDRIVER").getName(),
                                                     x);
                    if (obj != null)
                    {
                        _BLALBENEFITDRIVER.addElement(obj);
                    }
                }
            }
        }
        catch (Throwable e)
        {
            // Class.forName can throw the checked ClassNotFoundException; rethrow passes it, like
            // any other throwable, on unchanged and unwrapped.
            throw rethrow(e);
        }

    }

    public void addBLALBENEFITDRIVER(BLALBENEFITDRIVER obj)
    {
        if (obj == null)
        {
            return;
        }
        _BLALBENEFITDRIVER.addElement(obj);
    }

    /**
     * An index outside the current size is ignored silently, so this can only replace an entry,
     * never grow the list.
     */
    public void setBLALBENEFITDRIVERAt(BLALBENEFITDRIVER obj, int index)
    {
        if (obj == null)
        {
            return;
        }

        if (index >= 0 && index < _BLALBENEFITDRIVER.size())
        {
            _BLALBENEFITDRIVER.setElementAt(obj, index);
            return;
        }
        else
        {
            return;
        }
    }

    /**
     * Vector.removeElement removes only the first element equal to obj, and does nothing if none
     * matches.
     */
    public void removeBLALBENEFITDRIVER(BLALBENEFITDRIVER obj)
    {
        if (obj == null)
        {
            return;
        }
        _BLALBENEFITDRIVER.removeElement(obj);
    }

    public void removeBLALBENEFITDRIVERAt(int index)
    {
        if (index >= 0 && index < _BLALBENEFITDRIVER.size())
        {
            _BLALBENEFITDRIVER.removeElementAt(index);
            return;
        }
        else
        {
            return;
        }
    }

    public String getBLALOFFICER()
    {
        return _BLALOFFICER;
    }

    public void setBLALOFFICER(String newValue)
    {
        _BLALOFFICER = newValue;
    }

    public BLHREMPLOYMENT getBLHREMPLOYMENT()
    {
        return _BLHREMPLOYMENT;
    }

    public void setBLHREMPLOYMENT(BLHREMPLOYMENT obj)
    {
        _BLHREMPLOYMENT = obj;
    }

    /**
     * Accepts either the BL.HR.EMPLOYMENT element itself or a parent that contains it. When
     * neither is found, the field becomes null, so fromXml clears any employment held before.
     */
    public void setBLHREMPLOYMENT(XmlElement xml)
    {
        if (xml == null)
        {
            _BLHREMPLOYMENT = null;
            return;
        }
        if (!"BL.HR.EMPLOYMENT".equals(xml.getName()))
        {
            xml = xml.getSubElement("BL.HR.EMPLOYMENT");
            if (xml == null)
            {
                _BLHREMPLOYMENT = null;
                return;
            }
        }
        if (xml == null)
        {
            _BLHREMPLOYMENT = null;
            return;
        }
        _BLHREMPLOYMENT = (BLHREMPLOYMENT)ObjectFactory.createObject(xml);
    }

    public BLHRPARTICIPATION_INFO getBLHRPARTICIPATION_INFO()
    {
        return _BLHRPARTICIPATION_INFO;
    }

    public void setBLHRPARTICIPATION_INFO(BLHRPARTICIPATION_INFO obj)
    {
        _BLHRPARTICIPATION_INFO = obj;
    }

    /**
     * Uses the same lookup as the employment setter, here for BL.HR.PARTICIPATION_INFO; a missing
     * element sets the field to null.
     */
    public void setBLHRPARTICIPATION_INFO(XmlElement xml)
    {
        if (xml == null)
        {
            _BLHRPARTICIPATION_INFO = null;
            return;
        }
        if (!"BL.HR.PARTICIPATION_INFO".equals(xml.getName()))
        {
            xml = xml.getSubElement("BL.HR.PARTICIPATION_INFO");
            if (xml == null)
            {
                _BLHRPARTICIPATION_INFO = null;
                return;
            }
        }
        if (xml == null)
        {
            _BLHRPARTICIPATION_INFO = null;
            return;
        }
        _BLHRPARTICIPATION_INFO = (BLHRPARTICIPATION_INFO)ObjectFactory.
            createObject(xml);
    }

    public String getXmlTagName()
    {
        return "BL.SO.SOINFO";
    }

    public static String getClassXmlTagName()
    {
        return "BL.SO.SOINFO";
    }

    /**
     * Performs no checks and returns true for every state.
     */
    public boolean isValid()
    {
        return true;
    }

    /**
     * A null argument, or an element that is neither BL.SO.SOINFO nor holds one as a sub-element,
     * leaves every field unchanged. Otherwise all five fields are reassigned from the element that
     * was found.
     */
    public void fromXml(XmlElement xml)
    {
        if (xml == null)
        {
            return;
        }
        if (!"BL.SO.SOINFO".equals(xml.getName()))
        {
            xml = xml.getSubElement("BL.SO.SOINFO");
            if (xml == null)
            {
                return;
            }
        }

        setBLALSTATUS(xml.getData("BL.AL.STATUS"));
        setBLALBENEFITDRIVER(xml);
        setBLALOFFICER(xml.getData("BL.AL.OFFICER"));
        setBLHREMPLOYMENT(xml);
        setBLHRPARTICIPATION_INFO(xml);

    }

    /**
     * Only a plain stream is wrapped, here in FormattedOutputStream so the output is indented; an
     * XmlOutputStream is used as given.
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
     * Wraps a plain stream in RawOutputStream, unlike the three-argument overload, which wraps it
     * in FormattedOutputStream.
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
        out.writeStartTag("BL.SO.SOINFO", false);
        // The indent is raised only for formatted output and lowered again before the end tag; the
        // two steps must stay paired so that later siblings line up.
        if (out instanceof FormattedOutputStream)
        {
            ( (FormattedOutputStream) out).incrementIndent();
        }

        out.write("BL.AL.STATUS", getBLALSTATUS());
        out.write(null, getBLALBENEFITDRIVER(), embed_files);
        out.write("BL.AL.OFFICER", getBLALOFFICER());
        // instanceof is false for null, so an absent child object writes nothing.
        if (getBLHREMPLOYMENT() instanceof XmlObject)
        {
            out.write(null, getBLHREMPLOYMENT(), embed_files);
        }
        if (getBLHRPARTICIPATION_INFO() instanceof XmlObject)
        {
            out.write(null, getBLHRPARTICIPATION_INFO(), embed_files);
        }

        if (out instanceof FormattedOutputStream)
        {
            ( (FormattedOutputStream) out).decrementIndent();
        }
        out.writeEndTag("BL.SO.SOINFO");
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
