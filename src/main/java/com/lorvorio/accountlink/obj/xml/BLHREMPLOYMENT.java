/*
 * Converts an employment record between an XmlElement tree and plain string fields, and writes it
 * back out as XML. fromXml finds the element, copies each child's text through the setters, then
 * rebuilds the attribute list from the same element's children. toXml emits those children in the
 * same fixed order, followed by the list. The list is shared state: the getter hands out the live
 * Vector, the add/set/remove methods change it in place, and only the Vector setter swaps in a
 * shallow copy.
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
 * Holds the BL.HR.EMPLOYMENT element: fourteen text fields kept as strings, plus a list of
 * BL.AL.NAMEVALUEPAIR children. No field is parsed or checked, so isValid accepts any contents.
 */
public class BLHREMPLOYMENT implements XmlObject
{
	protected String _BLHRHIRE_DATE = null;
	protected String _BLHRJOB_CODE = null;
	protected String _BLHRSALARY = null;
	protected String _BLHRCOMPENSATION_CATEGORY = null;
	protected String _BLHREMPLOYMENT_STATUS = null;
	protected String _BLHREMPLOYMENT_STATUS_EFFDT = null;
	protected String _BLHREMPLOYMENT_SPECIALSTATUS = null;
	protected String _BLHRLOCATION_CODE = null;
	protected String _BLHRTERMINATION_DATE = null;
	protected String _BLHRREHIRE_DATE = null;
	protected String _BLHRDIV_CODE = null;
	protected String _BLHRPROLL_FREQ = null;
	protected String _BLHRPROLL_DAY = null;
	protected String _BLHREXEMPT = null;
	/**
	 * Starts as an empty Vector, so the list methods can be called before any XML is read. No
	 * shown method assigns it null.
	 */
	protected Vector _BLALATTRIBUTE = new Vector();

	public BLHREMPLOYMENT()
	{
	}

	/**
	 * Behaves like the no-argument constructor followed by fromXml, so a null or non-matching
	 * element yields an object with every field null and an empty list.
	 */
	public BLHREMPLOYMENT(XmlElement root)
	{
		fromXml(root);
	}

	public String getBLHRHIRE_DATE()
	{
		return _BLHRHIRE_DATE;
	}

	public void setBLHRHIRE_DATE(String newValue)
	{
		_BLHRHIRE_DATE = newValue;
	}

	public String getBLHRJOB_CODE()
	{
		return _BLHRJOB_CODE;
	}

	public void setBLHRJOB_CODE(String newValue)
	{
		_BLHRJOB_CODE = newValue;
	}

	public String getBLHRSALARY()
	{
		return _BLHRSALARY;
	}

	public void setBLHRSALARY(String newValue)
	{
		_BLHRSALARY = newValue;
	}

	public String getBLHRCOMPENSATION_CATEGORY()
	{
		return _BLHRCOMPENSATION_CATEGORY;
	}

	public void setBLHRCOMPENSATION_CATEGORY(String newValue)
	{
		_BLHRCOMPENSATION_CATEGORY = newValue;
	}

	public String getBLHREMPLOYMENT_STATUS()
	{
		return _BLHREMPLOYMENT_STATUS;
	}

	public void setBLHREMPLOYMENT_STATUS(String newValue)
	{
		_BLHREMPLOYMENT_STATUS = newValue;
	}

	public String getBLHREMPLOYMENT_STATUS_EFFDT()
	{
		return _BLHREMPLOYMENT_STATUS_EFFDT;
	}

	public void setBLHREMPLOYMENT_STATUS_EFFDT(String newValue)
	{
		_BLHREMPLOYMENT_STATUS_EFFDT = newValue;
	}

	public String getBLHREMPLOYMENT_SPECIALSTATUS()
	{
		return _BLHREMPLOYMENT_SPECIALSTATUS;
	}

	public void setBLHREMPLOYMENT_SPECIALSTATUS(String newValue)
	{
		_BLHREMPLOYMENT_SPECIALSTATUS = newValue;
	}

	public String getBLHRLOCATION_CODE()
	{
		return _BLHRLOCATION_CODE;
	}

	public void setBLHRLOCATION_CODE(String newValue)
	{
		_BLHRLOCATION_CODE = newValue;
	}

	public String getBLHRTERMINATION_DATE()
	{
		return _BLHRTERMINATION_DATE;
	}

	public void setBLHRTERMINATION_DATE(String newValue)
	{
		_BLHRTERMINATION_DATE = newValue;
	}

	public String getBLHRREHIRE_DATE()
	{
		return _BLHRREHIRE_DATE;
	}

	public void setBLHRREHIRE_DATE(String newValue)
	{
		_BLHRREHIRE_DATE = newValue;
	}

	public String getBLHRDIV_CODE()
	{
		return _BLHRDIV_CODE;
	}

	public void setBLHRDIV_CODE(String newValue)
	{
		_BLHRDIV_CODE = newValue;
	}

	public String getBLHRPROLL_FREQ()
	{
		return _BLHRPROLL_FREQ;
	}

	public void setBLHRPROLL_FREQ(String newValue)
	{
		_BLHRPROLL_FREQ = newValue;
	}

	public String getBLHRPROLL_DAY()
	{
		return _BLHRPROLL_DAY;
	}

	public void setBLHRPROLL_DAY(String newValue)
	{
		_BLHRPROLL_DAY = newValue;
	}

	public String getBLHREXEMPT()
	{
		return _BLHREXEMPT;
	}

	public void setBLHREXEMPT(String newValue)
	{
		_BLHREXEMPT = newValue;
	}

	/**
	 * Returns the stored Vector itself, not a copy, so a caller adding to or removing from it
	 * changes this object and what toXml later writes.
	 */
	public Vector getBLALATTRIBUTE()
	{
		return _BLALATTRIBUTE;
	}

	/**
	 * An out-of-range index returns null instead of throwing. For example, with two entries, index
	 * 2 or -1 gives null.
	 */
	public BLALATTRIBUTE getBLALATTRIBUTEAt(int index)
	{
		if (index < 0 || index >= _BLALATTRIBUTE.size())
			return null;
		return (BLALATTRIBUTE) _BLALATTRIBUTE.elementAt(index);
	}

	/**
	 * Guards against a null list only for callers that bypass the shown setters, since none of
	 * them leaves it null.
	 */
	public int getBLALATTRIBUTECount()
	{
		if (_BLALATTRIBUTE == null)
			return 0;
		return _BLALATTRIBUTE.size();
	}

	/**
	 * A non-null argument is shallow-copied with Vector.clone, so later changes to the caller's
	 * Vector do not reach this object. The elements themselves stay shared. A null argument
	 * empties the current Vector in place.
	 */
	public void setBLALATTRIBUTE(Vector newVector)
	{
		if (newVector == null)
			_BLALATTRIBUTE.removeAllElements();
		else
			_BLALATTRIBUTE = (Vector) newVector.clone();
	}

	/**
	 * Clears the list first, so a null element or one with no matching children leaves it empty.
	 * Only direct children named BL.AL.NAMEVALUEPAIR are read, and the rest are skipped.
	 */
	public void setBLALATTRIBUTE(XmlElement xml)
	{
		try
		{
			_BLALATTRIBUTE.removeAllElements();
			if (xml == null)
				return;
			// Example: an element with children BL.HR.SALARY and two BL.AL.NAMEVALUEPAIR entries
			// loops three times, skips the salary, and ends with a count of 2 if the factory
			// returns both objects.
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++)
			{
				XmlElement x = xml.getSubElementAt(i);
				if (!"BL.AL.NAMEVALUEPAIR".equals(x.getName()))
					continue;
				// Class.forName loads the class before its name is passed on. A failed load throws
				// a checked exception, which the catch below rethrows.
				Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR").getName(), x);
				// A null result from the factory is dropped rather than stored, so the list never
				// gains null entries from XML.
				if (obj != null)
				 _BLALATTRIBUTE.addElement(obj);
			}
		}
		catch(Throwable e)
		{
			// Rethrows the original Throwable unwrapped, so callers see the real exception type
			// although no checked exception is declared.
			throw sneakyThrow(e);
		}
	}

	public void addBLALATTRIBUTE(BLALATTRIBUTE obj)
	{
		if (obj == null)
			return;
		_BLALATTRIBUTE.addElement(obj);
	}

	/**
	 * Replaces an existing slot only. A null object or an index outside 0..size-1 is ignored
	 * silently, so this cannot append. Use addBLALATTRIBUTE for that.
	 */
	public void setBLALATTRIBUTEAt(BLALATTRIBUTE obj, int index)
	{
		if (obj == null)
			return;
		if (index < 0 || index >= _BLALATTRIBUTE.size())
			return;
		_BLALATTRIBUTE.setElementAt(obj, index);
	}

	public void removeBLALATTRIBUTE(BLALATTRIBUTE obj)
	{
		if (obj == null)
			return;
		// Vector.removeElement drops only the first entry equal to obj and does nothing if none
		// matches.
		_BLALATTRIBUTE.removeElement(obj);
	}

	public void removeBLALATTRIBUTEAt(int index)
	{
		if (index < 0 || index >= _BLALATTRIBUTE.size())
			return;
		_BLALATTRIBUTE.removeElementAt(index);
	}

	/**
	 * Return the XML tag name for this object
	 */
	public String getXmlTagName()
	{
		return "BL.HR.EMPLOYMENT";
	}

	/**
	 * Return the XML tag name for this object
	 */
	public static String getClassXmlTagName()
	{
		return "BL.HR.EMPLOYMENT";
	}

	/**
	 * Always reports this object's state as valid.
	 */
	public boolean isValid()
	{
		return true;
	}

	/**
	 * Initialze the object with the given xml element
	 */
	public void fromXml(XmlElement xml)
	{
		if (xml == null)
			return;
		if (!"BL.HR.EMPLOYMENT".equals(xml.getName()))
		{
			// Looks one level down only. If neither this element nor a direct child has the tag,
			// the method returns and leaves every field unchanged.
			if ((xml = xml.getSubElement("BL.HR.EMPLOYMENT")) == null)
				return;
		}

		// Each setter overwrites the current value with whatever getData returns for that child
		// name, so calling fromXml twice does not merge records.
		setBLHRHIRE_DATE(xml.getData("BL.HR.HIRE_DATE"));
		setBLHRJOB_CODE(xml.getData("BL.HR.JOB_CODE"));
		setBLHRSALARY(xml.getData("BL.HR.SALARY"));
		setBLHRCOMPENSATION_CATEGORY(xml.getData("BL.HR.COMPENSATION_CATEGORY"));
		setBLHREMPLOYMENT_STATUS(xml.getData("BL.HR.EMPLOYMENT_STATUS"));
		setBLHREMPLOYMENT_STATUS_EFFDT(xml.getData("BL.HR.EMPLOYMENT_STATUS_EFFDT"));
		setBLHREMPLOYMENT_SPECIALSTATUS(xml.getData("BL.HR.EMPLOYMENT_SPECIALSTATUS"));
		setBLHRLOCATION_CODE(xml.getData("BL.HR.LOCATION_CODE"));
		setBLHRTERMINATION_DATE(xml.getData("BL.HR.TERMINATION_DATE"));
		setBLHRREHIRE_DATE(xml.getData("BL.HR.REHIRE_DATE"));
		setBLHRDIV_CODE(xml.getData("BL.HR.DIV_CODE"));
		setBLHRPROLL_FREQ(xml.getData("BL.HR.PROLL_FREQ"));
		setBLHRPROLL_DAY(xml.getData("BL.HR.PROLL_DAY"));
		setBLHREXEMPT(xml.getData("BL.HR.EXEMPT"));
		// Passes the employment element itself, so the list is read from its direct children and
		// any previous entries are discarded.
		setBLALATTRIBUTE(xml);
	}

	/**
	 * Write this object to the given stream. A stream that is not already an
	 * <code>XmlOutputStream</code> is wrapped in a <code>FormattedOutputStream</code>.
	 */
	public void toXml(OutputStream stream, String indent, boolean embed_files)
	{
		if (stream instanceof XmlOutputStream)
		{
			// Here the indent argument is not passed on. Formatting comes only from the stream
			// type.
			toXml(stream,embed_files);
		}
		else
		{
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out,embed_files);
		}
	}

	/**
	 * Write this object to the given xmls.
	 */
	public void toXml(OutputStream stream, boolean embed_files)
	{
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream)
		{
			out = (XmlOutputStream) stream;
		}
		else
		{
			// A plain OutputStream given directly to this overload gets a RawOutputStream, while
			// the three-argument overload wraps it in a FormattedOutputStream first.
			out = new RawOutputStream(stream);

		}

		out.writeStartTag("BL.HR.EMPLOYMENT",false);
		// Indent is raised only for formatted streams and lowered again before the end tag. The
		// two calls must stay paired, or later siblings are written at the wrong depth.
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).incrementIndent();
		out.write("BL.HR.HIRE_DATE",getBLHRHIRE_DATE());
		out.write("BL.HR.JOB_CODE",getBLHRJOB_CODE());
		out.write("BL.HR.SALARY",getBLHRSALARY());
		out.write("BL.HR.COMPENSATION_CATEGORY",getBLHRCOMPENSATION_CATEGORY());
		out.write("BL.HR.EMPLOYMENT_STATUS",getBLHREMPLOYMENT_STATUS());
		out.write("BL.HR.EMPLOYMENT_STATUS_EFFDT",getBLHREMPLOYMENT_STATUS_EFFDT());
		out.write("BL.HR.EMPLOYMENT_SPECIALSTATUS",getBLHREMPLOYMENT_SPECIALSTATUS());
		out.write("BL.HR.LOCATION_CODE",getBLHRLOCATION_CODE());
		out.write("BL.HR.TERMINATION_DATE",getBLHRTERMINATION_DATE());
		out.write("BL.HR.REHIRE_DATE",getBLHRREHIRE_DATE());
		out.write("BL.HR.DIV_CODE",getBLHRDIV_CODE());
		out.write("BL.HR.PROLL_FREQ",getBLHRPROLL_FREQ());
		out.write("BL.HR.PROLL_DAY",getBLHRPROLL_DAY());
		out.write("BL.HR.EXEMPT",getBLHREXEMPT());
		// The list is written with a null tag name and the embed_files flag, unlike the
		// single-value writes above. The entries follow the fourteen fields.
		out.write(null,getBLALATTRIBUTE(),embed_files);
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag("BL.HR.EMPLOYMENT");
	}

	/**
	 * Rethrow the given throwable unchanged, without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The unchecked cast to T lets a checked Throwable be thrown from a method with no throws
		// clause for it. The declared RuntimeException return is never produced, and it exists so
		// callers can write throw sneakyThrow(e).
		throw (T) thrown;
	}

}
