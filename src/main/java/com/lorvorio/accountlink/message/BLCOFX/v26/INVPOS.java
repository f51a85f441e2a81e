package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;

/**
 * 
 *         Position detail section
 * 
 */
public class INVPOS implements XmlObject {

	// Fields
	protected java.util.Vector _SECID;
	protected java.lang.String _HELDINACCT;
	protected java.lang.String _POSTYPE;
	protected java.lang.String _UNITS;
	protected java.lang.String _UNITPRICE;
	protected java.lang.String _MKTVAL;
	protected java.lang.String _DTPRICEASOF;
	protected CURRENCY _CURRENCY;
	protected java.lang.String _MEMO;
	protected java.lang.String _MEMO2;
	protected java.lang.String _BLNFMIX;
	protected java.util.Vector _BLNFPOSLIST;

	/**
	 * Default constructor
	 */
	public INVPOS() {
		_SECID = new java.util.Vector();
		_HELDINACCT = null;
		_POSTYPE = null;
		_UNITS = null;
		_UNITPRICE = null;
		_MKTVAL = null;
		_DTPRICEASOF = null;
		_CURRENCY = null;
		_MEMO = null;
		_MEMO2 = null;
		_BLNFMIX = null;
		_BLNFPOSLIST = new java.util.Vector();
	}

	public INVPOS(XmlElement xml) {
		_SECID = new java.util.Vector();
		_HELDINACCT = null;
		_POSTYPE = null;
		_UNITS = null;
		_UNITPRICE = null;
		_MKTVAL = null;
		_DTPRICEASOF = null;
		_CURRENCY = null;
		_MEMO = null;
		_MEMO2 = null;
		_BLNFMIX = null;
		_BLNFPOSLIST = new java.util.Vector();
		fromXml(xml);
	}

	/**
	 * Gets SECID.
	 */
	public java.util.Vector getSECID() {
		return _SECID;
	}

	/**
	 * Returns the SECID at the specified index
	 * 
	 * @param index
	 *            the index of the SECID
	 * @return the SECID object at the given index
	 */
	public SECID getSECIDAt(int index) {
		// An index out of range returns null instead of throwing; the setAt and removeAt methods
		// likewise do nothing on a bad index.
		if ((index < 0) || (index >= _SECID.size())) {
			return null;
		}
		return (SECID) _SECID.elementAt(index);
	}

	/**
	 * Returns the number of SECID
	 * 
	 * @return the number of objects in the SECID.
	 */
	public int getSECIDCount() {
		// The null check is only defensive: the constructors create the vector, and setSECID never
		// stores null.
		return (_SECID == null) ? 0 : _SECID.size();
	}

	/**
	 * Sets a value for SECID.
	 * 
	 * @param newVector
	 *            the vector of SECID objects.
	 */
	public void setSECID(java.util.Vector newVector) {
		if (newVector == null) {
			_SECID.removeAllElements();
		} else {
			// The vector passed in is cloned, so later changes the caller makes to it do not
			// affect this object; the clone is shallow, so the SECID objects themselves are
			// shared. A null argument empties the current list in place.
			_SECID = (java.util.Vector) newVector.clone();
		}
	}

	/**
	 * Unlike setBLNFPOSLIST, this method does not step into a wrapper element: it scans only the
	 * direct children of the given element for SECID tags, because SECID entries sit directly
	 * under INVPOS.
	 */
	public void setSECID(XmlElement xml) {
		try {
			// The list is cleared before the null check, so passing null empties it.
			_SECID.removeAllElements();

			if (xml == null) {
				return;
			}

			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				XmlElement x = xml.getSubElementAt(i);
				// Children with other names are ignored, and a null result from the factory is
				// dropped, so the list holds only the SECID objects that were created.
				if ("SECID".equals(x.getName())) {
					Object obj = com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory.createObject(Class
							.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECID")
							.getName(), x);

					if (obj != null) {
						_SECID.addElement(obj);
					}
				}
			}
		} catch (Throwable e) {
			// Any failure, including the checked exception Class.forName can raise, is rethrown
			// unchanged without being wrapped, even though the method declares no checked
			// exceptions.
			throw INVPOS.<RuntimeException>sneakyThrow(e);
		}
	}

	/**
	 * Adds an item to SECID.
	 * 
	 * @param obj
	 *            SECID object to add
	 */
	public void addSECID(SECID obj) {
		// A null argument is ignored, so the list never gets null entries through this method.
		if (obj == null) {
			return;
		}
		_SECID.addElement(obj);
	}

	/**
	 * Sets the SECID at the given index.
	 * 
	 * @param obj
	 *            SECID object
	 * @param index
	 *            index of SECID to replace
	 */
	public void setSECIDAt(SECID obj, int index) {
		if (obj == null) {
			return;
		}
		if ((index < 0) || (index >= _SECID.size())) {
			return;
		}
		_SECID.setElementAt(obj, index);
	}

	/**
	 * Removes the specified SECID.
	 * 
	 * @param obj
	 *            SECID to remove
	 */
	public void removeSECID(SECID obj) {
		if (obj == null) {
			return;
		}
		_SECID.removeElement(obj);
	}

	/**
	 * Removes the SECID at the specified index.
	 * 
	 * @param index
	 *            the SECID index to remove
	 */
	public void removeSECIDAt(int index) {
		if ((index < 0) || (index >= _SECID.size())) {
			return;
		}
		_SECID.removeElementAt(index);
	}

	/**
	 * Gets HELDINACCT.
	 */
	public java.lang.String getHELDINACCT() {
		return _HELDINACCT;
	}

	/**
	 * Sets a value for HELDINACCT.
	 */
	public void setHELDINACCT(java.lang.String newValue) {
		_HELDINACCT = newValue;
	}

	/**
	 * Gets POSTYPE.
	 */
	public java.lang.String getPOSTYPE() {
		return _POSTYPE;
	}

	/**
	 * Sets a value for POSTYPE.
	 */
	public void setPOSTYPE(java.lang.String newValue) {
		_POSTYPE = newValue;
	}

	/**
	 * Gets UNITS.
	 */
	public java.lang.String getUNITS() {
		return _UNITS;
	}

	/**
	 * Sets a value for UNITS.
	 */
	public void setUNITS(java.lang.String newValue) {
		_UNITS = newValue;
	}

	/**
	 * Gets UNITPRICE.
	 */
	public java.lang.String getUNITPRICE() {
		return _UNITPRICE;
	}

	/**
	 * Sets a value for UNITPRICE.
	 */
	public void setUNITPRICE(java.lang.String newValue) {
		_UNITPRICE = newValue;
	}

	/**
	 * Gets MKTVAL.
	 */
	public java.lang.String getMKTVAL() {
		return _MKTVAL;
	}

	/**
	 * Sets a value for MKTVAL.
	 */
	public void setMKTVAL(java.lang.String newValue) {
		_MKTVAL = newValue;
	}

	/**
	 * Gets DTPRICEASOF.
	 */
	public java.lang.String getDTPRICEASOF() {
		return _DTPRICEASOF;
	}

	/**
	 * Sets a value for DTPRICEASOF.
	 */
	public void setDTPRICEASOF(java.lang.String newValue) {
		_DTPRICEASOF = newValue;
	}

	/**
	 * Gets CURRENCY.
	 */
	public CURRENCY getCURRENCY() {
		return _CURRENCY;
	}

	/**
	 * Sets a value for CURRENCY.
	 */
	public void setCURRENCY(CURRENCY obj) {
		_CURRENCY = obj;
	}

	/**
	 * Sets a value for CURRENCY from the given element or its CURRENCY sub-element.
	 */
	public void setCURRENCY(XmlElement xml) {
		if (xml == null) {
			_CURRENCY = null;
			return;
		}
		if (!("CURRENCY".equals(xml.getName()))) {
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
		_CURRENCY = (CURRENCY) com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory.createObject(xml);
	}

	/**
	 * Gets MEMO.
	 */
	public java.lang.String getMEMO() {
		return _MEMO;
	}

	/**
	 * Sets a value for MEMO.
	 */
	public void setMEMO(java.lang.String newValue) {
		_MEMO = newValue;
	}

	/**
	 * Gets MEMO2.
	 */
	public java.lang.String getMEMO2() {
		return _MEMO2;
	}

	/**
	 * Sets a value for MEMO2.
	 */
	public void setMEMO2(java.lang.String newValue) {
		_MEMO2 = newValue;
	}

	/**
	 * Gets BLNF.MIX.
	 */
	public java.lang.String getBLNFMIX() {
		return _BLNFMIX;
	}

	/**
	 * Sets a value for BLNF.MIX.
	 */
	public void setBLNFMIX(java.lang.String newValue) {
		_BLNFMIX = newValue;
	}

	/**
	 * Gets BLNF.POSLIST.
	 */
	public java.util.Vector getBLNFPOSLIST() {
		return _BLNFPOSLIST;
	}

	/**
	 * Returns the BLNFPOS at the specified index
	 * 
	 * @param index
	 *            the index of the BLNFPOS
	 * @return the BLNFPOS object at the given index
	 */
	public BLNFPOS getBLNFPOSAt(int index) {
		if ((index < 0) || (index >= _BLNFPOSLIST.size())) {
			return null;
		}
		return (BLNFPOS) _BLNFPOSLIST.elementAt(index);
	}

	/**
	 * Returns the number of BLNFPOS
	 * 
	 * @return the number of objects in the BLNFPOSLIST.
	 */
	public int getBLNFPOSCount() {
		return (_BLNFPOSLIST == null) ? 0 : _BLNFPOSLIST.size();
	}

	/**
	 * Sets a value for BLNFPOSLIST.
	 * 
	 * @param newVector
	 *            the vector of BLNFPOSLIST objects.
	 */
	public void setBLNFPOSLIST(java.util.Vector newVector) {
		if (newVector == null) {
			_BLNFPOSLIST.removeAllElements();
		} else {
			// The vector is cloned shallowly, the same as in setSECID; a null argument clears the
			// list in place.
			_BLNFPOSLIST = (java.util.Vector) newVector.clone();
		}
	}

	/**
	 * Entries are read from the BLNF.POSLIST wrapper, looked up when the given element is not
	 * itself the wrapper, and only its BLNF.POS children are kept. If the wrapper is missing, the
	 * list is left empty.
	 */
	public void setBLNFPOSLIST(XmlElement xml) {
		try {
			_BLNFPOSLIST.removeAllElements();

			if (xml == null) {
				return;
			}
			if (!("BLNF.POSLIST".equals(xml.getName()))) {
				xml = xml.getSubElement("BLNF.POSLIST");
				if (xml == null) {
					return;
				}
			}

			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				XmlElement x = xml.getSubElementAt(i);
				if ("BLNF.POS".equals(x.getName())) {
					Object obj = com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory.createObject(Class
							.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFPOS")
							.getName(), x);

					if (obj != null) {
						_BLNFPOSLIST.addElement(obj);
					}
				}
			}
		} catch (Throwable e) {
			// The throwable is rethrown as is, the same as in setSECID.
			throw INVPOS.<RuntimeException>sneakyThrow(e);
		}
	}

	/**
	 * Adds an item to BLNFPOSLIST.
	 * 
	 * @param obj
	 *            BLNFPOSLIST object to add
	 */
	public void addBLNFPOS(BLNFPOS obj) {
		if (obj == null) {
			return;
		}
		_BLNFPOSLIST.addElement(obj);
	}

	/**
	 * Sets the BLNFPOSLIST at the given index.
	 * 
	 * @param obj
	 *            BLNFPOSLIST object
	 * @param index
	 *            index of BLNFPOSLIST to replace
	 */
	public void setBLNFPOSAt(BLNFPOS obj, int index) {
		if (obj == null) {
			return;
		}
		if ((index < 0) || (index >= _BLNFPOSLIST.size())) {
			return;
		}
		_BLNFPOSLIST.setElementAt(obj, index);
	}

	/**
	 * Removes the specified BLNFPOSLIST.
	 * 
	 * @param obj
	 *            BLNFPOSLIST to remove
	 */
	public void removeBLNFPOS(BLNFPOS obj) {
		if (obj == null) {
			return;
		}
		_BLNFPOSLIST.removeElement(obj);
	}

	/**
	 * Removes the BLNFPOSLIST at the specified index.
	 * 
	 * @param index
	 *            the BLNFPOSLIST index to remove
	 */
	public void removeBLNFPOSAt(int index) {
		if ((index < 0) || (index >= _BLNFPOSLIST.size())) {
			return;
		}
		_BLNFPOSLIST.removeElementAt(index);
	}

	public java.lang.String getXmlTagName() {
		return getClassXmlTagName();
	}

	/**
	 * Gets the XML tag associated with this type of object
	 * 
	 * @returns the XML tag
	 */
	public static java.lang.String getClassXmlTagName() {
		return "INVPOS";
	}

	public boolean isValid() {
		return true;
	}

	public void fromXml(XmlElement xml) {
		if (xml == null) {
			return;
		}
		if (!("INVPOS".equals(xml.getName()))) {
			xml = xml.getSubElement(getClassXmlTagName());
			if (xml == null) {
				return;
			}

		}

		// setSECID, setCURRENCY and setBLNFPOSLIST each take the INVPOS element itself and pick
		// out their own children; the two lists are cleared first, so reading XML again replaces
		// them.
		setSECID(xml);
		setHELDINACCT(xml.getData("HELDINACCT"));
		setPOSTYPE(xml.getData("POSTYPE"));
		setUNITS(xml.getData("UNITS"));
		setUNITPRICE(xml.getData("UNITPRICE"));
		setMKTVAL(xml.getData("MKTVAL"));
		setDTPRICEASOF(xml.getData("DTPRICEASOF"));
		setCURRENCY(xml);
		setMEMO(xml.getData("MEMO"));
		setMEMO2(xml.getData("MEMO2"));
		setBLNFMIX(xml.getData("BLNF.MIX"));
		setBLNFPOSLIST(xml);
	}

	public void toXml(java.io.OutputStream stream, java.lang.String indent,
			boolean embed_files) {
		if (stream instanceof com.lanrilin.xml.XmlOutputStream) {
			toXml(stream, embed_files);
		} else {
			com.lanrilin.xml.XmlOutputStream out = new com.lanrilin.xml.FormattedOutputStream(
					stream);
			toXml(out, embed_files);
		}
	}

	public void toXml(java.io.OutputStream stream, boolean embed_files) {
		com.lanrilin.xml.XmlOutputStream out = null;
		if (stream instanceof com.lanrilin.xml.XmlOutputStream) {
			out = (com.lanrilin.xml.XmlOutputStream) stream;
		} else {
			out = new com.lanrilin.xml.RawOutputStream(stream);
		}

		// The children are written in the same order fromXml reads them.
		out.writeStartTag("INVPOS", false);

		if (out instanceof com.lanrilin.xml.FormattedOutputStream) {
			((com.lanrilin.xml.FormattedOutputStream) out).incrementIndent();
		}

		// A null tag name writes the SECID objects directly, with no wrapper, while the BLNFPOS
		// list below is enclosed in a BLNF.POSLIST element, which mirrors how they are read back.
		out.write(null, getSECID(), embed_files);
		out.write("HELDINACCT", getHELDINACCT());
		out.write("POSTYPE", getPOSTYPE());
		out.write("UNITS", getUNITS());
		out.write("UNITPRICE", getUNITPRICE());
		out.write("MKTVAL", getMKTVAL());
		out.write("DTPRICEASOF", getDTPRICEASOF());
		// A null CURRENCY is left out; the string fields are passed to out.write even when null.
		if (getCURRENCY() instanceof com.lanrilin.xml.XmlObject) {
			out.write(null, getCURRENCY(), embed_files);
		}
		out.write("MEMO", getMEMO());
		out.write("MEMO2", getMEMO2());
		out.write("BLNF.MIX", getBLNFMIX());
		out.write("BLNF.POSLIST", getBLNFPOSLIST(), embed_files);

		if (out instanceof com.lanrilin.xml.FormattedOutputStream) {
			((com.lanrilin.xml.FormattedOutputStream) out).decrementIndent();
		}
		out.writeEndTag("INVPOS");
	}

	/**
	 * Rethrows the given throwable unchanged, without declaring checked exceptions.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Because T is inferred as RuntimeException at the call site, the compiler does not
		// require checked exceptions to be declared, and the original throwable propagates
		// unchanged.
		throw (T) thrown;
	}

}
