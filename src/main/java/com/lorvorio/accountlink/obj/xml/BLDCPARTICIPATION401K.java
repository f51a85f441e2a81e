package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * Class BLDCPARTICIPATION401K
 */
public class BLDCPARTICIPATION401K
	implements XmlObject
{

//-------------------------------------------------------------------------
// Data Members
//-------------------------------------------------------------------------

	// BL.FIN.BALANCE - single value
	protected String _BLFINBALANCE = null;

	// BL.DC.INFO401K - single value
	protected BLDCINFO401K _BLDCINFO401K = null;

	// BL.AL.PARTICIPATION - single value
	protected BLALPARTICIPATION _BLALPARTICIPATION = null;

	// Java Collection of BLDCACCOUNT401K objects
	protected Vector _ACCOUNTS = new Vector();

	// BL.HR.EMPLOYMENT - single value
	protected BLHREMPLOYMENT _BLHREMPLOYMENT = null;

//-------------------------------------------------------------------------
// Constructors
//-------------------------------------------------------------------------


	/**
	 *
	 * BLDCPARTICIPATION401K Constructor
	 */
	public BLDCPARTICIPATION401K()
	{
		super();
	}

	/**
	 *
	 * BLDCPARTICIPATION401K Constructor
	 * @param   root   root element
	 */
	public BLDCPARTICIPATION401K(XmlElement root)
	{
		super();
		// A root that is neither BL.DC.PARTICIPATION401K nor a parent of it leaves all fields
		// unset.
		this.fromXml(root);
	}


//-------------------------------------------------------------------------
// Accessor Methods
//-------------------------------------------------------------------------

 // BL.FIN.BALANCE - single value
 public String getBLFINBALANCE()
 {
	 return _BLFINBALANCE;
 }

      // BL.FIN.BALANCE - single value
 public void setBLFINBALANCE(String newValue)
 {
	 _BLFINBALANCE = newValue;
 }

	 // BL.DC.INFO401K - single value
	 public BLDCINFO401K getBLDCINFO401K()
	 {
		 return _BLDCINFO401K;
	 }

	 // BL.DC.INFO401K - single value
	 public void setBLDCINFO401K(BLDCINFO401K obj)
	 {
		 _BLDCINFO401K = obj;
	 }

	 // BL.DC.INFO401K - fromXml
	 public void setBLDCINFO401K(XmlElement xml)
	 {
		 // A null element clears this field, whereas fromXml with null leaves everything
		 // unchanged.
		 if (xml == null) {
			 _BLDCINFO401K = null;
			 return;
		 }

		 // drill-down to our tag, if not already there
		 if (!"BL.DC.INFO401K".equals(xml.getName())) {
			 xml = xml.getSubElement("BL.DC.INFO401K");
			 if (xml == null) {
				 _BLDCINFO401K = null;
				 return;
			 }
		 }

		 if (xml == null) {
			 _BLDCINFO401K = null;
			 return;
		 }

		 // The cast requires the factory to build a BLDCINFO401K for this tag, which in turn
		 // parses its own children.
		 _BLDCINFO401K = (BLDCINFO401K)ObjectFactory.createObject(xml);
	 }

	 // BL.AL.PARTICIPATION - single value
	 public BLALPARTICIPATION getBLALPARTICIPATION()
	 {
		 return _BLALPARTICIPATION;
	 }

	 // BL.AL.PARTICIPATION - single value
	 public void setBLALPARTICIPATION(BLALPARTICIPATION obj)
	 {
		 _BLALPARTICIPATION = obj;
	 }

	 // BL.AL.PARTICIPATION - fromXml
	 public void setBLALPARTICIPATION(XmlElement xml)
	 {
		 // A null element, or a parent without BL.AL.PARTICIPATION, leaves the field null.
		 if (xml == null) {
			 _BLALPARTICIPATION = null;
			 return;
		 }

		 // drill-down to our tag, if not already there
		 if (!"BL.AL.PARTICIPATION".equals(xml.getName())) {
			 xml = xml.getSubElement("BL.AL.PARTICIPATION");
			 if (xml == null) {
				 _BLALPARTICIPATION = null;
				 return;
			 }
		 }

		 if (xml == null) {
			 _BLALPARTICIPATION = null;
			 return;
		 }

		 _BLALPARTICIPATION = (BLALPARTICIPATION)ObjectFactory.createObject(xml);
	 }

	 // Multi-value data fields
	 // ACCOUNTS - collection
	 public Vector getACCOUNTS()
	 {
		 return _ACCOUNTS;
	 }

	 // ACCOUNTS - array element
	 public BLDCACCOUNT401K getACCOUNTSAt(int index)
	 {
		 // Indexes outside 0 to size minus 1 return null and never throw.
		 if (index < 0 || index >= _ACCOUNTS.size())
			 return null;

		 return (BLDCACCOUNT401K)_ACCOUNTS.elementAt(index);
	 }

	 // ACCOUNTS - array count
	 public int getACCOUNTSCount()
	 {
		 if (_ACCOUNTS == null)
			 return 0;

		 return _ACCOUNTS.size();
	 }

	 // ACCOUNTS - collection
	 public void setACCOUNTS(Vector newVector)
	 {
		 // Null empties the existing Vector, which is shared with anyone who got it from
		 // getACCOUNTS; non-null input is stored as a shallow clone.
		 if (newVector == null)
			 _ACCOUNTS.removeAllElements();
		 else
			 _ACCOUNTS = (Vector)newVector.clone();
	 }

	 // ACCOUNTS - fromXml
	 public void setACCOUNTS(XmlElement xml)
	 {
		 // Clearing first means a re-parse replaces the accounts rather than adding to them.
		 _ACCOUNTS.removeAllElements();

		 if (xml == null)
			 return;

		 int num_elements = xml.getNumSubElements();
		 try {
			 for (int i = 0; i < num_elements; ++i) {
					 XmlElement x = xml.getSubElementAt(i);
					 // The Java field is named ACCOUNTS, but the child tags it reads are
					 // BL.DC.ACCOUNT401K, and there is no wrapping ACCOUNTS tag.
					 if ("BL.DC.ACCOUNT401K".equals(x.getName())) {
						 // A run-time class lookup; if BLDCACCOUNT401K moves, it fails with
						 // ClassNotFoundException.
						 Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLDCACCOUNT401K").getName(), x);
						 // Accounts the factory cannot build are skipped, so getACCOUNTSCount may
						 // be below the tag count.
						 if (obj != null)
							 _ACCOUNTS.addElement(obj);
					 }
			 }
		 } catch (ClassNotFoundException e) {
			 // Rethrown unchecked so the setter needs no throws clause.
			 throw sneakyThrow(e);
		 }
	 }

	 // ACCOUNTS - element
	 public void addACCOUNTS(BLDCACCOUNT401K obj)
	 {
		 if (obj == null)
			 return;

		 _ACCOUNTS.addElement(obj);
	 }

	 // ACCOUNTS - array element
	 public void setACCOUNTSAt(BLDCACCOUNT401K obj, int index)
	 {
		 if (obj == null)
			 return;
		 // An index out of range is ignored; this method replaces elements only and never appends.
		 if (index < 0 || index >= _ACCOUNTS.size())
			 return;

		 _ACCOUNTS.setElementAt(obj, index);
	 }

	 // ACCOUNTS - element
	 public void removeACCOUNTS(BLDCACCOUNT401K obj)
	 {
		 if (obj == null)
			 return;

		 _ACCOUNTS.removeElement(obj);
	 }

	 // ACCOUNTS - array element
	 public void removeACCOUNTSAt(int index)
	 {
		 if (index < 0 || index >= _ACCOUNTS.size())
			 return;

		 _ACCOUNTS.removeElementAt(index);
	 }

	 // BL.HR.EMPLOYMENT - single value
	 public BLHREMPLOYMENT getBLHREMPLOYMENT()
	 {
		 return _BLHREMPLOYMENT;
	 }

	 // BL.HR.EMPLOYMENT - single value
	 public void setBLHREMPLOYMENT(BLHREMPLOYMENT obj)
	 {
		 _BLHREMPLOYMENT = obj;
	 }

	 // BL.HR.EMPLOYMENT - fromXml
	 public void setBLHREMPLOYMENT(XmlElement xml)
	 {
		 // A null element, or a parent lacking BL.HR.EMPLOYMENT, resets the field to null.
		 if (xml == null) {
			 _BLHREMPLOYMENT = null;
			 return;
		 }

		 // drill-down to our tag, if not already there
		 if (!"BL.HR.EMPLOYMENT".equals(xml.getName())) {
			 xml = xml.getSubElement("BL.HR.EMPLOYMENT");
			 if (xml == null) {
				 _BLHREMPLOYMENT = null;
				 return;
			 }
		 }

		 if (xml == null) {
			 _BLHREMPLOYMENT = null;
			 return;
		 }

		 _BLHREMPLOYMENT = (BLHREMPLOYMENT)ObjectFactory.createObject(xml);
	 }

//-----------------------------------------------------------------------------
// XmlObject Interface Methods
//-----------------------------------------------------------------------------

	/**
	 *
	 * getXmlTagName
	 * @return java.lang.String
	 */
	public String getXmlTagName()
	{
		return "BL.DC.PARTICIPATION401K";
	}

	/**
	 *
	 * getClassXmlTagName
	 * @return java.lang.String
	 */
	public static String getClassXmlTagName()
	{
		return "BL.DC.PARTICIPATION401K";
	}

	/**
	 *
	 * isValid
	 * @return boolean
	 */
	public boolean isValid()
	{
		boolean valid = true;

		return valid;
	}

	/**
	 *
	 * fromXml
	 * @param xml com.lanrilin.xml.XmlElement
	 */
	public void fromXml(XmlElement xml)
	{
		if (xml == null)
			return;

		// drill-down to our tag, if not already there
		if (!BLDCPARTICIPATION401K.getClassXmlTagName().equals(xml.getName())) {
			xml = xml.getSubElement(BLDCPARTICIPATION401K.getClassXmlTagName());
			if (xml == null)
				return;
		}

		// BL.FIN.BALANCE - single value
		this.setBLFINBALANCE(xml.getData("BL.FIN.BALANCE"));

		// BL.DC.INFO401K - single value
		setBLDCINFO401K(xml);

		// BL.AL.PARTICIPATION - single value
		setBLALPARTICIPATION(xml);

		// Multi-value data fields
		// ACCOUNTS - multi-value array
		setACCOUNTS(xml);

		// BL.HR.EMPLOYMENT - single value
		setBLHREMPLOYMENT(xml);
	}

	/**
	 *
	 * toXml
	 * @param stream java.io.OutputStream
	 * @param indent java.lang.String
	 * @param embed_files boolean
	 */
	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		// An XML stream is reused as it is; any other stream gets indented output.
		if (stream instanceof XmlOutputStream) {
			this.toXml(stream, embed_files);
			return;
		}

		XmlOutputStream out = new FormattedOutputStream(stream);
		this.toXml(out, embed_files);
	}

	/**
	 *
	 * toXml
	 * @param stream java.io.OutputStream
	 * @param embed_files boolean
	 */
	public void toXml(OutputStream stream, boolean embed_files)
	{
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream)
			out = (XmlOutputStream)stream;
		else
			out = new RawOutputStream(stream);

		out.writeStartTag(BLDCPARTICIPATION401K.getClassXmlTagName(), false);
		// The indent change must pair with the decrement before the end tag so that nested output
		// lines up.
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).incrementIndent();
//-----------------------------------------------------------------------------

		// BL.FIN.BALANCE - single value
		out.write("BL.FIN.BALANCE", this.getBLFINBALANCE());

		// BL.DC.INFO401K - single value
		if (this.getBLDCINFO401K() instanceof XmlObject) {
			out.write(null, (XmlObject)this.getBLDCINFO401K(), embed_files);
		}

		// BL.AL.PARTICIPATION - single value
		if (this.getBLALPARTICIPATION() instanceof XmlObject) {
			out.write(null, (XmlObject)this.getBLALPARTICIPATION(), embed_files);
		}

		// Multi-value data fields
		// ACCOUNTS - multi-value array
		out.write(null, this.getACCOUNTS(), embed_files);

		// BL.HR.EMPLOYMENT - single value
		if (this.getBLHREMPLOYMENT() instanceof XmlObject) {
			out.write(null, (XmlObject)this.getBLHREMPLOYMENT(), embed_files);
		}
//-----------------------------------------------------------------------------
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag(BLDCPARTICIPATION401K.getClassXmlTagName());
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The erased cast rethrows the checked exception unchanged; the return type only lets
		// callers write "throw sneakyThrow(e)".
		throw (T)thrown;
	}
}
