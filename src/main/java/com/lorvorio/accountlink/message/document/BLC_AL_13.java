package com.lorvorio.accountlink.message.document;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.io.Serializable;

/**
 * Root of a message, holding a header and a body. Its XML tag is "BLC_AL_1-3", which contains a
 * hyphen the class name cannot hold, so any tag lookup must use the string, not the class name.
 */
public class BLC_AL_13 implements XmlObject, Serializable {
	///////////////////////////////////////////////////////////////////////////
	// DECLARATIONS
	///////////////////////////////////////////////////////////////////////////

	// Element member variables
	protected Header _Header = null;
	protected Body _Body = null;

	///////////////////////////////////////////////////////////////////////////

	// Construction
	public BLC_AL_13() {
	}

	// Construction - from XML
	public BLC_AL_13(XmlElement root) {
		fromXml(root);
	}

	///////////////////////////////////////////////////////////////////////////
	// ACCESSORS
	///////////////////////////////////////////////////////////////////////////

	public Header getHeader() {
		return _Header;
	}

	public void setHeader(Header obj) {
		_Header = obj;
	}

	/**
	 * Accepts either the header element itself or its parent. If neither is named "header", the
	 * field is set to null rather than left as it was.
	 */
	public void setHeader(XmlElement xml) {
		if (xml == null) {
			_Header = null;
			return;
		}

		// Find the correct element
		if (!"header".equals(xml.getName())) {
			xml = xml.getSubElement("header");
			if (xml == null) {
				_Header = null;
				return;
			}
		}

		// Create the object
		if (xml == null) {
			_Header = null;
		} else {
			Object obj = ObjectFactory.createObject(xml);
			// The cast throws ClassCastException if the factory builds anything other than a
			// Header. A null result just clears the field.
			_Header = (Header) obj;
		}
	}

	public Body getBody() {
		return _Body;
	}

	public void setBody(Body obj) {
		_Body = obj;
	}

	public void setBody(XmlElement xml) {
		if (xml == null) {
			_Body = null;
			return;
		}

		// Find the correct element
		if (!"body".equals(xml.getName())) {
			xml = xml.getSubElement("body");
			if (xml == null) {
				_Body = null;
				return;
			}
		}

		// Create the object
		if (xml == null) {
			_Body = null;
		} else {
			Object obj = ObjectFactory.createObject(xml);
			_Body = (Body) obj;
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// XmlObject Interface Methods
	///////////////////////////////////////////////////////////////////////////

	// Returns the XML tag that should be used for this class
	public String getXmlTagName() {
		return "BLC_AL_1-3";
	}

	// Returns the XML tag that should be used for this class
	public static String getClassXmlTagName() {
		return "BLC_AL_1-3";
	}

	// Verifies that the data in this object is valid for XML parsing.
	public boolean isValid() {
		return true;
	}

	// Initialize this instance from the XML element
	public void fromXml(XmlElement xml) {
		// A null element, or one with no "BLC_AL_1-3" element, leaves header and body unchanged.
		// Past this check both are overwritten, with null for whichever is missing.
		if (xml == null) {
			return;
		}

		// Validate that we can handle this element
		if (!"BLC_AL_1-3".equals(xml.getName())) {
			// check for an enclosing element
			xml = xml.getSubElement("BLC_AL_1-3");
			if (xml == null) {
				return;
			}
		}

		setHeader(xml);

		setBody(xml);
	}

	// Serialize to an XML stream, formatted unless it already is an XML stream
	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		// Use the specialized XML stream when possible
		if (stream instanceof XmlOutputStream) {
			toXml(stream, embed_files);
		} else {
			// FormattedOutputStream is an XmlOutputStream, so the overload below uses it as is
			// instead of wrapping it in a RawOutputStream.
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}

	// Serialize to an XML stream
	public void toXml(OutputStream stream, boolean embed_files) {
		XmlOutputStream out = null;

		// Wrap the output stream in an XmlOutputStream
		if (stream instanceof XmlOutputStream) {
			out = (XmlOutputStream) stream;
		} else {
			out = new RawOutputStream(stream);
		}

		out.writeStartTag("BLC_AL_1-3", false);

		// The indent raised here must be lowered before the end tag, so that later siblings return
		// to the outer level.
		if (out instanceof FormattedOutputStream) {
			((FormattedOutputStream) out).incrementIndent();
		}

		// instanceof also rejects null, so a missing header writes nothing, not even an empty tag.
		if (getHeader() instanceof XmlObject) {
			out.write(null, (XmlObject) getHeader(), embed_files);
		}

		if (getBody() instanceof XmlObject) {
			out.write(null, (XmlObject) getBody(), embed_files);
		}

		if (out instanceof FormattedOutputStream) {
			((FormattedOutputStream) out).decrementIndent();
		}

		out.writeEndTag("BLC_AL_1-3");
	}
}
