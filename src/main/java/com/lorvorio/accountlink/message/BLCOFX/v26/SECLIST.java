/*
 * Keeps five ordered lists of security-information objects, reads them from an XML element and
 * writes them back as one SECLIST element. fromXml finds the SECLIST element and passes it to the
 * five XmlElement setters in turn. Each setter clears its list and refills it with objects that
 * ObjectFactory builds from the children carrying its own tag. toXml writes the lists in a fixed
 * order (MFINFO, STOCKINFO, OPTINFO, DEBTINFO, OTHERINFO) between the start and end tags. The
 * getters hand out the Vector fields themselves, so a caller holding one sees later adds and
 * removals, but not a replacement made by a setter taking a Vector.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * SECLIST holds lists of mutual fund, stock, option, debt and other
 * securities information.
 */
public class SECLIST implements XmlObject {
	/**
	 * The At getters cast elements to the list's type on read, so each list must hold only that
	 * type; the raw Vector fields do not enforce it.
	 */
	protected Vector _MFINFO = new Vector();
	protected Vector _STOCKINFO = new Vector();
	protected Vector _OPTINFO = new Vector();
	protected Vector _DEBTINFO = new Vector();
	protected Vector _OTHERINFO = new Vector();

	/** Default constructor */
	public SECLIST() {
	}

	/** Constructor takes root XmlElement */
	public SECLIST(XmlElement root) {
		// If root is null, or getSubElement finds no SECLIST element, every list stays empty.
		this.fromXml(root);
	}

	public Vector getMFINFO() {
		// Returns the live list, not a copy, so adding to or removing from it changes what toXml
		// writes.
		return _MFINFO;
	};

	public MFINFO getMFINFOAt(int index) {
		// An index outside 0..size-1 yields null instead of an exception: with two entries, index
		// 2 or -1 both return null.
		if ((index >= 0) && (index < _MFINFO.size()))
			return (MFINFO) _MFINFO.elementAt(index);
		return null;
	};

	public int getMFINFOCount() {
		if (_MFINFO == null)
			return 0;
		return _MFINFO.size();
	}

	public void setMFINFO(Vector newVector) {
		// A null argument empties the current Vector in place. A non-null one replaces the field
		// with a shallow clone, so later changes to the caller's Vector do not reach this object,
		// while changes to the shared element objects do.
		if (newVector == null)
			_MFINFO.removeAllElements();
		else
			this._MFINFO = (Vector) newVector.clone();
	};

	public void setMFINFO(XmlElement xml) {
		try {
			// The list is cleared first, so an element with no MFINFO children, or a null
			// argument, leaves the list empty rather than keeping old entries.
			_MFINFO.removeAllElements();
			if (xml == null)
				return;
			int num_elements = xml.getNumSubElements();
			// Only direct children are scanned, and their document order is kept; children with
			// other tags are left to the other setters.
			for (int i = 0; i < num_elements; i++) {
				XmlElement x = xml.getSubElementAt(i);
				if ("MFINFO".equals(x.getName())) {
					// Class.forName loads the MFINFO class and getName returns the same qualified
					// name, so a missing class shows up here as ClassNotFoundException. Null
					// results from the factory are skipped.
					Object obj = ObjectFactory.createObject(Class.forName(
							"com.lorvorio.accountlink.message.BLCOFX.v26.MFINFO").getName(), x);
					if (obj != null)
						_MFINFO.addElement(obj);
				}
			}
		} catch (Throwable e) {
			// Rethrows the original throwable, checked or not, without wrapping it. The throw
			// keyword only satisfies the compiler, because sneakyThrow never returns normally.
			throw sneakyThrow(e);
		}
	};

	public void addMFINFO(MFINFO obj) {
		// Null is ignored, so add never puts null into the list.
		if (obj == null)
			return;
		_MFINFO.addElement(obj);
	};

	public void setMFINFOAt(MFINFO obj, int index) {
		if (obj == null)
			return;
		// Replaces an existing slot only. An index equal to size does not append; it is silently
		// ignored, like any other out-of-range index.
		if ((index >= 0) && (index < _MFINFO.size()))
			_MFINFO.setElementAt(obj, index);
	}

	public void removeMFINFO(MFINFO obj) {
		if (obj == null)
			return;
		// Vector.removeElement removes only the first element equal to obj by equals, and does
		// nothing if none matches.
		_MFINFO.removeElement(obj);
	}

	public void removeMFINFOAt(int index) {
		// Out-of-range indices are ignored rather than throwing.
		if ((index >= 0) && (index < _MFINFO.size()))
			_MFINFO.removeElementAt(index);
	}

	public Vector getSTOCKINFO() {
		return _STOCKINFO;
	};

	public STOCKINFO getSTOCKINFOAt(int index) {
		if ((index >= 0) && (index < _STOCKINFO.size()))
			return (STOCKINFO) _STOCKINFO.elementAt(index);
		return null;
	};

	public int getSTOCKINFOCount() {
		if (_STOCKINFO == null)
			return 0;
		return _STOCKINFO.size();
	}

	public void setSTOCKINFO(Vector newVector) {
		if (newVector == null)
			_STOCKINFO.removeAllElements();
		else
			this._STOCKINFO = (Vector) newVector.clone();
	};

	public void setSTOCKINFO(XmlElement xml) {
		try {
			_STOCKINFO.removeAllElements();
			if (xml == null)
				return;
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				XmlElement x = xml.getSubElementAt(i);
				// The tag match uses String.equals, so it is exact and case-sensitive: a child
				// named stockinfo is not picked up.
				if ("STOCKINFO".equals(x.getName())) {
					Object obj = ObjectFactory.createObject(Class.forName(
							"com.lorvorio.accountlink.message.BLCOFX.v26.STOCKINFO").getName(), x);
					if (obj != null)
						_STOCKINFO.addElement(obj);
				}
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	};

	public void addSTOCKINFO(STOCKINFO obj) {
		if (obj == null)
			return;
		_STOCKINFO.addElement(obj);
	};

	public void setSTOCKINFOAt(STOCKINFO obj, int index) {
		if (obj == null)
			return;
		if ((index >= 0) && (index < _STOCKINFO.size()))
			_STOCKINFO.setElementAt(obj, index);
	}

	public void removeSTOCKINFO(STOCKINFO obj) {
		if (obj == null)
			return;
		_STOCKINFO.removeElement(obj);
	}

	public void removeSTOCKINFOAt(int index) {
		if ((index >= 0) && (index < _STOCKINFO.size()))
			_STOCKINFO.removeElementAt(index);
	}

	public Vector getOPTINFO() {
		return _OPTINFO;
	};

	public OPTINFO getOPTINFOAt(int index) {
		if ((index >= 0) && (index < _OPTINFO.size()))
			return (OPTINFO) _OPTINFO.elementAt(index);
		return null;
	};

	public int getOPTINFOCount() {
		if (_OPTINFO == null)
			return 0;
		return _OPTINFO.size();
	}

	public void setOPTINFO(Vector newVector) {
		if (newVector == null)
			_OPTINFO.removeAllElements();
		else
			this._OPTINFO = (Vector) newVector.clone();
	};

	public void setOPTINFO(XmlElement xml) {
		try {
			_OPTINFO.removeAllElements();
			if (xml == null)
				return;
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				XmlElement x = xml.getSubElementAt(i);
				if ("OPTINFO".equals(x.getName())) {
					Object obj = ObjectFactory.createObject(Class.forName(
							"com.lorvorio.accountlink.message.BLCOFX.v26.OPTINFO").getName(), x);
					if (obj != null)
						_OPTINFO.addElement(obj);
				}
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	};

	public void addOPTINFO(OPTINFO obj) {
		if (obj == null)
			return;
		_OPTINFO.addElement(obj);
	};

	public void setOPTINFOAt(OPTINFO obj, int index) {
		if (obj == null)
			return;
		if ((index >= 0) && (index < _OPTINFO.size()))
			_OPTINFO.setElementAt(obj, index);
	}

	public void removeOPTINFO(OPTINFO obj) {
		if (obj == null)
			return;
		_OPTINFO.removeElement(obj);
	}

	public void removeOPTINFOAt(int index) {
		if ((index >= 0) && (index < _OPTINFO.size()))
			_OPTINFO.removeElementAt(index);
	}

	public Vector getDEBTINFO() {
		return _DEBTINFO;
	};

	public DEBTINFO getDEBTINFOAt(int index) {
		if ((index >= 0) && (index < _DEBTINFO.size()))
			return (DEBTINFO) _DEBTINFO.elementAt(index);
		return null;
	};

	public int getDEBTINFOCount() {
		if (_DEBTINFO == null)
			return 0;
		return _DEBTINFO.size();
	}

	public void setDEBTINFO(Vector newVector) {
		if (newVector == null)
			_DEBTINFO.removeAllElements();
		else
			this._DEBTINFO = (Vector) newVector.clone();
	};

	public void setDEBTINFO(XmlElement xml) {
		try {
			_DEBTINFO.removeAllElements();
			if (xml == null)
				return;
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				XmlElement x = xml.getSubElementAt(i);
				if ("DEBTINFO".equals(x.getName())) {
					Object obj = ObjectFactory.createObject(Class.forName(
							"com.lorvorio.accountlink.message.BLCOFX.v26.DEBTINFO").getName(), x);
					if (obj != null)
						_DEBTINFO.addElement(obj);
				}
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	};

	public void addDEBTINFO(DEBTINFO obj) {
		if (obj == null)
			return;
		_DEBTINFO.addElement(obj);
	};

	public void setDEBTINFOAt(DEBTINFO obj, int index) {
		if (obj == null)
			return;
		if ((index >= 0) && (index < _DEBTINFO.size()))
			_DEBTINFO.setElementAt(obj, index);
	}

	public void removeDEBTINFO(DEBTINFO obj) {
		if (obj == null)
			return;
		_DEBTINFO.removeElement(obj);
	}

	public void removeDEBTINFOAt(int index) {
		if ((index >= 0) && (index < _DEBTINFO.size()))
			_DEBTINFO.removeElementAt(index);
	}

	public Vector getOTHERINFO() {
		return _OTHERINFO;
	};

	public OTHERINFO getOTHERINFOAt(int index) {
		if ((index >= 0) && (index < _OTHERINFO.size()))
			return (OTHERINFO) _OTHERINFO.elementAt(index);
		return null;
	};

	public int getOTHERINFOCount() {
		if (_OTHERINFO == null)
			return 0;
		return _OTHERINFO.size();
	}

	public void setOTHERINFO(Vector newVector) {
		if (newVector == null)
			_OTHERINFO.removeAllElements();
		else
			this._OTHERINFO = (Vector) newVector.clone();
	};

	public void setOTHERINFO(XmlElement xml) {
		try {
			_OTHERINFO.removeAllElements();
			if (xml == null)
				return;
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				XmlElement x = xml.getSubElementAt(i);
				if ("OTHERINFO".equals(x.getName())) {
					Object obj = ObjectFactory.createObject(Class.forName(
							"com.lorvorio.accountlink.message.BLCOFX.v26.OTHERINFO").getName(), x);
					if (obj != null)
						_OTHERINFO.addElement(obj);
				}
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	};

	public void addOTHERINFO(OTHERINFO obj) {
		if (obj == null)
			return;
		_OTHERINFO.addElement(obj);
	};

	public void setOTHERINFOAt(OTHERINFO obj, int index) {
		if (obj == null)
			return;
		if ((index >= 0) && (index < _OTHERINFO.size()))
			_OTHERINFO.setElementAt(obj, index);
	}

	public void removeOTHERINFO(OTHERINFO obj) {
		if (obj == null)
			return;
		_OTHERINFO.removeElement(obj);
	}

	public void removeOTHERINFOAt(int index) {
		if ((index >= 0) && (index < _OTHERINFO.size()))
			_OTHERINFO.removeElementAt(index);
	}

	/**
	 * Returns the same literal that fromXml looks for and toXml writes; keep all of them identical
	 * when renaming.
	 */
	public String getXmlTagName() {
		return "SECLIST";
	};

	public static String getClassXmlTagName() {
		return "SECLIST";
	};

	/**
	 * Reports valid without any checks, so an object with all five lists empty passes.
	 */
	public boolean isValid() {
		return true;
	};

	public void fromXml(XmlElement xml) {
		if (xml == null)
			return;
		// Accepts either the SECLIST element itself or a parent of it. For a parent, getSubElement
		// looks up the SECLIST child, and if none is found the method returns with the lists
		// unchanged.
		if (!"SECLIST".equals(xml.getName())) {
			xml = xml.getSubElement("SECLIST");
			if (xml == null)
				return;
		}
		// Each setter scans the same children on its own, so mixed child order is not kept. Input
		// children STOCKINFO, MFINFO, STOCKINFO become a one-entry MFINFO list and a two-entry
		// STOCKINFO list, and toXml writes the MFINFO first.
		setMFINFO(xml);
		setSTOCKINFO(xml);
		setOPTINFO(xml);
		setDEBTINFO(xml);
		setOTHERINFO(xml);
	};

	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		// An XmlOutputStream is used as it is. A plain stream is wrapped in a
		// FormattedOutputStream here, whereas the two-argument form wraps it in a RawOutputStream.
		if (stream instanceof XmlOutputStream)
			toXml(stream, embed_files);
		else {
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	};

	public void toXml(OutputStream stream, boolean embed_files) {
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream)
			out = (XmlOutputStream) stream;
		else
			out = new RawOutputStream(stream);
		out.writeStartTag("SECLIST", false);
		// The increment and the matching decrement bracket the child output, so only the children
		// sit one indentation level deeper and the end tag returns to the outer level.
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();
		// Each whole list is passed to the stream's write method with a null name; the order of
		// these five calls fixes the output order of the security types.
		out.write(null, getMFINFO(), embed_files);
		out.write(null, getSTOCKINFO(), embed_files);
		out.write(null, getOPTINFO(), embed_files);
		out.write(null, getDEBTINFO(), embed_files);
		out.write(null, getOTHERINFO(), embed_files);
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		out.writeEndTag("SECLIST");
	};

	/** Rethrows any throwable unchanged without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, so the compiler asks for no throws
		// clause. The cast is unchecked at run time, so the original throwable propagates
		// unchanged.
		throw (T) thrown;
	}
}
