/*
 * Holds one sale transaction and converts it to and from XML. Its fields are a nested INVTRAN, a
 * list of SECID elements, amount and identifier fields kept as plain strings, optional CURRENCY
 * and ORIGCURRENCY objects, and two sub-account strings. fromXml locates the INVSELL element and
 * fills every field from it: nested objects come from ObjectFactory and text fields from getData.
 * toXml writes the fields back in one fixed order inside an INVSELL tag and skips nested objects
 * that are null. Getters and setters expose the fields directly, with no checks.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class INVSELL implements XmlObject
{
	/**
	 * Null until it is set or read; toXml leaves it out while it is null.
	 */
	protected INVTRAN _INVTRAN = null;
	protected Vector _SECID = new Vector();
	/**
	 * Amounts are stored as raw element text and are never parsed or checked, so a value such as
	 * 12.50 is written back exactly as it was read.
	 */
	protected String _UNITS = null;
	protected String _UNITPRICE = null;
	protected String _MARKDOWN = null;
	protected String _COMMISSION = null;
	protected String _TAXES = null;
	protected String _FEES = null;
	protected String _LOAD = null;
	protected String _WITHHOLDING = null;
	protected String _TAXEXEMPT = null;
	protected String _TOTAL = null;
	protected String _REVERSALFEES = null;
	protected String _REVERSALFITID = null;
	protected String _GAIN = null;
	protected CURRENCY _CURRENCY = null;
	protected ORIGCURRENCY _ORIGCURRENCY = null;
	protected String _SUBACCTSEC = null;
	protected String _SUBACCTFUND = null;

	public INVSELL()
	{
	}
	public INVSELL(XmlElement root)
	{
		fromXml(root);
	}

	// Element Get/Set functions


	public INVTRAN getINVTRAN()
	{
		return _INVTRAN;
	}
	public void setINVTRAN(INVTRAN newValue)
	{
		_INVTRAN = newValue;
	}
	public void setINVTRAN(XmlElement xml) {
        // Accepts either the INVTRAN element itself or a parent of it. Null input, or a parent
        // with no INVTRAN child, sets the field to null, so reading XML without one clears any
        // earlier value.
        if (xml == null)
            _INVTRAN = null;
        else {
            if (!"INVTRAN".equals(xml.getName())) {
                xml = xml.getSubElement("INVTRAN");
                if (xml == null) {
                    _INVTRAN = null;
                    return;
                }
            }
        
            if (xml == null)
                _INVTRAN = null;
            else {
                Object object;
                // The factory picks the object from the element, and the cast requires an INVTRAN.
                // If the cast fails with a ClassCastException, the field keeps its previous value.
                object = com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory.createObject(xml);
                _INVTRAN = (INVTRAN)object;
            }
        }
    }

	public Vector getSECID()
	{
		return _SECID;
	}
	public SECID getSECIDAt(int index)
	{
		if (index < 0 || index >= _SECID.size())
			return null;
		return (SECID)_SECID.elementAt(index);
	}
	public int getSECIDCount()
	{
		if (_SECID == null)
			return 0;
		return _SECID.size();
	}
	public void setSECID(Vector newValue)
	{
		// Null clears the current vector in place; a non-null argument is swapped in as a shallow
		// clone.
		if (newValue == null)
			_SECID.removeAllElements();
		else
			_SECID = (Vector)newValue.clone();
	}
	public void setSECID(XmlElement xml) {
        try {
            _SECID.removeAllElements();
            if (xml == null)
                return;
        
            // Only direct children named SECID are taken, in document order, and null factory
            // results are skipped.
            int num_elements = xml.getNumSubElements();
            for(int i = 0; i < num_elements; i++) {
                XmlElement element = xml.getSubElementAt(i);
            
                if ("SECID".equals(element.getName()))
                {
                Object object;
                object = com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory.createObject(com.lorvorio.accountlink.message.BLCOFX.v26.SECID.class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECID").getName(), element);
                if (object != null) {
                    _SECID.addElement(object);
                }
                }
            
        
            }
        } catch (Throwable undeclared) {
            // Checked failures from the class lookup or the factory pass through unwrapped. SECID
            // entries added before the failure remain in the list.
            throw ignoreThrowable(undeclared);
        }
    }

	public void addSECID(SECID obj)
	{
		if (obj == null)
			return;
		_SECID.addElement(obj);
	}
	public void setSECIDAt(SECID obj, int index)
	{
		// Null objects and indexes outside 0..size-1 are ignored, so this never grows the list.
		if (obj == null)
			return;
		if (index < 0 || index >= _SECID.size())
			return;
		_SECID.setElementAt(obj, index);
	}
	public void removeSECID(SECID obj)
	{
		if (obj == null)
			return;
		_SECID.removeElement(obj);
	}
	public void removeSECIDAt(int index)
	{
		if (index < 0 || index >= _SECID.size())
			return;
		_SECID.removeElementAt(index);
	}


	public String getUNITS()
	{
		return _UNITS;
	}
	public void setUNITS(String newValue)
	{
		_UNITS = newValue;
	}

	public String getUNITPRICE()
	{
		return _UNITPRICE;
	}
	public void setUNITPRICE(String newValue)
	{
		_UNITPRICE = newValue;
	}

	public String getMARKDOWN()
	{
		return _MARKDOWN;
	}
	public void setMARKDOWN(String newValue)
	{
		_MARKDOWN = newValue;
	}

	public String getCOMMISSION()
	{
		return _COMMISSION;
	}
	public void setCOMMISSION(String newValue)
	{
		_COMMISSION = newValue;
	}

	public String getTAXES()
	{
		return _TAXES;
	}
	public void setTAXES(String newValue)
	{
		_TAXES = newValue;
	}

	public String getFEES()
	{
		return _FEES;
	}
	public void setFEES(String newValue)
	{
		_FEES = newValue;
	}

	public String getLOAD()
	{
		return _LOAD;
	}
	public void setLOAD(String newValue)
	{
		_LOAD = newValue;
	}

	public String getWITHHOLDING()
	{
		return _WITHHOLDING;
	}
	public void setWITHHOLDING(String newValue)
	{
		_WITHHOLDING = newValue;
	}

	public String getTAXEXEMPT()
	{
		return _TAXEXEMPT;
	}
	public void setTAXEXEMPT(String newValue)
	{
		_TAXEXEMPT = newValue;
	}

	public String getTOTAL()
	{
		return _TOTAL;
	}
	public void setTOTAL(String newValue)
	{
		_TOTAL = newValue;
	}

	public String getREVERSALFEES()
	{
		return _REVERSALFEES;
	}
	public void setREVERSALFEES(String newValue)
	{
		_REVERSALFEES = newValue;
	}

	public String getREVERSALFITID()
	{
		return _REVERSALFITID;
	}
	public void setREVERSALFITID(String newValue)
	{
		_REVERSALFITID = newValue;
	}

	public String getGAIN()
	{
		return _GAIN;
	}
	public void setGAIN(String newValue)
	{
		_GAIN = newValue;
	}

	public CURRENCY getCURRENCY()
	{
		return _CURRENCY;
	}
	public void setCURRENCY(CURRENCY newValue)
	{
		_CURRENCY = newValue;
	}
	public void setCURRENCY(XmlElement xml) {
        if (xml == null)
            _CURRENCY = null;
        else {
            // A missing CURRENCY child sets the field to null, whereas the list setters leave an
            // empty vector in that case.
            if (!"CURRENCY".equals(xml.getName())) {
                xml = xml.getSubElement("CURRENCY");
                if (xml == null) {
                    _CURRENCY = null;
                    return;
                }
            }
        
            if (xml == null)
                _CURRENCY = null;
            else {
                Object object;
                object = com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory.createObject(xml);
                _CURRENCY = (CURRENCY)object;
            }
        }
    }

	public ORIGCURRENCY getORIGCURRENCY()
	{
		return _ORIGCURRENCY;
	}
	public void setORIGCURRENCY(ORIGCURRENCY newValue)
	{
		_ORIGCURRENCY = newValue;
	}
	public void setORIGCURRENCY(XmlElement xml) {
        if (xml == null)
            _ORIGCURRENCY = null;
        else {
            // The lookup is the same as in setCURRENCY and is independent of it, so both fields
            // end up set when the element has both children.
            if (!"ORIGCURRENCY".equals(xml.getName())) {
                xml = xml.getSubElement("ORIGCURRENCY");
                if (xml == null) {
                    _ORIGCURRENCY = null;
                    return;
                }
            }
        
            if (xml == null)
                _ORIGCURRENCY = null;
            else {
                Object object;
                object = com.lorvorio.accountlink.message.BLCOFX.v26.ObjectFactory.createObject(xml);
                _ORIGCURRENCY = (ORIGCURRENCY)object;
            }
        }
    }

	public String getSUBACCTSEC()
	{
		return _SUBACCTSEC;
	}
	public void setSUBACCTSEC(String newValue)
	{
		_SUBACCTSEC = newValue;
	}

	public String getSUBACCTFUND()
	{
		return _SUBACCTFUND;
	}
	public void setSUBACCTFUND(String newValue)
	{
		_SUBACCTFUND = newValue;
	}

	public String getXmlTagName()
	{
		return "INVSELL";
	}
	public static String getClassXmlTagName()
	{
		return "INVSELL";
	}

	public boolean isValid()
	{
		return true;
	}

	public void fromXml(XmlElement xml)
	{
		if (xml == null)
			return;
		// Returns before any field changes when xml is null or no INVSELL element is found, so the
		// object keeps its previous state. Otherwise each of the nineteen fields is assigned
		// below.
		if (!"INVSELL".equals(xml.getName()))
		{
			xml = xml.getSubElement("INVSELL");
			if (xml == null)
				return;
		}

		setINVTRAN(xml);
		setSECID(xml);
		// Each scalar field is read with getData from the same INVSELL element, using its own tag
		// name.
		setUNITS(xml.getData("UNITS"));
		setUNITPRICE(xml.getData("UNITPRICE"));
		setMARKDOWN(xml.getData("MARKDOWN"));
		setCOMMISSION(xml.getData("COMMISSION"));
		setTAXES(xml.getData("TAXES"));
		setFEES(xml.getData("FEES"));
		setLOAD(xml.getData("LOAD"));
		setWITHHOLDING(xml.getData("WITHHOLDING"));
		setTAXEXEMPT(xml.getData("TAXEXEMPT"));
		setTOTAL(xml.getData("TOTAL"));
		setREVERSALFEES(xml.getData("REVERSALFEES"));
		setREVERSALFITID(xml.getData("REVERSALFITID"));
		setGAIN(xml.getData("GAIN"));
		setCURRENCY(xml);
		setORIGCURRENCY(xml);
		setSUBACCTSEC(xml.getData("SUBACCTSEC"));
		setSUBACCTFUND(xml.getData("SUBACCTFUND"));
	}

	public void toXml(OutputStream stream, String indent, boolean embedFile)
	{
		// Streams that are not already an XmlOutputStream are wrapped in a FormattedOutputStream,
		// so nested fields come out indented.
		if (stream instanceof XmlOutputStream)
			toXml((XmlOutputStream)stream, embedFile);
		else
		{
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embedFile);
		}
	}

	public void toXml(OutputStream stream, boolean embedFile)
	{
		XmlOutputStream out = null;
		// A plain stream gets a RawOutputStream, which writes without indentation.
		if (stream instanceof XmlOutputStream)
			out = (XmlOutputStream)stream;
		else
			out = new RawOutputStream(stream);

		out.writeStartTag("INVSELL", false);
		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).incrementIndent();

		// instanceof is false for null, so a missing INVTRAN is simply not written.
		if (getINVTRAN() instanceof XmlObject)
			out.write(null, getINVTRAN(), embedFile);
		// The write order is fixed and does not depend on the input order, so reading and then
		// writing may reorder the children.
		out.write(null, getSECID(), embedFile);
		out.write("UNITS", getUNITS());
		out.write("UNITPRICE", getUNITPRICE());
		out.write("MARKDOWN", getMARKDOWN());
		out.write("COMMISSION", getCOMMISSION());
		out.write("TAXES", getTAXES());
		out.write("FEES", getFEES());
		out.write("LOAD", getLOAD());
		out.write("WITHHOLDING", getWITHHOLDING());
		out.write("TAXEXEMPT", getTAXEXEMPT());
		out.write("TOTAL", getTOTAL());
		out.write("REVERSALFEES", getREVERSALFEES());
		out.write("REVERSALFITID", getREVERSALFITID());
		out.write("GAIN", getGAIN());
		// CURRENCY and ORIGCURRENCY are each written only when non-null, in that order.
		if (getCURRENCY() instanceof XmlObject)
			out.write(null, getCURRENCY(), embedFile);
		if (getORIGCURRENCY() instanceof XmlObject)
			out.write(null, getORIGCURRENCY(), embedFile);
		out.write("SUBACCTSEC", getSUBACCTSEC());
		out.write("SUBACCTFUND", getSUBACCTFUND());

		if (out instanceof FormattedOutputStream)
			((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag("INVSELL");
	}

    // Rethrows any throwable unchecked, bypassing checked-exception declarations.
    private static <T extends Throwable> RuntimeException ignoreThrowable(Throwable thrown) throws T {
        // The unchecked cast keeps the throwable's own type, and the method never returns
        // normally.
        throw (T) thrown;
    }
}
