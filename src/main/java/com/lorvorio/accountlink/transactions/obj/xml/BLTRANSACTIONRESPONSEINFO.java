/*
 * Maps the BL.TRANSACTIONRESPONSEINFO XML element to five string values: confirmation number,
 * status code, status message, successful code and effective date. fromXml fills each field from
 * the text of the child element with the same name. toXml writes the values back in that same
 * fixed order between the element's start and end tags. No value is parsed or checked, and isValid
 * returns true whatever the fields hold.
 */
package com.lorvorio.accountlink.transactions.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLTRANSACTIONRESPONSEINFO implements XmlObject
{
	protected String _BLCONFIRMATIONNUMBER = null;
	protected String _BLSTATUSCODE = null;
	protected String _BLSTATUSMESSAGE = null;
	protected String _BLSUCCESSFULCODE = null;
	/**
	 * Kept as text; no date parsing is done here, so the format is whatever the XML holds.
	 */
	protected String _BLEFFECTIVEDATE = null;
/**
*	Constructors for the class
**/
	public BLTRANSACTIONRESPONSEINFO()
	{

	}

	public BLTRANSACTIONRESPONSEINFO( XmlElement root )
	{
		fromXml( root );
	}

/**
*	Method declarations
**/
	public String getBLCONFIRMATIONNUMBER()
	{
		return _BLCONFIRMATIONNUMBER;
	}
	public void setBLCONFIRMATIONNUMBER( String newValue )
	{
		_BLCONFIRMATIONNUMBER = newValue;
	}

	public String getBLSTATUSCODE()
	{
		return _BLSTATUSCODE;
	}
	public void setBLSTATUSCODE( String newValue )
	{
		_BLSTATUSCODE = newValue;
	}

	public String getBLSTATUSMESSAGE()
	{
		return _BLSTATUSMESSAGE;
	}
	public void setBLSTATUSMESSAGE( String newValue )
	{
		_BLSTATUSMESSAGE = newValue;
	}

	public String getBLSUCCESSFULCODE()
	{
		return _BLSUCCESSFULCODE;
	}
	public void setBLSUCCESSFULCODE( String newValue )
	{
		_BLSUCCESSFULCODE = newValue;
	}

	public String getBLEFFECTIVEDATE()
	{
		return _BLEFFECTIVEDATE;
	}
	public void setBLEFFECTIVEDATE( String newValue )
	{
		_BLEFFECTIVEDATE = newValue;
	}

	public String getXmlTagName()
	{
		return "BL.TRANSACTIONRESPONSEINFO";
	}


	public static String getClassXmlTagName()
	{
		return "BL.TRANSACTIONRESPONSEINFO";
	}


	public boolean isValid()
	{
		return true;
	}
 
	public void fromXml( XmlElement xml )
	{
		if( xml == null )
		{
			return ;
		}

		// Uses either this element or a parent holding it as a direct sub-element; with neither,
		// all five fields keep their previous values.
		if( "BL.TRANSACTIONRESPONSEINFO".equals( xml.getName() ) == false )
		{
			//Find the right subelement
			xml = xml.getSubElement( "BL.TRANSACTIONRESPONSEINFO" );
			if( xml == null )
			{
				return ;
			}
		}

		// Each value is looked up by its own child name, so the order of the children in the input
		// doesn't matter.
		setBLCONFIRMATIONNUMBER( xml.getData( "BL.CONFIRMATIONNUMBER" ) );
		setBLSTATUSCODE( xml.getData( "BL.STATUSCODE" ) );
		setBLSTATUSMESSAGE( xml.getData( "BL.STATUSMESSAGE" ) );
		setBLSUCCESSFULCODE( xml.getData( "BL.SUCCESSFULCODE" ) );
		setBLEFFECTIVEDATE( xml.getData( "BL.EFFECTIVEDATE" ) );
	}


	public void toXml( OutputStream stream, String indent, boolean embed_files )
	{
		if( stream instanceof XmlOutputStream)
		{
			toXml( stream, embed_files );
		}
		else
		{
			// A plain stream is wrapped in a FormattedOutputStream so the five values come out
			// indented one level under this tag.
			XmlOutputStream out = new FormattedOutputStream( stream );
			toXml( out, embed_files );
		}
	}

/*
	Recursive XML writer utility function
*/
	public void toXml( OutputStream stream, boolean embed_files )
	{
		XmlOutputStream out = null;
		if( stream instanceof XmlOutputStream)
		{
			out = ( XmlOutputStream)stream;
		}
		else
		{
			// A plain stream gets an unindented RawOutputStream; an XmlOutputStream passed in is
			// reused as is.
			out = new RawOutputStream( stream );
		}
	
		out.writeStartTag( "BL.TRANSACTIONRESPONSEINFO", false );
		if( out instanceof FormattedOutputStream)
		{
   			( ( FormattedOutputStream )out ).incrementIndent();
		}

		// Written in the same order fromXml reads them; changing this order changes only the
		// element order in the output, because fromXml finds children by name.
		out.write( "BL.CONFIRMATIONNUMBER", getBLCONFIRMATIONNUMBER());
		out.write( "BL.STATUSCODE", getBLSTATUSCODE());
		out.write( "BL.STATUSMESSAGE", getBLSTATUSMESSAGE());
		out.write( "BL.SUCCESSFULCODE", getBLSUCCESSFULCODE());
		out.write( "BL.EFFECTIVEDATE", getBLEFFECTIVEDATE());

		if( out instanceof FormattedOutputStream)
		{
    		( ( FormattedOutputStream )out ).decrementIndent();
		}
		out.writeEndTag( "BL.TRANSACTIONRESPONSEINFO" );
	}

}
