/*
 * Holds one account-information record as an XML-bound object: a description string, a phone
 * string and five ordered lists of nested account records, one list per kind of child element.
 * fromXml fills every field from an element, and each list setter scans that element's direct
 * children for its own tag name and builds objects through ObjectFactory. toXml writes the same
 * fields back in a fixed order between ACCTINFO start and end tags. The list fields start as empty
 * Vectors and are shared by the typed add, set, remove and index methods, which ignore null
 * objects and out-of-range indexes instead of throwing.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * _DESC: String
 */
/**
 * _PHONE: String
 */
/**
 * _BANKACCTINFO: BANKACCTINFO
 */
/**
 * _CCACCTINFO: CCACCTINFO
 */
/**
 * _BPACCTINFO: BPACCTINFO
 */
/**
 * _INVACCTINFO: INVACCTINFO
 */
/**
 * _PRESACCTINFO: PRESACCTINFO
 */
public class ACCTINFO implements XmlObject {
	/**
	 * Leaves both strings null and all five lists empty, as set by the field initializers.
	 */
	public ACCTINFO() {
		super( );
	}

	/**
	 * Field initializers run before fromXml, so the lists already exist when it clears and refills
	 * them. A null root, or one without an ACCTINFO element, leaves the object as the no-argument
	 * constructor would.
	 */
	public ACCTINFO( XmlElement root ) {
		fromXml( root );
	}

	public String getDESC() {
		return _DESC;
	}

	public void setDESC( String newValue ) {
		_DESC = newValue;
	}

	public String getPHONE() {
		return _PHONE;
	}

	public void setPHONE( String newValue ) {
		_PHONE = newValue;
	}

	/**
	 * Returns the live list rather than a copy, so edits made through it change this object and
	 * are what toXml writes.
	 */
	public java.util.Vector getBANKACCTINFO() {
		return _BANKACCTINFO;
	}

	/**
	 * Gives null instead of throwing when the index is out of range; for example, with two entries
	 * both index 2 and index -1 return null. The cast expects every entry to be a BANKACCTINFO.
	 */
	public BANKACCTINFO getBANKACCTINFOAt( int index ) {
		if ( ( index < 0 ) || ( index >= _BANKACCTINFO.size( ) ) )
			return null;
		return ( BANKACCTINFO )_BANKACCTINFO.elementAt( index );
	}

	/**
	 * The initializer and the setters here keep the field non-null, so the null check only matters
	 * if other code assigns null to the protected field.
	 */
	public int getBANKACCTINFOCount() {
		if ( _BANKACCTINFO == null )
			return 0;
		return _BANKACCTINFO.size( );
	}

	/**
	 * A null argument empties the existing list in place. Otherwise the field is replaced by a
	 * shallow clone, so later changes to the caller's Vector do not show here, although the
	 * element objects themselves are shared.
	 */
	public void setBANKACCTINFO( java.util.Vector newVector ) {
		if ( newVector == null ) {
			_BANKACCTINFO.removeAllElements( );
		} else {
			_BANKACCTINFO = ( java.util.Vector )newVector.clone( );
		}
	}

	/**
	 * Rebuilds the list from the direct children of xml named BANKACCTINFO, in document order.
	 * Other children are skipped, and a null result from ObjectFactory adds nothing. The list is
	 * cleared first, so a null xml leaves it empty.
	 */
	@SuppressWarnings({ "unchecked" })
	public void setBANKACCTINFO( XmlElement xml ) {
		_BANKACCTINFO.removeAllElements( );
		if ( xml == null ) 
			return;
		try {
			int num_elements = xml.getNumSubElements( );
			for ( int i = 0; i < num_elements; i++ ) {
				XmlElement x = xml.getSubElementAt( i );
				if( "BANKACCTINFO".equals( x.getName( ) ) ) {
					// Class.forName resolves the class before its name is passed on, so a class
					// that cannot be loaded raises ClassNotFoundException, which the catch below
					// rethrows.
					Object obj = ( Object )ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.BANKACCTINFO" ).getName(), x );
					if ( obj != null )
						_BANKACCTINFO.addElement( obj );
				}
			}
		}
		catch ( Throwable $ex ) {
			// rethrow lets any Throwable, checked ones included, leave this method unwrapped and
			// without being declared.
			throw rethrow( $ex );
		}
	}

	/**
	 * Null is ignored; duplicates are accepted and kept in insertion order.
	 */
	public void addBANKACCTINFO( BANKACCTINFO obj ) {
		if ( obj == null ) 
			return;
		_BANKACCTINFO.addElement( obj );
	}

	/**
	 * Only replaces an existing slot. A null object, or an index outside 0..size-1, is silently
	 * ignored, so this cannot append; addBANKACCTINFO does that.
	 */
	public void setBANKACCTINFOAt( BANKACCTINFO obj, int index ) {
		if ( obj == null ) 
			return;
		if ( ( index < 0) || ( index >= _BANKACCTINFO.size( ) ) )
			return;
		_BANKACCTINFO.setElementAt( obj, index );
	}

	/**
	 * Removes only the first entry that is equal to obj by equals, and does nothing if no entry
	 * matches.
	 */
	public void removeBANKACCTINFO( BANKACCTINFO obj ) {
		if ( obj == null ) 
			return;
		_BANKACCTINFO.removeElement( obj );
	}

	/**
	 * Out-of-range indexes are ignored. A valid removal shifts later entries down by one; for
	 * example, removing index 0 from three entries makes the old index 1 the new index 0.
	 */
	public void removeBANKACCTINFOAt( int index ) {
		if ( ( index < 0) || ( index >= _BANKACCTINFO.size( ) ) )
			return;
		_BANKACCTINFO.removeElementAt( index );
	}

	/**
	 * The CCACCTINFO list and its methods follow the same rules as the BANKACCTINFO ones: a live
	 * getter, index access that returns null, a clone on set, and silent no-ops for null objects
	 * or bad indexes.
	 */
	public java.util.Vector getCCACCTINFO() {
		return _CCACCTINFO;
	}

	public CCACCTINFO getCCACCTINFOAt( int index ) {
		if ( ( index < 0 ) || ( index >= _CCACCTINFO.size( ) ) )
			return null;
		return ( CCACCTINFO )_CCACCTINFO.elementAt( index );
	}

	public int getCCACCTINFOCount() {
		if ( _CCACCTINFO == null )
			return 0;
		return _CCACCTINFO.size( );
	}

	public void setCCACCTINFO( java.util.Vector newVector ) {
		if ( newVector == null ) {
			_CCACCTINFO.removeAllElements( );
		} else {
			_CCACCTINFO = ( java.util.Vector )newVector.clone( );
		}
	}

	/**
	 * Clears the list first, then reloads it only from direct children tagged CCACCTINFO; the
	 * catch rethrows failures unwrapped.
	 */
	@SuppressWarnings({ "unchecked" })
	public void setCCACCTINFO( XmlElement xml ) {
		_CCACCTINFO.removeAllElements( );
		if ( xml == null ) 
			return;
		try {
			int num_elements = xml.getNumSubElements( );
			for ( int i = 0; i < num_elements; i++ ) {
				XmlElement x = xml.getSubElementAt( i );
				if( "CCACCTINFO".equals( x.getName( ) ) ) {
					Object obj = ( Object )ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.CCACCTINFO" ).getName(), x );
					if ( obj != null )
						_CCACCTINFO.addElement( obj );
				}
			}
		}
		catch ( Throwable $ex ) {
			throw rethrow( $ex );
		}
	}

	public void addCCACCTINFO( CCACCTINFO obj ) {
		if ( obj == null ) 
			return;
		_CCACCTINFO.addElement( obj );
	}

	public void setCCACCTINFOAt( CCACCTINFO obj, int index ) {
		if ( obj == null ) 
			return;
		if ( ( index < 0) || ( index >= _CCACCTINFO.size( ) ) )
			return;
		_CCACCTINFO.setElementAt( obj, index );
	}

	public void removeCCACCTINFO( CCACCTINFO obj ) {
		if ( obj == null ) 
			return;
		_CCACCTINFO.removeElement( obj );
	}

	public void removeCCACCTINFOAt( int index ) {
		if ( ( index < 0) || ( index >= _CCACCTINFO.size( ) ) )
			return;
		_CCACCTINFO.removeElementAt( index );
	}

	/**
	 * Same contract as the lists above, for BPACCTINFO entries.
	 */
	public java.util.Vector getBPACCTINFO() {
		return _BPACCTINFO;
	}

	public BPACCTINFO getBPACCTINFOAt( int index ) {
		if ( ( index < 0 ) || ( index >= _BPACCTINFO.size( ) ) )
			return null;
		return ( BPACCTINFO )_BPACCTINFO.elementAt( index );
	}

	public int getBPACCTINFOCount() {
		if ( _BPACCTINFO == null )
			return 0;
		return _BPACCTINFO.size( );
	}

	public void setBPACCTINFO( java.util.Vector newVector ) {
		if ( newVector == null ) {
			_BPACCTINFO.removeAllElements( );
		} else {
			_BPACCTINFO = ( java.util.Vector )newVector.clone( );
		}
	}

	/**
	 * Rebuilds the list only from direct children tagged BPACCTINFO, after clearing it.
	 */
	@SuppressWarnings({ "unchecked" })
	public void setBPACCTINFO( XmlElement xml ) {
		_BPACCTINFO.removeAllElements( );
		if ( xml == null ) 
			return;
		try {
			int num_elements = xml.getNumSubElements( );
			for ( int i = 0; i < num_elements; i++ ) {
				XmlElement x = xml.getSubElementAt( i );
				if( "BPACCTINFO".equals( x.getName( ) ) ) {
					Object obj = ( Object )ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.BPACCTINFO" ).getName(), x );
					if ( obj != null )
						_BPACCTINFO.addElement( obj );
				}
			}
		}
		catch ( Throwable $ex ) {
			throw rethrow( $ex );
		}
	}

	public void addBPACCTINFO( BPACCTINFO obj ) {
		if ( obj == null ) 
			return;
		_BPACCTINFO.addElement( obj );
	}

	public void setBPACCTINFOAt( BPACCTINFO obj, int index ) {
		if ( obj == null ) 
			return;
		if ( ( index < 0) || ( index >= _BPACCTINFO.size( ) ) )
			return;
		_BPACCTINFO.setElementAt( obj, index );
	}

	public void removeBPACCTINFO( BPACCTINFO obj ) {
		if ( obj == null ) 
			return;
		_BPACCTINFO.removeElement( obj );
	}

	public void removeBPACCTINFOAt( int index ) {
		if ( ( index < 0) || ( index >= _BPACCTINFO.size( ) ) )
			return;
		_BPACCTINFO.removeElementAt( index );
	}

	/**
	 * Same contract as the lists above, for INVACCTINFO entries.
	 */
	public java.util.Vector getINVACCTINFO() {
		return _INVACCTINFO;
	}

	public INVACCTINFO getINVACCTINFOAt( int index ) {
		if ( ( index < 0 ) || ( index >= _INVACCTINFO.size( ) ) )
			return null;
		return ( INVACCTINFO )_INVACCTINFO.elementAt( index );
	}

	public int getINVACCTINFOCount() {
		if ( _INVACCTINFO == null )
			return 0;
		return _INVACCTINFO.size( );
	}

	public void setINVACCTINFO( java.util.Vector newVector ) {
		if ( newVector == null ) {
			_INVACCTINFO.removeAllElements( );
		} else {
			_INVACCTINFO = ( java.util.Vector )newVector.clone( );
		}
	}

	/**
	 * Rebuilds the list only from direct children tagged INVACCTINFO, after clearing it.
	 */
	@SuppressWarnings({ "unchecked" })
	public void setINVACCTINFO( XmlElement xml ) {
		_INVACCTINFO.removeAllElements( );
		if ( xml == null ) 
			return;
		try {
			int num_elements = xml.getNumSubElements( );
			for ( int i = 0; i < num_elements; i++ ) {
				XmlElement x = xml.getSubElementAt( i );
				if( "INVACCTINFO".equals( x.getName( ) ) ) {
					Object obj = ( Object )ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.INVACCTINFO" ).getName(), x );
					if ( obj != null )
						_INVACCTINFO.addElement( obj );
				}
			}
		}
		catch ( Throwable $ex ) {
			throw rethrow( $ex );
		}
	}

	public void addINVACCTINFO( INVACCTINFO obj ) {
		if ( obj == null ) 
			return;
		_INVACCTINFO.addElement( obj );
	}

	public void setINVACCTINFOAt( INVACCTINFO obj, int index ) {
		if ( obj == null ) 
			return;
		if ( ( index < 0) || ( index >= _INVACCTINFO.size( ) ) )
			return;
		_INVACCTINFO.setElementAt( obj, index );
	}

	public void removeINVACCTINFO( INVACCTINFO obj ) {
		if ( obj == null ) 
			return;
		_INVACCTINFO.removeElement( obj );
	}

	public void removeINVACCTINFOAt( int index ) {
		if ( ( index < 0) || ( index >= _INVACCTINFO.size( ) ) )
			return;
		_INVACCTINFO.removeElementAt( index );
	}

	/**
	 * Same contract as the lists above, for PRESACCTINFO entries.
	 */
	public java.util.Vector getPRESACCTINFO() {
		return _PRESACCTINFO;
	}

	public PRESACCTINFO getPRESACCTINFOAt( int index ) {
		if ( ( index < 0 ) || ( index >= _PRESACCTINFO.size( ) ) )
			return null;
		return ( PRESACCTINFO )_PRESACCTINFO.elementAt( index );
	}

	public int getPRESACCTINFOCount() {
		if ( _PRESACCTINFO == null )
			return 0;
		return _PRESACCTINFO.size( );
	}

	public void setPRESACCTINFO( java.util.Vector newVector ) {
		if ( newVector == null ) {
			_PRESACCTINFO.removeAllElements( );
		} else {
			_PRESACCTINFO = ( java.util.Vector )newVector.clone( );
		}
	}

	/**
	 * Rebuilds the list only from direct children tagged PRESACCTINFO, after clearing it.
	 */
	@SuppressWarnings({ "unchecked" })
	public void setPRESACCTINFO( XmlElement xml ) {
		_PRESACCTINFO.removeAllElements( );
		if ( xml == null ) 
			return;
		try {
			int num_elements = xml.getNumSubElements( );
			for ( int i = 0; i < num_elements; i++ ) {
				XmlElement x = xml.getSubElementAt( i );
				if( "PRESACCTINFO".equals( x.getName( ) ) ) {
					Object obj = ( Object )ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.PRESACCTINFO" ).getName(), x );
					if ( obj != null )
						_PRESACCTINFO.addElement( obj );
				}
			}
		}
		catch ( Throwable $ex ) {
			throw rethrow( $ex );
		}
	}

	public void addPRESACCTINFO( PRESACCTINFO obj ) {
		if ( obj == null ) 
			return;
		_PRESACCTINFO.addElement( obj );
	}

	public void setPRESACCTINFOAt( PRESACCTINFO obj, int index ) {
		if ( obj == null ) 
			return;
		if ( ( index < 0) || ( index >= _PRESACCTINFO.size( ) ) )
			return;
		_PRESACCTINFO.setElementAt( obj, index );
	}

	public void removePRESACCTINFO( PRESACCTINFO obj ) {
		if ( obj == null ) 
			return;
		_PRESACCTINFO.removeElement( obj );
	}

	public void removePRESACCTINFOAt( int index ) {
		if ( ( index < 0) || ( index >= _PRESACCTINFO.size( ) ) )
			return;
		_PRESACCTINFO.removeElementAt( index );
	}

	/**
	 * Static form of the tag name, usable without an instance. It must match getXmlTagName, the
	 * tag checked in fromXml and the tag written in toXml.
	 */
	public static String getClassXmlTagName() {
		return "ACCTINFO";
	}

	public String getXmlTagName() {
		return "ACCTINFO";
	}

	/**
	 * Performs no checks on the fields, so every instance reports itself as valid.
	 */
	public boolean isValid() {
		boolean _valid = true; 
		return _valid;
	}

	/**
	 * Accepts either the ACCTINFO element itself or a parent that holds one. With neither, or with
	 * a null argument, nothing changes. Otherwise both strings are overwritten and all five lists
	 * are cleared and reloaded from the element's direct children.
	 */
	public void fromXml( XmlElement xml ) {
		if ( xml == null ) 
			return;
		if ( !"ACCTINFO".equals( xml.getName( ) ) ) {
			// If a parent holds several ACCTINFO elements, getSubElement decides which one is
			// used.
			xml = xml.getSubElement( "ACCTINFO" );
			if ( xml == null ) 
				return;
		}
		setDESC( xml.getData( "DESC" ) );
		setPHONE( xml.getData( "PHONE" ) );
		setBANKACCTINFO( xml );
		setCCACCTINFO( xml );
		setBPACCTINFO( xml );
		setINVACCTINFO( xml );
		setPRESACCTINFO( xml );
	}

    /**
     * An XmlOutputStream is passed through unchanged. Any other stream is wrapped in a
     * FormattedOutputStream, so this form gives formatted output where the two-argument form would
     * use RawOutputStream.
     */
    public void toXml( OutputStream stream, String indent, boolean embed_files ) {
        if ( stream instanceof XmlOutputStream ) {
            toXml( ( XmlOutputStream )stream, embed_files );
            return;
        }
        XmlOutputStream out = new FormattedOutputStream( stream );
        toXml( out, embed_files );
    }

	/**
	 * A plain stream is wrapped in RawOutputStream. DESC and PHONE are written first, then all
	 * five lists, all between ACCTINFO tags.
	 */
	public void toXml( OutputStream stream, boolean embed_files ) {
		XmlOutputStream out = null;
		if ( stream instanceof XmlOutputStream ) {
			out = ( XmlOutputStream )stream;
		} else {
			out = new RawOutputStream( stream );
		}
		out.writeStartTag( "ACCTINFO", false );
		// Indentation is raised only for formatted output, and it must be lowered again before the
		// end tag so that sibling elements keep their level.
		if ( out instanceof FormattedOutputStream ) ( ( FormattedOutputStream )out ).incrementIndent();
		out.write( "DESC", getDESC() );
		out.write( "PHONE", getPHONE() );
		// The lists are written in the same order that fromXml reads them, BANKACCTINFO through
		// PRESACCTINFO, and no tag name is passed for any list.
		out.write( ( String )null, getBANKACCTINFO(), embed_files );
		out.write( ( String )null, getCCACCTINFO(), embed_files );
		out.write( ( String )null, getBPACCTINFO(), embed_files );
		out.write( ( String )null, getINVACCTINFO(), embed_files );
		out.write( ( String )null, getPRESACCTINFO(), embed_files );
		if ( out instanceof FormattedOutputStream ) ( ( FormattedOutputStream )out ).decrementIndent();
		out.writeEndTag( "ACCTINFO" );
	}

	/**
	 * Throws $ex unchanged and never returns. The unchecked cast to T lets the compiler treat any
	 * Throwable as unchecked, and the RuntimeException return type lets callers write throw
	 * rethrow(...) so the compiler sees that branch end.
	 */
	private static <T extends Throwable> RuntimeException rethrow( Throwable $ex ) throws T {
		throw ( T )$ex;
	}

	/**
	 * Both strings stay null until they are set or read from XML.
	 */
	protected String _DESC = null;
	protected String _PHONE = null;
	/**
	 * Each list is created non-null so the clearing and index checks can call size and
	 * removeAllElements without a null check.
	 */
	@SuppressWarnings({ "unchecked" })
	protected java.util.Vector _BANKACCTINFO = new java.util.Vector( );
	@SuppressWarnings({ "unchecked" })
	protected java.util.Vector _CCACCTINFO = new java.util.Vector( );
	@SuppressWarnings({ "unchecked" })
	protected java.util.Vector _BPACCTINFO = new java.util.Vector( );
	@SuppressWarnings({ "unchecked" })
	protected java.util.Vector _INVACCTINFO = new java.util.Vector( );
	@SuppressWarnings({ "unchecked" })
	protected java.util.Vector _PRESACCTINFO = new java.util.Vector( );
}
