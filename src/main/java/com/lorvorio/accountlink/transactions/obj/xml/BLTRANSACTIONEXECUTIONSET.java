/*
 * Maps the BL.TRANSACTIONEXECUTIONSET XML element to and from Java objects: one nested
 * response-info object, one execution-model text value, and an ordered list of transactions held
 * under a BL.BASETRANS wrapper element. fromXml finds the element and fills each field through the
 * XmlElement overloads of the setters. toXml writes the same three parts back, in that order,
 * between the start and end tags. The list belongs to this object but is exposed live, so a caller
 * that changes the returned Vector changes this object.
 */
package com.lorvorio.accountlink.transactions.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLTRANSACTIONEXECUTIONSET implements XmlObject
{
	/**
	 * Null until set; while null, toXml leaves it out because null fails the instanceof check.
	 */
	protected BLTRANSACTIONRESPONSEINFO _BLTRANSACTIONRESPONSEINFO = null;
	protected String _BLEXECUTIONMODEL = null;
	/**
	 * Starts empty and is never set to null in the shown code; it holds whatever object the
	 * factory builds for each child of BL.BASETRANS.
	 */
	protected Vector _BLBASETRANS = new Vector();
/**
*	Constructors for the class
**/
	public BLTRANSACTIONEXECUTIONSET()
	{

	}

	public BLTRANSACTIONEXECUTIONSET( XmlElement root )
	{
		fromXml( root );
	}

/**
*	Method declarations
**/
	public BLTRANSACTIONRESPONSEINFO getBLTRANSACTIONRESPONSEINFO()
	{
		return _BLTRANSACTIONRESPONSEINFO;
	}
	public void setBLTRANSACTIONRESPONSEINFO( BLTRANSACTIONRESPONSEINFO obj )
	{
		_BLTRANSACTIONRESPONSEINFO = obj;
	}

	/**
	 * Accepts either the response-info element itself or a parent holding it; when neither yields
	 * one, the field is cleared to null rather than left at its old value.
	 */
	public void setBLTRANSACTIONRESPONSEINFO( XmlElement xml )
	{
		if( xml == null )
		{
			_BLTRANSACTIONRESPONSEINFO = null;
			return;
		}
		if( ! "BL.TRANSACTIONRESPONSEINFO".equals( xml.getName() ) )
		{
			//Find the right subelement
			xml = xml.getSubElement( "BL.TRANSACTIONRESPONSEINFO" );
			if( xml == null )
			{
				_BLTRANSACTIONRESPONSEINFO = null;
				return;
			}
		}
		if( xml == null )
		{
			_BLTRANSACTIONRESPONSEINFO = null;
			return;
		}
		// The factory result is cast, so a ClassCastException is thrown if the factory builds any
		// other type for this element.
		_BLTRANSACTIONRESPONSEINFO = ( BLTRANSACTIONRESPONSEINFO ) com.lorvorio.accountlink.transactions.obj.xml.extensions.ObjectFactory.createObject( xml );
	}

	public String getBLEXECUTIONMODEL()
	{
		return _BLEXECUTIONMODEL;
	}
	public void setBLEXECUTIONMODEL( String newValue )
	{
		_BLEXECUTIONMODEL = newValue;
	}

	public Vector getBLBASETRANS()
	{
		return _BLBASETRANS;
	}

	public Object getBLBASETRANSAt( int index )
	{
		// An index out of range returns null instead of throwing, so null can also mean "no such
		// position", e.g. index 3 on a list of size 3.
		if( ( index < 0 ) || ( index >= _BLBASETRANS.size() ) )
		{
			return null;
		}
		return _BLBASETRANS.elementAt( index );
	}

	public int getBLBASETRANSCount( )
	{
		if ( null == _BLBASETRANS )
			return 0;

		return _BLBASETRANS.size();		
	}		

	public void setBLBASETRANS( Vector newVector )
	{
		if( newVector == null )
		{
			// A null argument empties the existing list in place, so a Vector obtained earlier
			// from getBLBASETRANS is emptied too.
			_BLBASETRANS.removeAllElements();
		}
		else
		{
			// Vector.clone makes a shallow copy: later changes to the caller's Vector don't reach
			// this object, but both lists share the same elements.
			_BLBASETRANS = ( Vector ) newVector.clone();
		}
	}

	public void setBLBASETRANS( XmlElement xml )
	{
		// Cleared first, so a missing or empty BL.BASETRANS leaves an empty list instead of stale
		// items.
		_BLBASETRANS.removeAllElements();

		if( xml == null )
		{
			return;
		}
		if( "BL.BASETRANS".equals( xml.getName() ) == false )
		{
			//Find the right subelement
			xml = xml.getSubElement( "BL.BASETRANS" );
			if( xml == null )
			{
				return;
			}
		}
		Object obj;
		XmlElement x;
		// we have a valid sub element tag corresponding to the specific xml object
		// cycle through this and walk through each of the items
		int num_elements = xml.getNumSubElements();
		for ( int i = 0; i < num_elements; i++ )
		{
			x = xml.getSubElementAt( i );
			// Every child is handed to the factory whatever its tag, and children for which it
			// returns null are dropped, so three children with one null result give a list of two.
			obj = com.lorvorio.accountlink.transactions.obj.xml.extensions.ObjectFactory.createObject( x );
			if( obj != null )
				_BLBASETRANS.addElement( obj );
		}
	}

	public void addBLBASETRANS( Object obj )
	{
		if( obj == null )
		{
			return ;
		}
		_BLBASETRANS.addElement( obj );
	}

	/**
	 * Only replaces an existing slot: a null object or an index outside 0..size-1 is ignored
	 * without error, so this never grows the list.
	 */
	public void setBLBASETRANSAt( Object obj, int index )
	{
		if( obj == null )
		{
			return ;
		}
		if( ( index < 0 ) || ( index >= _BLBASETRANS.size() ) )
		{
			return;
		}
		_BLBASETRANS.setElementAt( obj, index );
	}

	public void removeBLBASETRANS( Object obj )
	{
		if( obj == null )
		{
			return ;
		}
		// Removes only the first element that is equal to obj by equals.
		_BLBASETRANS.removeElement( obj );
	}

	public void removeBLBASETRANSAt( int index )
	{
		if( ( index < 0 ) || ( index >= _BLBASETRANS.size() ) )
		{
			return;
		}
		_BLBASETRANS.removeElementAt( index );
	}


	public String getXmlTagName()
	{
		return "BL.TRANSACTIONEXECUTIONSET";
	}


	public static String getClassXmlTagName()
	{
		return "BL.TRANSACTIONEXECUTIONSET";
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

		// If the given element is not the execution set, its direct sub-element of that name is
		// used; if there is none, no field is changed.
		if( "BL.TRANSACTIONEXECUTIONSET".equals( xml.getName() ) == false )
		{
			//Find the right subelement
			xml = xml.getSubElement( "BL.TRANSACTIONEXECUTIONSET" );
			if( xml == null )
			{
				return ;
			}
		}

		// Each setter gets the execution-set element itself and looks up its own child, so this
		// order only decides the order of assignment.
		setBLTRANSACTIONRESPONSEINFO( xml );
		setBLEXECUTIONMODEL( xml.getData( "BL.EXECUTIONMODEL" ) );
		setBLBASETRANS( xml );
	}


	/**
	 * A plain stream is wrapped in a FormattedOutputStream so the output is indented; an
	 * XmlOutputStream is used as given.
	 */
	public void toXml( OutputStream stream, String indent, boolean embed_files )
	{
		if( stream instanceof XmlOutputStream)
		{
			toXml( stream, embed_files );
		}
		else
		{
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
			// reused as is, so nested output shares one writer.
			out = new RawOutputStream( stream );
		}
	
		out.writeStartTag( "BL.TRANSACTIONEXECUTIONSET", false );
		// The indent goes up after the start tag and down before the end tag, so children sit one
		// level deeper; these two checks must stay paired.
		if( out instanceof FormattedOutputStream)
		{
   			( ( FormattedOutputStream )out ).incrementIndent();
		}

		/*
			If an object, call toXml()
		*/
		if( getBLTRANSACTIONRESPONSEINFO() instanceof XmlObject )
		{
			out.write( null, getBLTRANSACTIONRESPONSEINFO(), embed_files );
		}
		out.write( "BL.EXECUTIONMODEL", getBLEXECUTIONMODEL());
		// The list goes out under a BL.BASETRANS tag, which is where setBLBASETRANS reads it back
		// from.
		out.write( "BL.BASETRANS", getBLBASETRANS(), embed_files );

		if( out instanceof FormattedOutputStream)
		{
    		( ( FormattedOutputStream )out ).decrementIndent();
		}
		out.writeEndTag( "BL.TRANSACTIONEXECUTIONSET" );
	}

}
