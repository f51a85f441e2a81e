/*
 * Maps the BL.TRANSACTIONGROUP XML element: a destination object, a participant object, a list of
 * BLTRANSACTIONEXECUTIONSET entries, and two text values, the cancel-pending flag and the user
 * code. fromXml finds the group element and passes it to each XmlElement setter, which looks up
 * its own child. toXml writes the parts back in the same order. Unlike the transaction list in
 * BLTRANSACTIONEXECUTIONSET, the execution sets sit directly under the group with no wrapper
 * element, so both reading and writing treat them as repeated children. Any failure while building
 * execution sets is rethrown unchanged through sneakyThrow.
 */
package com.lorvorio.accountlink.transactions.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.io.Serializable;
import java.util.Vector;

public class BLTRANSACTIONGROUP implements XmlObject,Serializable
{
	/**
	 * Null until set, or when the group has no such child; while null, toXml leaves it out.
	 */
	protected BLTRANSACTIONDESTINATION _BLTRANSACTIONDESTINATION = null;
	protected BLTRANSACTIONPARTICIPANT _BLTRANSACTIONPARTICIPANT = null;
	protected Vector _BLTRANSACTIONEXECUTIONSET = new Vector();
	protected String _BLCANCELPENDINGFLAG = null;
	protected String _BLTRANSACTIONUSERCODE = null;
/**
*	Constructors for the class
**/
	public BLTRANSACTIONGROUP()
	{

	}

	public BLTRANSACTIONGROUP( XmlElement root )
	{
		fromXml( root );
	}

/**
*	Method declarations
**/
	public BLTRANSACTIONDESTINATION getBLTRANSACTIONDESTINATION()
	{
		return _BLTRANSACTIONDESTINATION;
	}
	public void setBLTRANSACTIONDESTINATION( BLTRANSACTIONDESTINATION obj )
	{
		_BLTRANSACTIONDESTINATION = obj;
	}

	/**
	 * Accepts the destination element or a parent of it; if neither yields one, the field becomes
	 * null, so parsing again clears an earlier value.
	 */
	public void setBLTRANSACTIONDESTINATION( XmlElement xml )
	{
		if( xml == null )
		{
			_BLTRANSACTIONDESTINATION = null;
			return;
		}
		if( ! "BL.TRANSACTIONDESTINATION".equals( xml.getName() ) )
		{
			//Find the right subelement
			xml = xml.getSubElement( "BL.TRANSACTIONDESTINATION" );
			if( xml == null )
			{
				_BLTRANSACTIONDESTINATION = null;
				return;
			}
		}
		if( xml == null )
		{
			_BLTRANSACTIONDESTINATION = null;
			return;
		}
		// The factory result is cast, so a ClassCastException is thrown if the factory builds
		// another type for this tag.
		_BLTRANSACTIONDESTINATION = ( BLTRANSACTIONDESTINATION ) com.lorvorio.accountlink.transactions.obj.xml.extensions.ObjectFactory.createObject( xml );
	}

	public BLTRANSACTIONPARTICIPANT getBLTRANSACTIONPARTICIPANT()
	{
		return _BLTRANSACTIONPARTICIPANT;
	}
	public void setBLTRANSACTIONPARTICIPANT( BLTRANSACTIONPARTICIPANT obj )
	{
		_BLTRANSACTIONPARTICIPANT = obj;
	}

	/**
	 * Same lookup and clearing rules as the destination setter, applied to the participant child.
	 */
	public void setBLTRANSACTIONPARTICIPANT( XmlElement xml )
	{
		if( xml == null )
		{
			_BLTRANSACTIONPARTICIPANT = null;
			return;
		}
		if( ! "BL.TRANSACTIONPARTICIPANT".equals( xml.getName() ) )
		{
			//Find the right subelement
			xml = xml.getSubElement( "BL.TRANSACTIONPARTICIPANT" );
			if( xml == null )
			{
				_BLTRANSACTIONPARTICIPANT = null;
				return;
			}
		}
		if( xml == null )
		{
			_BLTRANSACTIONPARTICIPANT = null;
			return;
		}
		_BLTRANSACTIONPARTICIPANT = ( BLTRANSACTIONPARTICIPANT ) com.lorvorio.accountlink.transactions.obj.xml.extensions.ObjectFactory.createObject( xml );
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public Vector getBLTRANSACTIONEXECUTIONSET()
	{
		return _BLTRANSACTIONEXECUTIONSET;
	}

	public BLTRANSACTIONEXECUTIONSET getBLTRANSACTIONEXECUTIONSETAt( int index )
	{
		if( ( index < 0 ) || ( index >= _BLTRANSACTIONEXECUTIONSET.size() ) )
		{
			return null;
		}
		// The cast assumes every element is an execution set; addBLTRANSACTIONEXECUTIONSET keeps
		// that true, but setBLTRANSACTIONEXECUTIONSET(Vector) accepts any contents, and after that
		// this cast can throw ClassCastException.
		return ( BLTRANSACTIONEXECUTIONSET ) _BLTRANSACTIONEXECUTIONSET.elementAt( index );
	}

	public int getBLTRANSACTIONEXECUTIONSETCount( )
	{
		if ( null == _BLTRANSACTIONEXECUTIONSET )
			return 0;

		return _BLTRANSACTIONEXECUTIONSET.size();		
	}		

	public void setBLTRANSACTIONEXECUTIONSET( Vector newVector )
	{
		if( newVector == null )
		{
			_BLTRANSACTIONEXECUTIONSET.removeAllElements();
		}
		else
		{
			// Shallow copy: the caller's Vector stays separate, but the execution-set objects are
			// shared.
			_BLTRANSACTIONEXECUTIONSET = ( Vector ) newVector.clone();
		}
	}

	/**
	 * Expects the group element itself: unlike fromXml, it does not search for it by name, and it
	 * scans only direct children.
	 */
	public void setBLTRANSACTIONEXECUTIONSET( XmlElement xml )
	{
		try{
		// The list is cleared before parsing, so if an exception is thrown partway it keeps only
		// the sets built before the failure.
		_BLTRANSACTIONEXECUTIONSET.removeAllElements();

		if( xml == null )
		{
			return;
		}
		Object obj;
		XmlElement x;
		// cycle through the direct children and pick out each execution set
		int num_elements = xml.getNumSubElements();
		for ( int i = 0; i < num_elements; i++ )
		{
			x = xml.getSubElementAt( i );
			// Children with other tags, such as the participant, are skipped, so a group with two
			// execution sets and one participant gives two items in document order.
			if( "BL.TRANSACTIONEXECUTIONSET".equals( x.getName() ) )
			{
				// Loading the class and reading its name back gives the same string as
				// BLTRANSACTIONEXECUTIONSET.class.getName(); the unqualified ObjectFactory here
				// resolves to one in this package, not the extensions factory used by the other
				// setters.
				obj = ObjectFactory.createObject(
				Class.forName( BLTRANSACTIONEXECUTIONSET.class.getName() ).getName(), x );
				if( obj != null )
					_BLTRANSACTIONEXECUTIONSET.addElement( obj );
			}
		}
		}catch(Throwable t){
        // Class.forName declares a checked exception; rethrowing through sneakyThrow lets it, or
        // any factory failure, propagate as is without a throws clause on this method.
        throw sneakyThrow(t);
        }
	}

	public void addBLTRANSACTIONEXECUTIONSET( BLTRANSACTIONEXECUTIONSET obj )
	{
		if( obj == null )
		{
			return ;
		}
		_BLTRANSACTIONEXECUTIONSET.addElement( obj );
	}

	/**
	 * Only replaces an existing slot; a null object or an index outside 0..size-1 is ignored
	 * without error.
	 */
	public void setBLTRANSACTIONEXECUTIONSETAt( BLTRANSACTIONEXECUTIONSET obj, int index )
	{
		if( obj == null )
		{
			return ;
		}
		if( ( index < 0 ) || ( index >= _BLTRANSACTIONEXECUTIONSET.size() ) )
		{
			return;
		}
		_BLTRANSACTIONEXECUTIONSET.setElementAt( obj, index );
	}

	public void removeBLTRANSACTIONEXECUTIONSET( BLTRANSACTIONEXECUTIONSET obj )
	{
		if( obj == null )
		{
			return ;
		}
		_BLTRANSACTIONEXECUTIONSET.removeElement( obj );
	}

	public void removeBLTRANSACTIONEXECUTIONSETAt( int index )
	{
		if( ( index < 0 ) || ( index >= _BLTRANSACTIONEXECUTIONSET.size() ) )
		{
			return;
		}
		_BLTRANSACTIONEXECUTIONSET.removeElementAt( index );
	}


	public String getBLCANCELPENDINGFLAG()
	{
		return _BLCANCELPENDINGFLAG;
	}
	public void setBLCANCELPENDINGFLAG( String newValue )
	{
		_BLCANCELPENDINGFLAG = newValue;
	}

	public String getBLTRANSACTIONUSERCODE()
	{
		return _BLTRANSACTIONUSERCODE;
	}
	public void setBLTRANSACTIONUSERCODE( String newValue )
	{
		_BLTRANSACTIONUSERCODE = newValue;
	}

	public String getXmlTagName()
	{
		return "BL.TRANSACTIONGROUP";
	}


	public static String getClassXmlTagName()
	{
		return "BL.TRANSACTIONGROUP";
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

		if( "BL.TRANSACTIONGROUP".equals( xml.getName() ) == false )
		{
			//Find the right subelement
			xml = xml.getSubElement( "BL.TRANSACTIONGROUP" );
			if( xml == null )
			{
				return ;
			}
		}

		// Each object setter and the list setter reset their field from the element, so fromXml on
		// a filled group replaces those values rather than merging with them.
		setBLTRANSACTIONDESTINATION( xml );
		setBLTRANSACTIONPARTICIPANT( xml );
		setBLTRANSACTIONEXECUTIONSET( xml );
		setBLCANCELPENDINGFLAG( xml.getData( "BL.CANCELPENDINGFLAG" ) );
		setBLTRANSACTIONUSERCODE( xml.getData( "BL.TRANSACTIONUSERCODE" ) );
	}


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
			out = new RawOutputStream( stream );
		}
	
		out.writeStartTag( "BL.TRANSACTIONGROUP", false );
		if( out instanceof FormattedOutputStream)
		{
   			( ( FormattedOutputStream )out ).incrementIndent();
		}

		/*
			If an object, call toXml()
		*/
		if( getBLTRANSACTIONDESTINATION() instanceof XmlObject )
		{
			out.write( null, getBLTRANSACTIONDESTINATION(), embed_files );
		}
		if( getBLTRANSACTIONPARTICIPANT() instanceof XmlObject )
		{
			out.write( null, getBLTRANSACTIONPARTICIPANT(), embed_files );
		}
		// A null tag name writes the list without a wrapper element, matching the reader, which
		// expects execution sets as direct children of the group.
		out.write( null, getBLTRANSACTIONEXECUTIONSET(), embed_files );
		out.write( "BL.CANCELPENDINGFLAG", getBLCANCELPENDINGFLAG());
		out.write( "BL.TRANSACTIONUSERCODE", getBLTRANSACTIONUSERCODE());

		if( out instanceof FormattedOutputStream)
		{
    		( ( FormattedOutputStream )out ).decrementIndent();
		}
		out.writeEndTag( "BL.TRANSACTIONGROUP" );
	}

	// Rethrows any throwable unchanged, without declaring or wrapping it
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
	{
		// The cast to T is unchecked and erased, so no ClassCastException happens and the original
		// throwable leaves this method whether it is checked or not; the RuntimeException return
		// type only lets callers write throw sneakyThrow(t), so the compiler sees that path end.
		throw ( T ) thrown;
	}

}
