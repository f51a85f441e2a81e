/*
 * Holds a BL.HR.AFFIX element that has a TYPE attribute and text content. fromXml reads the
 * attribute and the element's own text into two strings. toXml writes TYPE into the start tag and
 * the text between the tags. The constants list the TYPE values the class names, but setTYPE,
 * fromXml and isValid accept any string.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlAttributeList;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLHRAFFIX implements XmlObject {


	/**
	 * These values are not enforced; setTYPE stores whatever it is given, including null.
	 */
	public static final String TYPE_ACADEMICGRADE = "ACADEMICGRADE";
	public static final String TYPE_ARISTOCRATICPREFIX = "ARISTOCRATICPREFIX";
	public static final String TYPE_ARISTOCRATICTITLE = "ARISTOCRATICTITLE";
	public static final String TYPE_FAMILYNAMEPREFIX = "FAMILYNAMEPREFIX";
	public static final String TYPE_FAMILYNAMESUFFIX = "FAMILYNAMESUFFIX";
	public static final String TYPE_FORMOFADDRESS = "FORMOFADDRESS";
	public static final String TYPE_GENERATION = "GENERATION";

	protected String _TYPE = null;
	protected String _PCDATA = null;

	public BLHRAFFIX() {
	}

    public BLHRAFFIX(XmlElement root) {
        fromXml(root);
    }

	public String getTYPE() {
    	return _TYPE;
    }
	public void setTYPE(String enumValue) {
        _TYPE = enumValue;
    }
	public String getPCDATA() {
    	return _PCDATA;
    }
	public void setPCDATA(String newValue) {
        _PCDATA = newValue;
    }
	
	public String getXmlTagName() {
		return "BL.HR.AFFIX";
	}

	public static String getClassXmlTagName() {
		return "BL.HR.AFFIX";
	}

	public boolean isValid() {
        return true;
    }


	/**
	 * Accepts the BL.HR.AFFIX element or a parent holding it, and leaves the fields unchanged if
	 * neither is found. TYPE comes from an attribute, not a child element, and the text is the
	 * element's own content.
	 */
	public void fromXml(XmlElement xml) {
        if (xml == null) { return; }
        if (!"BL.HR.AFFIX".equals(xml.getName())) {
            xml = xml.getSubElement("BL.HR.AFFIX");
			if (xml == null) { return; }
		}
		setTYPE(xml.getAttribute("TYPE"));
		setPCDATA(xml.getData());
    }

    

    /**
     * A plain stream is wrapped in a FormattedOutputStream, while the two-argument overload uses a
     * RawOutputStream.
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

		// TYPE is added to the attribute list with whatever getTYPE returns, so the start tag
		// carries the current attribute value.
		XmlAttributeList attrs = new XmlAttributeList();
		attrs.add("TYPE", getTYPE());
        out.writeStartTag("BL.HR.AFFIX", attrs, false);

    	if (out instanceof FormattedOutputStream) {
           ((FormattedOutputStream) out).incrementIndent();
    	}
    
    	// The text is written with a null tag name, as the element's body and not as a named
    	// child.
    	out.write(null, getPCDATA());
        
		if (out instanceof FormattedOutputStream) {
            ((FormattedOutputStream) out).decrementIndent();
        }

        out.writeEndTag("BL.HR.AFFIX");
    }

}
