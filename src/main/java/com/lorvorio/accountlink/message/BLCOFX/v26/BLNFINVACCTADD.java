/*
 * Maps a BLNF.INVACCTADD XML element to an object with one optional INVACCTFROM, three text values
 * (INVACCTDESC, USPRODUCTTYPE, INVACCTTYPE) and two ordered lists, of BLNF.SUBACCTINFO and
 * SECLISTINFO objects. fromXml locates the element and passes it in turn to the setter for each
 * part, and the XmlElement setters build child objects through ObjectFactory. The typed getters,
 * setters and list helpers edit the same fields afterwards, and toXml writes them back in that
 * order inside BLNF.INVACCTADD tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.util.Vector;

public class BLNFINVACCTADD implements XmlObject
{
    public BLNFINVACCTADD()
    {
    }

    public BLNFINVACCTADD(XmlElement root)
    {
        fromXml(root);
    }

    public INVACCTFROM getINVACCTFROM()
    {
        return(_INVACCTFROM);
    }

    public void setINVACCTFROM(INVACCTFROM obj)
    {
        _INVACCTFROM = obj;
    }

    /**
     * Accepts the INVACCTFROM element itself or a parent to search; fromXml passes
     * BLNF.INVACCTADD, so its child is looked up. A null argument or a missing child sets the
     * field to null, dropping any previous value.
     */
    public void setINVACCTFROM(XmlElement xml)
    {
        if(xml == null)
        {
            _INVACCTFROM = null;
            return;
        }

        if(!"INVACCTFROM".equals(xml.getName()))
        {
            xml = xml.getSubElement("INVACCTFROM");
            if (xml == null) 
            {
                _INVACCTFROM = null;
                return;
            }
        }

        if(xml == null)
        {
            _INVACCTFROM = null;
            return;
        }
        
        _INVACCTFROM = (INVACCTFROM)ObjectFactory.createObject(xml);
    }

    public String getINVACCTDESC()
    {
        return(_INVACCTDESC);
    }

    public void setINVACCTDESC(String newValue)
    {
         _INVACCTDESC = newValue;
    }

    public String getUSPRODUCTTYPE()
    {
        return(_USPRODUCTTYPE);
    }

    public void setUSPRODUCTTYPE(String newValue)
    {
         _USPRODUCTTYPE = newValue;
    }

    public String getINVACCTTYPE()
    {
        return(_INVACCTTYPE);
    }

    public void setINVACCTTYPE(String newValue)
    {
         _INVACCTTYPE = newValue;
    }

    public Vector getBLNFSUBACCTINFO()
    {
        return(_BLNFSUBACCTINFO);
    }

    /**
     * Out-of-range indices give null, not an exception. Entries added through the Vector setter
     * must be BLNFSUBACCTINFO, or the cast throws ClassCastException.
     */
    public BLNFSUBACCTINFO getBLNFSUBACCTINFOAt(int index)
    {
        if ((index >= 0) && (index < _BLNFSUBACCTINFO.size()))
            return (BLNFSUBACCTINFO)_BLNFSUBACCTINFO.elementAt(index);
        
        return null;
    }

    public int getBLNFSUBACCTINFOCount()
    {
        if (_BLNFSUBACCTINFO == null) return 0;
        return _BLNFSUBACCTINFO.size();
    }

    /**
     * Null empties the existing list in place, affecting vectors got earlier from
     * getBLNFSUBACCTINFO; otherwise the field is replaced by a shallow clone, so the caller's
     * vector and this list change independently while sharing elements.
     */
    public void setBLNFSUBACCTINFO(Vector newVector)
    {
        if (newVector == null)
        {
            _BLNFSUBACCTINFO.removeAllElements();
        }
        else
        {
            _BLNFSUBACCTINFO = (Vector)newVector.clone();
        }
    }


    /**
     * Empties the list, then scans only direct children, keeping those named BLNF.SUBACCTINFO in
     * document order. Children BLNF.SUBACCTINFO, SECLISTINFO, BLNF.SUBACCTINFO yield two entries
     * here; the SECLISTINFO is picked up by setSECLISTINFO instead.
     */
    public void setBLNFSUBACCTINFO(XmlElement xml)
    {
        // Class.forName can throw the checked ClassNotFoundException, which sneakyThrow rethrows
        // unchanged so the method needs no throws clause.
        try
        {
            _BLNFSUBACCTINFO.removeAllElements();

            if (xml == null) return;

            int num_elements = xml.getNumSubElements();
            for (int i=0; i<num_elements; i++)
            {
                XmlElement x = xml.getSubElementAt(i);
                if ("BLNF.SUBACCTINFO".equals(x.getName()))
                {
                    Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFSUBACCTINFO").getName(), x);
                    if (obj != null) _BLNFSUBACCTINFO.addElement(obj);
                }
            }
        }
        catch (Throwable t) { throw sneakyThrow(t); }
    }

    public void addBLNFSUBACCTINFO(BLNFSUBACCTINFO obj)
    {
        if (obj == null) return;
        _BLNFSUBACCTINFO.addElement(obj);
    }

    /**
     * Ignores null objects and indices outside 0 to size minus one; use addBLNFSUBACCTINFO to
     * append.
     */
    public void setBLNFSUBACCTINFOAt(BLNFSUBACCTINFO obj, int index)
    {
        if (obj == null) return;
        if ((index >= 0) && (index < _BLNFSUBACCTINFO.size()))
            _BLNFSUBACCTINFO.setElementAt(obj, index);
    }

    /**
     * Removes only the first entry equal to obj and does nothing when none matches.
     */
    public void removeBLNFSUBACCTINFO(BLNFSUBACCTINFO obj)
    {
        if (obj == null) return;
        _BLNFSUBACCTINFO.removeElement(obj);
    }

    public void removeBLNFSUBACCTINFOAt(int index)
    {
        if ((index >= 0) && (index < _BLNFSUBACCTINFO.size()))
            _BLNFSUBACCTINFO.removeElementAt(index);
    }

    public Vector getSECLISTINFO()
    {
        return(_SECLISTINFO);
    }

    public SECLISTINFO getSECLISTINFOAt(int index)
    {
        if ((index >= 0) && (index < _SECLISTINFO.size()))
            return (SECLISTINFO)_SECLISTINFO.elementAt(index);
        
        return null;
    }

    public int getSECLISTINFOCount()
    {
        if (_SECLISTINFO == null) return 0;
        return _SECLISTINFO.size();
    }

    public void setSECLISTINFO(Vector newVector)
    {
        if (newVector == null)
        {
            _SECLISTINFO.removeAllElements();
        }
        else
        {
            _SECLISTINFO = (Vector)newVector.clone();
        }
    }


    /**
     * Same scan as setBLNFSUBACCTINFO but for children named SECLISTINFO; clearing comes first, so
     * null input leaves the list empty.
     */
    public void setSECLISTINFO(XmlElement xml)
    {
        try
        {
            _SECLISTINFO.removeAllElements();

            if (xml == null) return;

            int num_elements = xml.getNumSubElements();
            for (int i=0; i<num_elements; i++)
            {
                XmlElement x = xml.getSubElementAt(i);
                if ("SECLISTINFO".equals(x.getName()))
                {
                    Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTINFO").getName(), x);
                    if (obj != null) _SECLISTINFO.addElement(obj);
                }
            }
        }
        catch (Throwable t) { throw sneakyThrow(t); }
    }

    public void addSECLISTINFO(SECLISTINFO obj)
    {
        if (obj == null) return;
        _SECLISTINFO.addElement(obj);
    }

    public void setSECLISTINFOAt(SECLISTINFO obj, int index)
    {
        if (obj == null) return;
        if ((index >= 0) && (index < _SECLISTINFO.size()))
            _SECLISTINFO.setElementAt(obj, index);
    }

    public void removeSECLISTINFO(SECLISTINFO obj)
    {
        if (obj == null) return;
        _SECLISTINFO.removeElement(obj);
    }

    public void removeSECLISTINFOAt(int index)
    {
        if ((index >= 0) && (index < _SECLISTINFO.size()))
            _SECLISTINFO.removeElementAt(index);
    }

    public String getXmlTagName()
    {
        return("BLNF.INVACCTADD");
    }

    public static String getClassXmlTagName()
    {
        return("BLNF.INVACCTADD");
    }

    public boolean isValid()
    {
        return true;
    }

    /**
     * Returns with every field unchanged when neither the given element nor its children match.
     * Once found, each part is replaced: a missing INVACCTFROM becomes null and missing list
     * children leave empty lists.
     */
    public void fromXml(XmlElement xml)
    {
        if(xml == null)
            return;

        if(!"BLNF.INVACCTADD".equals(xml.getName()))
        {
            xml = xml.getSubElement("BLNF.INVACCTADD");
            if(xml == null) return;
        }

        setINVACCTFROM(xml);

        setINVACCTDESC(xml.getData("INVACCTDESC"));

        setUSPRODUCTTYPE(xml.getData("USPRODUCTTYPE"));

        setINVACCTTYPE(xml.getData("INVACCTTYPE"));

        setBLNFSUBACCTINFO(xml);

        setSECLISTINFO(xml);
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
     * Writes INVACCTFROM, the three text values and both lists in the order fromXml reads them; a
     * null INVACCTFROM fails instanceof and is skipped.
     */
    public void toXml(java.io.OutputStream stream, boolean embed_files)
    {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream)
            out = (XmlOutputStream)stream;
        else
            out = new RawOutputStream(stream);

        out.writeStartTag("BLNF.INVACCTADD", false);
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).incrementIndent();

        if (getINVACCTFROM() instanceof XmlObject) out.write(null, getINVACCTFROM(), embed_files);

        out.write("INVACCTDESC", getINVACCTDESC());

        out.write("USPRODUCTTYPE", getUSPRODUCTTYPE());

        out.write("INVACCTTYPE", getINVACCTTYPE());

        out.write(null, getBLNFSUBACCTINFO(), embed_files);

        out.write(null, getSECLISTINFO(), embed_files);

        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag("BLNF.INVACCTADD");
    }

    // Rethrows the original throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

   // == Member Variables ==
    protected INVACCTFROM _INVACCTFROM = null;
    protected String _INVACCTDESC = null;
    protected String _USPRODUCTTYPE = null;
    protected String _INVACCTTYPE = null;
    /**
     * Both lists start empty, and the shown setters only empty or replace them, never setting them
     * to null.
     */
    protected Vector _BLNFSUBACCTINFO = new Vector();
    protected Vector _SECLISTINFO = new Vector();
}
