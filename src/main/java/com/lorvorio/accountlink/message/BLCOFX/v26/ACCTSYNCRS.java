/*
 * Holds an ACCTSYNCRS XML element as four string fields plus an ordered list of ACCTTRNRS
 * children, and converts it to and from XML. fromXml finds the element, copies the text children
 * into the fields and rebuilds the list from each direct ACCTTRNRS child by way of ObjectFactory.
 * toXml emits the fields in the same order and then the list. Every list method works on the
 * single Vector in the field, and getACCTTRNRS returns that live instance rather than a copy.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class ACCTSYNCRS implements XmlObject
{
	protected String _TOKEN = null;
	protected String _TOKEN2 = null;
	protected String _LOSTSYNC = null;
	protected String _SYNCERROR = null;
	/**
	 * Never null after construction, so the size checks in the index methods are always safe to
	 * call. The XML setter empties it in place; the Vector setter replaces it with a copy.
	 */
	protected java.util.Vector _ACCTTRNRS = new java.util.Vector();


	public ACCTSYNCRS()
	{
	}

	/**
	 * With a null root, or one lacking an ACCTSYNCRS element, the object keeps its null fields and
	 * empty list.
	 */
	public ACCTSYNCRS( XmlElement root )
	{
		fromXml( root );
	}


	public String getTOKEN()
	{
	   return _TOKEN;	
	}

	public void setTOKEN( String newValue )
	{
		_TOKEN = newValue;
	}

	public String getTOKEN2()
	{
	   return _TOKEN2;	
	}

	public void setTOKEN2( String newValue )
	{
		_TOKEN2 = newValue;
	}

	public String getLOSTSYNC()
	{
	   return _LOSTSYNC;	
	}

	public void setLOSTSYNC( String newValue )
	{
		_LOSTSYNC = newValue;
	}

	public String getSYNCERROR()
	{
	   return _SYNCERROR;	
	}

	public void setSYNCERROR( String newValue )
	{
		_SYNCERROR = newValue;
	}


	public java.util.Vector getACCTTRNRS()
	{
	    return _ACCTTRNRS;
	}

	/**
	 * Returns null for an index below 0 or at or past the size, so with two entries index 2 gives
	 * null rather than an exception.
	 */
	public ACCTTRNRS getACCTTRNRSAt( int index )
	{
		if(( index < 0 ) || ( index >= _ACCTTRNRS.size() ) )
		{
			return null;
		}

		return (ACCTTRNRS) _ACCTTRNRS.elementAt( index );
	}


	public int getACCTTRNRSCount()
	{
		if( _ACCTTRNRS == null )
		{
			return 0;
		}
	
		return _ACCTTRNRS.size();
	}

	/**
	 * Null clears the existing list instead of storing null. Any other Vector is shallow-cloned,
	 * so adding to or removing from the caller's Vector afterwards has no effect here.
	 */
	public void setACCTTRNRS( java.util.Vector newVector )
	{
		if( newVector == null )
		{
			_ACCTTRNRS.removeAllElements();
		}
		else
		{
			_ACCTTRNRS = (java.util.Vector) newVector.clone();
		}
	}

	/**
	 * Takes the ACCTSYNCRS element, empties the list, then walks its direct children and appends,
	 * in order, each ACCTTRNRS child for which the factory returns non-null. Other children and
	 * deeper descendants are skipped.
	 */
	public void setACCTTRNRS( XmlElement xml )
	{
		try
		{ 
			_ACCTTRNRS.removeAllElements();
	 
	      	if( xml == null )
	 		{ 
  	      		return; 
			} 

			int num_elements = xml.getNumSubElements();

	      	Object obj;
		 	for( int i = 0; i < num_elements; i++ )
		 	{
		  		XmlElement x = xml.getSubElementAt( i );

	    			if( "ACCTTRNRS".equals( x.getName()) == false )
	    			{
	       				continue; // not our element. 
	    			}

			        // Loading the class by name first means a missing ACCTTRNRS class fails here
			        // with ClassNotFoundException, which the catch below rethrows undeclared.
			        obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.ACCTTRNRS" ).getName(), x );
	    			if( obj != null )
					{
						_ACCTTRNRS.addElement( obj );
					}
	      	} 
		}
		catch( Throwable e )
		{ 
			// The original exception escapes unchanged, and the list keeps any entries appended
			// before the failure.
			throw rethrow( e );
		}
	}

	public void addACCTTRNRS( ACCTTRNRS obj )
	{
		if( obj == null )
		{ 
			return; 
		} 

		_ACCTTRNRS.addElement( obj );
	}

	/**
	 * Does nothing for a null object or an out-of-range index; it never grows the list.
	 */
	public void setACCTTRNRSAt( ACCTTRNRS obj, int index )
	{
		if( obj == null )
		{ 
			return; 
		} 

		if(( index < 0 ) || ( index >= _ACCTTRNRS.size() ) )
		{
			return;
		}

		_ACCTTRNRS.setElementAt( obj, index );
	}

	/**
	 * Vector.removeElement drops only the first equal entry, and does nothing if there is none.
	 */
	public void removeACCTTRNRS( ACCTTRNRS obj )
	{
		if( obj == null )
		{ 
			return;
		}

		_ACCTTRNRS.removeElement( obj ); 
	}

	public void removeACCTTRNRSAt( int index )
	{
		if(( index < 0 ) || ( index >= _ACCTTRNRS.size() ) )
		{
			return;
		}

		_ACCTTRNRS.removeElementAt( index );
	}


	public String getXmlTagName()
	{
		return "ACCTSYNCRS";
	}

	public static String getClassXmlTagName()
	{
		return "ACCTSYNCRS";
	}
	
	public boolean isValid()
	{
		return true;
	}

	/**
	 * A non-matching element is treated as a parent, and its ACCTSYNCRS child is used instead;
	 * without one, the method returns and all fields keep their values. After a match, all four
	 * text fields and the list are replaced.
	 */
	public void fromXml( XmlElement xml )
	{
		if( xml == null )
		{
			return;
		}

		if( "ACCTSYNCRS".equals( xml.getName() ) == false )
		{
			xml = xml.getSubElement( "ACCTSYNCRS" );

			if( xml == null )
			{
				return;
			}
		}		

		setTOKEN( xml.getData("TOKEN") );
		setTOKEN2( xml.getData("TOKEN2") );
		setLOSTSYNC( xml.getData("LOSTSYNC") );
		setSYNCERROR( xml.getData("SYNCERROR") );
		setACCTTRNRS( xml );

	}

	/**
	 * An XmlOutputStream is used as is; any other stream is wrapped in a FormattedOutputStream
	 * before the two-argument overload writes to it.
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
	 * Indent changes happen only on a FormattedOutputStream, and each increment is matched by a
	 * decrement before the end tag. A plain stream is wrapped in a RawOutputStream and gets
	 * neither.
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

		out.writeStartTag( "ACCTSYNCRS", false );
		if( out instanceof FormattedOutputStream )
		{
			((FormattedOutputStream) out).incrementIndent();
		}

		out.write( "TOKEN", getTOKEN() );
		out.write( "TOKEN2", getTOKEN2() );
		out.write( "LOSTSYNC", getLOSTSYNC() );
		out.write( "SYNCERROR", getSYNCERROR() );
		out.write( null, getACCTTRNRS(), embed_files );

		if( out instanceof FormattedOutputStream )
		{
			((FormattedOutputStream) out).decrementIndent();
		}
		out.writeEndTag( "ACCTSYNCRS" );
	}

	// Rethrows the original throwable unchanged, without declaring it.
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
	{
		// The unchecked, erased cast lets a checked throwable leave without a throws clause; the
		// declared return type exists only so callers can write throw rethrow(e).
		throw (T) thrown;
	}
}
