/*
 * Keeps one ordered list of SECID objects and converts it to and from a SECLISTINFO element.
 * fromXml finds the SECLISTINFO element, whether it is the given element or its sub-element.
 * setSECID(XmlElement) then clears the list and refills it, through ObjectFactory, from children
 * tagged SECID. toXml writes the list between the SECLISTINFO start and end tags. getSECID exposes
 * the live Vector, so changes made through it are written by toXml.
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
 * SECLISTINFO holds a list of SECID elements.
 */
public class SECLISTINFO implements XmlObject {
	protected Vector _SECID = new Vector();

	/** Default constructor */
	public SECLISTINFO() {
	}

	/** Constructor takes root XmlElement */
	public SECLISTINFO(XmlElement root) {
		this.fromXml(root);
	}

	public Vector getSECID() {
		return _SECID;
	};

	public SECID getSECIDAt(int index) {
		if ((index >= 0) && (index < _SECID.size()))
			return (SECID) _SECID.elementAt(index);
		return null;
	};

	public int getSECIDCount() {
		if (_SECID == null)
			return 0;
		return _SECID.size();
	}

	/**
	 * Null empties the current list in place. Any other Vector is shallow-cloned, so the caller's
	 * Vector and this one share element objects but not membership.
	 */
	public void setSECID(Vector newVector) {
		if (newVector == null)
			_SECID.removeAllElements();
		else
			this._SECID = (Vector) newVector.clone();
	};

	public void setSECID(XmlElement xml) {
		try {
			_SECID.removeAllElements();
			if (xml == null)
				return;
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				XmlElement x = xml.getSubElementAt(i);
				// Only direct children whose tag equals SECID exactly are read, and others are
				// skipped. A ClassNotFoundException from Class.forName, or any failure in the
				// factory, is rethrown unchanged by sneakyThrow.
				if ("SECID".equals(x.getName())) {
					Object obj = ObjectFactory.createObject(Class.forName(
							"com.lorvorio.accountlink.message.BLCOFX.v26.SECID").getName(), x);
					if (obj != null)
						_SECID.addElement(obj);
				}
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	};

	public void addSECID(SECID obj) {
		if (obj == null)
			return;
		_SECID.addElement(obj);
	};

	/**
	 * Replaces an existing slot only: with three entries, index 3 is ignored rather than appended.
	 * A null obj is ignored as well.
	 */
	public void setSECIDAt(SECID obj, int index) {
		if (obj == null)
			return;
		if ((index >= 0) && (index < _SECID.size()))
			_SECID.setElementAt(obj, index);
	}

	public void removeSECID(SECID obj) {
		if (obj == null)
			return;
		_SECID.removeElement(obj);
	}

	public void removeSECIDAt(int index) {
		if ((index >= 0) && (index < _SECID.size()))
			_SECID.removeElementAt(index);
	}

	public String getXmlTagName() {
		return "SECLISTINFO";
	};

	public static String getClassXmlTagName() {
		return "SECLISTINFO";
	};

	public boolean isValid() {
		return true;
	};

	public void fromXml(XmlElement xml) {
		if (xml == null)
			return;
		if (!"SECLISTINFO".equals(xml.getName())) {
			xml = xml.getSubElement("SECLISTINFO");
			if (xml == null)
				return;
		}
		setSECID(xml);
	};

	public void toXml(OutputStream stream, String indent, boolean embed_files) {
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
		out.writeStartTag("SECLISTINFO", false);
		// Children are written one indentation level deeper only when the stream is a
		// FormattedOutputStream; the decrement after the write restores the level before the end
		// tag.
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();
		out.write(null, getSECID(), embed_files);
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		out.writeEndTag("SECLISTINFO");
	};

	/** Rethrows any throwable unchanged without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
