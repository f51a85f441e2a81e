package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * <h2>BLDCTRANSFER_SECURITY</h2>
 *
 * <p>Java class for BL.DC.TRANSFER_SECURITY complex type.
 */
public class BLDCTRANSFER_SECURITY implements XmlObject {

	/**
	 * Both children start as null, and toXml skips whichever one is still null.
	 */
	protected BLFINSECURITYIDENTITY _BLFINSECURITYIDENTITY =null;
	protected BLFINSECURITYBAL _BLFINSECURITYBAL =null;

	public BLDCTRANSFER_SECURITY() {
	}

	/**
	 * Builds the object straight from XML. It accepts the element itself or a parent that holds
	 * it.
	 */
	public BLDCTRANSFER_SECURITY(XmlElement in_xml) {
		fromXml(in_xml);
	}

	/**
	 * get the BL.FIN.SECURITYIDENTITY<br><br>
	 *
	 * @return a <b>BLFINSECURITYIDENTITY</b> object containing this data.<br>
	 * @see com.lorvorio.accountlink.obj.xml.BLFINSECURITYIDENTITY
	 */
	public BLFINSECURITYIDENTITY getBLFINSECURITYIDENTITY() {
		return _BLFINSECURITYIDENTITY;
	}

	/**
	 * set the BL.FIN.SECURITYIDENTITY<br><br>
	 *
	 * @param object a <b>BLFINSECURITYIDENTITY</b> object containing this data.<br>
	 * @see com.lorvorio.accountlink.obj.xml.BLFINSECURITYIDENTITY
	 */
	public void setBLFINSECURITYIDENTITY(BLFINSECURITYIDENTITY object) {
		_BLFINSECURITYIDENTITY=object;
	}

	/**
	 * set the BL.FIN.SECURITYIDENTITY<br><br>
	 *
	 * @param in_xml the contents of the BL.FIN.SECURITYIDENTITY
	 * @see com.lorvorio.accountlink.obj.xml.BLFINSECURITYIDENTITY
	 */
	public void setBLFINSECURITYIDENTITY(XmlElement in_xml) {
		// Accepts the BL.FIN.SECURITYIDENTITY element itself or a parent that holds it. If none is
		// found, the field is cleared to null.
		XmlElement le_xml=in_xml;
		if (le_xml==null) {
			_BLFINSECURITYIDENTITY=null;
			return;
		}
		if (!"BL.FIN.SECURITYIDENTITY".equals(le_xml.getName())) {
			le_xml=le_xml.getSubElement("BL.FIN.SECURITYIDENTITY");
			if (le_xml==null) {
				_BLFINSECURITYIDENTITY=null;
				return;
			}
		}
		// This check repeats the ones above and can never be true here.
		if (le_xml==null) {
			_BLFINSECURITYIDENTITY=null;
			return;
		}
		// The cast throws if the factory maps this tag to some other type.
		_BLFINSECURITYIDENTITY =(BLFINSECURITYIDENTITY)ObjectFactory.createObject(le_xml);
	}

	/**
	 * get the BL.FIN.SECURITYBAL<br><br>
	 *
	 * @return a <b>BLFINSECURITYBAL</b> object containing this data.<br>
	 * @see com.lorvorio.accountlink.obj.xml.BLFINSECURITYBAL
	 */
	public BLFINSECURITYBAL getBLFINSECURITYBAL() {
		return _BLFINSECURITYBAL;
	}

	/**
	 * set the BL.FIN.SECURITYBAL<br><br>
	 *
	 * @param object a <b>BLFINSECURITYBAL</b> object containing this data.<br>
	 * @see com.lorvorio.accountlink.obj.xml.BLFINSECURITYBAL
	 */
	public void setBLFINSECURITYBAL(BLFINSECURITYBAL object) {
		_BLFINSECURITYBAL=object;
	}

	/**
	 * set the BL.FIN.SECURITYBAL<br><br>
	 *
	 * @param in_xml the contents of the BL.FIN.SECURITYBAL
	 * @see com.lorvorio.accountlink.obj.xml.BLFINSECURITYBAL
	 */
	public void setBLFINSECURITYBAL(XmlElement in_xml) {
		// Accepts the element itself or a parent that holds it. If none is found, the field is
		// cleared to null.
		XmlElement le_xml=in_xml;
		if (le_xml==null) {
			_BLFINSECURITYBAL=null;
			return;
		}
		if (!"BL.FIN.SECURITYBAL".equals(le_xml.getName())) {
			le_xml=le_xml.getSubElement("BL.FIN.SECURITYBAL");
			if (le_xml==null) {
				_BLFINSECURITYBAL=null;
				return;
			}
		}
		if (le_xml==null) {
			_BLFINSECURITYBAL=null;
			return;
		}
		// The cast throws if the factory maps this tag to some other type.
		_BLFINSECURITYBAL =(BLFINSECURITYBAL)ObjectFactory.createObject(le_xml);
	}

	public String getXmlTagName() {
		return "BL.DC.TRANSFER_SECURITY";
	}

	public static String getClassXmlTagName() {
		return "BL.DC.TRANSFER_SECURITY";
	}

	/**
	 * check to see whether or not the contents of
	 * this class are valid.
	 *
	 * @return a boolean indicating whether the contents
	 * are valid
	 */
	public boolean isValid() {
		// No checks are made, so any content counts as valid.
		return true;
	}

	/**
	 * populate a BLDCTRANSFER_SECURITY from an XmlElement
	 *
	 * @param in_xml an <b>XmlElement</b> containing
	 * the BLDCTRANSFER_SECURITY
	 */
	public void fromXml(XmlElement in_xml) {
		if (in_xml==null) {
			return;
		}
		XmlElement le_xml=in_xml;
		// A missing BL.DC.TRANSFER_SECURITY leaves both fields unchanged. A missing child clears
		// only its own field.
		if (!"BL.DC.TRANSFER_SECURITY".equals(le_xml.getName())) {
			le_xml=le_xml.getSubElement("BL.DC.TRANSFER_SECURITY");
			if (le_xml==null) {
				return;
			}
		}
		setBLFINSECURITYIDENTITY(le_xml);
		setBLFINSECURITYBAL(le_xml);
	}

	/**
	 * write out a BLDCTRANSFER_SECURITY to an OutputStream. this
	 * will write out the opening and closing tags.
	 *
	 * @param the_stream an <b>OutputStream</b> containing
	 * the stream to write to. This should be a XmlOutputStream
	 *
	 * @param the_indent a String containing
	 * the indentation to use. This is ignored.
	 *
	 */
	public void toXml(OutputStream the_stream, String the_indent, boolean write_attachments) {
		// A plain stream gets a FormattedOutputStream here, but a RawOutputStream in the
		// two-argument overload.
		if (the_stream instanceof XmlOutputStream) {
			toXml(the_stream, write_attachments);
		} else {
			XmlOutputStream ous=new FormattedOutputStream(the_stream);
			toXml(ous, write_attachments);
		}
	}

	/**
	 * write out a BLDCTRANSFER_SECURITY to an OutputStream. this
	 * will write out the opening and closing tags.
	 *
	 * @param the_stream an <b>OutputStream</b> containing
	 * the stream to write to. This should be a XmlOutputStream
	 *
	 */
	public void toXml(OutputStream the_stream, boolean write_attachments) {
		XmlOutputStream xml_stream=null;
		if (the_stream instanceof XmlOutputStream) {
			xml_stream=(XmlOutputStream)the_stream;
		} else {
			xml_stream=new RawOutputStream(the_stream);
		}
		
		xml_stream.writeStartTag("BL.DC.TRANSFER_SECURITY", false);
		// Must stay paired with the decrement below so the nesting stays balanced.
		if (xml_stream instanceof FormattedOutputStream) {
			((FormattedOutputStream)xml_stream).incrementIndent();
		}
		// A null child is skipped, because instanceof is false for null.
		if (getBLFINSECURITYIDENTITY() instanceof XmlObject) {
			xml_stream.write(null, getBLFINSECURITYIDENTITY(), write_attachments);
		}
		if (getBLFINSECURITYBAL() instanceof XmlObject) {
			xml_stream.write(null, getBLFINSECURITYBAL(), write_attachments);
		}
		if (xml_stream instanceof FormattedOutputStream) {
			((FormattedOutputStream)xml_stream).decrementIndent();
		}
		xml_stream.writeEndTag("BL.DC.TRANSFER_SECURITY");
	}

}
