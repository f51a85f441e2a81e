/*
 * Holds an ACCTTRNRQ element as three string fields and at most one nested ACCTRQ object, and
 * converts it to and from XML. fromXml finds the element, copies the text children, then has
 * setACCTRQ build the nested object from the ACCTRQ child. toXml writes the three fields and then
 * the nested object, when one is set.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class ACCTTRNRQ implements XmlObject
{
	protected String _TRNUID = null;
	protected String _CLTCOOKIE = null;
	protected String _TAN = null;
	protected ACCTRQ _ACCTRQ = null;


	public ACCTTRNRQ()
	{
	}

	public ACCTTRNRQ( XmlElement root )
	{
		// A null root or one without an ACCTTRNRQ element leaves all four fields null.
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

	public String getCLTCOOKIE()
	{
	   return _CLTCOOKIE;	
	}

	public void setCLTCOOKIE( String newValue )
	{
		_CLTCOOKIE = newValue;
	}

	public String getTAN()
	{
	   return _TAN;	
	}

	public void setTAN( String newValue )
	{
		_TAN = newValue;
	}

	public ACCTRQ getACCTRQ()
	{
		return _ACCTRQ;
	}

	public void setACCTRQ( ACCTRQ obj )
	{
		_ACCTRQ = obj;
	}

	/**
	 * Takes either an ACCTRQ element or its parent. A null argument or a parent without an ACCTRQ
	 * child clears the field, so reparsing drops a previously held request. The single-argument
	 * factory result is cast to ACCTRQ, and any other type throws ClassCastException.
	 */
	public void setACCTRQ( XmlElement xml )
	{
	      if( xml == null )
	      {
			_ACCTRQ = null;
	        	return;
	      }
 
		if( "ACCTRQ".equals( xml.getName()) == false )
		{
	    		xml = xml.getSubElement( "ACCTRQ" );
			if( xml == null )
			{
				_ACCTRQ = null;
	   			return;
			}
		}

		if( xml == null )
		{
			_ACCTRQ = null;
	        	return;
		}
			_ACCTRQ = (ACCTRQ) ObjectFactory.createObject( xml );
	}


	public String getXmlTagName()
	{
		return "ACCTTRNRQ";
	}

	public static String getClassXmlTagName()
	{
		return "ACCTTRNRQ";
	}
	
	public boolean isValid()
	{
		return true;
	}

	/**
	 * If the element is neither ACCTTRNRQ nor a parent holding one, nothing is changed. Otherwise
	 * all three text fields are overwritten, and the nested request is rebuilt from this element.
	 */
	public void fromXml( XmlElement xml )
	{
		if( xml == null )
		{
			return;
		}

		if( "ACCTTRNRQ".equals( xml.getName() ) == false )
		{
			xml = xml.getSubElement( "ACCTTRNRQ" );

			if( xml == null )
			{
				return;
			}
		}		

		setTRNUID( xml.getData("TRNUID") );
		setCLTCOOKIE( xml.getData("CLTCOOKIE") );
		setTAN( xml.getData("TAN") );
		setACCTRQ( xml );
	}

	/**
	 * A plain stream is wrapped in a FormattedOutputStream so the output is indented; an
	 * XmlOutputStream goes straight to the two-argument overload.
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

		out.writeStartTag( "ACCTTRNRQ", false );
		if( out instanceof FormattedOutputStream )
		{
			((FormattedOutputStream) out).incrementIndent();
		}

		out.write( "TRNUID", getTRNUID() );
		out.write( "CLTCOOKIE", getCLTCOOKIE() );
		out.write( "TAN", getTAN() );
		// instanceof is false for null, so an unset ACCTRQ is simply left out of the output.
		if( getACCTRQ() instanceof XmlObject )
		{
			out.write( null, getACCTRQ(), embed_files );
		}

		if( out instanceof FormattedOutputStream )
		{
			((FormattedOutputStream) out).decrementIndent();
		}
		out.writeEndTag( "ACCTTRNRQ" );
	}
}
