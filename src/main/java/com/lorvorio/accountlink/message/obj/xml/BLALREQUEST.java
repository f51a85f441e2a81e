/*
 * Maps one BL.AL.REQUEST XML element to a Java object and back. The object holds an IDENTITY
 * attribute, five lists of repeatable child requests, and two optional single children. fromXml
 * finds the request element and reads IDENTITY. It then passes that same element to each
 * XmlElement-taking setter in a fixed order, and each setter rebuilds its own field from matching
 * children. toXml writes a start tag carrying IDENTITY, then the children grouped by kind in a
 * fixed order, then the end tag. Children that were interleaved in the input therefore come out
 * regrouped.
 */
package com.lorvorio.accountlink.message.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.XmlAttributeList;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLALREQUEST  implements com.lanrilin.xml.XmlObject {

	/**
	 * Filled from the IDENTITY attribute by fromXml and written back as an attribute by toXml.
	 */
	protected String _IDENTITY=null;
	/**
	 * Each list field starts as an empty Vector, and the shown setters clear or replace it but
	 * never assign null.
	 */
	protected Vector _BLALKEEPALIVERQ=new Vector();
	protected Vector _BLALLOGOFFRQ=new Vector();
	protected Vector _BLALSESSIONRQ=new Vector();
	protected Vector _BLALCACHETRANSRQ=new Vector();
	/**
	 * Optional single child; null means the element is absent, and toXml then writes nothing for
	 * it.
	 */
	protected com.lorvorio.accountlink.message.obj.xml.BLALSHOWCACHEDTRANSRQ _BLALSHOWCACHEDTRANSRQ=null;
	protected Vector _BLALCONFIRMTRANSRQ=new Vector();
	protected com.lorvorio.accountlink.message.obj.xml.BLALDISCARDTRANSRQ _BLALDISCARDTRANSRQ=null;

	public BLALREQUEST() {
	}

	/**
	 * Delegates to fromXml. If xml is null or holds no BL.AL.REQUEST element, every field keeps
	 * its default.
	 */
	public BLALREQUEST(com.lanrilin.xml.XmlElement xml) {
		fromXml(xml);
	}

	public java.lang.String getIDENTITY() {
		return _IDENTITY;
	}

	public void setIDENTITY(java.lang.String newValue) {
		_IDENTITY = newValue;
	}

	/**
	 * Returns the live Vector, not a copy, so a caller's changes alter this request directly.
	 */
	public Vector getBLALKEEPALIVERQ() {
		return _BLALKEEPALIVERQ;
	}

	/**
	 * An out-of-range index returns null instead of throwing; with two elements, index 2 or -1
	 * gives null. The cast throws if a caller has put another type into the raw Vector from
	 * getBLALKEEPALIVERQ.
	 */
	public com.lorvorio.accountlink.message.obj.xml.BLALKEEPALIVERQ getBLALKEEPALIVERQAt(int index) {
		if (index < 0 || index >= _BLALKEEPALIVERQ.size()) return null;
		return (com.lorvorio.accountlink.message.obj.xml.BLALKEEPALIVERQ) _BLALKEEPALIVERQ.elementAt(index);
	}

	public int getBLALKEEPALIVERQCount() {
		if (_BLALKEEPALIVERQ==null) return 0;
		return _BLALKEEPALIVERQ.size();
	}

	/**
	 * A null argument empties the current Vector in place. A non-null one is replaced by a shallow
	 * clone: later changes to the caller's Vector don't show here, but the element objects are
	 * shared. After a replacement, any Vector obtained earlier from the getter is no longer this
	 * object's list.
	 */
	public void setBLALKEEPALIVERQ(Vector newVector) {
		if (newVector==null) {
		    _BLALKEEPALIVERQ.removeAllElements();
		} else {
		_BLALKEEPALIVERQ = (Vector)newVector.clone();
        }
	}

	/**
	 * Clearing first makes a repeated read replace the list rather than append to it, and a null
	 * xml leaves it empty.
	 */
	public void setBLALKEEPALIVERQ(com.lanrilin.xml.XmlElement xml) {
try {
		_BLALKEEPALIVERQ.removeAllElements();
		if (xml == null) return;
       
		// Only the direct children of xml at each index are examined, and names must match
		// exactly. For children KEEPALIVERQ, LOGOFFRQ, KEEPALIVERQ the list ends with two entries,
		// in document order.
		int num_elements = xml.getNumSubElements();

		for (int i = 0; i < num_elements; ++i) {
			com.lanrilin.xml.XmlElement x = xml.getSubElementAt(i);
			if ("BL.AL.KEEPALIVERQ".equals(x.getName())) {
	        	// Class.forName resolves the class before its name is passed on, so a missing
	        	// class raises ClassNotFoundException here.
	        	Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.obj.xml.BLALKEEPALIVERQ").getName(), x);
				// A null result from the factory is skipped, so the list never gains null from
				// parsing.
				if (obj != null) {
					_BLALKEEPALIVERQ.addElement(obj);
                }
			}
		}
} catch (Throwable t) {
// Any Throwable, checked ones included, leaves unchanged and unwrapped. The list may already hold
// the entries added before the failure.
throw sneakyThrow(t);
}
    }

	public void addBLALKEEPALIVERQ(com.lorvorio.accountlink.message.obj.xml.BLALKEEPALIVERQ obj) {
		// Null is ignored; duplicates are appended.
		if (obj == null) return;
        
		_BLALKEEPALIVERQ.addElement(obj);
	}

	/**
	 * Replaces only an existing slot. A null object or an index outside 0..size-1 is ignored, so
	 * this cannot append at index size.
	 */
	public void setBLALKEEPALIVERQAt(com.lorvorio.accountlink.message.obj.xml.BLALKEEPALIVERQ obj, int index) {
		if (obj == null) return;
        if (index < 0 || index >= _BLALKEEPALIVERQ.size()) return;
		_BLALKEEPALIVERQ.setElementAt(obj, index);
	}

	/**
	 * Vector.removeElement removes only the first element equal to obj by equals, if any.
	 */
	public void removeBLALKEEPALIVERQ(com.lorvorio.accountlink.message.obj.xml.BLALKEEPALIVERQ obj) {
		if (obj == null) return;
        
		_BLALKEEPALIVERQ.removeElement(obj);
	}

	/**
	 * An out-of-range index is ignored rather than throwing.
	 */
	public void removeBLALKEEPALIVERQAt(int index) {
		if (index < 0 || index >= _BLALKEEPALIVERQ.size()) return;
		_BLALKEEPALIVERQ.removeElementAt(index);
	}

	public Vector getBLALLOGOFFRQ() {
		return _BLALLOGOFFRQ;
	}

	/**
	 * Same bounds rule as the keep-alive accessor: out of range gives null.
	 */
	public com.lorvorio.accountlink.message.obj.xml.BLALLOGOFFRQ getBLALLOGOFFRQAt(int index) {
		if (index < 0 || index >= _BLALLOGOFFRQ.size()) return null;
		return (com.lorvorio.accountlink.message.obj.xml.BLALLOGOFFRQ) _BLALLOGOFFRQ.elementAt(index);
	}

	public int getBLALLOGOFFRQCount() {
		if (_BLALLOGOFFRQ==null) return 0;
		return _BLALLOGOFFRQ.size();
	}

	/**
	 * Null clears in place, non-null stores a shallow clone, as for the keep-alive list.
	 */
	public void setBLALLOGOFFRQ(Vector newVector) {
		if (newVector==null) {
		    _BLALLOGOFFRQ.removeAllElements();
		} else {
		_BLALLOGOFFRQ = (Vector)newVector.clone();
        }
	}

	/**
	 * Rebuilds the logoff list from direct children named BL.AL.LOGOFFRQ, clearing first and
	 * skipping null factory results.
	 */
	public void setBLALLOGOFFRQ(com.lanrilin.xml.XmlElement xml) {
try {
		_BLALLOGOFFRQ.removeAllElements();
		if (xml == null) return;
       
		int num_elements = xml.getNumSubElements();

		for (int i = 0; i < num_elements; ++i) {
			com.lanrilin.xml.XmlElement x = xml.getSubElementAt(i);
			if ("BL.AL.LOGOFFRQ".equals(x.getName())) {
	        	Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.obj.xml.BLALLOGOFFRQ").getName(), x);
				if (obj != null) {
					_BLALLOGOFFRQ.addElement(obj);
                }
			}
		}
} catch (Throwable t) {
// Rethrows the original Throwable; entries added before the failure remain.
throw sneakyThrow(t);
}
    }

	public void addBLALLOGOFFRQ(com.lorvorio.accountlink.message.obj.xml.BLALLOGOFFRQ obj) {
		if (obj == null) return;
        
		_BLALLOGOFFRQ.addElement(obj);
	}

	/**
	 * Null objects and indexes outside 0..size-1 are ignored.
	 */
	public void setBLALLOGOFFRQAt(com.lorvorio.accountlink.message.obj.xml.BLALLOGOFFRQ obj, int index) {
		if (obj == null) return;
        if (index < 0 || index >= _BLALLOGOFFRQ.size()) return;
		_BLALLOGOFFRQ.setElementAt(obj, index);
	}

	public void removeBLALLOGOFFRQ(com.lorvorio.accountlink.message.obj.xml.BLALLOGOFFRQ obj) {
		if (obj == null) return;
        
		_BLALLOGOFFRQ.removeElement(obj);
	}

	public void removeBLALLOGOFFRQAt(int index) {
		if (index < 0 || index >= _BLALLOGOFFRQ.size()) return;
		_BLALLOGOFFRQ.removeElementAt(index);
	}

	public Vector getBLALSESSIONRQ() {
		return _BLALSESSIONRQ;
	}

	/**
	 * Returns null for an index outside 0..size-1.
	 */
	public com.lorvorio.accountlink.message.obj.xml.BLALSESSIONRQ getBLALSESSIONRQAt(int index) {
		if (index < 0 || index >= _BLALSESSIONRQ.size()) return null;
		return (com.lorvorio.accountlink.message.obj.xml.BLALSESSIONRQ) _BLALSESSIONRQ.elementAt(index);
	}

	public int getBLALSESSIONRQCount() {
		if (_BLALSESSIONRQ==null) return 0;
		return _BLALSESSIONRQ.size();
	}

	public void setBLALSESSIONRQ(Vector newVector) {
		if (newVector==null) {
		    _BLALSESSIONRQ.removeAllElements();
		} else {
		_BLALSESSIONRQ = (Vector)newVector.clone();
        }
	}

	/**
	 * Rebuilds the session list from direct children named BL.AL.SESSIONRQ; an empty or null xml
	 * leaves it empty.
	 */
	public void setBLALSESSIONRQ(com.lanrilin.xml.XmlElement xml) {
try {
		_BLALSESSIONRQ.removeAllElements();
		if (xml == null) return;
       
		int num_elements = xml.getNumSubElements();

		for (int i = 0; i < num_elements; ++i) {
			com.lanrilin.xml.XmlElement x = xml.getSubElementAt(i);
			if ("BL.AL.SESSIONRQ".equals(x.getName())) {
	        	Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.obj.xml.BLALSESSIONRQ").getName(), x);
				if (obj != null) {
					_BLALSESSIONRQ.addElement(obj);
                }
			}
		}
} catch (Throwable t) {
throw sneakyThrow(t);
}
    }

	public void addBLALSESSIONRQ(com.lorvorio.accountlink.message.obj.xml.BLALSESSIONRQ obj) {
		if (obj == null) return;
        
		_BLALSESSIONRQ.addElement(obj);
	}

	/**
	 * Replaces only an existing slot; null objects and out-of-range indexes do nothing.
	 */
	public void setBLALSESSIONRQAt(com.lorvorio.accountlink.message.obj.xml.BLALSESSIONRQ obj, int index) {
		if (obj == null) return;
        if (index < 0 || index >= _BLALSESSIONRQ.size()) return;
		_BLALSESSIONRQ.setElementAt(obj, index);
	}

	public void removeBLALSESSIONRQ(com.lorvorio.accountlink.message.obj.xml.BLALSESSIONRQ obj) {
		if (obj == null) return;
        
		_BLALSESSIONRQ.removeElement(obj);
	}

	public void removeBLALSESSIONRQAt(int index) {
		if (index < 0 || index >= _BLALSESSIONRQ.size()) return;
		_BLALSESSIONRQ.removeElementAt(index);
	}

	public Vector getBLALCACHETRANSRQ() {
		return _BLALCACHETRANSRQ;
	}

	public com.lorvorio.accountlink.message.obj.xml.BLALCACHETRANSRQ getBLALCACHETRANSRQAt(int index) {
		if (index < 0 || index >= _BLALCACHETRANSRQ.size()) return null;
		return (com.lorvorio.accountlink.message.obj.xml.BLALCACHETRANSRQ) _BLALCACHETRANSRQ.elementAt(index);
	}

	public int getBLALCACHETRANSRQCount() {
		if (_BLALCACHETRANSRQ==null) return 0;
		return _BLALCACHETRANSRQ.size();
	}

	public void setBLALCACHETRANSRQ(Vector newVector) {
		if (newVector==null) {
		    _BLALCACHETRANSRQ.removeAllElements();
		} else {
		_BLALCACHETRANSRQ = (Vector)newVector.clone();
        }
	}

	/**
	 * Rebuilds the cache-trans list from direct children named BL.AL.CACHETRANSRQ, in document
	 * order.
	 */
	public void setBLALCACHETRANSRQ(com.lanrilin.xml.XmlElement xml) {
try {
		_BLALCACHETRANSRQ.removeAllElements();
		if (xml == null) return;
       
		int num_elements = xml.getNumSubElements();

		for (int i = 0; i < num_elements; ++i) {
			com.lanrilin.xml.XmlElement x = xml.getSubElementAt(i);
			if ("BL.AL.CACHETRANSRQ".equals(x.getName())) {
	        	Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.obj.xml.BLALCACHETRANSRQ").getName(), x);
				if (obj != null) {
					_BLALCACHETRANSRQ.addElement(obj);
                }
			}
		}
} catch (Throwable t) {
throw sneakyThrow(t);
}
    }

	public void addBLALCACHETRANSRQ(com.lorvorio.accountlink.message.obj.xml.BLALCACHETRANSRQ obj) {
		if (obj == null) return;
        
		_BLALCACHETRANSRQ.addElement(obj);
	}

	/**
	 * Replaces only an existing slot; null objects and out-of-range indexes do nothing.
	 */
	public void setBLALCACHETRANSRQAt(com.lorvorio.accountlink.message.obj.xml.BLALCACHETRANSRQ obj, int index) {
		if (obj == null) return;
        if (index < 0 || index >= _BLALCACHETRANSRQ.size()) return;
		_BLALCACHETRANSRQ.setElementAt(obj, index);
	}

	public void removeBLALCACHETRANSRQ(com.lorvorio.accountlink.message.obj.xml.BLALCACHETRANSRQ obj) {
		if (obj == null) return;
        
		_BLALCACHETRANSRQ.removeElement(obj);
	}

	public void removeBLALCACHETRANSRQAt(int index) {
		if (index < 0 || index >= _BLALCACHETRANSRQ.size()) return;
		_BLALCACHETRANSRQ.removeElementAt(index);
	}

	public com.lorvorio.accountlink.message.obj.xml.BLALSHOWCACHEDTRANSRQ getBLALSHOWCACHEDTRANSRQ() {
		return _BLALSHOWCACHEDTRANSRQ;
	}

	/**
	 * Unlike the list adders, this accepts null, which clears the child so toXml skips it.
	 */
	public void setBLALSHOWCACHEDTRANSRQ(com.lorvorio.accountlink.message.obj.xml.BLALSHOWCACHEDTRANSRQ obj) {
		_BLALSHOWCACHEDTRANSRQ = obj;
	}

	/**
	 * Accepts either the child element itself or a parent to look it up in. fromXml passes the
	 * request element, so the lookup branch is the one normally taken.
	 */
	public void setBLALSHOWCACHEDTRANSRQ(com.lanrilin.xml.XmlElement xml) {
		if (xml == null) {
		    _BLALSHOWCACHEDTRANSRQ = null;
			return;
		}

		if (!"BL.AL.SHOWCACHEDTRANSRQ".equals(xml.getName())) {
			// A missing child sets the field to null, so re-reading a request without it clears
			// any earlier value.
			xml = xml.getSubElement("BL.AL.SHOWCACHEDTRANSRQ");
			if (xml == null) {
			    _BLALSHOWCACHEDTRANSRQ = null;
				return;
			}
		}

		if (xml == null) {
		    _BLALSHOWCACHEDTRANSRQ = null;
			return;
		}
    	// The one-argument factory call picks the type from the element. The cast throws
    	// ClassCastException if the factory returns some other type.
    	_BLALSHOWCACHEDTRANSRQ = (com.lorvorio.accountlink.message.obj.xml.BLALSHOWCACHEDTRANSRQ) ObjectFactory.createObject(xml);
    }

	public Vector getBLALCONFIRMTRANSRQ() {
		return _BLALCONFIRMTRANSRQ;
	}

	public com.lorvorio.accountlink.message.obj.xml.BLALCONFIRMTRANSRQ getBLALCONFIRMTRANSRQAt(int index) {
		if (index < 0 || index >= _BLALCONFIRMTRANSRQ.size()) return null;
		return (com.lorvorio.accountlink.message.obj.xml.BLALCONFIRMTRANSRQ) _BLALCONFIRMTRANSRQ.elementAt(index);
	}

	public int getBLALCONFIRMTRANSRQCount() {
		if (_BLALCONFIRMTRANSRQ==null) return 0;
		return _BLALCONFIRMTRANSRQ.size();
	}

	public void setBLALCONFIRMTRANSRQ(Vector newVector) {
		if (newVector==null) {
		    _BLALCONFIRMTRANSRQ.removeAllElements();
		} else {
		_BLALCONFIRMTRANSRQ = (Vector)newVector.clone();
        }
	}

	/**
	 * Rebuilds the confirm-trans list from direct children named BL.AL.CONFIRMTRANSRQ, clearing
	 * first and skipping null factory results.
	 */
	public void setBLALCONFIRMTRANSRQ(com.lanrilin.xml.XmlElement xml) {
try {
		_BLALCONFIRMTRANSRQ.removeAllElements();
		if (xml == null) return;
       
		int num_elements = xml.getNumSubElements();

		for (int i = 0; i < num_elements; ++i) {
			com.lanrilin.xml.XmlElement x = xml.getSubElementAt(i);
			if ("BL.AL.CONFIRMTRANSRQ".equals(x.getName())) {
	        	Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.obj.xml.BLALCONFIRMTRANSRQ").getName(), x);
				if (obj != null) {
					_BLALCONFIRMTRANSRQ.addElement(obj);
                }
			}
		}
} catch (Throwable t) {
throw sneakyThrow(t);
}
    }

	public void addBLALCONFIRMTRANSRQ(com.lorvorio.accountlink.message.obj.xml.BLALCONFIRMTRANSRQ obj) {
		if (obj == null) return;
        
		_BLALCONFIRMTRANSRQ.addElement(obj);
	}

	/**
	 * Replaces only an existing slot; null objects and out-of-range indexes do nothing.
	 */
	public void setBLALCONFIRMTRANSRQAt(com.lorvorio.accountlink.message.obj.xml.BLALCONFIRMTRANSRQ obj, int index) {
		if (obj == null) return;
        if (index < 0 || index >= _BLALCONFIRMTRANSRQ.size()) return;
		_BLALCONFIRMTRANSRQ.setElementAt(obj, index);
	}

	public void removeBLALCONFIRMTRANSRQ(com.lorvorio.accountlink.message.obj.xml.BLALCONFIRMTRANSRQ obj) {
		if (obj == null) return;
        
		_BLALCONFIRMTRANSRQ.removeElement(obj);
	}

	public void removeBLALCONFIRMTRANSRQAt(int index) {
		if (index < 0 || index >= _BLALCONFIRMTRANSRQ.size()) return;
		_BLALCONFIRMTRANSRQ.removeElementAt(index);
	}

	public com.lorvorio.accountlink.message.obj.xml.BLALDISCARDTRANSRQ getBLALDISCARDTRANSRQ() {
		return _BLALDISCARDTRANSRQ;
	}

	/**
	 * Null clears the optional child, so toXml writes nothing for it.
	 */
	public void setBLALDISCARDTRANSRQ(com.lorvorio.accountlink.message.obj.xml.BLALDISCARDTRANSRQ obj) {
		_BLALDISCARDTRANSRQ = obj;
	}

	/**
	 * Follows the same lookup rules as the show-cached child, so an absent element resets the
	 * field to null.
	 */
	public void setBLALDISCARDTRANSRQ(com.lanrilin.xml.XmlElement xml) {
		if (xml == null) {
		    _BLALDISCARDTRANSRQ = null;
			return;
		}

		if (!"BL.AL.DISCARDTRANSRQ".equals(xml.getName())) {
			xml = xml.getSubElement("BL.AL.DISCARDTRANSRQ");
			if (xml == null) {
			    _BLALDISCARDTRANSRQ = null;
				return;
			}
		}

		if (xml == null) {
		    _BLALDISCARDTRANSRQ = null;
			return;
		}
    	// Throws ClassCastException if the factory builds a type other than BLALDISCARDTRANSRQ.
    	_BLALDISCARDTRANSRQ = (com.lorvorio.accountlink.message.obj.xml.BLALDISCARDTRANSRQ) ObjectFactory.createObject(xml);
    }

	public String getXmlTagName() {
			    return "BL.AL.REQUEST";
	}

	public static String getClassXmlTagName() {
			    return "BL.AL.REQUEST";
	}

	/**
	 * Reports true whatever the fields hold.
	 */
	public boolean isValid() {
		return true;
	}

	/**
	 * If xml is null, or it is not BL.AL.REQUEST and has no such sub-element, this returns with
	 * every field untouched. Unlike the setters, it does not clear them in that case.
	 */
	public void fromXml(com.lanrilin.xml.XmlElement xml) {
        if (xml == null) return;

        if (!"BL.AL.REQUEST".equals(xml.getName())) {
            xml = xml.getSubElement("BL.AL.REQUEST");
            if (xml == null) return;
        }

setIDENTITY(xml.getAttribute("IDENTITY"));
// Every setter receives the request element itself, so each one scans the same direct children for
// its own tag name.
setBLALKEEPALIVERQ(xml);
setBLALLOGOFFRQ(xml);
setBLALSESSIONRQ(xml);
setBLALCACHETRANSRQ(xml);
setBLALSHOWCACHEDTRANSRQ(xml);
setBLALCONFIRMTRANSRQ(xml);
setBLALDISCARDTRANSRQ(xml);
	}

/**
 * A stream that is already an XmlOutputStream is passed through as is. Any other stream is wrapped
 * in FormattedOutputStream, unlike the two-argument overload, which wraps in RawOutputStream.
 */
public void toXml(OutputStream stream, String indent, boolean embed_files) {
	if (stream instanceof com.lanrilin.xml.XmlOutputStream) {
		toXml(stream, embed_files);
	}  else {
		XmlOutputStream out = new com.lanrilin.xml.FormattedOutputStream(stream);
		toXml(out, embed_files);
	}
}

public void toXml(OutputStream stream, boolean embed_files) {
XmlOutputStream out = null;

	if (stream instanceof com.lanrilin.xml.XmlOutputStream) {
		out = (com.lanrilin.xml.XmlOutputStream) stream;
	} else {
		out = new com.lanrilin.xml.RawOutputStream(stream);
	}

    // IDENTITY is added even when it is null.
    XmlAttributeList attrs = new XmlAttributeList();
			attrs.add("IDENTITY", getIDENTITY());
	out.writeStartTag("BL.AL.REQUEST",attrs, false);

// Paired with the decrement before the end tag. Both must stay so the indent is restored for
// whatever the stream writes after this element.
if (out instanceof FormattedOutputStream) {
	((FormattedOutputStream) out).incrementIndent();
}
// The write order fixes the output order of child kinds. Each list is written in its Vector order.
out.write((String)null, getBLALKEEPALIVERQ(),embed_files);
out.write((String)null, getBLALLOGOFFRQ(),embed_files);
out.write((String)null, getBLALSESSIONRQ(),embed_files);
out.write((String)null, getBLALCACHETRANSRQ(),embed_files);
// instanceof is false for null, so an absent optional child produces no output.
if (getBLALSHOWCACHEDTRANSRQ() instanceof XmlObject) {
out.write((String) null, (com.lanrilin.xml.XmlObject) getBLALSHOWCACHEDTRANSRQ(), embed_files);
}
out.write((String)null, getBLALCONFIRMTRANSRQ(),embed_files);
// Skipped when the discard child is null.
if (getBLALDISCARDTRANSRQ() instanceof XmlObject) {
out.write((String) null, (com.lanrilin.xml.XmlObject) getBLALDISCARDTRANSRQ(), embed_files);
}
if (out instanceof FormattedOutputStream) {
	((FormattedOutputStream) out).decrementIndent();
}
	// Closes the element after all children, matching the start tag above.
	out.writeEndTag("BL.AL.REQUEST");
	}

	// Rethrows the given throwable unchanged, without declaring or wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased at runtime, so a checked exception passes the
		// compiler. The declared return type lets callers write throw sneakyThrow(t) so the
		// compiler sees that branch end.
		throw (T) thrown;
	}

} /* end class */
