/*
 * Converts between an INVEXPENSE XML element and a nested INVTRAN, a SECID list, a TOTAL and two
 * sub-account strings, and optional CURRENCY and ORIGCURRENCY objects. fromXml, which the element
 * constructor also runs, finds the INVEXPENSE element and gives it to each setter. The object
 * setters look up their child and build it through ObjectFactory, and setSECID collects every
 * SECID child in order. toXml writes the fields back in the same sequence, with the currency
 * objects after the sub-account strings.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class INVEXPENSE implements XmlObject {
	protected INVTRAN _INVTRAN = null;

	/**
	 * Starts empty and stays non-null through the setters below. A null vector passed to setSECID
	 * empties this vector instead of replacing it.
	 */
	protected Vector _SECID = new Vector();

	protected	String	_TOTAL = null;

	protected	String	_SUBACCTSEC = null;
	protected	String	_SUBACCTFUND = null;

	protected CURRENCY _CURRENCY = null;

	protected ORIGCURRENCY _ORIGCURRENCY = null;

	public INVEXPENSE() {
	}

	public INVEXPENSE(XmlElement root) {
		fromXml(root);
	}

	public	INVTRAN getINVTRAN() {
		return _INVTRAN;
	}

	public void setINVTRAN(INVTRAN obj) {
		this._INVTRAN = obj;
	}

	/**
	 * Accepts the INVTRAN element or its parent. When neither is present, the field is reset to
	 * null, so earlier data does not survive a reparse.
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
	 * A non-null vector is replaced by a shallow clone, so the caller may keep changing its own
	 * vector, while the SECID objects in it stay shared.
	 */
	public void setSECID(Vector newVector) {
		if (newVector == null) {
			_SECID.removeAllElements();
		} else {
			_SECID = (Vector)newVector.clone();
		}
	}

	/**
	 * Empties the list, then scans each sub-element and builds a SECID object for every one named
	 * SECID. Factory results of null are dropped. Two SECID children give a count of two.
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
			// This carries a checked ClassNotFoundException from Class.forName, or a failure
			// inside the factory, out of the method unchanged.
			throw sneakyThrow(e);
		}
	}

	public void addSECID(SECID obj) {
		if (obj == null)
			return;
		_SECID.addElement(obj);
	}

	/**
	 * A null object or an out-of-range index leaves the list untouched with no exception.
	 */
	public void setSECIDAt(SECID obj, int index) {
		if (obj == null)
			return;
		if (index < 0 || index >= _SECID.size())
			return;
		_SECID.setElementAt(obj, index);
	}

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

	public	String getTOTAL() {
		return _TOTAL;
	}

	public	void setTOTAL(String newValue) {
		this._TOTAL = newValue;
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

	public CURRENCY getCURRENCY() {
		return _CURRENCY;
	}

	public void setCURRENCY(CURRENCY obj) {
		this._CURRENCY = obj;
	}

	/**
	 * Takes the CURRENCY element or a parent of it. When neither is found, the field is nulled, so
	 * fromXml clears a currency that is absent from the new input.
	 */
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

  public	String getXmlTagName() { return "INVEXPENSE"; }

  public	static String getClassXmlTagName() { return "INVEXPENSE"; }

	public	boolean isValid() {
		return true;
	}

	public	void fromXml(XmlElement xml) {
		if (xml == null)
			return;
		// When no INVEXPENSE element is found, the method returns early and every field keeps its
		// previous value.
		if (!"INVEXPENSE".equals(xml.getName())) {
			xml = xml.getSubElement("INVEXPENSE");
			if (xml == null)
				return;
		}
		setINVTRAN(xml);
		setSECID(xml);
		setTOTAL(xml.getData("TOTAL"));
		setSUBACCTSEC(xml.getData("SUBACCTSEC"));
		setSUBACCTFUND(xml.getData("SUBACCTFUND"));
		setCURRENCY(xml);
		setORIGCURRENCY(xml);
	}

	/**
	 * Only a plain stream is wrapped here, and it gets a FormattedOutputStream, so its output is
	 * indented, unlike the RawOutputStream chosen by the overload below.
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
		out.writeStartTag("INVEXPENSE", false);
		if (out instanceof FormattedOutputStream) {
			((FormattedOutputStream)out).incrementIndent();
		}
		if (getINVTRAN() instanceof XmlObject) {
			out.write((String)null, (XmlObject)getINVTRAN(), embed_files);
		}
		out.write((String)null, getSECID(), embed_files);
		out.write("TOTAL", getTOTAL());
		out.write("SUBACCTSEC", getSUBACCTSEC());
		out.write("SUBACCTFUND", getSUBACCTFUND());
		// instanceof is false for null, so a currency object that was never set adds no element.
		if (getCURRENCY() instanceof XmlObject) {
			out.write((String)null, (XmlObject)getCURRENCY(), embed_files);
		}
		if (getORIGCURRENCY() instanceof XmlObject) {
			out.write((String)null, (XmlObject)getORIGCURRENCY(), embed_files);
		}
		if (out instanceof FormattedOutputStream) {
			((FormattedOutputStream)out).decrementIndent();
		}
		out.writeEndTag("INVEXPENSE");
	}

	// Rethrows the given throwable unchanged without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
