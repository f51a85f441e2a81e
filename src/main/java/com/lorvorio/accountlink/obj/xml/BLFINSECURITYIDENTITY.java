/*
 * Holds the id, type, name, symbol and symbol id of a BL.FIN.SECURITYIDENTITY element as plain
 * strings. fromXml reads each one from the text of a named child element. toXml writes the five
 * back as child elements in the same order, between the element's start and end tags. No value is
 * checked or converted, and isValid always reports true.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLFINSECURITYIDENTITY implements XmlObject {

	protected String _BLALID = null;
	protected String _BLALTYPE = null;
	protected String _BLALNAME = null;
	protected String _BLALSYMBOL = null;
	protected String _BLALSYMBOLID = null;

	public BLFINSECURITYIDENTITY() {
	}

    public BLFINSECURITYIDENTITY(XmlElement root) {
        fromXml(root);
    }

	public String getBLALID() {
    	return _BLALID;
    }
	public void setBLALID(String newValue) {
        _BLALID = newValue;
    }
	public String getBLALTYPE() {
    	return _BLALTYPE;
    }
	public void setBLALTYPE(String newValue) {
        _BLALTYPE = newValue;
    }
	public String getBLALNAME() {
    	return _BLALNAME;
    }
	public void setBLALNAME(String newValue) {
        _BLALNAME = newValue;
    }
	public String getBLALSYMBOL() {
    	return _BLALSYMBOL;
    }
	public void setBLALSYMBOL(String newValue) {
        _BLALSYMBOL = newValue;
    }
	public String getBLALSYMBOLID() {
    	return _BLALSYMBOLID;
    }
	public void setBLALSYMBOLID(String newValue) {
        _BLALSYMBOLID = newValue;
    }
	
	public String getXmlTagName() {
		return "BL.FIN.SECURITYIDENTITY";
	}

	public static String getClassXmlTagName() {
		return "BL.FIN.SECURITYIDENTITY";
	}

	public boolean isValid() {
        return true;
    }


	/**
	 * Accepts the BL.FIN.SECURITYIDENTITY element or a parent holding it. If neither is found, the
	 * method returns and the fields keep their values. Otherwise all five fields are overwritten
	 * from getData, so a later read replaces every value.
	 */
	public void fromXml(XmlElement xml) {
        if (xml == null) { return; }
        if (!"BL.FIN.SECURITYIDENTITY".equals(xml.getName())) {
            xml = xml.getSubElement("BL.FIN.SECURITYIDENTITY");
			if (xml == null) { return; }
		}
		setBLALID(xml.getData("BL.AL.ID"));
		setBLALTYPE(xml.getData("BL.AL.TYPE"));
		setBLALNAME(xml.getData("BL.AL.NAME"));
		setBLALSYMBOL(xml.getData("BL.AL.SYMBOL"));
		setBLALSYMBOLID(xml.getData("BL.AL.SYMBOLID"));
    }

    

    /**
     * A plain stream is wrapped in a FormattedOutputStream here, while the two-argument overload
     * uses a RawOutputStream. Only this path gives indented output for a plain stream.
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
        XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream) {
			out = (XmlOutputStream) stream;
		}
		else {
            out = new RawOutputStream(stream);
		}

        out.writeStartTag("BL.FIN.SECURITYIDENTITY", false);

    	// The increment and the decrement below must stay paired, or later elements on a shared
    	// stream would be written at the wrong depth.
    	if (out instanceof FormattedOutputStream) {
           ((FormattedOutputStream) out).incrementIndent();
    	}
    
    	// The write order of id, type, name, symbol and symbol id matches the read order in
    	// fromXml.
    	out.write("BL.AL.ID", getBLALID());
        
		out.write("BL.AL.TYPE", getBLALTYPE());
        
		out.write("BL.AL.NAME", getBLALNAME());
        
		out.write("BL.AL.SYMBOL", getBLALSYMBOL());
        
		out.write("BL.AL.SYMBOLID", getBLALSYMBOLID());
        
		if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).decrementIndent();
        }

        out.writeEndTag("BL.FIN.SECURITYIDENTITY");
    }

}
