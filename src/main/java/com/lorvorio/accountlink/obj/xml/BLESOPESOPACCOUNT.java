package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * <h2>BLESOPESOPACCOUNT</h2>
 *
 * <p>Java class for BL.ESOP.ESOPACCOUNT complex type.
 */
public class BLESOPESOPACCOUNT implements XmlObject {

	/**
	 * The String fields hold the element text as it is read, with no parsing or checking. Amounts
	 * and periods stay as text.
	 */
	protected String _BLESOPTRUSTFUND =null;
	protected BLALACCOUNT _BLALACCOUNT =null;
	protected BLALSPONSOR _BLALSPONSOR =null;
	protected BLESOPESOPINFO _BLESOPESOPINFO =null;
	protected BLHREMPLOYMENT _BLHREMPLOYMENT =null;
	protected String _BLESOPVESTINGPERIOD =null;
	protected String _BLESOPAMOUNTCONTRIBUTED =null;
	protected String _BLESOPTYPE =null;

	public BLESOPESOPACCOUNT() {
	}

	/**
	 * Builds the object straight from XML. It accepts the element itself or a parent that holds
	 * it.
	 */
	public BLESOPESOPACCOUNT(XmlElement in_xml) {
		fromXml(in_xml);
	}

	/**
	 * get the BL.ESOP.TRUSTFUND<br><br>
	 *
	 * @return a <b>String</b> containing this data.<br>
	 */
	public String getBLESOPTRUSTFUND() {
		return _BLESOPTRUSTFUND;
	}

	/**
	 * set the BL.ESOP.TRUSTFUND<br><br>
	 *
	 * @param newValue a <b>String</b> containing this data.<br>
	 */
	public void setBLESOPTRUSTFUND(String newValue) {
		_BLESOPTRUSTFUND=newValue;
		return;
	}

	/**
	 * get the BL.AL.ACCOUNT<br><br>
	 *
	 * @return a <b>BLALACCOUNT</b> object containing this data.<br>
	 * @see com.lorvorio.accountlink.obj.xml.BLALACCOUNT
	 */
	public BLALACCOUNT getBLALACCOUNT() {
		return _BLALACCOUNT;
	}

	/**
	 * set the BL.AL.ACCOUNT<br><br>
	 *
	 * @param object a <b>BLALACCOUNT</b> object containing this data.<br>
	 * @see com.lorvorio.accountlink.obj.xml.BLALACCOUNT
	 */
	public void setBLALACCOUNT(BLALACCOUNT object) {
		_BLALACCOUNT=object;
	}

	/**
	 * set the BL.AL.ACCOUNT<br><br>
	 *
	 * @param in_xml the contents of the BL.AL.ACCOUNT
	 * @see com.lorvorio.accountlink.obj.xml.BLALACCOUNT
	 */
	public void setBLALACCOUNT(XmlElement in_xml) {
		// Accepts the element itself or a parent that holds it. If none is found, the field is
		// cleared to null.
		XmlElement le_xml=in_xml;
		if (le_xml==null) {
			_BLALACCOUNT=null;
			return;
		}
		if (!"BL.AL.ACCOUNT".equals(le_xml.getName())) {
			le_xml=le_xml.getSubElement("BL.AL.ACCOUNT");
			if (le_xml==null) {
				_BLALACCOUNT=null;
				return;
			}
		}
		// This check repeats the ones above and can never be true here.
		if (le_xml==null) {
			_BLALACCOUNT=null;
			return;
		}
		_BLALACCOUNT =(BLALACCOUNT)ObjectFactory.createObject(le_xml);
	}

	/**
	 * get the BL.AL.SPONSOR<br><br>
	 *
	 * @return a <b>BLALSPONSOR</b> object containing this data.<br>
	 * @see com.lorvorio.accountlink.obj.xml.BLALSPONSOR
	 */
	public BLALSPONSOR getBLALSPONSOR() {
		return _BLALSPONSOR;
	}

	/**
	 * set the BL.AL.SPONSOR<br><br>
	 *
	 * @param object a <b>BLALSPONSOR</b> object containing this data.<br>
	 * @see com.lorvorio.accountlink.obj.xml.BLALSPONSOR
	 */
	public void setBLALSPONSOR(BLALSPONSOR object) {
		_BLALSPONSOR=object;
	}

	/**
	 * set the BL.AL.SPONSOR<br><br>
	 *
	 * @param in_xml the contents of the BL.AL.SPONSOR
	 * @see com.lorvorio.accountlink.obj.xml.BLALSPONSOR
	 */
	public void setBLALSPONSOR(XmlElement in_xml) {
		// Same lookup as for the account. When no sponsor is found, the field is cleared.
		XmlElement le_xml=in_xml;
		if (le_xml==null) {
			_BLALSPONSOR=null;
			return;
		}
		if (!"BL.AL.SPONSOR".equals(le_xml.getName())) {
			le_xml=le_xml.getSubElement("BL.AL.SPONSOR");
			if (le_xml==null) {
				_BLALSPONSOR=null;
				return;
			}
		}
		if (le_xml==null) {
			_BLALSPONSOR=null;
			return;
		}
		_BLALSPONSOR =(BLALSPONSOR)ObjectFactory.createObject(le_xml);
	}

	/**
	 * get the BL.ESOP.ESOPINFO<br><br>
	 *
	 * @return a <b>BLESOPESOPINFO</b> object containing this data.<br>
	 * @see com.lorvorio.accountlink.obj.xml.BLESOPESOPINFO
	 */
	public BLESOPESOPINFO getBLESOPESOPINFO() {
		return _BLESOPESOPINFO;
	}

	/**
	 * set the BL.ESOP.ESOPINFO<br><br>
	 *
	 * @param object a <b>BLESOPESOPINFO</b> object containing this data.<br>
	 * @see com.lorvorio.accountlink.obj.xml.BLESOPESOPINFO
	 */
	public void setBLESOPESOPINFO(BLESOPESOPINFO object) {
		_BLESOPESOPINFO=object;
	}

	/**
	 * set the BL.ESOP.ESOPINFO<br><br>
	 *
	 * @param in_xml the contents of the BL.ESOP.ESOPINFO
	 * @see com.lorvorio.accountlink.obj.xml.BLESOPESOPINFO
	 */
	public void setBLESOPESOPINFO(XmlElement in_xml) {
		// Same lookup. When no ESOPINFO is found, the field is cleared.
		XmlElement le_xml=in_xml;
		if (le_xml==null) {
			_BLESOPESOPINFO=null;
			return;
		}
		if (!"BL.ESOP.ESOPINFO".equals(le_xml.getName())) {
			le_xml=le_xml.getSubElement("BL.ESOP.ESOPINFO");
			if (le_xml==null) {
				_BLESOPESOPINFO=null;
				return;
			}
		}
		if (le_xml==null) {
			_BLESOPESOPINFO=null;
			return;
		}
		_BLESOPESOPINFO =(BLESOPESOPINFO)ObjectFactory.createObject(le_xml);
	}

	/**
	 * get the BL.HR.EMPLOYMENT<br><br>
	 *
	 * @return a <b>BLHREMPLOYMENT</b> object containing this data.<br>
	 * @see com.lorvorio.accountlink.obj.xml.BLHREMPLOYMENT
	 */
	public BLHREMPLOYMENT getBLHREMPLOYMENT() {
		return _BLHREMPLOYMENT;
	}

	/**
	 * set the BL.HR.EMPLOYMENT<br><br>
	 *
	 * @param object a <b>BLHREMPLOYMENT</b> object containing this data.<br>
	 * @see com.lorvorio.accountlink.obj.xml.BLHREMPLOYMENT
	 */
	public void setBLHREMPLOYMENT(BLHREMPLOYMENT object) {
		_BLHREMPLOYMENT=object;
	}

	/**
	 * set the BL.HR.EMPLOYMENT<br><br>
	 *
	 * @param in_xml the contents of the BL.HR.EMPLOYMENT
	 * @see com.lorvorio.accountlink.obj.xml.BLHREMPLOYMENT
	 */
	public void setBLHREMPLOYMENT(XmlElement in_xml) {
		// Same lookup. When no EMPLOYMENT is found, the field is cleared.
		XmlElement le_xml=in_xml;
		if (le_xml==null) {
			_BLHREMPLOYMENT=null;
			return;
		}
		if (!"BL.HR.EMPLOYMENT".equals(le_xml.getName())) {
			le_xml=le_xml.getSubElement("BL.HR.EMPLOYMENT");
			if (le_xml==null) {
				_BLHREMPLOYMENT=null;
				return;
			}
		}
		if (le_xml==null) {
			_BLHREMPLOYMENT=null;
			return;
		}
		_BLHREMPLOYMENT =(BLHREMPLOYMENT)ObjectFactory.createObject(le_xml);
	}

	/**
	 * get the BL.ESOP.VESTINGPERIOD<br><br>
	 *
	 * @return a <b>String</b> containing this data.<br>
	 */
	public String getBLESOPVESTINGPERIOD() {
		return _BLESOPVESTINGPERIOD;
	}

	/**
	 * set the BL.ESOP.VESTINGPERIOD<br><br>
	 *
	 * @param newValue a <b>String</b> containing this data.<br>
	 */
	public void setBLESOPVESTINGPERIOD(String newValue) {
		_BLESOPVESTINGPERIOD=newValue;
		return;
	}

	/**
	 * get the BL.ESOP.AMOUNTCONTRIBUTED<br><br>
	 *
	 * @return a <b>String</b> containing this data.<br>
	 */
	public String getBLESOPAMOUNTCONTRIBUTED() {
		return _BLESOPAMOUNTCONTRIBUTED;
	}

	/**
	 * set the BL.ESOP.AMOUNTCONTRIBUTED<br><br>
	 *
	 * @param newValue a <b>String</b> containing this data.<br>
	 */
	public void setBLESOPAMOUNTCONTRIBUTED(String newValue) {
		_BLESOPAMOUNTCONTRIBUTED=newValue;
		return;
	}

	/**
	 * get the BL.ESOP.TYPE<br><br>
	 *
	 * @return a <b>String</b> containing this data.<br>
	 */
	public String getBLESOPTYPE() {
		return _BLESOPTYPE;
	}

	/**
	 * set the BL.ESOP.TYPE<br><br>
	 *
	 * @param newValue a <b>String</b> containing this data.<br>
	 */
	public void setBLESOPTYPE(String newValue) {
		_BLESOPTYPE=newValue;
		return;
	}

	public String getXmlTagName() {
		return "BL.ESOP.ESOPACCOUNT";
	}

	public static String getClassXmlTagName() {
		return "BL.ESOP.ESOPACCOUNT";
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
	 * populate a BLESOPESOPACCOUNT from an XmlElement
	 *
	 * @param in_xml an <b>XmlElement</b> containing
	 * the BLESOPESOPACCOUNT
	 */
	public void fromXml(XmlElement in_xml) {
		if (in_xml==null) {
			return;
		}
		XmlElement le_xml=in_xml;
		// If no BL.ESOP.ESOPACCOUNT is found, all fields are left unchanged.
		if (!"BL.ESOP.ESOPACCOUNT".equals(le_xml.getName())) {
			le_xml=le_xml.getSubElement("BL.ESOP.ESOPACCOUNT");
			if (le_xml==null) {
				return;
			}
		}
		// getData reads the text of the named child. Whatever it returns for a missing child is
		// stored as it is and overwrites any earlier value.
		setBLESOPTRUSTFUND(le_xml.getData("BL.ESOP.TRUSTFUND"));
		setBLALACCOUNT(le_xml);
		setBLALSPONSOR(le_xml);
		setBLESOPESOPINFO(le_xml);
		setBLHREMPLOYMENT(le_xml);
		setBLESOPVESTINGPERIOD(le_xml.getData("BL.ESOP.VESTINGPERIOD"));
		setBLESOPAMOUNTCONTRIBUTED(le_xml.getData("BL.ESOP.AMOUNTCONTRIBUTED"));
		setBLESOPTYPE(le_xml.getData("BL.ESOP.TYPE"));
	}

	/**
	 * write out a BLESOPESOPACCOUNT to an OutputStream. this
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
	 * write out a BLESOPESOPACCOUNT to an OutputStream. this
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
		
		xml_stream.writeStartTag("BL.ESOP.ESOPACCOUNT", false);
		// Must stay paired with the decrement below so the nesting stays balanced.
		if (xml_stream instanceof FormattedOutputStream) {
			((FormattedOutputStream)xml_stream).incrementIndent();
		}
		// The children are written in the same order the schema fields are declared. Keep this
		// order when adding fields, since readers may depend on the order of the elements.
		xml_stream.write("BL.ESOP.TRUSTFUND", getBLESOPTRUSTFUND());
		// Object children are skipped when null, because instanceof is false for null. The String
		// fields are always passed to the stream, null or not.
		if (getBLALACCOUNT() instanceof XmlObject) {
			xml_stream.write(null, getBLALACCOUNT(), write_attachments);
		}
		if (getBLALSPONSOR() instanceof XmlObject) {
			xml_stream.write(null, getBLALSPONSOR(), write_attachments);
		}
		if (getBLESOPESOPINFO() instanceof XmlObject) {
			xml_stream.write(null, getBLESOPESOPINFO(), write_attachments);
		}
		if (getBLHREMPLOYMENT() instanceof XmlObject) {
			xml_stream.write(null, getBLHREMPLOYMENT(), write_attachments);
		}
		xml_stream.write("BL.ESOP.VESTINGPERIOD", getBLESOPVESTINGPERIOD());
		xml_stream.write("BL.ESOP.AMOUNTCONTRIBUTED", getBLESOPAMOUNTCONTRIBUTED());
		xml_stream.write("BL.ESOP.TYPE", getBLESOPTYPE());
		if (xml_stream instanceof FormattedOutputStream) {
			((FormattedOutputStream)xml_stream).decrementIndent();
		}
		xml_stream.writeEndTag("BL.ESOP.ESOPACCOUNT");
	}

}
