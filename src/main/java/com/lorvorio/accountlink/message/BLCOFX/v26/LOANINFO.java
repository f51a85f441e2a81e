package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/** OFX Tag &lt;LOANINFO&gt; XML tag */
public class LOANINFO implements XmlObject {
	/** Protected data members */
	protected String _LOANID = null, _LOANDESC = null, _INITIALLOANBAL = null,
					 _LOANSTARTDATE = null, _CURRENTLOANBAL = null, _DTASOF = null,
					 _LOANRATE = null, _LOANPMTAMT = null, _LOANPMTFREQ = null,
					 _LOANPMTSINITIAL = null, _LOANPMTSREMAINING = null, _LOANMATURITYDATE = null,
					 _LOANTOTALPROJINTEREST = null, _LOANINTERESTTODATE = null, _LOANNEXTPMTDATE = null;
	
	
	/** Constructor for the LOANINFO class. */
	public LOANINFO() {
	}
	
	/** Constructor for the LOANINFO class, that adopts the values from the supplied xml element */
	public LOANINFO(XmlElement root) {
		// If root is null, or is neither a LOANINFO element nor holds one, fromXml returns early
		// and all fifteen fields stay null.
		fromXml(root);
	}
	
	
	/** Access function for the LOANID property. */
	public String getLOANID() {
		// Every LOANINFO field is a raw string. Amounts, rates, counts and dates are not parsed or
		// checked here.
		return _LOANID;
	}
	/** Access function for the LOANID property. */
	public void setLOANID(String newValue) {
		_LOANID = newValue;
	}
	
	/** Access function for the LOANDESC property. */
	public String getLOANDESC() {
		return _LOANDESC;
	}
	/** Access function for the LOANDESC property. */
	public void setLOANDESC(String newValue) {
		_LOANDESC = newValue;
	}
	
	/** Access function for the INITIALLOANBAL property. */
	public String getINITIALLOANBAL() {
		// Kept as text, so comparing or adding balances needs parsing by the caller.
		return _INITIALLOANBAL;
	}
	/** Access function for the INITIALLOANBAL property. */
	public void setINITIALLOANBAL(String newValue) {
		_INITIALLOANBAL = newValue;
	}
	
	/** Access function for the LOANSTARTDATE property. */
	public String getLOANSTARTDATE() {
		// A date kept as the text from the XML, with no format check.
		return _LOANSTARTDATE;
	}
	/** Access function for the LOANSTARTDATE property. */
	public void setLOANSTARTDATE(String newValue) {
		_LOANSTARTDATE = newValue;
	}
	
	/** Access function for the CURRENTLOANBAL property. */
	public String getCURRENTLOANBAL() {
		return _CURRENTLOANBAL;
	}
	/** Access function for the CURRENTLOANBAL property. */
	public void setCURRENTLOANBAL(String newValue) {
		_CURRENTLOANBAL = newValue;
	}
	
	/** Access function for the DTASOF property. */
	public String getDTASOF() {
		return _DTASOF;
	}
	/** Access function for the DTASOF property. */
	public void setDTASOF(String newValue) {
		_DTASOF = newValue;
	}
	
	/** Access function for the LOANRATE property. */
	public String getLOANRATE() {
		// LOANRATE is kept as text and its number is not checked here.
		return _LOANRATE;
	}
	/** Access function for the LOANRATE property. */
	public void setLOANRATE(String newValue) {
		_LOANRATE = newValue;
	}
	
	/** Access function for the LOANPMTAMT property. */
	public String getLOANPMTAMT() {
		return _LOANPMTAMT;
	}
	/** Access function for the LOANPMTAMT property. */
	public void setLOANPMTAMT(String newValue) {
		_LOANPMTAMT = newValue;
	}
	
	/** Access function for the LOANPMTFREQ property. */
	public String getLOANPMTFREQ() {
		// Stored as read, with no check against a list of allowed values.
		return _LOANPMTFREQ;
	}
	/** Access function for the LOANPMTFREQ property. */
	public void setLOANPMTFREQ(String newValue) {
		_LOANPMTFREQ = newValue;
	}
	
	/** Access function for the LOANPMTSINITIAL property. */
	public String getLOANPMTSINITIAL() {
		// A payment count kept as text. It is not compared with LOANPMTSREMAINING.
		return _LOANPMTSINITIAL;
	}
	/** Access function for the LOANPMTSINITIAL property. */
	public void setLOANPMTSINITIAL(String newValue) {
		_LOANPMTSINITIAL = newValue;
	}
	
	/** Access function for the LOANPMTSREMAINING property. */
	public String getLOANPMTSREMAINING() {
		return _LOANPMTSREMAINING;
	}
	/** Access function for the LOANPMTSREMAINING property. */
	public void setLOANPMTSREMAINING(String newValue) {
		_LOANPMTSREMAINING = newValue;
	}
	
	/** Access function for the LOANMATURITYDATE property. */
	public String getLOANMATURITYDATE() {
		return _LOANMATURITYDATE;
	}
	/** Access function for the LOANMATURITYDATE property. */
	public void setLOANMATURITYDATE(String newValue) {
		_LOANMATURITYDATE = newValue;
	}
	
	/** Access function for the LOANTOTALPROJINTEREST property. */
	public String getLOANTOTALPROJINTEREST() {
		return _LOANTOTALPROJINTEREST;
	}
	/** Access function for the LOANTOTALPROJINTEREST property. */
	public void setLOANTOTALPROJINTEREST(String newValue) {
		_LOANTOTALPROJINTEREST = newValue;
	}
	
	/** Access function for the LOANINTERESTTODATE property. */
	public String getLOANINTERESTTODATE() {
		return _LOANINTERESTTODATE;
	}
	/** Access function for the LOANINTERESTTODATE property. */
	public void setLOANINTERESTTODATE(String newValue) {
		_LOANINTERESTTODATE = newValue;
	}
	
	/** Access function for the LOANNEXTPMTDATE property. */
	public String getLOANNEXTPMTDATE() {
		return _LOANNEXTPMTDATE;
	}
	/** Access function for the LOANNEXTPMTDATE property. */
	public void setLOANNEXTPMTDATE(String newValue) {
		_LOANNEXTPMTDATE = newValue;
	}
	
	
	/** Access function for the Xml tag name property. */
	public String getXmlTagName() {
		// Must match the name used by fromXml and the tags written by toXml.
		return "LOANINFO";
	}
	
	/** Access function for the class XML tag name property. */
	public static String getClassXmlTagName() {
		// Static twin of getXmlTagName. Keep the two equal.
		return "LOANINFO";
	}
	
	
	/** Checks this object to see if it's in a valid state */
	public boolean isValid() {
		// Always true. No field is required and no value range is checked.
		return true;
	}
	
	
	/** Tries to populate this object with values from the supplied xml element, or from its LOANINFO sub element */
	public void fromXml(XmlElement xml) {
		// Check to see if the xml passed in was NULL or we're actually referencing another type
		if (xml == null)
			return;
		else if (!"LOANINFO".equals(xml.getName()) && (xml = xml.getSubElement("LOANINFO")) == null)	// Sub element not found ???
			return;

		// Try to build a LOANID object using the LOANID xml tag
		setLOANID(xml.getData("LOANID"));
		// Try to build a LOANDESC object using the LOANDESC xml tag
		setLOANDESC(xml.getData("LOANDESC"));
		// Try to build a INITIALLOANBAL object using the INITIALLOANBAL xml tag
		setINITIALLOANBAL(xml.getData("INITIALLOANBAL"));
		// Try to build a LOANSTARTDATE object using the LOANSTARTDATE xml tag
		setLOANSTARTDATE(xml.getData("LOANSTARTDATE"));
		// Try to build a CURRENTLOANBAL object using the CURRENTLOANBAL xml tag
		setCURRENTLOANBAL(xml.getData("CURRENTLOANBAL"));
		// Try to build a DTASOF object using the DTASOF xml tag
		setDTASOF(xml.getData("DTASOF"));
		// Try to build a LOANRATE object using the LOANRATE xml tag
		setLOANRATE(xml.getData("LOANRATE"));
		// Try to build a LOANPMTAMT object using the LOANPMTAMT xml tag
		setLOANPMTAMT(xml.getData("LOANPMTAMT"));
		// Try to build a LOANPMTFREQ object using the LOANPMTFREQ xml tag
		setLOANPMTFREQ(xml.getData("LOANPMTFREQ"));
		// Try to build a LOANPMTSINITIAL object using the LOANPMTSINITIAL xml tag
		setLOANPMTSINITIAL(xml.getData("LOANPMTSINITIAL"));
		// Try to build a LOANPMTSREMAINING object using the LOANPMTSREMAINING xml tag
		setLOANPMTSREMAINING(xml.getData("LOANPMTSREMAINING"));
		// Try to build a LOANMATURITYDATE object using the LOANMATURITYDATE xml tag
		setLOANMATURITYDATE(xml.getData("LOANMATURITYDATE"));
		// Try to build a LOANTOTALPROJINTEREST object using the LOANTOTALPROJINTEREST xml tag
		setLOANTOTALPROJINTEREST(xml.getData("LOANTOTALPROJINTEREST"));
		// Try to build a LOANINTERESTTODATE object using the LOANINTERESTTODATE xml tag
		setLOANINTERESTTODATE(xml.getData("LOANINTERESTTODATE"));
		// Try to build a LOANNEXTPMTDATE object using the LOANNEXTPMTDATE xml tag
		setLOANNEXTPMTDATE(xml.getData("LOANNEXTPMTDATE"));
		
		// Every setter runs once a matching element is found, so fields set earlier are replaced
		// by what getData returns.
		return;	// All successful
	}
	
	
	/** Writes this object as XML, using a formatted stream when the supplied one isn't an XmlOutputStream */
	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		// An XmlOutputStream keeps its own formatting. Any other stream is wrapped in a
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
		out.writeStartTag("LOANINFO", false);
		// Increase the indent if a formatted output stream
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).incrementIndent();

		// Write out the LOANID tag
		out.write("LOANID", getLOANID());
		// Write out the LOANDESC tag
		out.write("LOANDESC", getLOANDESC());
		// Write out the INITIALLOANBAL tag
		out.write("INITIALLOANBAL", getINITIALLOANBAL());
		// Write out the LOANSTARTDATE tag
		out.write("LOANSTARTDATE", getLOANSTARTDATE());
		// Write out the CURRENTLOANBAL tag
		out.write("CURRENTLOANBAL", getCURRENTLOANBAL());
		// Write out the DTASOF tag
		out.write("DTASOF", getDTASOF());
		// Write out the LOANRATE tag
		out.write("LOANRATE", getLOANRATE());
		// Write out the LOANPMTAMT tag
		out.write("LOANPMTAMT", getLOANPMTAMT());
		// Write out the LOANPMTFREQ tag
		out.write("LOANPMTFREQ", getLOANPMTFREQ());
		// Write out the LOANPMTSINITIAL tag
		out.write("LOANPMTSINITIAL", getLOANPMTSINITIAL());
		// Write out the LOANPMTSREMAINING tag
		out.write("LOANPMTSREMAINING", getLOANPMTSREMAINING());
		// Write out the LOANMATURITYDATE tag
		out.write("LOANMATURITYDATE", getLOANMATURITYDATE());
		// Write out the LOANTOTALPROJINTEREST tag
		out.write("LOANTOTALPROJINTEREST", getLOANTOTALPROJINTEREST());
		// Write out the LOANINTERESTTODATE tag
		out.write("LOANINTERESTTODATE", getLOANINTERESTTODATE());
		// Write out the LOANNEXTPMTDATE tag
		out.write("LOANNEXTPMTDATE", getLOANNEXTPMTDATE());

		// Decrease the indent if a formatted output stream
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream) out).decrementIndent();
		
		// Write the end tag
		out.writeEndTag("LOANINFO");

		// Fields are written in the same fixed order that fromXml reads them. Keep that order if a
		// field is added, and keep the indent raise and drop paired around the children.
		return;	// All successful
	}
}
