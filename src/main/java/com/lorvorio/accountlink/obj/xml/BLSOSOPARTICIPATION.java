/*
 * Holds one BL.SO.SOPARTICIPATION XML element as a tree of child objects: an info block, a list of
 * account entries, and optional employment and participation children. fromXml finds the element,
 * then calls the four XmlElement-taking setters. Each of those setters looks for its own child tag
 * and builds the object through ObjectFactory. toXml writes the children back between start and
 * end tags, skipping any single child that is null. Between reading and writing, callers edit the
 * state through typed getters, setters and list methods.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLSOSOPARTICIPATION implements XmlObject
{
    protected BLSOSOINFO _BLSOSOINFO = null;
    /**
     * Starts empty, and the Vector setter clears it on null rather than storing null, so the shown
     * code never leaves it null.
     */
    protected Vector _BLSOSOACCOUNT = new Vector();
    protected BLHREMPLOYMENT _BLHREMPLOYMENT = null;
    protected BLALPARTICIPATION _BLALPARTICIPATION = null;

    public BLSOSOPARTICIPATION()
    {
    }

    public BLSOSOPARTICIPATION(XmlElement root)
    {
        fromXml(root);
    }

    public BLSOSOINFO getBLSOSOINFO()
    {
        return _BLSOSOINFO;
    }

    public void setBLSOSOINFO(BLSOSOINFO obj)
    {
        _BLSOSOINFO = obj;
    }

    /**
     * Takes either the BL.SO.SOINFO element or a parent that holds it. If neither is found, the
     * field becomes null, so fromXml also drops a previously held info block.
     */
    public void setBLSOSOINFO(XmlElement xml)
    {
        if (xml == null)
        {
            _BLSOSOINFO = null;
            return;
        }
        if (!"BL.SO.SOINFO".equals(xml.getName()))
        {
            xml = xml.getSubElement("BL.SO.SOINFO");
            if (xml == null)
            {
                _BLSOSOINFO = null;
                return;
            }
        }
        if (xml == null)
        {
            _BLSOSOINFO = null;
            return;
        }
        _BLSOSOINFO = (BLSOSOINFO)ObjectFactory.createObject(xml);
    }

    /**
     * Returns the internal list itself, so changes made through it show up in the next toXml.
     */
    public Vector getBLSOSOACCOUNT()
    {
        return _BLSOSOACCOUNT;
    }

    /**
     * An index outside 0..size-1 returns null rather than throwing. The cast needs every element
     * to be a BLSOSOACCOUNT, which the Vector setter does not check.
     */
    public BLSOSOACCOUNT getBLSOSOACCOUNTAt(int index)
    {
        if (index >= 0 && index < _BLSOSOACCOUNT.size())
        {
            return (BLSOSOACCOUNT)_BLSOSOACCOUNT.elementAt(index);
        }
        return null;
    }

    public int getBLSOSOACCOUNTCount()
    {
        if (_BLSOSOACCOUNT == null)
        {
            return (0);
        }
        return (_BLSOSOACCOUNT.size());
    }

    /**
     * A non-null vector is shallow-copied, so the caller's vector can change later without
     * affecting this object, though both still share the same element objects.
     */
    public void setBLSOSOACCOUNT(Vector newVector)
    {
        if (newVector == null)
        {
            _BLSOSOACCOUNT.removeAllElements();
        }
        else
        {
            _BLSOSOACCOUNT = (Vector)newVector.clone();
        }
    }

    /**
     * Empties the list before reading, so repeated fromXml calls replace the accounts instead of
     * adding to them. It keeps the sub-elements named BL.SO.SOACCOUNT in their order; for example,
     * SOINFO, SOACCOUNT, SOACCOUNT, EMPLOYMENT gives two accounts. A null result from the factory
     * is skipped.
     */
    public void setBLSOSOACCOUNT(XmlElement xml)
    {
        try
        {
            _BLSOSOACCOUNT.removeAllElements();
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
                if ("BL.SO.SOACCOUNT".equals(x.getName()))
                {
                    obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLSOSOACCOUNT").getName(),
                                                     x);
                    if (obj != null)
                    {
                        _BLSOSOACCOUNT.addElement(obj);
                    }
                }
            }
        }
        catch (Throwable e)
        {
            // Lets the checked ClassNotFoundException from Class.forName, or any other throwable,
            // propagate unchanged and unwrapped.
            throw rethrow(e);
        }

    }

    public void addBLSOSOACCOUNT(BLSOSOACCOUNT obj)
    {
        if (obj == null)
        {
            return;
        }
        _BLSOSOACCOUNT.addElement(obj);
    }

    /**
     * Out-of-range indexes are ignored without error, so this only replaces an existing entry.
     */
    public void setBLSOSOACCOUNTAt(BLSOSOACCOUNT obj, int index)
    {
        if (obj == null)
        {
            return;
        }

        if (index >= 0 && index < _BLSOSOACCOUNT.size())
        {
            _BLSOSOACCOUNT.setElementAt(obj, index);
            return;
        }
        else
        {
            return;
        }
    }

    /**
     * Removes just the first element equal to obj, if there is one.
     */
    public void removeBLSOSOACCOUNT(BLSOSOACCOUNT obj)
    {
        if (obj == null)
        {
            return;
        }
        _BLSOSOACCOUNT.removeElement(obj);
    }

    public void removeBLSOSOACCOUNTAt(int index)
    {
        if (index >= 0 && index < _BLSOSOACCOUNT.size())
        {
            _BLSOSOACCOUNT.removeElementAt(index);
            return;
        }
        else
        {
            return;
        }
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
     * Uses the same lookup as setBLSOSOINFO, for BL.HR.EMPLOYMENT; a missing element sets the
     * field to null.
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

    public BLALPARTICIPATION getBLALPARTICIPATION()
    {
        return _BLALPARTICIPATION;
    }

    public void setBLALPARTICIPATION(BLALPARTICIPATION obj)
    {
        _BLALPARTICIPATION = obj;
    }

    /**
     * Looks for BL.AL.PARTICIPATION in the same way; if it is absent, the field becomes null.
     */
    public void setBLALPARTICIPATION(XmlElement xml)
    {
        if (xml == null)
        {
            _BLALPARTICIPATION = null;
            return;
        }
        if (!"BL.AL.PARTICIPATION".equals(xml.getName()))
        {
            xml = xml.getSubElement("BL.AL.PARTICIPATION");
            if (xml == null)
            {
                _BLALPARTICIPATION = null;
                return;
            }
        }
        if (xml == null)
        {
            _BLALPARTICIPATION = null;
            return;
        }
        _BLALPARTICIPATION = (BLALPARTICIPATION)ObjectFactory.createObject(xml);
    }

    public String getXmlTagName()
    {
        return "BL.SO.SOPARTICIPATION";
    }

    public static String getClassXmlTagName()
    {
        return "BL.SO.SOPARTICIPATION";
    }

    /**
     * Performs no checks and returns true for every state.
     */
    public boolean isValid()
    {
        return true;
    }

    /**
     * A null argument, or an element that neither is nor contains BL.SO.SOPARTICIPATION, leaves
     * all fields untouched. Otherwise all four are reassigned, and any single child that is absent
     * becomes null.
     */
    public void fromXml(XmlElement xml)
    {
        if (xml == null)
        {
            return;
        }
        if (!"BL.SO.SOPARTICIPATION".equals(xml.getName()))
        {
            xml = xml.getSubElement("BL.SO.SOPARTICIPATION");
            if (xml == null)
            {
                return;
            }
        }

        setBLSOSOINFO(xml);
        setBLSOSOACCOUNT(xml);
        setBLHREMPLOYMENT(xml);
        setBLALPARTICIPATION(xml);

    }

    /**
     * Wraps a plain stream in FormattedOutputStream for indented output; an existing
     * XmlOutputStream is passed through unchanged.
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
     * Wraps a plain stream in RawOutputStream, unlike the three-argument overload.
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
        out.writeStartTag("BL.SO.SOPARTICIPATION", false);
        // Raises the indent for the children only on formatted output; the matching decrement
        // before the end tag keeps later siblings aligned.
        if (out instanceof FormattedOutputStream)
        {
            ( (FormattedOutputStream) out).incrementIndent();
        }

        // instanceof is false for null, so a missing info block produces no output.
        if (getBLSOSOINFO() instanceof XmlObject)
        {
            out.write(null, getBLSOSOINFO(), embed_files);
        }
        // The account list is written even when it is empty; what an empty list produces depends
        // on the output stream.
        out.write(null, getBLSOSOACCOUNT(), embed_files);
        if (getBLHREMPLOYMENT() instanceof XmlObject)
        {
            out.write(null, getBLHREMPLOYMENT(), embed_files);
        }
        if (getBLALPARTICIPATION() instanceof XmlObject)
        {
            out.write(null, getBLALPARTICIPATION(), embed_files);
        }

        if (out instanceof FormattedOutputStream)
        {
            ( (FormattedOutputStream) out).decrementIndent();
        }
        out.writeEndTag("BL.SO.SOPARTICIPATION");
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
