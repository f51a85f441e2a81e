/*
 * Maps a BL.FIN.SECURITY XML element to an object with three optional child objects and a Vector
 * of name-value-pair objects, and writes it back. fromXml finds the element, then passes that same
 * element to each XmlElement setter. Each setter finds its own child and builds the object through
 * ObjectFactory. toXml wraps a plain OutputStream in an XmlOutputStream if needed. It then writes
 * the start tag, each child that is present, the list and the end tag, indenting only when the
 * stream is a FormattedOutputStream.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * Mirrors the BL.FIN.SECURITY element: three optional single children plus a list of
 * BL.AL.NAMEVALUEPAIR entries, read by fromXml and written back by toXml in a fixed order.
 */
public class BLFINSECURITY implements XmlObject {

	protected BLDCSECURITYINFO _BLDCSECURITYINFO = null;
	protected BLFINSECURITYBAL _BLFINSECURITYBAL = null;
	protected BLFINSECURITYIDENTITY _BLFINSECURITYIDENTITY = null;	
    /**
     * Starts as an empty Vector so the list methods can use it without a null check.
     * getBLALATTRIBUTE returns this same Vector, so a caller's changes to it change this object.
     */
    protected Vector _BLALATTRIBUTE = new Vector();	

	public BLFINSECURITY() {
	}

    public BLFINSECURITY(XmlElement root) {
        fromXml(root);
    }

    public BLDCSECURITYINFO getBLDCSECURITYINFO() {
    	return _BLDCSECURITYINFO;
    }
    public void setBLDCSECURITYINFO(BLDCSECURITYINFO obj) {
        _BLDCSECURITYINFO = obj;
    }
    /**
     * Accepts either the BL.DC.SECURITYINFO element itself or a parent holding it. When neither
     * matches, the field is set to null, so reading XML without this child clears any value set
     * earlier.
     */
    public void setBLDCSECURITYINFO(XmlElement xml) {
		if (xml == null) {
            _BLDCSECURITYINFO = null;
			return;
        }
        if (!"BL.DC.SECURITYINFO".equals(xml.getName())) {
			xml = xml.getSubElement("BL.DC.SECURITYINFO");
			if (xml == null) {
                _BLDCSECURITYINFO = null;
				return;
            }
		}
		if (xml == null) {
            _BLDCSECURITYINFO = null;
			return;
        }
        _BLDCSECURITYINFO =
            (BLDCSECURITYINFO) ObjectFactory.createObject(xml);
	}

    public BLFINSECURITYBAL getBLFINSECURITYBAL() {
    	return _BLFINSECURITYBAL;
    }
    public void setBLFINSECURITYBAL(BLFINSECURITYBAL obj) {
        _BLFINSECURITYBAL = obj;
    }
    /**
     * Same lookup and null-clearing as setBLDCSECURITYINFO(XmlElement), for BL.FIN.SECURITYBAL.
     */
    public void setBLFINSECURITYBAL(XmlElement xml) {
		if (xml == null) {
            _BLFINSECURITYBAL = null;
			return;
        }
        if (!"BL.FIN.SECURITYBAL".equals(xml.getName())) {
			xml = xml.getSubElement("BL.FIN.SECURITYBAL");
			if (xml == null) {
                _BLFINSECURITYBAL = null;
				return;
            }
		}
		if (xml == null) {
            _BLFINSECURITYBAL = null;
			return;
        }
        _BLFINSECURITYBAL =
            (BLFINSECURITYBAL) ObjectFactory.createObject(xml);
	}

    public BLFINSECURITYIDENTITY getBLFINSECURITYIDENTITY() {
    	return _BLFINSECURITYIDENTITY;
    }
    public void setBLFINSECURITYIDENTITY(BLFINSECURITYIDENTITY obj) {
        _BLFINSECURITYIDENTITY = obj;
    }
    /**
     * Same lookup and null-clearing as setBLDCSECURITYINFO(XmlElement), for
     * BL.FIN.SECURITYIDENTITY.
     */
    public void setBLFINSECURITYIDENTITY(XmlElement xml) {
		if (xml == null) {
            _BLFINSECURITYIDENTITY = null;
			return;
        }
        if (!"BL.FIN.SECURITYIDENTITY".equals(xml.getName())) {
			xml = xml.getSubElement("BL.FIN.SECURITYIDENTITY");
			if (xml == null) {
                _BLFINSECURITYIDENTITY = null;
				return;
            }
		}
		if (xml == null) {
            _BLFINSECURITYIDENTITY = null;
			return;
        }
        _BLFINSECURITYIDENTITY =
            (BLFINSECURITYIDENTITY) ObjectFactory.createObject(xml);
	}
	
	
    public Vector getBLALATTRIBUTE() {
    	return _BLALATTRIBUTE;
    }
    /**
     * An out-of-range index returns null instead of throwing; on a list of size 3, index 3 or -1
     * gives null.
     */
    public BLALATTRIBUTE getBLALATTRIBUTEAt(int index) {
    	if (index >= 0 && index < _BLALATTRIBUTE.size()) {
    		return (BLALATTRIBUTE) _BLALATTRIBUTE.elementAt(index);
    	}
    	return null;
    }
    public int getBLALATTRIBUTECount() {
    	if (_BLALATTRIBUTE == null) {
    		return 0;
    	}
    	return _BLALATTRIBUTE.size();
    }
    /**
     * A null argument empties the current Vector in place. Otherwise the field is replaced by a
     * shallow clone, so later changes to the caller's Vector are not seen here, though the
     * elements themselves are shared.
     */
    public void setBLALATTRIBUTE(Vector newVector) {
    	if(newVector==null){
    		_BLALATTRIBUTE.removeAllElements();
    	}else{    	
    		_BLALATTRIBUTE = (Vector) newVector.clone();
    	}
    }
    /**
     * The list is cleared first, so a null element, or one with no matching children, leaves it
     * empty rather than keeping old entries.
     */
    public void setBLALATTRIBUTE(XmlElement xml) {

    	try {
        	_BLALATTRIBUTE.removeAllElements();

            if (xml == null) {
                return;
            }
			int num_elements = xml.getNumSubElements();

			for (int i=0; i < num_elements; i++) {
                XmlElement x = xml.getSubElementAt(i);
                // Only direct children named BL.AL.NAMEVALUEPAIR are taken, in document order; other
                // children are skipped and nested ones are not searched.
                if ("BL.AL.NAMEVALUEPAIR".equals(x.getName())) {
					// Class.forName throws if the class cannot be loaded, and the catch below
					// passes that up. Any null result from the factory is dropped instead of being
					// added.
					Object obj =
                        ObjectFactory.createObject(
						    Class.forName("com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR").getName(),
						x);
					if (obj != null) {    					
                        _BLALATTRIBUTE.addElement(obj);
                    }
                }
            }
    	}
    	catch (Throwable e) {
    		// Passes the original throwable on unwrapped, including checked ones such as
    		// ClassNotFoundException. The throw keyword lets the compiler treat this line as
    		// leaving the method.
    		throw sneakyThrow(e);
    	}

    }
    /**
     * Null arguments are ignored, so the list never gains a null through this method.
     */
    public void addBLALATTRIBUTE(BLALATTRIBUTE obj) {
    	if (obj == null) { return; }
    	_BLALATTRIBUTE.addElement(obj);
    }
    /**
     * A null object or an out-of-range index is ignored without any error, so nothing is appended.
     */
    public void setBLALATTRIBUTEAt(BLALATTRIBUTE obj, int index) {
    	if (obj == null) { return; }
    	if(index >= 0 && index < _BLALATTRIBUTE.size()) {
    		_BLALATTRIBUTE.setElementAt(obj, index);
    	}
    	return;
    }
    /**
     * Vector.removeElement removes only the first element equal to obj; any later duplicates stay.
     */
    public void removeBLALATTRIBUTE(BLALATTRIBUTE obj) {
    	if (obj == null) { return; }
    	_BLALATTRIBUTE.removeElement(obj);
    }
    public void removeBLALATTRIBUTEAt(int index) {
    	if(index >= 0 && index < _BLALATTRIBUTE.size()) {
    		_BLALATTRIBUTE.removeElementAt(index);
    	}
    	return;
    }


	public String getXmlTagName() {
		return "BL.FIN.SECURITY";
	}

	public static String getClassXmlTagName() {
		return "BL.FIN.SECURITY";
	}

	public boolean isValid() {
        return true;
    }


	/**
	 * If the element is neither BL.FIN.SECURITY nor has such a sub-element, the method returns and
	 * all fields keep their values. Otherwise all four setters run and each resets its own field.
	 */
	public void fromXml(XmlElement xml) {
        if (xml == null) { return; }
        if (!"BL.FIN.SECURITY".equals(xml.getName())) {
            xml = xml.getSubElement("BL.FIN.SECURITY");
			if (xml == null) { return; }
		}
		setBLDCSECURITYINFO(xml);  		
    	setBLFINSECURITYBAL(xml);
    	setBLFINSECURITYIDENTITY(xml);
    	setBLALATTRIBUTE(xml);
        
    }

    

    /**
     * A stream that is already an XmlOutputStream is passed through unchanged. Any other stream is
     * wrapped in a FormattedOutputStream, so output through this overload is indented.
     */
    public void toXml(
        OutputStream stream,
		String indent,
        boolean embed_files) 
	{
		if (stream instanceof XmlOutputStream) {
			toXml(stream, embed_files);
		}
		else {
            XmlOutputStream out = new FormattedOutputStream(stream);

			toXml(out, embed_files);
		}
	}

    /**
     * Called directly with a plain stream, this wraps it in a RawOutputStream, so the indent steps
     * below are skipped.
     */
    public void toXml(
        OutputStream stream,
		boolean embed_files)
	{
        XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream) {
			out = (XmlOutputStream) stream;
		}
		else {
            out = new RawOutputStream(stream);
		}

        out.writeStartTag("BL.FIN.SECURITY", false);

    	// Paired with the decrement below so child elements are indented one level deeper than
    	// this element's tags.
    	if (out instanceof FormattedOutputStream) {
           ((FormattedOutputStream) out).incrementIndent();
    	}
    
    	// instanceof is false for null, so an absent child is skipped rather than written. The
    	// children are written in a fixed order: security info, balance, identity, then the list.
    	if (getBLDCSECURITYINFO() instanceof XmlObject) {
            out.write(null, getBLDCSECURITYINFO(), embed_files);
        }
        if (getBLFINSECURITYBAL() instanceof XmlObject) {
            out.write(null, getBLFINSECURITYBAL(), embed_files);
        }
        if (getBLFINSECURITYIDENTITY() instanceof XmlObject) {
            out.write(null, getBLFINSECURITYIDENTITY(), embed_files);
        }
        
        out.write(null, getBLALATTRIBUTE(), embed_files);
        
		if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).decrementIndent();
        }

        out.writeEndTag("BL.FIN.SECURITY");
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
