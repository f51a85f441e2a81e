/*
 * Converts a sign-on request message between a parsed XML element and three nullable child
 * objects, and writes it back out as XML. fromXml finds the SIGNONMSGSRQV2 element, either the
 * given element or its sub-element of that name. It then passes that element to each XmlElement
 * setter, which finds its own child tag and builds the object through ObjectFactory. toXml writes
 * the start tag, each child that is set in a fixed order, then the end tag.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class SIGNONMSGSRQV2 implements XmlObject {
	protected SONRQ _SONRQ = null;
	protected PINCHTRNRQ _PINCHTRNRQ = null;
	protected CHALLENGETRNRQ _CHALLENGETRNRQ = null;

	public SIGNONMSGSRQV2() {}

	public SIGNONMSGSRQV2(XmlElement root) { fromXml(root); }

	public SONRQ getSONRQ() { return _SONRQ; }

	public void setSONRQ(SONRQ obj) { this._SONRQ = obj; }

	/**
	 * Accepts either the SONRQ element itself or a parent holding it. A missing child sets the
	 * field to null rather than keeping the old value, so reparsing clears parts that are absent.
	 */
	public void setSONRQ(XmlElement xml) {
		if (xml == null) {
			_SONRQ = null;
			return;
		}
		if (!"SONRQ".equals(xml.getName())) {
			xml = xml.getSubElement("SONRQ");
			if (xml == null) {
				_SONRQ = null;
				return;
			}
		}
		if (xml == null) {
			_SONRQ = null;
			return;
		}
		// The cast relies on ObjectFactory returning a SONRQ for this tag; any other type throws
		// ClassCastException.
		_SONRQ = (SONRQ) ObjectFactory.createObject(xml);
	}

	public PINCHTRNRQ getPINCHTRNRQ() { return _PINCHTRNRQ; }

	public void setPINCHTRNRQ(PINCHTRNRQ obj) { this._PINCHTRNRQ = obj; }

	/**
	 * Uses the same lookup and clearing rule as setSONRQ(XmlElement), applied to the PINCHTRNRQ
	 * child.
	 */
	public void setPINCHTRNRQ(XmlElement xml) {
		if (xml == null) {
			_PINCHTRNRQ = null;
			return;
		}
		if (!"PINCHTRNRQ".equals(xml.getName())) {
			xml = xml.getSubElement("PINCHTRNRQ");
			if (xml == null) {
				_PINCHTRNRQ = null;
				return;
			}
		}
		if (xml == null) {
			_PINCHTRNRQ = null;
			return;
		}
		_PINCHTRNRQ = (PINCHTRNRQ) ObjectFactory.createObject(xml);
	}

	public CHALLENGETRNRQ getCHALLENGETRNRQ() { return _CHALLENGETRNRQ; }

	public void setCHALLENGETRNRQ(CHALLENGETRNRQ obj) { this._CHALLENGETRNRQ = obj; }

	public void setCHALLENGETRNRQ(XmlElement xml) {
		if (xml == null) {
			_CHALLENGETRNRQ = null;
			return;
		}
		if (!"CHALLENGETRNRQ".equals(xml.getName())) {
			xml = xml.getSubElement("CHALLENGETRNRQ");
			if (xml == null) {
				_CHALLENGETRNRQ = null;
				return;
			}
		}
		if (xml == null) {
			_CHALLENGETRNRQ = null;
			return;
		}
		_CHALLENGETRNRQ = (CHALLENGETRNRQ) ObjectFactory.createObject(xml);
	}

	@Override
	public String getXmlTagName() { return "SIGNONMSGSRQV2"; }

	public static String getClassXmlTagName() { return "SIGNONMSGSRQV2"; }

	public boolean isValid() {
		return true;
	}

	@Override
	public void fromXml(XmlElement xml) {
		// A null or unmatched element returns without touching any field, unlike the setters,
		// which clear theirs.
		if (xml == null) return;

		if (!"SIGNONMSGSRQV2".equals(xml.getName())) {
			xml = xml.getSubElement("SIGNONMSGSRQV2");
			if (xml == null) return;
		}
		// Each setter receives the aggregate element and searches it for its own tag; the call
		// order matches the write order in toXml.
		setSONRQ(xml);
		setPINCHTRNRQ(xml);
		setCHALLENGETRNRQ(xml);
	}

	@Override
	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		// An existing XmlOutputStream is reused as is, so its formatting and current indent carry
		// into this output. Otherwise a FormattedOutputStream wraps the stream, and the
		// two-argument overload then uses that wrapper directly.
		if (stream instanceof XmlOutputStream) {
			this.toXml(stream, embed_files);
		} else {
			XmlOutputStream out = new FormattedOutputStream(stream);
			this.toXml(out, embed_files);
		}
	}

	@Override
	public void toXml(OutputStream stream, boolean embed_files) {
		XmlOutputStream out = null;

		if (stream instanceof XmlOutputStream) {
			out = (XmlOutputStream)stream;
		} else {
			// A plain stream passed straight to this overload gets a RawOutputStream, so the
			// output is unindented.
			out = new RawOutputStream(stream);
		}

		// write start tag
		out.writeStartTag(SIGNONMSGSRQV2.getClassXmlTagName(), false);

		// add content for elements
		if (out instanceof FormattedOutputStream) {
			((FormattedOutputStream) out).incrementIndent();
		}

		// The instanceof test also works as a null check, so an unset child writes nothing.
		if (getSONRQ() instanceof XmlObject) {
			out.write(null, getSONRQ(), embed_files);
		}

		if (getPINCHTRNRQ() instanceof XmlObject) {
			out.write(null, getPINCHTRNRQ(), embed_files);
		}

		if (getCHALLENGETRNRQ() instanceof XmlObject) {
			out.write(null, getCHALLENGETRNRQ(), embed_files);
		}


		// The indent must be restored before the end tag so that the closing tag, and any sibling
		// written after it, line up with the start tag.
		if (out instanceof FormattedOutputStream) {
			((FormattedOutputStream) out).decrementIndent();
		}

		// write end tag
		out.writeEndTag(SIGNONMSGSRQV2.getClassXmlTagName());
	}

}
