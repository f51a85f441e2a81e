/*
 * Holds a list of FIPORTION objects read from the FIPORTION children of an FIMFASSETCLASS element,
 * and writes them back as one group. fromXml finds the element and hands it to
 * setFIPORTION(XmlElement), which clears the list and refills it from the matching children in
 * document order. The other methods edit the same Vector in place. toXml passes the whole Vector
 * to the output stream between the start and end tags.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class FIMFASSETCLASS implements XmlObject {

    public FIMFASSETCLASS(){}
    public FIMFASSETCLASS(XmlElement root){fromXml(root);}


    //#region FIPORTION
    protected Vector _FIPORTION = new Vector();
    //#region Accessor Methods - FIPORTION
    public Vector getFIPORTION(){return _FIPORTION;}
    /**
     * An out-of-range index returns null instead of throwing; with two elements, index 2 or -1
     * gives null.
     */
    public FIPORTION getFIPORTIONAt(int index){
        if( index >= 0 && index < _FIPORTION.size() )
            return (FIPORTION)_FIPORTION.elementAt(index);
        return null;
    }
    public int getFIPORTIONCount(){
        if (_FIPORTION == null)
            return 0;
        return _FIPORTION.size();
    }
    /**
     * A null argument empties the existing Vector in place rather than storing null. Every
     * accessor therefore keeps a non-null list.
     */
    public void setFIPORTION(Vector newVector){
        if (newVector == null)
        {
            _FIPORTION.removeAllElements();
            return;
        }
        // Vector.clone is a shallow copy. Later adds or removes on the caller's vector do not
        // affect this object, but the FIPORTION objects are shared.
        _FIPORTION = (Vector)newVector.clone();
    }



    //#endregion
    public void setFIPORTION(XmlElement xml)
    {
        Object obj;
        try{
        // The list is cleared before the null check, so passing null still empties it.
        _FIPORTION.removeAllElements();
        if (xml == null)  return; 
        for(int i=0, num_elements = xml.getNumSubElements(); i < num_elements; i++)
            {
                XmlElement x = xml.getSubElementAt(i);
                // Only children named FIPORTION are kept; other sibling tags are skipped, and a
                // null factory result is dropped.
                if (FIPORTION.getClassXmlTagName().equals(x.getName()))
                {
                    // Class.forName loads the class and getName returns the same full name passed
                    // to the factory. Its checked ClassNotFoundException is one reason the loop
                    // sits in a try block.
                    obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.FIPORTION").getName(), x);
                    if (obj != null)
                        _FIPORTION.addElement(obj);
                }
            }
        } catch(Throwable            e ) {
            // sneakyThrow never returns, so the throw only ends the path for the compiler. A
            // failure mid-loop leaves the portions already added in the list.
            throw sneakyThrow(e);
        }
    }
    public void addFIPORTION(FIPORTION obj)
    {
        if (obj == null ) return;
        _FIPORTION.addElement(obj);
    }
    /**
     * A null object or an out-of-range index is ignored silently, with no exception.
     */
    public void setFIPORTIONAt(FIPORTION obj, int index)
    {
        if (obj == null ) return;
        if( index >= 0 && index < _FIPORTION.size() )
            _FIPORTION.setElementAt(obj, index);
    }
    /**
     * Vector.removeElement removes only the first element equal to obj, so any duplicates added by
     * addFIPORTION remain.
     */
    public void removeFIPORTION(FIPORTION obj)
    {
        if (obj == null ) return;
          _FIPORTION.removeElement(obj);
    }
    public void removeFIPORTIONAt(int index)
    {
        // Removing shifts every later element down by one; removing index 0 from a list of three
        // leaves the old index 1 at 0.
        if( index >= 0 && index < _FIPORTION.size() )
            _FIPORTION.removeElementAt(index);
    }
    //#endregion

    //#region General Methods
        
    public String getXmlTagName(){ return "FIMFASSETCLASS"; }
    public static String getClassXmlTagName(){ return "FIMFASSETCLASS"; }
    public boolean isValid(){ return true; }
    //#endregion
    
    public void fromXml(XmlElement xml)
    {
        XmlElement actual_xml;
        
        if (xml == null) return;
        if( !"FIMFASSETCLASS".equals(xml.getName())) {
            actual_xml = xml.getSubElement("FIMFASSETCLASS");
            if (actual_xml == null ) return;
        }
        else actual_xml = xml;
        if (actual_xml == null ) return;

        setFIPORTION(actual_xml);
    }

    public void toXml(OutputStream stream, String indent, boolean embed_files)
    {
        XmlOutputStream xml_stream;
        
        if (stream instanceof XmlOutputStream) toXml(stream, embed_files);
        else {
            xml_stream = new FormattedOutputStream(stream);
            toXml(xml_stream, embed_files);
        }
    }
        public void toXml(OutputStream stream,  boolean embed_files)
    {
        XmlOutputStream out = null;
    
        if (stream instanceof XmlOutputStream) out = (XmlOutputStream)stream;
        else out = new RawOutputStream(stream);
        out.writeStartTag(FIMFASSETCLASS.getClassXmlTagName(), false);
        if( out instanceof FormattedOutputStream) 
                 ((FormattedOutputStream)out).incrementIndent();

        // The Vector is handed over whole, with a null name, for the stream to write its FIPORTION
        // elements.
        out.write(null, getFIPORTION(), embed_files);
        if( out instanceof FormattedOutputStream) 
                 ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag(FIMFASSETCLASS.getClassXmlTagName());
    }

    // Rethrows the original throwable unwrapped, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
