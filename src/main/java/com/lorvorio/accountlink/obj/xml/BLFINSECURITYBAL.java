/*
 * Holds the balance, effective date and units of a BL.FIN.SECURITYBAL element as plain strings,
 * with no parsing or checks. fromXml reads each value as the text of a named child element. toXml
 * writes the three values back as child elements in the same order, between the start and end
 * tags.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLFINSECURITYBAL implements XmlObject {

	protected String _BLFINBALANCE = null;
	protected String _BLALEFFECTIVE_DATE = null;
	protected String _BLALUNITS = null;

	public BLFINSECURITYBAL() {
	}

    public BLFINSECURITYBAL(XmlElement root) {
        fromXml(root);
    }

	public String getBLFINBALANCE() {
    	return _BLFINBALANCE;
    }
	public void setBLFINBALANCE(String newValue) {
        _BLFINBALANCE = newValue;
    }
	public String getBLALEFFECTIVE_DATE() {
    	return _BLALEFFECTIVE_DATE;
    }
	public void setBLALEFFECTIVE_DATE(String newValue) {
        _BLALEFFECTIVE_DATE = newValue;
    }
	public String getBLALUNITS() {
    	return _BLALUNITS;
    }
	public void setBLALUNITS(String newValue) {
        _BLALUNITS = newValue;
    }
	
	public String getXmlTagName() {
		return "BL.FIN.SECURITYBAL";
	}

	public static String getClassXmlTagName() {
		return "BL.FIN.SECURITYBAL";
	}

	public boolean isValid() {
        return true;
    }


	/**
	 * Accepts the BL.FIN.SECURITYBAL element or a parent holding it. If neither is found, the
	 * method returns and the fields keep their values. Otherwise each field is overwritten with
	 * what getData returns for its child.
	 */
	public void fromXml(XmlElement xml) {
        if (xml == null) { return; }
        if (!"BL.FIN.SECURITYBAL".equals(xml.getName())) {
            xml = xml.getSubElement("BL.FIN.SECURITYBAL");
			if (xml == null) { return; }
		}
		setBLFINBALANCE(xml.getData("BL.FIN.BALANCE"));
		setBLALEFFECTIVE_DATE(xml.getData("BL.AL.EFFECTIVE_DATE"));
		setBLALUNITS(xml.getData("BL.AL.UNITS"));
    }

    

    /**
     * A plain stream is wrapped in a FormattedOutputStream, giving indented output. An
     * XmlOutputStream is used as it is.
     */
    public void toXml(
        OutputStream stream,
		String indent,
        boolean embed_files) 
	{
		if (stream instanceof XmlOutputStream) {
			toXml(stream, embed_files);
		}
		else {
            XmlOutputStream out = new FormattedOutputStream(stream);

			toXml(out, embed_files);
		}
	}

    public void toXml(
        OutputStream stream,
		boolean embed_files)
	{
        // With a plain stream this overload uses a RawOutputStream, so the indent calls below are
        // skipped.
        XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream) {
			out = (XmlOutputStream) stream;
		}
		else {
            out = new RawOutputStream(stream);
		}

        out.writeStartTag("BL.FIN.SECURITYBAL", false);

    	if (out instanceof FormattedOutputStream) {
           ((FormattedOutputStream) out).incrementIndent();
    	}
    
    	// The values are written in the same order fromXml reads them: balance, effective date,
    	// units.
    	out.write("BL.FIN.BALANCE", getBLFINBALANCE());
        
		out.write("BL.AL.EFFECTIVE_DATE", getBLALEFFECTIVE_DATE());
        
		out.write("BL.AL.UNITS", getBLALUNITS());
        
		if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).decrementIndent();
        }

        out.writeEndTag("BL.FIN.SECURITYBAL");
    }

}
