package com.lorvorio.accountlink.message.document;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * Sender part of a delivery, holding a single address value.
 */
public class From implements XmlObject {
	///////////////////////////////////////////////////////////////////////////
	// DECLARATIONS
	///////////////////////////////////////////////////////////////////////////

	// Attribute member variables
	protected String _Address = null;

	///////////////////////////////////////////////////////////////////////////

	// Construction
	public From() {
	}

	// Construction - from XML
	public From(XmlElement root) {
		fromXml(root);
	}

	///////////////////////////////////////////////////////////////////////////
	// ACCESSORS
	///////////////////////////////////////////////////////////////////////////

	public String getAddress() {
		return _Address;
	}

	public void setAddress(String newValue) {
		_Address = newValue;
	}

	///////////////////////////////////////////////////////////////////////////
	// XmlObject Interface Methods
	///////////////////////////////////////////////////////////////////////////

	// Returns the XML tag that should be used for this class
	public String getXmlTagName() {
		return "from";
	}

	// Returns the XML tag that should be used for this class
	public static String getClassXmlTagName() {
		return "from";
	}

	// Verifies that the data in this object is valid for XML parsing.
	public boolean isValid() {
		return true;
	}

	// Initialize this instance from the XML element
	public void fromXml(XmlElement xml) {
		// A null element, or one with no "from" element, leaves the address unchanged. Otherwise
		// it is replaced by whatever getData returns for "address".
		if (xml == null) {
			return;
		}

		// Validate that we can handle this element
		if (!"from".equals(xml.getName())) {
			// check for an enclosing element
			xml = xml.getSubElement("from");
			if (xml == null) {
				return;
			}
		}

		// This key must stay the same as the one written in toXml.
		setAddress(xml.getData("address"));
	}

	// Serialize to an XML stream, formatted unless it already is an XML stream
	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		// Use the specialized XML stream when possible
		if (stream instanceof XmlOutputStream) {
			toXml(stream, embed_files);
		} else {
			// Wrapped in FormattedOutputStream, which is an XmlOutputStream, so the overload below
			// writes through it directly.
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

		out.writeStartTag("from", false);

		// The indent raised here is lowered before the end tag, which keeps later siblings at the
		// outer level.
		if (out instanceof FormattedOutputStream) {
			((FormattedOutputStream) out).incrementIndent();
		}

		out.write("address", getAddress());

		if (out instanceof FormattedOutputStream) {
			((FormattedOutputStream) out).decrementIndent();
		}

		out.writeEndTag("from");
	}
}
