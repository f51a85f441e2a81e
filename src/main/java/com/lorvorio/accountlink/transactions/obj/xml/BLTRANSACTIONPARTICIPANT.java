/*
 * Maps the BL.TRANSACTIONPARTICIPANT XML element, which holds a single participant ID, to and from
 * a Java object. fromXml reads the ID from the BL.TRANSACTIONPARTICIPANTID child. toXml writes it
 * back between the element's own start and end tags, indenting only when the stream is a
 * FormattedOutputStream.
 */
package com.lorvorio.accountlink.transactions.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLTRANSACTIONPARTICIPANT implements XmlObject
{
	protected String _BLTRANSACTIONPARTICIPANTID = null;
/**
*	Constructors for the class
**/
	public BLTRANSACTIONPARTICIPANT()
	{

	}

	public BLTRANSACTIONPARTICIPANT( XmlElement root )
	{
		fromXml( root );
	}

/**
*	Method declarations
**/
	public String getBLTRANSACTIONPARTICIPANTID()
	{
		return _BLTRANSACTIONPARTICIPANTID;
	}
	public void setBLTRANSACTIONPARTICIPANTID( String newValue )
	{
		_BLTRANSACTIONPARTICIPANTID = newValue;
	}

	public String getXmlTagName()
	{
		return "BL.TRANSACTIONPARTICIPANT";
	}


	public static String getClassXmlTagName()
	{
		return "BL.TRANSACTIONPARTICIPANT";
	}


	/**
	 * Always true: no field is checked, so a null ID still counts as valid.
	 */
	public boolean isValid()
	{
		return true;
	}
 
	/**
	 * Accepts the participant element, or a parent holding it as a direct sub-element; with
	 * neither, the current ID is left unchanged.
	 */
	public void fromXml( XmlElement xml )
	{
		if( xml == null )
		{
			return ;
		}

		if( "BL.TRANSACTIONPARTICIPANT".equals( xml.getName() ) == false )
		{
			//Find the right subelement
			xml = xml.getSubElement( "BL.TRANSACTIONPARTICIPANT" );
			if( xml == null )
			{
				return ;
			}
		}

		setBLTRANSACTIONPARTICIPANTID( xml.getData( "BL.TRANSACTIONPARTICIPANTID" ) );
	}


	public void toXml( OutputStream stream, String indent, boolean embed_files )
	{
		if( stream instanceof XmlOutputStream)
		{
			toXml( stream, embed_files );
		}
		else
		{
			// A plain stream is wrapped in a FormattedOutputStream so the ID child comes out
			// indented under this tag.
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
			// reused, so nested output shares one writer.
			out = new RawOutputStream( stream );
		}
	
		out.writeStartTag( "BL.TRANSACTIONPARTICIPANT", false );
		// The indent goes up after the start tag and back down before the end tag; the two steps
		// must stay paired, or the lines that follow are indented wrongly.
		if( out instanceof FormattedOutputStream)
		{
   			( ( FormattedOutputStream )out ).incrementIndent();
		}

		out.write( "BL.TRANSACTIONPARTICIPANTID", getBLTRANSACTIONPARTICIPANTID());

		if( out instanceof FormattedOutputStream)
		{
    		( ( FormattedOutputStream )out ).decrementIndent();
		}
		out.writeEndTag( "BL.TRANSACTIONPARTICIPANT" );
	}

}
