package com.lorvorio.accountlink.message.document;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class Manifest implements XmlObject {

    protected Vector _Document = new Vector();

    /**
     * The default constructor.
     */
    public Manifest()
    {
    }

    /**
     * A constructor that initializes itself from an XmlElement object.
     */
    public Manifest(XmlElement xml)
    {
        fromXml(xml);
    }

    /**
     * Retrieve the vector of Document objects.
     */
    public Vector getDocument()
    {
        return _Document;
    }

    /**
     * Retrieve the Document object at the given index.
     */
    public Document getDocumentAt(int index)
    {
        if (index >= 0 && index < _Document.size())
        {
            return (Document)_Document.elementAt(index);
        }
        else
        {
            return null;
        }
    }

    /**
     * Return the number of elements in the vector.
     */
    public int getDocumentCount()
    {
        if (_Document == null)
            return 0;
        else
            return _Document.size();
    }

    /**
     * Replace the vector of Document objects.
     */
    public void setDocument(Vector newVector)
    {
        if (newVector == null)
        {
            _Document.removeAllElements();
        }
        else
        {
            _Document = (Vector)newVector.clone();
        }
    }

    /**
     * Set the vector of Document objects from an XML element.
     */
    public void setDocument(XmlElement xml)
    {
        try
        {
            _Document.removeAllElements();
            if (xml == null)
                return;
            Object obj = null;
            XmlElement x = null;
            int num_elements = xml.getNumSubElements();
            for (int i = 0; i < num_elements; ++i)
            {
                x = xml.getSubElementAt(i);
                // <document>...</document>
                if ("document".equals(x.getName()))
                {
                    obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.document.Document").getName(), x);
                    if (obj != null)
                        _Document.addElement(obj);
                }
            }
        }
        catch (Throwable e) { throw sneakyThrow(e); }
    }

    /**
     * Add a Document object to the vector.
     */
    public void addDocument(Document obj)
    {
        if (obj == null)
            return;
        _Document.addElement(obj);
    }

    /**
     * Replace the Document object at the given index.
     */
    public void setDocumentAt(Document obj, int index)
    {
        if (obj == null)
            return;
        if (index >= 0 && index < _Document.size())
        {
            _Document.setElementAt(obj, index);
        }
    }

    /**
     * Remove a Document object from the vector.
     */
    public void removeDocument(Document obj)
    {
        if (obj == null)
            return;
        _Document.removeElement(obj);
    }

    /**
     * Remove the Document object at the given index.
     */
    public void removeDocumentAt(int index)
    {
        if (index >= 0 && index < _Document.size())
        {
            _Document.removeElementAt(index);
        }
    }

    /**
     * Get the name of the XML tag for this node.
     */
    public String getXmlTagName()
    {
        return Manifest.getClassXmlTagName();
    }

    /**
     * Get the name of the XML tag for this class.
     */
    public static String getClassXmlTagName()
    {
        return "manifest";
    }

    /**
     * Check the state of this object.
     * Returns true if valid, false otherwise.
     */
    public boolean isValid()
    {
        return true;
    }

    /**
     * Deserialize from an XML element.
     */
    public void fromXml(XmlElement xml)
    {
        if (xml == null)
            return;
        if (!Manifest.getClassXmlTagName().equals(xml.getName()))
        {
            xml = xml.getSubElement(Manifest.getClassXmlTagName());
            if (xml == null)
                return;
        }
        setDocument(xml);
    }

    /**
     * Serialize to an XML stream.
     */
    public void toXml(OutputStream stream, String indent, boolean embed_files)
    {
        if (stream instanceof XmlOutputStream)
        {
            this.toXml(stream, embed_files);
        }
        else
        {
            XmlOutputStream out = new FormattedOutputStream(stream);
            this.toXml(out, embed_files);
        }
    }

    /**
     * Serialize to an XML stream.
     */
    public void toXml(OutputStream stream, boolean embed_files)
    {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream)
            out = (XmlOutputStream)stream;
        else
            out = new RawOutputStream(stream);
        // form the start tag for this element
        out.writeStartTag(Manifest.getClassXmlTagName(), false);
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).incrementIndent();
        // Document array
        out.write(null, getDocument(), embed_files);
        if (out instanceof FormattedOutputStream)
            ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag(Manifest.getClassXmlTagName());
    }

    /**
     * Rethrow any throwable unchanged, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }

}
