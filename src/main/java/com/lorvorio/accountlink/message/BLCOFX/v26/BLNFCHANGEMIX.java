/*
 * Maps a BLNF.CHANGEMIX XML element to one optional INVTRAN and an ordered list of BLNF.SECMIX
 * objects, and writes them back. fromXml, also run by the XmlElement constructor, finds the
 * element and passes it to the XmlElement overloads of setINVTRAN and setBLNFSECMIX, which build
 * the children through ObjectFactory. The typed getters, setters and list helpers then edit the
 * same two fields, and toXml emits INVTRAN first, then the list.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.util.Vector;

public class BLNFCHANGEMIX implements XmlObject
{
    public BLNFCHANGEMIX()
    {
    }

    public BLNFCHANGEMIX(XmlElement root)
    {
        fromXml(root);
    }

    public INVTRAN getINVTRAN()
    {
        return(_INVTRAN);
    }

    public void setINVTRAN(INVTRAN obj)
    {
        _INVTRAN = obj;
    }

    /**
     * Takes either the INVTRAN element itself or a parent to search; fromXml passes
     * BLNF.CHANGEMIX, so the child is looked up. A null argument or a missing child clears the
     * field instead of keeping its old value.
     */
    public void setINVTRAN(XmlElement xml)
    {
        if(xml == null)
        {
            _INVTRAN = null;
            return;
        }

        if(!"INVTRAN".equals(xml.getName()))
        {
            xml = xml.getSubElement("INVTRAN");
            if (xml == null) 
            {
                _INVTRAN = null;
                return;
            }
        }

        if(xml == null)
        {
            _INVTRAN = null;
            return;
        }
        
        _INVTRAN = (INVTRAN)ObjectFactory.createObject(xml);
    }

    public Vector getBLNFSECMIX()
    {
        return(_BLNFSECMIX);
    }

    /**
     * Returns null rather than throwing for a negative index or one at or past the size. Entries
     * added through the Vector setter must be BLNFSECMIX, or this cast throws ClassCastException.
     */
    public BLNFSECMIX getBLNFSECMIXAt(int index)
    {
        if ((index >= 0) && (index < _BLNFSECMIX.size()))
            return (BLNFSECMIX)_BLNFSECMIX.elementAt(index);
        
        return null;
    }

    public int getBLNFSECMIXCount()
    {
        if (_BLNFSECMIX == null) return 0;
        return _BLNFSECMIX.size();
    }

    /**
     * Null empties the current list in place, which also empties any vector got earlier from
     * getBLNFSECMIX; otherwise the field becomes a shallow clone, so later edits to the caller's
     * vector do not reach it, though the elements are shared.
     */
    public void setBLNFSECMIX(Vector newVector)
    {
        if (newVector == null)
        {
            _BLNFSECMIX.removeAllElements();
        }
        else
        {
            _BLNFSECMIX = (Vector)newVector.clone();
        }
    }


    /**
     * Clears first, so null or a parent without matches leaves the list empty. Only direct
     * children named BLNF.SECMIX are taken, in order: children INVTRAN, BLNF.SECMIX, BLNF.SECMIX
     * give two entries at indices 0 and 1.
     */
    public void setBLNFSECMIX(XmlElement xml)
    {
        // Class.forName may throw the checked ClassNotFoundException; catching Throwable and
        // rethrowing through sneakyThrow keeps the method free of a throws clause.
        try
        {
            _BLNFSECMIX.removeAllElements();

            if (xml == null) return;

            int num_elements = xml.getNumSubElements();
            for (int i=0; i<num_elements; i++)
            {
                XmlElement x = xml.getSubElementAt(i);
                if ("BLNF.SECMIX".equals(x.getName()))
                {
                    Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFSECMIX").getName(), x);
                    if (obj != null) _BLNFSECMIX.addElement(obj);
                }
            }
        }
        catch (Throwable t) { throw sneakyThrow(t); }
    }

    public void addBLNFSECMIX(BLNFSECMIX obj)
    {
        if (obj == null) return;
        _BLNFSECMIX.addElement(obj);
    }

    /**
     * Skips a null object and any index outside 0 to size minus one, so it can replace entries but
     * never append.
     */
    public void setBLNFSECMIXAt(BLNFSECMIX obj, int index)
    {
        if (obj == null) return;
        if ((index >= 0) && (index < _BLNFSECMIX.size()))
            _BLNFSECMIX.setElementAt(obj, index);
    }

    public void removeBLNFSECMIX(BLNFSECMIX obj)
    {
        if (obj == null) return;
        _BLNFSECMIX.removeElement(obj);
    }

    public void removeBLNFSECMIXAt(int index)
    {
        if ((index >= 0) && (index < _BLNFSECMIX.size()))
            _BLNFSECMIX.removeElementAt(index);
    }

    public String getXmlTagName()
    {
        return("BLNF.CHANGEMIX");
    }

    public static String getClassXmlTagName()
    {
        return("BLNF.CHANGEMIX");
    }

    public boolean isValid()
    {
        return true;
    }

    public void fromXml(XmlElement xml)
    {
        if(xml == null)
            return;

        if(!"BLNF.CHANGEMIX".equals(xml.getName()))
        {
            xml = xml.getSubElement("BLNF.CHANGEMIX");
            if(xml == null) return;
        }

        setINVTRAN(xml);

        setBLNFSECMIX(xml);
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
     * A plain stream is wrapped in RawOutputStream here, while the three-argument overload wraps
     * it in FormattedOutputStream; indentation is only raised and lowered when the stream is a
     * FormattedOutputStream.
     */
    public void toXml(java.io.OutputStream stream, boolean embed_files)
    {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream)
            out = (XmlOutputStream)stream;
        else
            out = new RawOutputStream(stream);

        out.writeStartTag("BLNF.CHANGEMIX", false);
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).incrementIndent();

        // instanceof is false for null, so an unset INVTRAN writes nothing.
        if (getINVTRAN() instanceof XmlObject) out.write(null, getINVTRAN(), embed_files);

        out.write(null, getBLNFSECMIX(), embed_files);

        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag("BLNF.CHANGEMIX");
    }

    // Rethrows the original throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The RuntimeException return type is never produced; it lets callers write throw
        // sneakyThrow(t) so the compiler sees the catch block end.
        throw (T)thrown;
    }

   // == Member Variables ==
    protected INVTRAN _INVTRAN = null;
    protected Vector _BLNFSECMIX = new Vector();
}
