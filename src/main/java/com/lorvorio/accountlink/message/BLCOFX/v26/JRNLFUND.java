package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/** OFX Tag &lt;JRNLFUND&gt; XML tag */
public class JRNLFUND implements XmlObject {
	/** Protected data members */
	protected INVTRAN _INVTRAN = null;
	/**
	 * Kept as raw strings, so TOTAL is not parsed as a number here.
	 */
	protected String _SUBACCTTO = null, _SUBACCTFROM = null, _TOTAL = null;
	
	
	/** Constructor for the JRNLFUND class. */
	public JRNLFUND() {
	}
	
	/** Constructor for the JRNLFUND class, that adopts the values from the supplied xml element */
	public JRNLFUND(XmlElement root) {
		// If root is null, or is neither a JRNLFUND element nor holds one, fromXml returns early
		// and every field stays null.
		fromXml(root);
	}
	
	
	/** Access function for the INVTRAN property. */
	public INVTRAN getINVTRAN() {
		// May be null when no INVTRAN element was found. toXml then writes no INVTRAN child.
		return _INVTRAN;
	}
	/** Access function for the INVTRAN property. */
	public void setINVTRAN(INVTRAN obj) {
		// Stores the reference given, with no copy, so later changes to obj show up in this
		// object.
		_INVTRAN = obj;
	}

	/** Access function for the INVTRAN property. */
	public void setINVTRAN(XmlElement xml) {
		// Check to see if the xml passed in was NULL or we're actually referencing another element
		if (xml == null)
			_INVTRAN = null;
		else if (!"INVTRAN".equals(xml.getName()) && (xml = xml.getSubElement("INVTRAN")) == null)	// Sub element not found ???
			_INVTRAN = null;
		else if (xml == null)	// Sub element not found ???
			_INVTRAN = null;
		else	// Build the object
			_INVTRAN = (INVTRAN) ObjectFactory.createObject(xml);
	}
	
	/** Access function for the SUBACCTTO property. */
	public String getSUBACCTTO() {
		// May be null when the element had no SUBACCTTO data.
		return _SUBACCTTO;
	}
	/** Access function for the SUBACCTTO property. */
	public void setSUBACCTTO(String newValue) {
		_SUBACCTTO = newValue;
	}
	
	/** Access function for the SUBACCTFROM property. */
	public String getSUBACCTFROM() {
		return _SUBACCTFROM;
	}
	/** Access function for the SUBACCTFROM property. */
	public void setSUBACCTFROM(String newValue) {
		_SUBACCTFROM = newValue;
	}
	
	/** Access function for the TOTAL property. */
	public String getTOTAL() {
		return _TOTAL;
	}
	/** Access function for the TOTAL property. */
	public void setTOTAL(String newValue) {
		_TOTAL = newValue;
	}
	
	
	/** Access function for the Xml tag name property. */
	public String getXmlTagName() {
		// Must match the name used by fromXml and the tags written by toXml.
		return "JRNLFUND";
	}
	
	/** Access function for the class XML tag name property. */
	public static String getClassXmlTagName() {
		// Static twin of getXmlTagName. Keep the two equal.
		return "JRNLFUND";
	}
	
	
	/** Checks this object to see if it's in a valid state */
	public boolean isValid() {
		// Always true. No child or field is checked.
		return true;
	}
	
	
	/** Tries to populate this object with values from the supplied xml element, or from its JRNLFUND sub element */
	public void fromXml(XmlElement xml) {
		// Check to see if the xml passed in was NULL or we're actually referencing another type
		if (xml == null)
			return;
		else if (!"JRNLFUND".equals(xml.getName()) && (xml = xml.getSubElement("JRNLFUND")) == null)	// Sub element not found ???
			return;

		// Try to build a INVTRAN object using the INVTRAN xml tag
		setINVTRAN(xml);
		// Try to build a SUBACCTTO object using the SUBACCTTO xml tag
		setSUBACCTTO(xml.getData("SUBACCTTO"));
		// Try to build a SUBACCTFROM object using the SUBACCTFROM xml tag
		setSUBACCTFROM(xml.getData("SUBACCTFROM"));
		// Try to build a TOTAL object using the TOTAL xml tag
		setTOTAL(xml.getData("TOTAL"));
		
		// setINVTRAN gets the whole JRNLFUND element and finds the INVTRAN child itself. If there
		// is none, it sets _INVTRAN to null, clearing any earlier value.
		return;	// All successful
	}
	
	
	/** Writes this object as XML, using a formatted stream when the supplied one isn't an XmlOutputStream */
	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		// An XmlOutputStream keeps its own formatting. Any other stream gets a
		// FormattedOutputStream.
		if (stream instanceof XmlOutputStream)
			toXml(stream, embed_files);
		else	// The stream passed in wasn't an XmlOutputStream, so wrap it in a formatted one
			toXml(new FormattedOutputStream(stream), embed_files);
	}
	
	/** Writes this object as XML to the supplied stream */
	public void toXml(OutputStream stream, boolean embed_files) {
		// Only a FormattedOutputStream gets the indent steps below. A RawOutputStream writes
		// without them.
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream)
			out = (XmlOutputStream) stream;
		else
			out = new RawOutputStream(stream);

		// Write the start tag
		out.writeStartTag("JRNLFUND", false);
		// Increase the indent if a formatted output stream
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();

		// Write out the INVTRAN tag
		if (getINVTRAN() instanceof XmlObject)
			out.write((String) null, getINVTRAN(), embed_files);
		// Write out the SUBACCTTO tag
		out.write("SUBACCTTO", getSUBACCTTO());
		// Write out the SUBACCTFROM tag
		out.write("SUBACCTFROM", getSUBACCTFROM());
		// Write out the TOTAL tag
		out.write("TOTAL", getTOTAL());

		// Decrease the indent if a formatted output stream
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		
		// Write the end tag
		out.writeEndTag("JRNLFUND");

		// INVTRAN is written first and only when non-null, because the instanceof test is false
		// for null. The string fields follow in a fixed order.
		return;	// All successful
	}
}
