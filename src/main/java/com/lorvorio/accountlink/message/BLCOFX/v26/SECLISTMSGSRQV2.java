/*
 * Keeps an ordered list of SECLISTTRNRQ objects and converts it to and from a SECLISTMSGSRQV2
 * element. Parsing runs through fromXml, which locates the element, and then
 * setSECLISTTRNRQ(XmlElement), which clears the list and adds one factory-built object per
 * matching child in document order. Output runs through toXml, which wraps a plain stream and
 * writes the list between the element's tags.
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
 * SECLISTMSGSRQV2 holds a list of SECLISTTRNRQ requests.
 */
public class SECLISTMSGSRQV2 implements XmlObject {
	protected Vector _SECLISTTRNRQ = new Vector();

	/** Default constructor */
	public SECLISTMSGSRQV2() {
	}

	/** Constructor takes root XmlElement */
	public SECLISTMSGSRQV2(XmlElement root) {
		// If root is null, or has no SECLISTMSGSRQV2 element at or under it, the list stays empty.
		this.fromXml(root);
	}

	public Vector getSECLISTTRNRQ() {
		return _SECLISTTRNRQ;
	};

	public SECLISTTRNRQ getSECLISTTRNRQAt(int index) {
		// With an empty list every index returns null, so callers must check the result.
		if ((index >= 0) && (index < _SECLISTTRNRQ.size()))
			return (SECLISTTRNRQ) _SECLISTTRNRQ.elementAt(index);
		return null;
	};

	public int getSECLISTTRNRQCount() {
		if (_SECLISTTRNRQ == null)
			return 0;
		return _SECLISTTRNRQ.size();
	}

	public void setSECLISTTRNRQ(Vector newVector) {
		if (newVector == null)
			_SECLISTTRNRQ.removeAllElements();
		else
			this._SECLISTTRNRQ = (Vector) newVector.clone();
	};

	public void setSECLISTTRNRQ(XmlElement xml) {
		try {
			// The list is cleared before the null check, so a null argument still discards the
			// previous entries.
			_SECLISTTRNRQ.removeAllElements();
			if (xml == null)
				return;
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				XmlElement x = xml.getSubElementAt(i);
				if ("SECLISTTRNRQ".equals(x.getName())) {
					Object obj = ObjectFactory.createObject(Class.forName(
							"com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTTRNRQ").getName(), x);
					if (obj != null)
						_SECLISTTRNRQ.addElement(obj);
				}
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	};

	public void addSECLISTTRNRQ(SECLISTTRNRQ obj) {
		if (obj == null)
			return;
		_SECLISTTRNRQ.addElement(obj);
	};

	public void setSECLISTTRNRQAt(SECLISTTRNRQ obj, int index) {
		if (obj == null)
			return;
		if ((index >= 0) && (index < _SECLISTTRNRQ.size()))
			_SECLISTTRNRQ.setElementAt(obj, index);
	}

	/**
	 * Removes the first entry equal to obj by equals, so an object added twice needs two calls to
	 * remove.
	 */
	public void removeSECLISTTRNRQ(SECLISTTRNRQ obj) {
		if (obj == null)
			return;
		_SECLISTTRNRQ.removeElement(obj);
	}

	public void removeSECLISTTRNRQAt(int index) {
		if ((index >= 0) && (index < _SECLISTTRNRQ.size()))
			_SECLISTTRNRQ.removeElementAt(index);
	}

	public String getXmlTagName() {
		return "SECLISTMSGSRQV2";
	};

	public static String getClassXmlTagName() {
		return "SECLISTMSGSRQV2";
	};

	/**
	 * Always reports valid, even when there are no SECLISTTRNRQ entries.
	 */
	public boolean isValid() {
		return true;
	};

	public void fromXml(XmlElement xml) {
		if (xml == null)
			return;
		if (!"SECLISTMSGSRQV2".equals(xml.getName())) {
			xml = xml.getSubElement("SECLISTMSGSRQV2");
			if (xml == null)
				return;
		}
		setSECLISTTRNRQ(xml);
	};

	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		// An XmlOutputStream passes through unchanged. A plain OutputStream is wrapped in a
		// FormattedOutputStream here, but in a RawOutputStream by the two-argument toXml.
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
		out.writeStartTag("SECLISTMSGSRQV2", false);
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();
		out.write(null, getSECLISTTRNRQ(), embed_files);
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		out.writeEndTag("SECLISTMSGSRQV2");
	};

	/** Rethrows any throwable unchanged without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
