/*
 * Maps an INVBUY XML element to one nested INVTRAN, a list of SECID objects, optional CURRENCY and
 * ORIGCURRENCY objects and a run of string-valued children, and writes them back. fromXml, which
 * the element constructor also runs, finds the INVBUY element and hands it to each setter in turn.
 * The object setters locate their own child and build it through ObjectFactory, setSECID gathers
 * every SECID child, and the strings come from getData. toXml emits the same fields in the same
 * order between INVBUY tags, and it changes indentation only when the stream is a
 * FormattedOutputStream.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class INVBUY implements XmlObject {
	protected INVTRAN _INVTRAN = null;

	/**
	 * Keeps SECID objects in document order and starts as an empty vector. getSECID returns this
	 * vector itself, so edits made through it change this object.
	 */
	protected Vector _SECID = new Vector();

	protected	String	_UNITS = null;
	protected	String	_UNITPRICE = null;
	protected String	_MARKUP = null;
	protected String	_COMMISSION = null;
	protected	String	_TAXES = null;
	protected	String	_FEES = null;
	protected	String	_LOAD = null;
	protected	String	_TOTAL = null;
	protected	String	_REVERSALFEES = null;
	protected String	_REVERSALFITID = null;

	protected CURRENCY _CURRENCY = null;

	protected ORIGCURRENCY _ORIGCURRENCY = null;

	protected	String	_SUBACCTSEC = null;
	protected	String	_SUBACCTFUND = null;

	public INVBUY() {
	}

	public INVBUY(XmlElement root) {
		fromXml(root);
	}

	public	INVTRAN getINVTRAN() {
		return _INVTRAN;
	}

	public void setINVTRAN(INVTRAN obj) {
		this._INVTRAN = obj;
	}

	/**
	 * Takes the INVTRAN element or a parent that holds it. If neither is found, the field becomes
	 * null, so a reparse clears any earlier value.
	 */
	public	void setINVTRAN(XmlElement xml) {
		if (xml == null) {
			_INVTRAN = null;
			return;
		}
		if (!"INVTRAN".equals(xml.getName())) {
			xml = xml.getSubElement("INVTRAN");
			if (xml == null) {
				_INVTRAN = null;
				return;
			}
		}
		if (xml == null) {
			_INVTRAN = null;
			return;
		}
		_INVTRAN = (INVTRAN)ObjectFactory.createObject(xml);
	}

	public	Vector getSECID() {
		return _SECID;
	}

	public	SECID getSECIDAt(int index) {
		if (index < 0 || index >= _SECID.size())
			return null;
		return (SECID)_SECID.elementAt(index);
	}

	public	int getSECIDCount() {
		if (_SECID == null)
			return 0;
		return _SECID.size();
	}

	/**
	 * A null argument empties the current vector in place. Otherwise the field is replaced by a
	 * shallow clone: later changes to the caller's vector don't reach this object, but the SECID
	 * objects inside are shared.
	 */
	public void setSECID(Vector newVector) {
		if (newVector == null) {
			_SECID.removeAllElements();
		} else {
			_SECID = (Vector)newVector.clone();
		}
	}

	/**
	 * Clears the list first, then checks each sub-element from index 0 upward and keeps only those
	 * named SECID, in order. Each duplicate gets its own entry, and a null from the factory is
	 * skipped. For example, children UNITS, SECID, SECID yield two entries.
	 */
	public void	setSECID(XmlElement xml) {
		try {
			_SECID.removeAllElements();
			if (xml == null)
				return;
			Object obj = null;
			String classname = null;
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				XmlElement x = xml.getSubElementAt(i);
				if ("SECID".equals(x.getName())) {
				 	classname = Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECID").getName();
					obj = ObjectFactory.createObject(classname, x);
					if (obj != null) {
						_SECID.addElement(obj);
					}
				}
			}
		} catch (Throwable e) {
			// Class.forName declares a checked ClassNotFoundException. sneakyThrow lets that, or
			// any factory failure, propagate unchanged without a throws clause on this method.
			throw sneakyThrow(e);
		}
	}

	public void addSECID(SECID obj) {
		if (obj == null)
			return;
		_SECID.addElement(obj);
	}

	/**
	 * A null object or an index outside 0..size-1 is ignored silently instead of throwing, the
	 * same as in removeSECIDAt.
	 */
	public void setSECIDAt(SECID obj, int index) {
		if (obj == null)
			return;
		if (index < 0 || index >= _SECID.size())
			return;
		_SECID.setElementAt(obj, index);
	}

	/**
	 * Vector.removeElement drops only the first element that equals obj.
	 */
	public void removeSECID(SECID obj) {
		if (obj == null)
			return;
		_SECID.removeElement(obj);
	}

	public void removeSECIDAt(int index) {
		if (index < 0 || index >= _SECID.size())
			return;
		_SECID.removeElementAt(index);
	}

	public	String getUNITS() {
		return _UNITS;
	}

	public	void setUNITS(String newValue) {
		this._UNITS = newValue;
	}

	public	String getUNITPRICE() {
		return _UNITPRICE;
	}

	public	void setUNITPRICE(String newValue) {
		this._UNITPRICE = newValue;
	}

	public	String getMARKUP() {
		return _MARKUP;
	}

	public	void setMARKUP(String newValue) {
		this._MARKUP = newValue;
	}

	public	String getCOMMISSION() {
		return _COMMISSION;
	}

	public	void setCOMMISSION(String newValue) {
		this._COMMISSION = newValue;
	}

	public	String getTAXES() {
		return _TAXES;
	}

	public	void setTAXES(String newValue) {
		this._TAXES = newValue;
	}

	public	String getFEES() {
		return _FEES;
	}

	public	void setFEES(String newValue) {
		this._FEES = newValue;
	}

	public	String getLOAD() {
		return _LOAD;
	}

	public	void setLOAD(String newValue) {
		this._LOAD = newValue;
	}

	public	String getTOTAL() {
		return _TOTAL;
	}

	public	void setTOTAL(String newValue) {
		this._TOTAL = newValue;
	}

	public	String getREVERSALFEES() {
		return _REVERSALFEES;
	}

	public	void setREVERSALFEES(String newValue) {
		this._REVERSALFEES = newValue;
	}

	public	String getREVERSALFITID() {
		return _REVERSALFITID;
	}

	public	void setREVERSALFITID(String newValue) {
		this._REVERSALFITID = newValue;
	}

	public CURRENCY getCURRENCY() {
		return _CURRENCY;
	}

	public void setCURRENCY(CURRENCY obj) {
		this._CURRENCY = obj;
	}

	public	void setCURRENCY(XmlElement xml) {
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
		_CURRENCY = (CURRENCY)ObjectFactory.createObject(xml);
	}

	public ORIGCURRENCY getORIGCURRENCY() {
		return _ORIGCURRENCY;
	}

	public void setORIGCURRENCY(ORIGCURRENCY obj) {
		this._ORIGCURRENCY = obj;
	}

	public	void setORIGCURRENCY(XmlElement xml) {
		if (xml == null) {
			_ORIGCURRENCY = null;
			return;
		}
		if (!"ORIGCURRENCY".equals(xml.getName())) {
			xml = xml.getSubElement("ORIGCURRENCY");
			if (xml == null) {
				_ORIGCURRENCY = null;
				return;
			}
		}
		if (xml == null) {
			_ORIGCURRENCY = null;
			return;
		}
		_ORIGCURRENCY = (ORIGCURRENCY)ObjectFactory.createObject(xml);
	}

	public	String getSUBACCTSEC() {
		return _SUBACCTSEC;
	}

	public	void setSUBACCTSEC(String newValue) {
		this._SUBACCTSEC = newValue;
	}

	public	String getSUBACCTFUND() {
		return _SUBACCTFUND;
	}

	public	void setSUBACCTFUND(String newValue) {
		this._SUBACCTFUND = newValue;
	}

  public	String getXmlTagName() { return "INVBUY"; }

  public	static String getClassXmlTagName() { return "INVBUY"; }

	public	boolean isValid() {
		return true;
	}

	public	void fromXml(XmlElement xml) {
		if (xml == null)
			return;
		// If neither this element nor a child matches INVBUY, the method returns and leaves every
		// field unchanged. The setters below, by contrast, overwrite their fields.
		if (!"INVBUY".equals(xml.getName())) {
			xml = xml.getSubElement("INVBUY");
			if (xml == null)
				return;
		}
		setINVTRAN(xml);
		setSECID(xml);
		setUNITS(xml.getData("UNITS"));
		setUNITPRICE(xml.getData("UNITPRICE"));
		setMARKUP(xml.getData("MARKUP"));
		setCOMMISSION(xml.getData("COMMISSION"));
		setTAXES(xml.getData("TAXES"));
		setFEES(xml.getData("FEES"));
		setLOAD(xml.getData("LOAD"));
		setTOTAL(xml.getData("TOTAL"));
		setREVERSALFEES(xml.getData("REVERSALFEES"));
		setREVERSALFITID(xml.getData("REVERSALFITID"));
		setCURRENCY(xml);
		setORIGCURRENCY(xml);
		setSUBACCTSEC(xml.getData("SUBACCTSEC"));
		setSUBACCTFUND(xml.getData("SUBACCTFUND"));
	}

	/**
	 * A stream that is not an XmlOutputStream is wrapped in FormattedOutputStream, which gives
	 * indented output. The overload below would wrap it in RawOutputStream instead.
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
		if (stream instanceof XmlOutputStream) {
			out = (XmlOutputStream)stream;
		} else {
			out = new RawOutputStream(stream);
		}
		out.writeStartTag("INVBUY", false);
		if (out instanceof FormattedOutputStream) {
			((FormattedOutputStream)out).incrementIndent();
		}
		// instanceof is false for null, so an unset INVTRAN writes nothing. The same holds for
		// CURRENCY and ORIGCURRENCY below.
		if (getINVTRAN() instanceof XmlObject) {
			out.write((String)null, (XmlObject)getINVTRAN(), embed_files);
		}
		// The whole SECID vector goes out in one call, in the same position after INVTRAN that
		// fromXml reads it from.
		out.write((String)null, getSECID(), embed_files);
		out.write("UNITS", getUNITS());
		out.write("UNITPRICE", getUNITPRICE());
		out.write("MARKUP", getMARKUP());
		out.write("COMMISSION", getCOMMISSION());
		out.write("TAXES", getTAXES());
		out.write("FEES", getFEES());
		out.write("LOAD", getLOAD());
		out.write("TOTAL", getTOTAL());
		out.write("REVERSALFEES", getREVERSALFEES());
		out.write("REVERSALFITID", getREVERSALFITID());
		if (getCURRENCY() instanceof XmlObject) {
			out.write((String)null, (XmlObject)getCURRENCY(), embed_files);
		}
		if (getORIGCURRENCY() instanceof XmlObject) {
			out.write((String)null, (XmlObject)getORIGCURRENCY(), embed_files);
		}
		out.write("SUBACCTSEC", getSUBACCTSEC());
		out.write("SUBACCTFUND", getSUBACCTFUND());
		if (out instanceof FormattedOutputStream) {
			((FormattedOutputStream)out).decrementIndent();
		}
		out.writeEndTag("INVBUY");
	}

	// Rethrows the given throwable unchanged without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
