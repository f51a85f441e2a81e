/*
 * Holds an ACCTTRNRS element as two string fields plus one nested STATUS and one nested ACCTRS
 * object, and converts it to and from XML. fromXml finds the element, copies TRNUID and CLTCOOKIE,
 * and has the two XmlElement setters build the nested objects from matching children. toXml writes
 * TRNUID, STATUS, CLTCOOKIE and ACCTRS in that order, skipping either nested object when it is
 * unset.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class ACCTTRNRS implements XmlObject
{
	protected String _TRNUID = null;
	protected STATUS _STATUS = null;
	protected String _CLTCOOKIE = null;
	protected ACCTRS _ACCTRS = null;


	public ACCTTRNRS()
	{
	}

	public ACCTTRNRS( XmlElement root )
	{
		// Every field stays null when root is null or contains no ACCTTRNRS element.
		fromXml( root );
	}


	public String getTRNUID()
	{
	   return _TRNUID;	
	}

	public void setTRNUID( String newValue )
	{
		_TRNUID = newValue;
	}

	public STATUS getSTATUS()
	{
		return _STATUS;
	}

	public void setSTATUS( STATUS obj )
	{
		_STATUS = obj;
	}

	/**
	 * Accepts the STATUS element or its parent. Null input, or a parent with no STATUS child, sets
	 * the field to null, so a reparse without STATUS clears an earlier value. A factory result of
	 * another type throws ClassCastException at the cast.
	 */
	public void setSTATUS( XmlElement xml )
	{
	      if( xml == null )
	      {
			_STATUS = null;
	        	return;
	      }
 
		if( "STATUS".equals( xml.getName()) == false )
		{
	    		xml = xml.getSubElement( "STATUS" );
			if( xml == null )
			{
				_STATUS = null;
	   			return;
			}
		}

		if( xml == null )
		{
			_STATUS = null;
	        	return;
		}
			_STATUS = (STATUS) ObjectFactory.createObject( xml );
	}

	public String getCLTCOOKIE()
	{
	   return _CLTCOOKIE;	
	}

	public void setCLTCOOKIE( String newValue )
	{
		_CLTCOOKIE = newValue;
	}

	public ACCTRS getACCTRS()
	{
		return _ACCTRS;
	}

	public void setACCTRS( ACCTRS obj )
	{
		_ACCTRS = obj;
	}

	/**
	 * Works like setSTATUS: it finds an ACCTRS element directly or as a child, clears the field
	 * when none exists, and casts the factory result to ACCTRS.
	 */
	public void setACCTRS( XmlElement xml )
	{
	      if( xml == null )
	      {
			_ACCTRS = null;
	        	return;
	      }
 
		if( "ACCTRS".equals( xml.getName()) == false )
		{
	    		xml = xml.getSubElement( "ACCTRS" );
			if( xml == null )
			{
				_ACCTRS = null;
	   			return;
			}
		}

		if( xml == null )
		{
			_ACCTRS = null;
	        	return;
		}
			_ACCTRS = (ACCTRS) ObjectFactory.createObject( xml );
	}


	public String getXmlTagName()
	{
		return "ACCTTRNRS";
	}

	public static String getClassXmlTagName()
	{
		return "ACCTTRNRS";
	}
	
	public boolean isValid()
	{
		return true;
	}

	/**
	 * An element that is neither ACCTTRNRS nor a parent holding one leaves the object unchanged.
	 * After a match, all four fields are reassigned, and each nested object is built from this
	 * element's children.
	 */
	public void fromXml( XmlElement xml )
	{
		if( xml == null )
		{
			return;
		}

		if( "ACCTTRNRS".equals( xml.getName() ) == false )
		{
			xml = xml.getSubElement( "ACCTTRNRS" );

			if( xml == null )
			{
				return;
			}
		}		

		setTRNUID( xml.getData("TRNUID") );
		setSTATUS( xml );
		setCLTCOOKIE( xml.getData("CLTCOOKIE") );
		setACCTRS( xml );
	}

	/**
	 * Only non-XmlOutputStream targets are wrapped, in a FormattedOutputStream, which gives
	 * indented output.
	 */
	public void toXml( OutputStream stream, String indent, boolean embed_files ) 
	{
		if( stream instanceof XmlOutputStream )
		{
			toXml( stream, embed_files );
		}
		else
		{
			XmlOutputStream out = new FormattedOutputStream( stream );
			toXml( out, embed_files );
		}
	}
	
	public void toXml( OutputStream stream, boolean embed_files )
	{
		XmlOutputStream out = null;
		if( stream instanceof XmlOutputStream )
		{
			out = (XmlOutputStream) stream;
		}
		else
		{
			out = new RawOutputStream( stream );
		}

		out.writeStartTag( "ACCTTRNRS", false );
		if( out instanceof FormattedOutputStream )
		{
			((FormattedOutputStream) out).incrementIndent();
		}

		out.write( "TRNUID", getTRNUID() );
		// A null STATUS fails the instanceof test and is omitted; the same holds for ACCTRS below.
		if( getSTATUS() instanceof XmlObject )
		{
			out.write( null, getSTATUS(), embed_files );
		}
		out.write( "CLTCOOKIE", getCLTCOOKIE() );
		if( getACCTRS() instanceof XmlObject )
		{
			out.write( null, getACCTRS(), embed_files );
		}

		if( out instanceof FormattedOutputStream )
		{
			((FormattedOutputStream) out).decrementIndent();
		}
		out.writeEndTag( "ACCTTRNRS" );
	}
}
