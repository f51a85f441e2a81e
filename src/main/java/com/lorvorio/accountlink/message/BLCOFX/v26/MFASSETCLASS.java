/*
 * Holds an ordered list of PORTION objects for an MFASSETCLASS element. Each constructor creates
 * the list, and it stays non-null: setPORTION(Vector) clears it on null instead of dropping it.
 * fromXml finds the MFASSETCLASS element, and setPORTION(XmlElement) rebuilds the list from that
 * element's PORTION children. The indexed accessors and mutators ignore null objects and
 * out-of-range indexes instead of throwing, and toXml writes the whole list inside one
 * MFASSETCLASS tag.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;

import java.util.Vector;

public class MFASSETCLASS
    implements com.lanrilin.xml.XmlObject
{
    protected Vector _PORTION;

    public MFASSETCLASS()
    {
        _PORTION = new Vector();
    }

    public MFASSETCLASS(com.lanrilin.xml.XmlElement xml)
    {
        _PORTION = new Vector();
        fromXml(xml);
    }

    public Vector getPORTION()
    {
        return _PORTION;
    }

    /**
     * An index outside 0 to size minus one yields null, not an exception.
     */
    public PORTION getPORTIONAt(int index)
    {
        if(index < 0 || index >= _PORTION.size())
            return null;
        else
            return (PORTION)_PORTION.elementAt(index);
    }

    public int getPORTIONCount()
    {
        if(_PORTION == null)
            return 0;
        else
            return _PORTION.size();
    }

    /**
     * A non-null vector is shallow-copied with clone, so later changes to the caller's vector do
     * not reach this list, but the PORTION objects themselves are shared.
     */
    public void setPORTION(Vector newVector)
    {
        if(newVector == null)
            _PORTION.removeAllElements();
        else
            _PORTION = (Vector)newVector.clone();
    }

    /**
     * Expects the MFASSETCLASS element itself and reads only its direct children. The list is
     * cleared first, so a null element leaves it empty. Children with other names are skipped:
     * PORTION, OTHER, PORTION gives two entries.
     */
    public void setPORTION(com.lanrilin.xml.XmlElement xml)
    {
        try
        {
            _PORTION.removeAllElements();
            if(xml == null)
                return;
            int num_elements = xml.getNumSubElements();
            for(int i = 0; i < num_elements; i++)
            {
                com.lanrilin.xml.XmlElement x = xml.getSubElementAt(i);
                if("PORTION".equals(x.getName()))
                {
                    // Class.forName resolves the PORTION class, and getName returns its name for
                    // the factory. A ClassNotFoundException, or any other Throwable raised here,
                    // is passed on by rethrow, and the entries added so far stay in the list.
                    Object obj = ObjectFactory.createObject(java.lang.Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.PORTION").getName(), x);
                    if(obj != null)
                        _PORTION.addElement(obj);
                }
            }
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    public void addPORTION(PORTION obj)
    {
        if(obj == null)
            return;
        else
        {
            _PORTION.addElement(obj);
            return;
        }
    }

    /**
     * Replaces only an existing slot and never grows the list; new entries go through addPORTION.
     */
    public void setPORTIONAt(PORTION obj, int index)
    {
        if(obj == null)
            return;
        if(index < 0 || index >= _PORTION.size())
            return;
        else
        {
            _PORTION.setElementAt(obj, index);
            return;
        }
    }

    public void removePORTION(PORTION obj)
    {
        if(obj == null)
            return;
        else
        {
            // Vector.removeElement removes only the first entry equal to obj.
            _PORTION.removeElement(obj);
            return;
        }
    }

    public void removePORTIONAt(int index)
    {
        if(index < 0 || index >= _PORTION.size())
            return;
        else
        {
            _PORTION.removeElementAt(index);
            return;
        }
    }

    public String getXmlTagName()
    {
        return "MFASSETCLASS";
    }

    public static String getClassXmlTagName()
    {
        return "MFASSETCLASS";
    }

    public boolean isValid()
    {
        return true;
    }

    public void fromXml(com.lanrilin.xml.XmlElement xml)
    {
        if(xml == null)
            return;
        if(!"MFASSETCLASS".equals(xml.getName()))
        {
            xml = xml.getSubElement("MFASSETCLASS");
            if(xml == null)
                return;
        }
        setPORTION(xml);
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
        out.writeStartTag("MFASSETCLASS", false);
        if(out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).incrementIndent();
        // The list is passed with no tag name here, whereas MFINFO passes its PORTION list with
        // the name MFASSETCLASS.
        out.write(null, getPORTION(), embed_files);
        if(out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag("MFASSETCLASS");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Erasure makes the cast to T a no-op at run time, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw rethrow(t), so the
        // compiler sees that branch end.
        throw (T)thrown;
    }
}
