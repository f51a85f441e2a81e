package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/** OFX Tag &lt;INVTRAN&gt; XML tag */
public class INVTRAN implements XmlObject {
	/** Protected data members */
	protected String _FITID = null, _SRVRTID = null, _SRVRTID2 = null,
					 _DTTRADE = null, _DTSETTLE = null, _MEMO = null, _MEMO2 = null;
	
	
	/** Constructor for the INVTRAN class. */
	public INVTRAN() {
	}
	
	/** Constructor for the INVTRAN class, that adopts the values from the supplied xml element */
	public INVTRAN(XmlElement root) {
		// If root is null, or is neither an INVTRAN element nor holds one, fromXml returns early
		// and every field stays null.
		fromXml(root);
	}
	
	
	/** Access function for the FITID property. */
	public String getFITID() {
		// Values are kept as the raw strings read from the XML. Nothing here parses or checks
		// them.
		return _FITID;
	}
	/** Access function for the FITID property. */
	public void setFITID(String newValue) {
		_FITID = newValue;
	}
	
	/** Access function for the SRVRTID property. */
	public String getSRVRTID() {
		return _SRVRTID;
	}
	/** Access function for the SRVRTID property. */
	public void setSRVRTID(String newValue) {
		_SRVRTID = newValue;
	}
	
	/** Access function for the SRVRTID2 property. */
	public String getSRVRTID2() {
		return _SRVRTID2;
	}
	/** Access function for the SRVRTID2 property. */
	public void setSRVRTID2(String newValue) {
		_SRVRTID2 = newValue;
	}
	
	/** Access function for the DTTRADE property. */
	public String getDTTRADE() {
		return _DTTRADE;
	}
	/** Access function for the DTTRADE property. */
	public void setDTTRADE(String newValue) {
		_DTTRADE = newValue;
	}
	
	/** Access function for the DTSETTLE property. */
	public String getDTSETTLE() {
		return _DTSETTLE;
	}
	/** Access function for the DTSETTLE property. */
	public void setDTSETTLE(String newValue) {
		_DTSETTLE = newValue;
	}
	
	/** Access function for the MEMO property. */
	public String getMEMO() {
		return _MEMO;
	}
	/** Access function for the MEMO property. */
	public void setMEMO(String newValue) {
		_MEMO = newValue;
	}
	
	/** Access function for the MEMO2 property. */
	public String getMEMO2() {
		return _MEMO2;
	}
	/** Access function for the MEMO2 property. */
	public void setMEMO2(String newValue) {
		_MEMO2 = newValue;
	}
	
	
	/** Access function for the Xml tag name property. */
	public String getXmlTagName() {
		// This must match the name fromXml looks for and the start and end tags toXml writes, or a
		// written object will not read back.
		return "INVTRAN";
	}
	
	/** Access function for the class XML tag name property. */
	public static String getClassXmlTagName() {
		// Static twin of getXmlTagName, so a caller can get the tag without an instance. Keep the
		// two equal.
		return "INVTRAN";
	}
	
	
	/** Checks this object to see if it's in a valid state */
	public boolean isValid() {
		// Always true. No field is required, so an object with every field null still counts as
		// valid.
		return true;
	}
	
	
	/** Tries to populate this object with values from the supplied xml element, or from its INVTRAN sub element */
	public void fromXml(XmlElement xml) {
		// Check to see if the xml passed in was NULL or we're actually referencing another type
		if (xml == null)
			return;
		else if (!"INVTRAN".equals(xml.getName()) && (xml = xml.getSubElement("INVTRAN")) == null)	// Sub element not found ???
			return;

		// Try to build a FITID object using the FITID xml tag
		setFITID(xml.getData("FITID"));
		// Try to build a SRVRTID object using the SRVRTID xml tag
		setSRVRTID(xml.getData("SRVRTID"));
		// Try to build a SRVRTID2 object using the SRVRTID2 xml tag
		setSRVRTID2(xml.getData("SRVRTID2"));
		// Try to build a DTTRADE object using the DTTRADE xml tag
		setDTTRADE(xml.getData("DTTRADE"));
		// Try to build a DTSETTLE object using the DTSETTLE xml tag
		setDTSETTLE(xml.getData("DTSETTLE"));
		// Try to build a MEMO object using the MEMO xml tag
		setMEMO(xml.getData("MEMO"));
		// Try to build a MEMO2 object using the MEMO2 xml tag
		setMEMO2(xml.getData("MEMO2"));
		
		// Once a matching element is found, all seven setters run, so any value set earlier is
		// replaced by what getData returns for that tag.
		return;	// All successful
	}
	
	
	/** Writes this object as XML, using a formatted stream when the supplied one isn't an XmlOutputStream */
	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		// An XmlOutputStream is passed through as is, so a caller's own formatting and indent
		// level carry on. Any other stream is wrapped in a FormattedOutputStream.
		if (stream instanceof XmlOutputStream)
			toXml(stream, embed_files);
		else	// The stream passed in wasn't an XmlOutputStream, so wrap it in a formatted one
			toXml(new FormattedOutputStream(stream), embed_files);
	}
	
	/** Writes this object as XML to the supplied stream */
	public void toXml(OutputStream stream, boolean embed_files) {
		// A plain stream is wrapped in a RawOutputStream here. A formatted wrapper only comes from
		// the three-argument overload, so the indent steps below only run when the caller gave a
		// FormattedOutputStream.
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream)
			out = (XmlOutputStream) stream;
		else
			out = new RawOutputStream(stream);

		// Write the start tag
		out.writeStartTag("INVTRAN", false);
		// Increase the indent if a formatted output stream
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();

		// Write out the FITID tag
		out.write("FITID", getFITID());
		// Write out the SRVRTID tag
		out.write("SRVRTID", getSRVRTID());
		// Write out the SRVRTID2 tag
		out.write("SRVRTID2", getSRVRTID2());
		// Write out the DTTRADE tag
		out.write("DTTRADE", getDTTRADE());
		// Write out the DTSETTLE tag
		out.write("DTSETTLE", getDTSETTLE());
		// Write out the MEMO tag
		out.write("MEMO", getMEMO());
		// Write out the MEMO2 tag
		out.write("MEMO2", getMEMO2());

		// Decrease the indent if a formatted output stream
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		
		// Write the end tag
		out.writeEndTag("INVTRAN");

		// The indent is raised after the start tag and lowered before the end tag. Keep that
		// pairing so nested children sit one level deeper and the caller's indent comes back
		// unchanged.
		return;	// All successful
	}
}
