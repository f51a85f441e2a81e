/*
 * Models a security's details as the XML element SECINFO: repeated SECID entries, text fields,
 * repeated BLNF.SECPERFUNITPRICE entries, a BLNF.BENCHMARKSEC wrapper holding SECIDs, an optional
 * CURRENCY child and two memos. fromXml finds the SECINFO element and passes it to each XmlElement
 * setter, which empties its list and refills it from matching children built by ObjectFactory.
 * toXml writes the same fields back in a fixed order between the start and end tags. The vector
 * getters return the live vectors, so a caller that edits a returned vector changes this object.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class SECINFO implements XmlObject {
	protected java.util.Vector _SECID = new java.util.Vector();
	protected String _SECNAME = null;
	protected String _TICKER = null;
	protected String _FIID = null;
	protected String _RATING = null;
	protected java.util.Vector _BLNFSECPERFUNITPRICE = new java.util.Vector();
	/**
	 * Holds SECID objects like _SECID, but they are read from and written inside a
	 * BLNF.BENCHMARKSEC wrapper element rather than as direct children.
	 */
	protected java.util.Vector _BLNFBENCHMARKSEC = new java.util.Vector();
	protected CURRENCY _CURRENCY = null;
	protected String _MEMO = null;
	protected String _MEMO2 = null;
	
	public SECINFO() {
	}

	public SECINFO(XmlElement root) {
		fromXml(root);
	}

	public java.util.Vector getSECID() {
		return _SECID;
	}

	/**
	 * An out-of-range index gives null rather than an exception; for example, index 2 on a
	 * two-element list returns null.
	 */
	public SECID getSECIDAt(int index) {
		if (index >= 0 && index < _SECID.size()) {
			return (SECID)_SECID.elementAt(index);
		}
		return null;
	}

	public int getSECIDCount() {
		return _SECID == null ? 0 : _SECID.size();
	}

	/**
	 * A null argument empties the current vector in place, so the field never becomes null here.
	 * Otherwise a shallow clone is stored: later changes to the caller's vector are not seen, but
	 * the element objects are shared.
	 */
	public void setSECID(java.util.Vector newVector) {
		if (newVector == null)
			_SECID.removeAllElements();
		else
			_SECID = (java.util.Vector)newVector.clone();
	}

	@SuppressWarnings("unchecked")
	public void setSECID(XmlElement xml) {
		try {
			// Clearing first means every call replaces the old entries, even when xml is null and
			// nothing is read back.
			_SECID.removeAllElements();
			if (xml == null)
				return;
			Object obj;
			// Only direct children named SECID are read, in document order. Entries for which the
			// factory returns null are skipped.
			for (int i = 0, num_elements = xml.getNumSubElements(); i < num_elements; i++) {
				XmlElement x = xml.getSubElementAt(i);
				if ("SECID".equals(x.getName())) {
					// Class.forName yields the same name string but fails if the class cannot be
					// loaded, and the catch below rethrows that failure.
					obj = ObjectFactory.createObject(java.lang.Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECID").getName(), x);
					if (obj != null)
						_SECID.addElement(obj);
				}
			}
		} catch (Throwable e) {
			// Checked exceptions from forName or the factory pass through unchanged although this
			// method declares none.
			throw rethrow(e);
		}
	}

	public void addSECID(SECID obj) {
		if (obj == null)
			return;
		_SECID.addElement(obj);
	}

	/**
	 * A null object or an out-of-range index is ignored without error.
	 */
	public void setSECIDAt(SECID obj, int index) {
		if (obj == null)
			return;
		if (index >= 0 && index < _SECID.size())
			_SECID.setElementAt(obj, index);
	}

	public void removeSECID(SECID obj) {
		if (obj == null)
			return;
		// Vector.removeElement removes only the first element equal to obj.
		_SECID.removeElement(obj);
	}

	public void removeSECIDAt(int index) {
		if (index >= 0 && index < _SECID.size())
			_SECID.removeElementAt(index);
	}

	public String getSECNAME() {
		return _SECNAME;
	}

	public void setSECNAME(String newValue) {
		_SECNAME = newValue;
	}

	public String getTICKER() {
		return _TICKER;
	}

	public void setTICKER(String newValue) {
		_TICKER = newValue;
	}

	public String getFIID() {
		return _FIID;
	}

	public void setFIID(String newValue) {
		_FIID = newValue;
	}

	public String getRATING() {
		return _RATING;
	}

	public void setRATING(String newValue) {
		_RATING = newValue;
	}

	public java.util.Vector getBLNFSECPERFUNITPRICE() {
		return _BLNFSECPERFUNITPRICE;
	}

	public BLNFSECPERFUNITPRICE getBLNFSECPERFUNITPRICEAt(int index) {
		if (index >= 0 && index < _BLNFSECPERFUNITPRICE.size()) {
			return (BLNFSECPERFUNITPRICE)_BLNFSECPERFUNITPRICE.elementAt(index);
		}
		return null;
	}

	public int getBLNFSECPERFUNITPRICECount() {
		return _BLNFSECPERFUNITPRICE == null ? 0 : _BLNFSECPERFUNITPRICE.size();
	}

	public void setBLNFSECPERFUNITPRICE(java.util.Vector newVector) {
		if (newVector == null)
			_BLNFSECPERFUNITPRICE.removeAllElements();
		else
			_BLNFSECPERFUNITPRICE = (java.util.Vector)newVector.clone();
	}

	@SuppressWarnings("unchecked")
	public void setBLNFSECPERFUNITPRICE(XmlElement xml) {
		try {
			_BLNFSECPERFUNITPRICE.removeAllElements();
			if (xml == null)
				return;
			Object obj;
			for (int i = 0, num_elements = xml.getNumSubElements(); i < num_elements; i++) {
				XmlElement x = xml.getSubElementAt(i);
				// The XML tag contains a dot, while the class name passed to the factory does not.
				if ("BLNF.SECPERFUNITPRICE".equals(x.getName())) {
					obj = ObjectFactory.createObject(java.lang.Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFSECPERFUNITPRICE").getName(), x);
					if (obj != null)
						_BLNFSECPERFUNITPRICE.addElement(obj);
				}
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public void addBLNFSECPERFUNITPRICE(BLNFSECPERFUNITPRICE obj) {
		if (obj == null)
			return;
		_BLNFSECPERFUNITPRICE.addElement(obj);
	}

	public void setBLNFSECPERFUNITPRICEAt(BLNFSECPERFUNITPRICE obj, int index) {
		if (obj == null)
			return;
		if (index >= 0 && index < _BLNFSECPERFUNITPRICE.size())
			_BLNFSECPERFUNITPRICE.setElementAt(obj, index);
	}

	public void removeBLNFSECPERFUNITPRICE(BLNFSECPERFUNITPRICE obj) {
		if (obj == null)
			return;
		_BLNFSECPERFUNITPRICE.removeElement(obj);
	}

	public void removeBLNFSECPERFUNITPRICEAt(int index) {
		if (index >= 0 && index < _BLNFSECPERFUNITPRICE.size())
			_BLNFSECPERFUNITPRICE.removeElementAt(index);
	}

	public java.util.Vector getBLNFBENCHMARKSEC() {
		return _BLNFBENCHMARKSEC;
	}

	public SECID getBLNFBENCHMARKSECAt(int index) {
		if (index >= 0 && index < _BLNFBENCHMARKSEC.size()) {
			return (SECID)_BLNFBENCHMARKSEC.elementAt(index);
		}
		return null;
	}

	public int getBLNFBENCHMARKSECCount() {
		return _BLNFBENCHMARKSEC == null ? 0 : _BLNFBENCHMARKSEC.size();
	}

	public void setBLNFBENCHMARKSEC(java.util.Vector newVector) {
		if (newVector == null)
			_BLNFBENCHMARKSEC.removeAllElements();
		else
			_BLNFBENCHMARKSEC = (java.util.Vector)newVector.clone();
	}

	@SuppressWarnings("unchecked")
	public void setBLNFBENCHMARKSEC(XmlElement xml) {
		try {
			_BLNFBENCHMARKSEC.removeAllElements();
			if (xml == null)
				return;
			// Unlike the SECID setter, this one accepts either the wrapper element itself or a
			// parent holding it. If no wrapper child is found, the list stays empty.
			if (!"BLNF.BENCHMARKSEC".equals(xml.getName())) {
				xml = xml.getSubElement("BLNF.BENCHMARKSEC");
				if (xml == null)
					return;
			}
			Object obj;
			for (int i = 0, num_elements = xml.getNumSubElements(); i < num_elements; i++) {
				XmlElement x = xml.getSubElementAt(i);
				if ("SECID".equals(x.getName())) {
					obj = ObjectFactory.createObject(java.lang.Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECID").getName(), x);
					if (obj != null)
						_BLNFBENCHMARKSEC.addElement(obj);
				}
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public void addBLNFBENCHMARKSEC(SECID obj) {
		if (obj == null)
			return;
		_BLNFBENCHMARKSEC.addElement(obj);
	}

	public void setBLNFBENCHMARKSECAt(SECID obj, int index) {
		if (obj == null)
			return;
		if (index >= 0 && index < _BLNFBENCHMARKSEC.size())
			_BLNFBENCHMARKSEC.setElementAt(obj, index);
	}

	public void removeBLNFBENCHMARKSEC(SECID obj) {
		if (obj == null)
			return;
		_BLNFBENCHMARKSEC.removeElement(obj);
	}

	public void removeBLNFBENCHMARKSECAt(int index) {
		if (index >= 0 && index < _BLNFBENCHMARKSEC.size()) {
			_BLNFBENCHMARKSEC.removeElementAt(index);
		}
	}

	public CURRENCY getCURRENCY() {
		return _CURRENCY;
	}

	public void setCURRENCY(CURRENCY obj) {
		_CURRENCY = obj;
	}

	@SuppressWarnings("unchecked")
	public void setCURRENCY(XmlElement xml) {
		// A null element or a missing CURRENCY child sets the field to null, so parsing again
		// drops any earlier currency.
		if (xml == null) {
			_CURRENCY = null;
			return;
		}
		if (!"CURRENCY".equals(xml.getName())) {
			xml = xml.getSubElement("CURRENCY");
			if (xml == null) {
				_CURRENCY = null;
				return;
			}
		}
		if (xml == null) {
			_CURRENCY = null;
			return;
		}
		// The factory chooses the object from the element, and the cast requires the result to be
		// a CURRENCY.
		_CURRENCY = (CURRENCY)ObjectFactory.createObject(xml);
	}

	public String getMEMO() {
		return _MEMO;
	}

	public void setMEMO(String newValue) {
		_MEMO = newValue;
	}

	public String getMEMO2() {
		return _MEMO2;
	}

	public void setMEMO2(String newValue) {
		_MEMO2 = newValue;
	}

	public String getXmlTagName() {
		return "SECINFO";
	}

	public static String getClassXmlTagName() {
		return "SECINFO";
	}

	/**
	 * Returns true whatever fields are set or left empty.
	 */
	public boolean isValid() {
		return true;
	}

	public void fromXml(XmlElement xml) {
		if (xml == null)
			return;
		// Accepts the SECINFO element or a parent that contains one. If neither matches, the
		// method returns and leaves every field unchanged.
		if (!"SECINFO".equals(xml.getName())) {
			xml = xml.getSubElement("SECINFO");
			if (xml == null)
				return;
		}
		// Each list setter scans the same SECINFO element for its own child names, so the order of
		// these calls does not change the result.
		setSECID(xml);
		setSECNAME(xml.getData("SECNAME"));
		setTICKER(xml.getData("TICKER"));
		setFIID(xml.getData("FIID"));
		setRATING(xml.getData("RATING"));
		setBLNFSECPERFUNITPRICE(xml);
		setBLNFBENCHMARKSEC(xml);
		setCURRENCY(xml);
		setMEMO(xml.getData("MEMO"));
		setMEMO2(xml.getData("MEMO2"));
	}

	/**
	 * A plain stream is wrapped in a FormattedOutputStream, so this overload indents its output.
	 * The two-argument overload instead wraps in a RawOutputStream.
	 */
	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		if (stream instanceof XmlOutputStream) {
			toXml(stream, embed_files);
		} else {
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}

	public void toXml(OutputStream stream, boolean embed_files) {
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream)
			out = (XmlOutputStream)stream;
		else
			out = new RawOutputStream(stream);
		out.writeStartTag("SECINFO", false);
		// The indent is raised only for formatted streams, and it is lowered again before the end
		// tag so later siblings keep their level.
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).incrementIndent();
		// The SECID and price lists are written with no tag name. The benchmark list below gets
		// BLNF.BENCHMARKSEC, matching the wrapper that setBLNFBENCHMARKSEC reads.
		out.write(null, getSECID(), embed_files);
		out.write("SECNAME", getSECNAME());
		out.write("TICKER", getTICKER());
		out.write("FIID", getFIID());
		out.write("RATING", getRATING());
		out.write(null, getBLNFSECPERFUNITPRICE(), embed_files);
		out.write("BLNF.BENCHMARKSEC", getBLNFBENCHMARKSEC(), embed_files);
		// The instanceof test is also false for null, so a missing currency writes nothing.
		if (getCURRENCY() instanceof XmlObject)
			out.write(null, getCURRENCY(), embed_files);
		out.write("MEMO", getMEMO());
		out.write("MEMO2", getMEMO2());
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).decrementIndent();
		// This is written after the indent is lowered, so the closing tag lines up with the
		// opening tag.
		out.writeEndTag("SECINFO");
	}

	// Rethrows any throwable unchanged, without declaring or wrapping checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the compiler accepts throwing any Throwable. The
		// RuntimeException return type lets callers write throw rethrow(e), so the compiler treats
		// that path as ending there.
		throw (T) thrown;
	}
}
