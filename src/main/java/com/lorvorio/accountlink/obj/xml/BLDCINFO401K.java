package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * Class BLDCINFO401K
 */
public class BLDCINFO401K
	implements XmlObject
{

//-------------------------------------------------------------------------
// Data Members
//-------------------------------------------------------------------------

	// BL.DC.ADVICE_ELIGIBLE - single value
	protected String _BLDCADVICE_ELIGIBLE = null;

	// Java Collection of BLALBENEFITDRIVER objects
	protected Vector _BLALBENEFITDRIVER = new Vector();

	// BL.AL.STATUS - single value
	protected String _BLALSTATUS = null;

	// BL.DC.HIGHLY_COMPENSATED - single value
	protected String _BLDCHIGHLY_COMPENSATED = null;

	// BL.AL.OFFICER - single value
	protected String _BLALOFFICER = null;

	// BL.HR.EMPLOYMENT - single value
	protected BLHREMPLOYMENT _BLHREMPLOYMENT = null;

	// BL.HR.PARTICIPATION_INFO - single value
	protected BLHRPARTICIPATION_INFO _BLHRPARTICIPATION_INFO = null;

//-------------------------------------------------------------------------
// Constructors
//-------------------------------------------------------------------------


	/**
	 *
	 * BLDCINFO401K Constructor
	 */
	public BLDCINFO401K()
	{
		super();
	}

	/**
	 *
	 * BLDCINFO401K Constructor
	 * @param   root   root element
	 */
	public BLDCINFO401K(XmlElement root)
	{
		super();
		// A root that is not BL.DC.INFO401K and has no such child leaves every field at its
		// default.
		this.fromXml(root);
	}


//-------------------------------------------------------------------------
// Accessor Methods
//-------------------------------------------------------------------------

 // BL.DC.ADVICE_ELIGIBLE - single value
 public String getBLDCADVICE_ELIGIBLE()
 {
	 return _BLDCADVICE_ELIGIBLE;
 }

      // BL.DC.ADVICE_ELIGIBLE - single value
 public void setBLDCADVICE_ELIGIBLE(String newValue)
 {
	 _BLDCADVICE_ELIGIBLE = newValue;
 }

// BL.AL.BENEFITDRIVER - multi-value array
	 // BL.AL.BENEFITDRIVER - collection
	 public Vector getBLALBENEFITDRIVER()
	 {
		 return _BLALBENEFITDRIVER;
	 }

	 // BL.AL.BENEFITDRIVER - array element
	 public BLALBENEFITDRIVER getBLALBENEFITDRIVERAt(int index)
	 {
		 if (index < 0 || index >= _BLALBENEFITDRIVER.size())
			 return null;

		 return (BLALBENEFITDRIVER)_BLALBENEFITDRIVER.elementAt(index);
	 }

	 // BL.AL.BENEFITDRIVER - array count
	 public int getBLALBENEFITDRIVERCount()
	 {
		 if (_BLALBENEFITDRIVER == null)
			 return 0;

		 return _BLALBENEFITDRIVER.size();
	 }

	 // BL.AL.BENEFITDRIVER - collection
	 public void setBLALBENEFITDRIVER(Vector newVector)
	 {
		 // A null argument clears the current Vector in place, and callers holding it see it
		 // emptied; otherwise the field becomes a shallow clone, so the caller's later edits do
		 // not show here.
		 if (newVector == null)
			 _BLALBENEFITDRIVER.removeAllElements();
		 else
			 _BLALBENEFITDRIVER = (Vector)newVector.clone();
	 }

	 // BL.AL.BENEFITDRIVER - fromXml
	 public void setBLALBENEFITDRIVER(XmlElement xml)
	 {
		 // Clearing comes first, so repeated parsing never piles up drivers and a null element
		 // leaves the list empty.
		 _BLALBENEFITDRIVER.removeAllElements();

		 if (xml == null)
			 return;

		 int num_elements = xml.getNumSubElements();
		 try {
			 for (int i = 0; i < num_elements; ++i) {
					 XmlElement x = xml.getSubElementAt(i);
					 // Only direct children named BL.AL.BENEFITDRIVER are read, in document order.
					 if ("BL.AL.BENEFITDRIVER".equals(x.getName())) {
						 // The class name is resolved at run time; moving or renaming
						 // BLALBENEFITDRIVER surfaces here as a ClassNotFoundException.
						 Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLALBENEFITDRIVER").getName(), x);
						 // Children the factory returns null for are skipped, so the count may be
						 // lower than the number of tags.
						 if (obj != null)
							 _BLALBENEFITDRIVER.addElement(obj);
					 }
			 }
		 } catch (ClassNotFoundException e) {
			 // Rethrown unchecked so that this setter needs no throws clause.
			 throw sneakyThrow(e);
		 }
	 }

	 // BL.AL.BENEFITDRIVER - element
	 public void addBLALBENEFITDRIVER(BLALBENEFITDRIVER obj)
	 {
		 if (obj == null)
			 return;

		 _BLALBENEFITDRIVER.addElement(obj);
	 }

	 // BL.AL.BENEFITDRIVER - array element
	 public void setBLALBENEFITDRIVERAt(BLALBENEFITDRIVER obj, int index)
	 {
		 if (obj == null)
			 return;
		 // Indexes outside the current range are ignored; use addBLALBENEFITDRIVER to append.
		 if (index < 0 || index >= _BLALBENEFITDRIVER.size())
			 return;

		 _BLALBENEFITDRIVER.setElementAt(obj, index);
	 }

	 // BL.AL.BENEFITDRIVER - element
	 public void removeBLALBENEFITDRIVER(BLALBENEFITDRIVER obj)
	 {
		 if (obj == null)
			 return;

		 _BLALBENEFITDRIVER.removeElement(obj);
	 }

	 // BL.AL.BENEFITDRIVER - array element
	 public void removeBLALBENEFITDRIVERAt(int index)
	 {
		 if (index < 0 || index >= _BLALBENEFITDRIVER.size())
			 return;

		 _BLALBENEFITDRIVER.removeElementAt(index);
	 }

                          // BL.AL.STATUS - single value
 public String getBLALSTATUS()
 {
	 return _BLALSTATUS;
 }

      // BL.AL.STATUS - single value
 public void setBLALSTATUS(String newValue)
 {
	 _BLALSTATUS = newValue;
 }

                          // BL.DC.HIGHLY_COMPENSATED - single value
 public String getBLDCHIGHLY_COMPENSATED()
 {
	 return _BLDCHIGHLY_COMPENSATED;
 }

      // BL.DC.HIGHLY_COMPENSATED - single value
 public void setBLDCHIGHLY_COMPENSATED(String newValue)
 {
	 _BLDCHIGHLY_COMPENSATED = newValue;
 }

                          // BL.AL.OFFICER - single value
 public String getBLALOFFICER()
 {
	 return _BLALOFFICER;
 }

      // BL.AL.OFFICER - single value
 public void setBLALOFFICER(String newValue)
 {
	 _BLALOFFICER = newValue;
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
		 // Unlike fromXml, a null element clears the field instead of keeping its old value.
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

		 // The cast fails with ClassCastException if the factory builds a different type for this
		 // element.
		 _BLHREMPLOYMENT = (BLHREMPLOYMENT)ObjectFactory.createObject(xml);
	 }

	 // BL.HR.PARTICIPATION_INFO - single value
	 public BLHRPARTICIPATION_INFO getBLHRPARTICIPATION_INFO()
	 {
		 return _BLHRPARTICIPATION_INFO;
	 }

	 // BL.HR.PARTICIPATION_INFO - single value
	 public void setBLHRPARTICIPATION_INFO(BLHRPARTICIPATION_INFO obj)
	 {
		 _BLHRPARTICIPATION_INFO = obj;
	 }

	 // BL.HR.PARTICIPATION_INFO - fromXml
	 public void setBLHRPARTICIPATION_INFO(XmlElement xml)
	 {
		 // A null element, or a parent without BL.HR.PARTICIPATION_INFO, sets the field to null.
		 if (xml == null) {
			 _BLHRPARTICIPATION_INFO = null;
			 return;
		 }

		 // drill-down to our tag, if not already there
		 if (!"BL.HR.PARTICIPATION_INFO".equals(xml.getName())) {
			 xml = xml.getSubElement("BL.HR.PARTICIPATION_INFO");
			 if (xml == null) {
				 _BLHRPARTICIPATION_INFO = null;
				 return;
			 }
		 }

		 if (xml == null) {
			 _BLHRPARTICIPATION_INFO = null;
			 return;
		 }

		 // The cast requires the factory to return a BLHRPARTICIPATION_INFO for this tag.
		 _BLHRPARTICIPATION_INFO = (BLHRPARTICIPATION_INFO)ObjectFactory.createObject(xml);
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
		return "BL.DC.INFO401K";
	}

	/**
	 *
	 * getClassXmlTagName
	 * @return java.lang.String
	 */
	public static String getClassXmlTagName()
	{
		return "BL.DC.INFO401K";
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
		if (!BLDCINFO401K.getClassXmlTagName().equals(xml.getName())) {
			xml = xml.getSubElement(BLDCINFO401K.getClassXmlTagName());
			if (xml == null)
				return;
		}

		// BL.DC.ADVICE_ELIGIBLE - single value
		this.setBLDCADVICE_ELIGIBLE(xml.getData("BL.DC.ADVICE_ELIGIBLE"));

		// BL.AL.BENEFITDRIVER - multi-value array
		setBLALBENEFITDRIVER(xml);

		// BL.AL.STATUS - single value
		this.setBLALSTATUS(xml.getData("BL.AL.STATUS"));

		// BL.DC.HIGHLY_COMPENSATED - single value
		this.setBLDCHIGHLY_COMPENSATED(xml.getData("BL.DC.HIGHLY_COMPENSATED"));

		// BL.AL.OFFICER - single value
		this.setBLALOFFICER(xml.getData("BL.AL.OFFICER"));

		// BL.HR.EMPLOYMENT - single value
		setBLHREMPLOYMENT(xml);

		// BL.HR.PARTICIPATION_INFO - single value
		setBLHRPARTICIPATION_INFO(xml);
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
		// An XML stream is passed through as it is; other streams are wrapped for indented output.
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
		// A direct call with a plain stream writes raw, unindented XML.
		if (stream instanceof XmlOutputStream)
			out = (XmlOutputStream)stream;
		else
			out = new RawOutputStream(stream);

		out.writeStartTag(BLDCINFO401K.getClassXmlTagName(), false);
		// Indentation must be undone before the end tag, or the closing tag and later siblings
		// print too deep.
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).incrementIndent();
//-----------------------------------------------------------------------------

		// BL.DC.ADVICE_ELIGIBLE - single value
		out.write("BL.DC.ADVICE_ELIGIBLE", this.getBLDCADVICE_ELIGIBLE());

		// BL.AL.BENEFITDRIVER - multi-value array
		out.write(null, this.getBLALBENEFITDRIVER(), embed_files);

		// BL.AL.STATUS - single value
		out.write("BL.AL.STATUS", this.getBLALSTATUS());

		// BL.DC.HIGHLY_COMPENSATED - single value
		out.write("BL.DC.HIGHLY_COMPENSATED", this.getBLDCHIGHLY_COMPENSATED());

		// BL.AL.OFFICER - single value
		out.write("BL.AL.OFFICER", this.getBLALOFFICER());

		// BL.HR.EMPLOYMENT - single value
		if (this.getBLHREMPLOYMENT() instanceof XmlObject) {
			out.write(null, (XmlObject)this.getBLHREMPLOYMENT(), embed_files);
		}

		// BL.HR.PARTICIPATION_INFO - single value
		if (this.getBLHRPARTICIPATION_INFO() instanceof XmlObject) {
			out.write(null, (XmlObject)this.getBLHRPARTICIPATION_INFO(), embed_files);
		}
//-----------------------------------------------------------------------------
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag(BLDCINFO401K.getClassXmlTagName());
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// Erasure makes the cast a no-op, so the original checked exception propagates unchanged.
		throw (T)thrown;
	}
}
