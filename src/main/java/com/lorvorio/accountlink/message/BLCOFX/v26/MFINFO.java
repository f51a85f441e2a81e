/*
 * Models an MFINFO element: a nested SECINFO object, three text values and two lists. One list
 * holds PORTION objects read from an MFASSETCLASS wrapper, and the other holds FIPORTION objects
 * read from an FIMFASSETCLASS wrapper. fromXml locates MFINFO and passes it to each setter, which
 * finds its own child by tag; the list setters clear their vector and refill it from that
 * wrapper's children. toXml writes the fields back in the same order. Both vectors are created in
 * the constructors and are never set to null by this class.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;

import java.util.Vector;

public class MFINFO
    implements com.lanrilin.xml.XmlObject
{
    protected SECINFO _SECINFO;
    protected String _MFTYPE;
    protected String _YIELD;
    protected String _DTYIELDASOF;
    protected Vector _MFASSETCLASS;
    protected Vector _FIMFASSETCLASS;

    public MFINFO()
    {
        _SECINFO = null;
        _MFTYPE = null;
        _YIELD = null;
        _DTYIELDASOF = null;
        _MFASSETCLASS = new Vector();
        _FIMFASSETCLASS = new Vector();
    }

    /**
     * The fields are reset before reading, so any parts the element lacks stay null or empty.
     */
    public MFINFO(com.lanrilin.xml.XmlElement xml)
    {
        _SECINFO = null;
        _MFTYPE = null;
        _YIELD = null;
        _DTYIELDASOF = null;
        _MFASSETCLASS = new Vector();
        _FIMFASSETCLASS = new Vector();
        fromXml(xml);
    }

    public SECINFO getSECINFO()
    {
        return _SECINFO;
    }

    public void setSECINFO(SECINFO obj)
    {
        _SECINFO = obj;
    }

    /**
     * Takes either the SECINFO element or its parent. A null argument or a parent with no SECINFO
     * child sets the field to null. Otherwise ObjectFactory builds the object, and the cast
     * requires it to be a SECINFO.
     */
    public void setSECINFO(com.lanrilin.xml.XmlElement xml)
    {
        if(xml == null)
        {
            _SECINFO = null;
            return;
        }
        if(!"SECINFO".equals(xml.getName()))
        {
            xml = xml.getSubElement("SECINFO");
            if(xml == null)
            {
                _SECINFO = null;
                return;
            }
        }
        if(xml == null)
        {
            _SECINFO = null;
            return;
        } else
        {
            _SECINFO = (SECINFO)ObjectFactory.createObject(xml);
            return;
        }
    }

    public String getMFTYPE()
    {
        return _MFTYPE;
    }

    public void setMFTYPE(String newValue)
    {
        _MFTYPE = newValue;
    }

    public String getYIELD()
    {
        return _YIELD;
    }

    public void setYIELD(String newValue)
    {
        _YIELD = newValue;
    }

    public String getDTYIELDASOF()
    {
        return _DTYIELDASOF;
    }

    public void setDTYIELDASOF(String newValue)
    {
        _DTYIELDASOF = newValue;
    }

    /**
     * Returns the live vector, so changes made through it affect this object and what toXml
     * writes.
     */
    public Vector getMFASSETCLASS()
    {
        return _MFASSETCLASS;
    }

    /**
     * The list holds PORTION objects directly, not MFASSETCLASS objects. An index outside the list
     * yields null.
     */
    public PORTION getMFASSETCLASSAt(int index)
    {
        if(index < 0 || index >= _MFASSETCLASS.size())
            return null;
        else
            return (PORTION)_MFASSETCLASS.elementAt(index);
    }

    public int getMFASSETCLASSCount()
    {
        if(_MFASSETCLASS == null)
            return 0;
        else
            return _MFASSETCLASS.size();
    }

    /**
     * Null clears the current list in place instead of removing it, which keeps the vector
     * non-null. Any other vector is shallow-copied, so the caller's later changes to it do not
     * show here.
     */
    public void setMFASSETCLASS(Vector newVector)
    {
        if(newVector == null)
            _MFASSETCLASS.removeAllElements();
        else
            _MFASSETCLASS = (Vector)newVector.clone();
    }

    /**
     * The list is emptied before any check, so a null element or a parent with no MFASSETCLASS
     * child leaves it empty. Given a parent, getSubElement finds the wrapper, and only its direct
     * PORTION children are added: a wrapper holding PORTION, PORTION and a differently named child
     * gives two entries.
     */
    public void setMFASSETCLASS(com.lanrilin.xml.XmlElement xml)
    {
        try
        {
            _MFASSETCLASS.removeAllElements();
            if(xml == null)
                return;
            if(!"MFASSETCLASS".equals(xml.getName()))
            {
                xml = xml.getSubElement("MFASSETCLASS");
                if(xml == null)
                    return;
            }
            int num_elements = xml.getNumSubElements();
            for(int i = 0; i < num_elements; i++)
            {
                com.lanrilin.xml.XmlElement x = xml.getSubElementAt(i);
                if("PORTION".equals(x.getName()))
                {
                    // Class.forName must resolve the PORTION class. Its ClassNotFoundException,
                    // like any Throwable from the factory, is passed on unchecked by rethrow, and
                    // the entries added before the failure remain.
                    Object obj = ObjectFactory.createObject(java.lang.Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.PORTION").getName(), x);
                    if(obj != null)
                        _MFASSETCLASS.addElement(obj);
                }
            }
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    public void addMFASSETCLASS(PORTION obj)
    {
        if(obj == null)
            return;
        else
        {
            _MFASSETCLASS.addElement(obj);
            return;
        }
    }

    /**
     * Only replaces an existing slot. Null objects and indexes outside the list are ignored
     * without error, so new entries must go through addMFASSETCLASS.
     */
    public void setMFASSETCLASSAt(PORTION obj, int index)
    {
        if(obj == null)
            return;
        if(index < 0 || index >= _MFASSETCLASS.size())
            return;
        else
        {
            _MFASSETCLASS.setElementAt(obj, index);
            return;
        }
    }

    public void removeMFASSETCLASS(PORTION obj)
    {
        if(obj == null)
            return;
        else
        {
            // Vector.removeElement removes only the first entry equal to obj.
            _MFASSETCLASS.removeElement(obj);
            return;
        }
    }

    public void removeMFASSETCLASSAt(int index)
    {
        if(index < 0 || index >= _MFASSETCLASS.size())
            return;
        else
        {
            _MFASSETCLASS.removeElementAt(index);
            return;
        }
    }

    public Vector getFIMFASSETCLASS()
    {
        return _FIMFASSETCLASS;
    }

    public FIPORTION getFIMFASSETCLASSAt(int index)
    {
        if(index < 0 || index >= _FIMFASSETCLASS.size())
            return null;
        else
            return (FIPORTION)_FIMFASSETCLASS.elementAt(index);
    }

    public int getFIMFASSETCLASSCount()
    {
        if(_FIMFASSETCLASS == null)
            return 0;
        else
            return _FIMFASSETCLASS.size();
    }

    public void setFIMFASSETCLASS(Vector newVector)
    {
        // Null clears the list in place, as in setMFASSETCLASS, and any other vector is
        // shallow-copied.
        if(newVector == null)
            _FIMFASSETCLASS.removeAllElements();
        else
            _FIMFASSETCLASS = (Vector)newVector.clone();
    }

    /**
     * Same procedure as setMFASSETCLASS, but the wrapper is FIMFASSETCLASS and only FIPORTION
     * children are kept.
     */
    public void setFIMFASSETCLASS(com.lanrilin.xml.XmlElement xml)
    {
        try
        {
            _FIMFASSETCLASS.removeAllElements();
            if(xml == null)
                return;
            if(!"FIMFASSETCLASS".equals(xml.getName()))
            {
                xml = xml.getSubElement("FIMFASSETCLASS");
                if(xml == null)
                    return;
            }
            int num_elements = xml.getNumSubElements();
            for(int i = 0; i < num_elements; i++)
            {
                com.lanrilin.xml.XmlElement x = xml.getSubElementAt(i);
                if("FIPORTION".equals(x.getName()))
                {
                    Object obj = ObjectFactory.createObject(java.lang.Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.FIPORTION").getName(), x);
                    if(obj != null)
                        _FIMFASSETCLASS.addElement(obj);
                }
            }
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    public void addFIMFASSETCLASS(FIPORTION obj)
    {
        if(obj == null)
            return;
        else
        {
            _FIMFASSETCLASS.addElement(obj);
            return;
        }
    }

    public void setFIMFASSETCLASSAt(FIPORTION obj, int index)
    {
        // Null objects and out-of-range indexes are ignored, so this never appends; use
        // addFIMFASSETCLASS for that.
        if(obj == null)
            return;
        if(index < 0 || index >= _FIMFASSETCLASS.size())
            return;
        else
        {
            _FIMFASSETCLASS.setElementAt(obj, index);
            return;
        }
    }

    public void removeFIMFASSETCLASS(FIPORTION obj)
    {
        if(obj == null)
            return;
        else
        {
            _FIMFASSETCLASS.removeElement(obj);
            return;
        }
    }

    public void removeFIMFASSETCLASSAt(int index)
    {
        if(index < 0 || index >= _FIMFASSETCLASS.size())
            return;
        else
        {
            _FIMFASSETCLASS.removeElementAt(index);
            return;
        }
    }

    public String getXmlTagName()
    {
        return "MFINFO";
    }

    public static String getClassXmlTagName()
    {
        return "MFINFO";
    }

    public boolean isValid()
    {
        return true;
    }

    /**
     * Null, or an element with no MFINFO child, leaves everything unchanged. Otherwise every field
     * is reassigned: an absent SECINFO becomes null, and absent wrappers become empty lists.
     */
    public void fromXml(com.lanrilin.xml.XmlElement xml)
    {
        if(xml == null)
            return;
        if(!"MFINFO".equals(xml.getName()))
        {
            xml = xml.getSubElement("MFINFO");
            if(xml == null)
                return;
        }
        // Each setter gets the whole MFINFO element and searches it for its own child or wrapper.
        setSECINFO(xml);
        setMFTYPE(xml.getData("MFTYPE"));
        setYIELD(xml.getData("YIELD"));
        setDTYIELDASOF(xml.getData("DTYIELDASOF"));
        setMFASSETCLASS(xml);
        setFIMFASSETCLASS(xml);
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
        out.writeStartTag("MFINFO", false);
        if(out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).incrementIndent();
        // instanceof is false for null, so an unset SECINFO is left out of the output.
        if(getSECINFO() instanceof com.lanrilin.xml.XmlObject)
            out.write(null, (com.lanrilin.xml.XmlObject)getSECINFO(), embed_files);
        out.write("MFTYPE", getMFTYPE());
        out.write("YIELD", getYIELD());
        out.write("DTYIELDASOF", getDTYIELDASOF());
        // The lists are passed with the tag names MFASSETCLASS and FIMFASSETCLASS, the same names
        // the list setters look for when reading.
        out.write("MFASSETCLASS", getMFASSETCLASS(), embed_files);
        out.write("FIMFASSETCLASS", getFIMFASSETCLASS(), embed_files);
        if(out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag("MFINFO");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Erasure turns the cast into a no-op, so the original throwable, checked or not, reaches
        // the caller unchanged.
        throw (T)thrown;
    }
}
