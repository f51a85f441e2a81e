/*
 * Converts a sign-on response message between a parsed XML element and three nullable child
 * objects, and serialises it back. fromXml finds the SIGNONMSGSRSV2 element, either the given
 * element or its sub-element of that name. It then gives that element to each XmlElement setter,
 * which finds its child and builds the object through ObjectFactory. toXml writes the start tag,
 * each child that is set in a fixed order, then the end tag.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class SIGNONMSGSRSV2 implements XmlObject {
	protected SONRS _SONRS = null;
	protected PINCHTRNRS _PINCHTRNRS = null;
	protected CHALLENGETRNRS _CHALLENGETRNRS = null;

	public SIGNONMSGSRSV2() {}

	public SIGNONMSGSRSV2(XmlElement root) { fromXml(root); }

	public SONRS getSONRS() { return _SONRS; }

	public void setSONRS(SONRS obj) { this._SONRS = obj; }

	/**
	 * Accepts either the SONRS element or a parent of it. When no such child exists the field
	 * becomes null, so a reparse drops a value left from an earlier parse.
	 */
	public void setSONRS(XmlElement xml) {
		if (xml == null) {
			_SONRS = null;
			return;
		}
		if (!"SONRS".equals(xml.getName())) {
			xml = xml.getSubElement("SONRS");
			if (xml == null) {
				_SONRS = null;
				return;
			}
		}
		if (xml == null) {
			_SONRS = null;
			return;
		}
		// The cast depends on ObjectFactory returning a SONRS for this tag; a different type
		// throws ClassCastException.
		_SONRS = (SONRS) ObjectFactory.createObject(xml);
	}

	public PINCHTRNRS getPINCHTRNRS() { return _PINCHTRNRS; }

	public void setPINCHTRNRS(PINCHTRNRS obj) { this._PINCHTRNRS = obj; }

	/**
	 * Follows the same lookup and clearing rule as setSONRS(XmlElement), for the PINCHTRNRS child.
	 */
	public void setPINCHTRNRS(XmlElement xml) {
		if (xml == null) {
			_PINCHTRNRS = null;
			return;
		}
		if (!"PINCHTRNRS".equals(xml.getName())) {
			xml = xml.getSubElement("PINCHTRNRS");
			if (xml == null) {
				_PINCHTRNRS = null;
				return;
			}
		}
		if (xml == null) {
			_PINCHTRNRS = null;
			return;
		}
		_PINCHTRNRS = (PINCHTRNRS) ObjectFactory.createObject(xml);
	}

	public CHALLENGETRNRS getCHALLENGETRNRS() { return _CHALLENGETRNRS; }

	public void setCHALLENGETRNRS(CHALLENGETRNRS obj) { this._CHALLENGETRNRS = obj; }

	public void setCHALLENGETRNRS(XmlElement xml) {
		if (xml == null) {
			_CHALLENGETRNRS = null;
			return;
		}
		if (!"CHALLENGETRNRS".equals(xml.getName())) {
			xml = xml.getSubElement("CHALLENGETRNRS");
			if (xml == null) {
				_CHALLENGETRNRS = null;
				return;
			}
		}
		if (xml == null) {
			_CHALLENGETRNRS = null;
			return;
		}
		_CHALLENGETRNRS = (CHALLENGETRNRS) ObjectFactory.createObject(xml);
	}

	@Override
	public String getXmlTagName() { return "SIGNONMSGSRSV2"; }

	public static String getClassXmlTagName() { return "SIGNONMSGSRSV2"; }

	public boolean isValid() {
		return true;
	}

	@Override
	public void fromXml(XmlElement xml) {
		// A null input, or one with no SIGNONMSGSRSV2 element, leaves all three fields unchanged.
		if (xml == null) return;

		if (!"SIGNONMSGSRSV2".equals(xml.getName())) {
			xml = xml.getSubElement("SIGNONMSGSRSV2");
			if (xml == null) return;
		}
		// All three setters search the same aggregate element, and each clears its own field if
		// its tag is absent.
		setSONRS(xml);
		setPINCHTRNRS(xml);
		setCHALLENGETRNRS(xml);
	}

	@Override
	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		// An XmlOutputStream passed in keeps its indent state. A plain stream is wrapped in a
		// FormattedOutputStream, so output from this overload is indented.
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
			// Calling this overload directly with a plain stream gives RawOutputStream output with
			// no indentation.
			out = new RawOutputStream(stream);
		}

		// write start tag
		out.writeStartTag(SIGNONMSGSRSV2.getClassXmlTagName(), false);

		// add content for elements
		if (out instanceof FormattedOutputStream) {
			((FormattedOutputStream) out).incrementIndent();
		}

		// Null children fail the instanceof test and are skipped, so absent parts leave no empty
		// tags.
		if (getSONRS() instanceof XmlObject) {
			out.write(null, getSONRS(), embed_files);
		}

		if (getPINCHTRNRS() instanceof XmlObject) {
			out.write(null, getPINCHTRNRS(), embed_files);
		}

		if (getCHALLENGETRNRS() instanceof XmlObject) {
			out.write(null, getCHALLENGETRNRS(), embed_files);
		}


		// Indentation is decremented only for FormattedOutputStream, matching the earlier
		// increment, so the nesting depth stays balanced across calls.
		if (out instanceof FormattedOutputStream) {
			((FormattedOutputStream) out).decrementIndent();
		}

		// write end tag
		out.writeEndTag(SIGNONMSGSRSV2.getClassXmlTagName());
	}

}
