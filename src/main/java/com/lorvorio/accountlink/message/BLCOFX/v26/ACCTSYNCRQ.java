/*
 * Holds an ACCTSYNCRQ XML element as five string fields plus an ordered list of ACCTTRNRQ
 * children, and converts it in both directions. fromXml locates the element, copies its five text
 * children into the fields, then rebuilds the list from every direct ACCTTRNRQ child through
 * ObjectFactory. toXml writes the same fields in the same order, followed by the list entries. The
 * list is one java.util.Vector used by all list accessors, and getACCTTRNRQ hands out that live
 * instance, so edits made through it change what toXml later writes.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class ACCTSYNCRQ implements XmlObject
{
	protected String _TOKEN = null;
	protected String _TOKEN2 = null;
	protected String _TOKENONLY = null;
	protected String _REFRESH = null;
	protected String _REJECTIFMISSING = null;
	/**
	 * Starts empty rather than null, so the list methods can call size() and addElement without a
	 * null check. The XML setter clears it in place, while the Vector setter swaps in a copy.
	 */
	protected java.util.Vector _ACCTTRNRQ = new java.util.Vector();


	public ACCTSYNCRQ()
	{
	}

	/**
	 * Leaves every field at its default when root is null or holds no ACCTSYNCRQ element, because
	 * fromXml then returns before touching anything.
	 */
	public ACCTSYNCRQ( XmlElement root )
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

	public String getTOKENONLY()
	{
	   return _TOKENONLY;	
	}

	public void setTOKENONLY( String newValue )
	{
		_TOKENONLY = newValue;
	}

	public String getREFRESH()
	{
	   return _REFRESH;	
	}

	public void setREFRESH( String newValue )
	{
		_REFRESH = newValue;
	}

	public String getREJECTIFMISSING()
	{
	   return _REJECTIFMISSING;	
	}

	public void setREJECTIFMISSING( String newValue )
	{
		_REJECTIFMISSING = newValue;
	}


	public java.util.Vector getACCTTRNRQ()
	{
	    return _ACCTTRNRQ;
	}

	/**
	 * An out-of-range index yields null instead of throwing; with three entries, index 3 or -1
	 * both return null.
	 */
	public ACCTTRNRQ getACCTTRNRQAt( int index )
	{
		if(( index < 0 ) || ( index >= _ACCTTRNRQ.size() ) )
		{
			return null;
		}

		return (ACCTTRNRQ) _ACCTTRNRQ.elementAt( index );
	}


	public int getACCTTRNRQCount()
	{
		if( _ACCTTRNRQ == null )
		{
			return 0;
		}
	
		return _ACCTTRNRQ.size();
	}

	/**
	 * A null argument empties the current list in place. Otherwise the field is replaced by a
	 * shallow clone, so later changes to the caller's Vector do not reach this object, though both
	 * share the same entry objects.
	 */
	public void setACCTTRNRQ( java.util.Vector newVector )
	{
		if( newVector == null )
		{
			_ACCTTRNRQ.removeAllElements();
		}
		else
		{
			_ACCTTRNRQ = (java.util.Vector) newVector.clone();
		}
	}

	/**
	 * Expects the parent ACCTSYNCRQ element, not an ACCTTRNRQ element. It clears the list, then
	 * scans only direct children and keeps, in document order, each one named ACCTTRNRQ that the
	 * factory turns into a non-null object.
	 */
	public void setACCTTRNRQ( XmlElement xml )
	{
		try
		{ 
			_ACCTTRNRQ.removeAllElements();
	 
	      	if( xml == null )
	 		{ 
  	      		return; 
			} 

			int num_elements = xml.getNumSubElements();

	      	Object obj;
		 	for( int i = 0; i < num_elements; i++ )
		 	{
		  		XmlElement x = xml.getSubElementAt( i );

	    			if( "ACCTTRNRQ".equals( x.getName()) == false )
	    			{
	       				continue; // not our element. 
	    			}

			        // Class.forName loads the ACCTTRNRQ class before its name is passed to the
			        // factory; a ClassNotFoundException or a factory error is caught below.
			        obj = ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.ACCTTRNRQ" ).getName(), x );
	    			if( obj != null )
					{
						_ACCTTRNRQ.addElement( obj );
					}
	      	} 
		}
		catch( Throwable e )
		{ 
			// Any failure, checked or not, propagates as the original throwable and leaves the
			// list holding only the entries added before it.
			throw rethrow( e );
		}
	}

	public void addACCTTRNRQ( ACCTTRNRQ obj )
	{
		if( obj == null )
		{ 
			return; 
		} 

		_ACCTTRNRQ.addElement( obj );
	}

	/**
	 * Silently ignores a null object or an index outside 0 to size-1, so it can only replace an
	 * entry, never append one.
	 */
	public void setACCTTRNRQAt( ACCTTRNRQ obj, int index )
	{
		if( obj == null )
		{ 
			return; 
		} 

		if(( index < 0 ) || ( index >= _ACCTTRNRQ.size() ) )
		{
			return;
		}

		_ACCTTRNRQ.setElementAt( obj, index );
	}

	/**
	 * Removes only the first entry that equals obj; an absent entry is ignored.
	 */
	public void removeACCTTRNRQ( ACCTTRNRQ obj )
	{
		if( obj == null )
		{ 
			return;
		}

		_ACCTTRNRQ.removeElement( obj ); 
	}

	public void removeACCTTRNRQAt( int index )
	{
		if(( index < 0 ) || ( index >= _ACCTTRNRQ.size() ) )
		{
			return;
		}

		_ACCTTRNRQ.removeElementAt( index );
	}


	public String getXmlTagName()
	{
		return "ACCTSYNCRQ";
	}

	public static String getClassXmlTagName()
	{
		return "ACCTSYNCRQ";
	}
	
	public boolean isValid()
	{
		return true;
	}

	/**
	 * Accepts either the ACCTSYNCRQ element itself or a parent, and in the second case uses its
	 * ACCTSYNCRQ child; if neither matches, no field changes. Once matched, every text field is
	 * overwritten with whatever getData returns and the list is rebuilt from scratch.
	 */
	public void fromXml( XmlElement xml )
	{
		if( xml == null )
		{
			return;
		}

		if( "ACCTSYNCRQ".equals( xml.getName() ) == false )
		{
			xml = xml.getSubElement( "ACCTSYNCRQ" );

			if( xml == null )
			{
				return;
			}
		}		

		setTOKEN( xml.getData("TOKEN") );
		setTOKEN2( xml.getData("TOKEN2") );
		setTOKENONLY( xml.getData("TOKENONLY") );
		setREFRESH( xml.getData("REFRESH") );
		setREJECTIFMISSING( xml.getData("REJECTIFMISSING") );
		setACCTTRNRQ( xml );

	}

	/**
	 * Only a plain stream is wrapped, here in a FormattedOutputStream so the two-argument overload
	 * indents the output; an XmlOutputStream is passed through unchanged.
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
	 * A plain stream is wrapped in a RawOutputStream, for which the indent steps below are
	 * skipped. For a FormattedOutputStream, the indent is raised after the start tag and lowered
	 * before the end tag, so the two must stay paired.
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

		out.writeStartTag( "ACCTSYNCRQ", false );
		if( out instanceof FormattedOutputStream )
		{
			((FormattedOutputStream) out).incrementIndent();
		}

		out.write( "TOKEN", getTOKEN() );
		out.write( "TOKEN2", getTOKEN2() );
		out.write( "TOKENONLY", getTOKENONLY() );
		out.write( "REFRESH", getREFRESH() );
		out.write( "REJECTIFMISSING", getREJECTIFMISSING() );
		out.write( null, getACCTTRNRQ(), embed_files );

		if( out instanceof FormattedOutputStream )
		{
			((FormattedOutputStream) out).decrementIndent();
		}
		out.writeEndTag( "ACCTSYNCRQ" );
	}

	// Rethrows the original throwable unchanged, without declaring it.
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
	{
		// The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
		// The RuntimeException return type only lets callers write throw rethrow(e); no value is
		// ever returned.
		throw (T) thrown;
	}
}
