/*
 * Holds a SPLIT element: a nested INVTRAN, a list of SECID objects, nested CURRENCY and
 * ORIGCURRENCY objects, and string fields, with conversion to and from XML. fromXml finds the
 * SPLIT element and fills each part. Strings are read by name, single nested objects go through
 * their XmlElement setters and ObjectFactory, and SECID entries come from a scan of direct
 * children. toXml writes every part back in a fixed order inside SPLIT tags. The SECID list is a
 * raw Vector of untyped objects, checked only by casts when an entry is read.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class SPLIT implements XmlObject
{
    protected INVTRAN _INVTRAN = null;
    /**
     * Starts as an empty Vector. setSECID(Vector) and setSECID(XmlElement) keep it non-null by
     * clearing in place on null input.
     */
    protected Vector _SECID = new Vector();
    protected String _SUBACCTSEC = null;
    protected String _OLDUNITS = null;
    protected String _NEWUNITS = null;
    protected String _NUMERATOR = null;
    protected String _DENOMINATOR = null;
    protected CURRENCY _CURRENCY = null;
    protected ORIGCURRENCY _ORIGCURRENCY = null;
    protected String _FRACCASH = null;
    protected String _SUBACCTFUND = null;

    public SPLIT()
    {
    }

    public SPLIT(XmlElement root)
    {
        fromXml(root);
    }

    public INVTRAN getINVTRAN()
    {
        return _INVTRAN;
    }

    public void setINVTRAN( INVTRAN obj )
    {
        _INVTRAN = obj;
    }

    /**
     * Takes the INVTRAN element or its parent. When neither the argument nor a child is found, it
     * sets _INVTRAN to null instead of leaving an older value.
     */
    public void setINVTRAN( XmlElement xml )
    {
        if (xml == null)
        {
            _INVTRAN = null;
            return;
        }
        if (!"INVTRAN".equals(xml.getName()))
        {
            xml = xml.getSubElement("INVTRAN");
            if (xml == null)
            {
                _INVTRAN = null;
                return;
            }
        }
        if (xml == null)
        {
            _INVTRAN = null;
        }
        else
        {
            _INVTRAN = (INVTRAN) ObjectFactory.createObject(xml);
        }
    }

    /**
     * Returns the live Vector, so changes made by the caller alter this SPLIT directly.
     */
    public Vector getSECID()
    {
        return _SECID;
    }

    /**
     * Returns null for an out-of-range index instead of throwing. For example, with two entries,
     * index 2 or -1 yields null.
     */
    public SECID getSECIDAt( int index )
    {
        if ((index < 0) || (index >= _SECID.size()))
        {
            return null;
        }
        // The cast throws ClassCastException if a non-SECID object was placed in the list through
        // setSECID(Vector).
        return (SECID) _SECID.elementAt(index);
    }

    /**
     * Returns 0 if the field has been set to null, which the shown setters never do.
     */
    public int getSECIDCount()
    {
        if (_SECID == null)
            return 0;
        return _SECID.size();
    }

    /**
     * A null argument empties the current list in place. Any other Vector is cloned, so later
     * changes to the caller's Vector do not reach this one, although the elements themselves are
     * shared.
     */
    public void setSECID( Vector newVector )
    {
        if (newVector == null)
        {
            _SECID.removeAllElements();
        }
        else
        {
            _SECID = (Vector) newVector.clone();
        }
    }

    /**
     * Rebuilds the list from the direct children of xml. For a SPLIT holding INVTRAN, SECID and
     * SECID, the list ends with two entries in document order. Children with any other name are
     * ignored.
     */
    @SuppressWarnings("unchecked")
	public void setSECID( XmlElement xml )
    {
        try
        {
            // Clears first, so a null element or one without SECID children leaves an empty list
            // rather than the old entries.
            _SECID.removeAllElements();
            if (xml == null)
            {
                return;
            }
            int num_elements = xml.getNumSubElements();
            for (int i=0; i<num_elements; i++)
            {
                XmlElement x = xml.getSubElementAt(i);
                if ("SECID".equals(x.getName()))
                {
                    // Class.forName resolves the SECID class by name; if that class cannot be
                    // loaded, the checked ClassNotFoundException reaches the catch below.
                    Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECID").getName(), x);
                    // Skips a null result from the factory, so one unreadable SECID child drops
                    // out and does not add a null entry.
                    if (obj != null)
                    {
                        _SECID.addElement(obj);
                    }
                }
            }
        }
        catch (Throwable e)
        {
            // Rethrows the original throwable unwrapped, including checked ones, even though the
            // method declares no exceptions.
            throw sneakyThrow(e);
        }
    }


    /**
     * Ignores null, so the list never gains a null entry through this method.
     */
    public void addSECID( SECID obj )
    {
        if (obj == null)
        {
            return;
        }
        _SECID.addElement(obj);
    }

    /**
     * Only replaces an existing slot. A null object or an index outside 0 to size minus 1 is
     * ignored without error, so use addSECID to append.
     */
    public void setSECIDAt( SECID obj, int index )
    {
        if (obj == null)
        {
            return;
        }
        if ((index < 0) || (index >= _SECID.size()))
        {
            return;
        }
        _SECID.setElementAt(obj, index);
    }

    /**
     * Removes only the first entry equal to obj; a missing object leaves the list unchanged.
     */
    public void removeSECID( SECID obj )
    {
        if (obj == null)
        {
            return;
        }
        _SECID.removeElement(obj);
    }

    /**
     * Ignores an out-of-range index. Otherwise it shifts later entries down by one, so indices
     * above the removed one change.
     */
    public void removeSECIDAt( int index )
    {
        if ((index < 0) || (index >= _SECID.size()))
        {
            return;
        }
        _SECID.removeElementAt(index);
    }

    public String getSUBACCTSEC()
    {
        return _SUBACCTSEC;
    }

    public void setSUBACCTSEC( String newValue )
    {
        _SUBACCTSEC = newValue;
    }

    public String getOLDUNITS()
    {
        return _OLDUNITS;
    }

    public void setOLDUNITS( String newValue )
    {
        _OLDUNITS = newValue;
    }

    public String getNEWUNITS()
    {
        return _NEWUNITS;
    }

    public void setNEWUNITS( String newValue )
    {
        _NEWUNITS = newValue;
    }

    public String getNUMERATOR()
    {
        return _NUMERATOR;
    }

    public void setNUMERATOR( String newValue )
    {
        _NUMERATOR = newValue;
    }

    public String getDENOMINATOR()
    {
        return _DENOMINATOR;
    }

    public void setDENOMINATOR( String newValue )
    {
        _DENOMINATOR = newValue;
    }

    public CURRENCY getCURRENCY()
    {
        return _CURRENCY;
    }

    public void setCURRENCY( CURRENCY obj )
    {
        _CURRENCY = obj;
    }

    /**
     * Takes either the CURRENCY element or its parent and clears the field when no such element is
     * found.
     */
    public void setCURRENCY( XmlElement xml )
    {
        if (xml == null)
        {
            _CURRENCY = null;
            return;
        }
        if (!"CURRENCY".equals(xml.getName()))
        {
            xml = xml.getSubElement("CURRENCY");
            if (xml == null)
            {
                _CURRENCY = null;
                return;
            }
        }
        if (xml == null)
        {
            _CURRENCY = null;
        }
        else
        {
            _CURRENCY = (CURRENCY) ObjectFactory.createObject(xml);
        }
    }

    public ORIGCURRENCY getORIGCURRENCY()
    {
        return _ORIGCURRENCY;
    }

    public void setORIGCURRENCY( ORIGCURRENCY obj )
    {
        _ORIGCURRENCY = obj;
    }

    /**
     * Uses the same lookup for ORIGCURRENCY. fromXml calls both currency setters, so each field is
     * set or cleared independently.
     */
    public void setORIGCURRENCY( XmlElement xml )
    {
        if (xml == null)
        {
            _ORIGCURRENCY = null;
            return;
        }
        if (!"ORIGCURRENCY".equals(xml.getName()))
        {
            xml = xml.getSubElement("ORIGCURRENCY");
            if (xml == null)
            {
                _ORIGCURRENCY = null;
                return;
            }
        }
        if (xml == null)
        {
            _ORIGCURRENCY = null;
        }
        else
        {
            _ORIGCURRENCY = (ORIGCURRENCY) ObjectFactory.createObject(xml);
        }
    }

    public String getFRACCASH()
    {
        return _FRACCASH;
    }

    public void setFRACCASH( String newValue )
    {
        _FRACCASH = newValue;
    }

    public String getSUBACCTFUND()
    {
        return _SUBACCTFUND;
    }

    public void setSUBACCTFUND( String newValue )
    {
        _SUBACCTFUND = newValue;
    }

    //
    // XmlObject interface
    //

    public String getXmlTagName()
    {
        return "SPLIT";
    }

    public static String getClassXmlTagName()
    {
        return "SPLIT";
    }

    public boolean isValid()
    {
        boolean valid = true;
        return valid;
    }

    public void fromXml( XmlElement xml )
    {
        if (xml == null)
        {
            return;
        }
        // Returns with every field and the SECID list untouched when no SPLIT element is found.
        if (!"SPLIT".equals(xml.getName()))
        {
            xml = xml.getSubElement("SPLIT");
            if (xml == null)
            {
                return;
            }
        }
        setINVTRAN( xml );
        // Passes the SPLIT element whose direct children are scanned, so SECID elements nested
        // deeper are not collected.
        setSECID( xml );
        setSUBACCTSEC( xml.getData("SUBACCTSEC") );
        setOLDUNITS( xml.getData("OLDUNITS") );
        setNEWUNITS( xml.getData("NEWUNITS") );
        setNUMERATOR( xml.getData("NUMERATOR") );
        setDENOMINATOR( xml.getData("DENOMINATOR") );
        setCURRENCY( xml );
        setORIGCURRENCY( xml );
        setFRACCASH( xml.getData("FRACCASH") );
        setSUBACCTFUND( xml.getData("SUBACCTFUND") );
    }

    /**
     * Formats a plain stream with a FormattedOutputStream so the output is indented; an
     * XmlOutputStream passes through unchanged.
     */
    public void toXml( OutputStream stream, String indent, boolean embed_files )
    {
        if (stream instanceof XmlOutputStream)
            toXml(stream, embed_files);
        else
        {
            XmlOutputStream out = new FormattedOutputStream(stream);
            toXml(out, embed_files);
        }
    }

    public void toXml( OutputStream stream, boolean embed_files )
    {
        // A non-XML stream here gets a RawOutputStream, so the indent adjustments below do not
        // apply.
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream)
            out = (XmlOutputStream) stream;
        else
            out = new RawOutputStream(stream);

        out.writeStartTag("SPLIT", false);
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).incrementIndent();

        // Skips absent nested objects because null fails instanceof.
        if (getINVTRAN() instanceof XmlObject)   out.write( null, getINVTRAN(), embed_files );
        // Writes the whole SECID list in one call, between INVTRAN and SUBACCTSEC, and needs no
        // null check because the field stays non-null.
        out.write( null, getSECID(), embed_files );
        out.write( "SUBACCTSEC", getSUBACCTSEC() );
        out.write( "OLDUNITS", getOLDUNITS() );
        out.write( "NEWUNITS", getNEWUNITS() );
        out.write( "NUMERATOR", getNUMERATOR() );
        out.write( "DENOMINATOR", getDENOMINATOR() );
        if (getCURRENCY() instanceof XmlObject)   out.write( null, getCURRENCY(), embed_files );
        if (getORIGCURRENCY() instanceof XmlObject)   out.write( null, getORIGCURRENCY(), embed_files );
        out.write( "FRACCASH", getFRACCASH() );
        out.write( "SUBACCTFUND", getSUBACCTFUND() );

        // Pairs with the increment after the start tag, so the caller's indent level is restored.
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag("SPLIT");
    }

    // Rethrows any throwable unchanged, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
    {
        // Declaring RuntimeException as the return type lets callers write throw sneakyThrow(e),
        // so the compiler sees that path end. The method itself never returns normally.
        throw (T) thrown;
    }

}
