/*
 * Keeps a list of BL.DC.DEFERRAL child objects and converts it to and from a BL.DC.DEFERRALS XML
 * element. fromXml, also run by the XmlElement constructor, finds that element and hands it to
 * setBLDCDEFERRAL(XmlElement), which rebuilds the list through ObjectFactory. toXml writes the
 * start tag, the whole vector, then the end tag. The vector is the one piece of state shared by
 * the accessors and both conversions.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * Class BLDCDEFERRALS
 */
public class BLDCDEFERRALS
	implements XmlObject
{

//-------------------------------------------------------------------------
// Data Members
//-------------------------------------------------------------------------

	// Java Collection of BLDCDEFERRAL objects
	protected Vector _BLDCDEFERRAL = new Vector();

//-------------------------------------------------------------------------
// Constructors
//-------------------------------------------------------------------------


	/**
	 *
	 * BLDCDEFERRALS Constructor
	 */
	public BLDCDEFERRALS()
	{
		super();
	}

	/**
	 *
	 * BLDCDEFERRALS Constructor
	 * @param   root   root element
	 */
	public BLDCDEFERRALS(XmlElement root)
	{
		super();
		// If root is null or has no BL.DC.DEFERRALS element, the list stays empty.
		this.fromXml(root);
	}


//-------------------------------------------------------------------------
// Accessor Methods
//-------------------------------------------------------------------------

// BL.DC.DEFERRAL - multi-value array
	 // BL.DC.DEFERRAL - collection
	 public Vector getBLDCDEFERRAL()
	 {
		 return _BLDCDEFERRAL;
	 }

	 // BL.DC.DEFERRAL - array element
	 public BLDCDEFERRAL getBLDCDEFERRALAt(int index)
	 {
		 // An out-of-range index returns null instead of throwing; index 3 on a three-element list
		 // gives null.
		 if (index < 0 || index >= _BLDCDEFERRAL.size())
			 return null;

		 return (BLDCDEFERRAL)_BLDCDEFERRAL.elementAt(index);
	 }

	 // BL.DC.DEFERRAL - array count
	 public int getBLDCDEFERRALCount()
	 {
		 if (_BLDCDEFERRAL == null)
			 return 0;

		 return _BLDCDEFERRAL.size();
	 }

	 // BL.DC.DEFERRAL - collection
	 public void setBLDCDEFERRAL(Vector newVector)
	 {
		 // Null clears the current Vector in place. Otherwise the field is replaced by a shallow
		 // clone, so a Vector obtained earlier from getBLDCDEFERRAL stops tracking this object.
		 if (newVector == null)
			 _BLDCDEFERRAL.removeAllElements();
		 else
			 _BLDCDEFERRAL = (Vector)newVector.clone();
	 }

	 // BL.DC.DEFERRAL - fromXml
	 public void setBLDCDEFERRAL(XmlElement xml)
	 {
		 // Clearing first makes a re-parse replace the list rather than append to it, and leaves
		 // it empty when xml is null.
		 _BLDCDEFERRAL.removeAllElements();

		 if (xml == null)
			 return;

		 int num_elements = xml.getNumSubElements();
		 try {
			 for (int i = 0; i < num_elements; ++i) {
					 XmlElement x = xml.getSubElementAt(i);
					 // Only direct children with this exact name are read; other children are
					 // skipped.
					 if ("BL.DC.DEFERRAL".equals(x.getName())) {
						 // Class.forName throws ClassNotFoundException if the class cannot be
						 // loaded; otherwise getName yields the same name string for the factory.
						 Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLDCDEFERRAL").getName(), x);
						 // Null results from the factory are dropped, so the count can be lower
						 // than the number of matching children.
						 if (obj != null)
							 _BLDCDEFERRAL.addElement(obj);
					 }
			 }
		 } catch (ClassNotFoundException e) {
			 // sneakyThrow never returns; the throw only satisfies the compiler.
			 throw sneakyThrow(e);
		 }
	 }

	 // BL.DC.DEFERRAL - element
	 public void addBLDCDEFERRAL(BLDCDEFERRAL obj)
	 {
		 // Null is ignored, so add never puts null into the list.
		 if (obj == null)
			 return;

		 _BLDCDEFERRAL.addElement(obj);
	 }

	 // BL.DC.DEFERRAL - array element
	 public void setBLDCDEFERRALAt(BLDCDEFERRAL obj, int index)
	 {
		 // Null objects and out-of-range indexes are silently ignored, so this can replace an
		 // element but never grow the list.
		 if (obj == null)
			 return;
		 if (index < 0 || index >= _BLDCDEFERRAL.size())
			 return;

		 _BLDCDEFERRAL.setElementAt(obj, index);
	 }

	 // BL.DC.DEFERRAL - element
	 public void removeBLDCDEFERRAL(BLDCDEFERRAL obj)
	 {
		 if (obj == null)
			 return;

		 // removeElement removes only the first element equal to obj.
		 _BLDCDEFERRAL.removeElement(obj);
	 }

	 // BL.DC.DEFERRAL - array element
	 public void removeBLDCDEFERRALAt(int index)
	 {
		 if (index < 0 || index >= _BLDCDEFERRAL.size())
			 return;

		 _BLDCDEFERRAL.removeElementAt(index);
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
		return "BL.DC.DEFERRALS";
	}

	/**
	 *
	 * getClassXmlTagName
	 * @return java.lang.String
	 */
	public static String getClassXmlTagName()
	{
		return "BL.DC.DEFERRALS";
	}

	/**
	 *
	 * isValid
	 * @return boolean
	 */
	public boolean isValid()
	{
		boolean valid = true;

		// Performs no checks and always reports true.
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
		if (!BLDCDEFERRALS.getClassXmlTagName().equals(xml.getName())) {
			// When no such child exists, the method returns without clearing the list, so earlier
			// contents remain.
			xml = xml.getSubElement(BLDCDEFERRALS.getClassXmlTagName());
			if (xml == null)
				return;
		}

		// BL.DC.DEFERRAL - multi-value array
		setBLDCDEFERRAL(xml);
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
		if (stream instanceof XmlOutputStream) {
			this.toXml(stream, embed_files);
			return;
		}

		// A stream that is not an XmlOutputStream is wrapped in FormattedOutputStream, so this
		// overload gives indented output.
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
		// The two-argument form wraps a plain stream in RawOutputStream instead.
		if (stream instanceof XmlOutputStream)
			out = (XmlOutputStream)stream;
		else
			out = new RawOutputStream(stream);

		out.writeStartTag(BLDCDEFERRALS.getClassXmlTagName(), false);
		// Indent changes apply only to FormattedOutputStream and must stay paired with the
		// decrement before the end tag.
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).incrementIndent();
//-----------------------------------------------------------------------------

		// BL.DC.DEFERRAL - multi-value array
		out.write(null, this.getBLDCDEFERRAL(), embed_files);
//-----------------------------------------------------------------------------
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag(BLDCDEFERRALS.getClassXmlTagName());
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The cast is unchecked, so the original Throwable is thrown unchanged.
		throw (T)thrown;
	}
}
