/*
 * Holds a BAL element as five string fields and an optional nested CURRENCY object, and converts
 * it to and from XML. fromXml finds the element, copies NAME, DESC, BALTYPE, VALUE and DTASOF as
 * text, then has setCURRENCY build the nested object from a CURRENCY child. toXml writes those
 * five fields in the same order, followed by CURRENCY when it is set.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BAL implements XmlObject
{
	protected String _NAME = null;
	protected String _DESC = null;
	protected String _BALTYPE = null;
	/**
	 * Kept as a string, like DTASOF; this class does no numeric or date parsing, so callers
	 * convert and check values themselves.
	 */
	protected String _VALUE = null;
	protected String _DTASOF = null;
	protected CURRENCY _CURRENCY = null;


	public BAL()
	{
	}

	/**
	 * A null root or one with no BAL element leaves every field null.
	 */
	public BAL( XmlElement root )
	{
		fromXml( root );
	}


	public String getNAME()
	{
	   return _NAME;	
	}

	public void setNAME( String newValue )
	{
		_NAME = newValue;
	}

	public String getDESC()
	{
	   return _DESC;	
	}

	public void setDESC( String newValue )
	{
		_DESC = newValue;
	}

	public String getBALTYPE()
	{
	   return _BALTYPE;	
	}

	public void setBALTYPE( String newValue )
	{
		_BALTYPE = newValue;
	}

	public String getVALUE()
	{
	   return _VALUE;	
	}

	public void setVALUE( String newValue )
	{
		_VALUE = newValue;
	}

	public String getDTASOF()
	{
	   return _DTASOF;	
	}

	public void setDTASOF( String newValue )
	{
		_DTASOF = newValue;
	}

	public CURRENCY getCURRENCY()
	{
		return _CURRENCY;
	}

	public void setCURRENCY( CURRENCY obj )
	{
		_CURRENCY = obj;
	}

	/**
	 * Takes the CURRENCY element or its parent. A null argument or a missing CURRENCY child clears
	 * the field, and the factory result must be a CURRENCY or the cast throws ClassCastException.
	 */
	public void setCURRENCY( XmlElement xml )
	{
	      if( xml == null )
	      {
			_CURRENCY = null;
	        	return;
	      }
 
		if( "CURRENCY".equals( xml.getName()) == false )
		{
	    		xml = xml.getSubElement( "CURRENCY" );
			if( xml == null )
			{
				_CURRENCY = null;
	   			return;
			}
		}

		if( xml == null )
		{
			_CURRENCY = null;
	        	return;
		}
			_CURRENCY = (CURRENCY) ObjectFactory.createObject( xml );
	}


	public String getXmlTagName()
	{
		return "BAL";
	}

	public static String getClassXmlTagName()
	{
		return "BAL";
	}
	
	public boolean isValid()
	{
		return true;
	}

	/**
	 * If the element is neither BAL nor a parent containing one, nothing changes. Otherwise all
	 * five text fields are overwritten, and CURRENCY is rebuilt, or cleared when absent.
	 */
	public void fromXml( XmlElement xml )
	{
		if( xml == null )
		{
			return;
		}

		if( "BAL".equals( xml.getName() ) == false )
		{
			xml = xml.getSubElement( "BAL" );

			if( xml == null )
			{
				return;
			}
		}		

		setNAME( xml.getData("NAME") );
		setDESC( xml.getData("DESC") );
		setBALTYPE( xml.getData("BALTYPE") );
		setVALUE( xml.getData("VALUE") );
		setDTASOF( xml.getData("DTASOF") );
		setCURRENCY( xml );
	}

	/**
	 * An XmlOutputStream is reused directly; any other stream gets a FormattedOutputStream wrapper
	 * so the output is indented.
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
	
	/**
	 * A RawOutputStream wraps plain streams, and for those the indent calls are skipped. On a
	 * FormattedOutputStream, the increment after the start tag and the decrement before the end
	 * tag keep the nesting levels balanced.
	 */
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

		out.writeStartTag( "BAL", false );
		if( out instanceof FormattedOutputStream )
		{
			((FormattedOutputStream) out).incrementIndent();
		}

		out.write( "NAME", getNAME() );
		out.write( "DESC", getDESC() );
		out.write( "BALTYPE", getBALTYPE() );
		out.write( "VALUE", getVALUE() );
		out.write( "DTASOF", getDTASOF() );
		// A null CURRENCY fails instanceof, so no CURRENCY element is written.
		if( getCURRENCY() instanceof XmlObject )
		{
			out.write( null, getCURRENCY(), embed_files );
		}

		if( out instanceof FormattedOutputStream )
		{
			((FormattedOutputStream) out).decrementIndent();
		}
		out.writeEndTag( "BAL" );
	}
}
