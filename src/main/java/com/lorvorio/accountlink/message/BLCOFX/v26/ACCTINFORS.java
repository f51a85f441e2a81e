/*
 * Pairs a DTACCTUP string with an ordered list of ACCTINFO records, parsed from and written to an
 * ACCTINFORS element. fromXml finds the element, reads the string, then rebuilds the list by
 * creating one ACCTINFO through ObjectFactory for each direct child with that tag. toXml writes
 * the string and then the list. The list starts empty and is shared by the typed accessors, which
 * ignore null objects and out-of-range indexes.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

/**
 * _DTACCTUP: String
 */
/**
 * _ACCTINFO: ACCTINFO
 */
public class ACCTINFORS implements XmlObject {
	public ACCTINFORS() {
		super( );
	}

	public ACCTINFORS( XmlElement root ) {
		fromXml( root );
	}

	public String getDTACCTUP() {
		return _DTACCTUP;
	}

	public void setDTACCTUP( String newValue ) {
		_DTACCTUP = newValue;
	}

	/**
	 * Returns the live list, so edits made through it change what toXml writes.
	 */
	public java.util.Vector getACCTINFO() {
		return _ACCTINFO;
	}

	/**
	 * Returns null for an index outside 0..size-1 instead of throwing.
	 */
	public ACCTINFO getACCTINFOAt( int index ) {
		if ( ( index < 0 ) || ( index >= _ACCTINFO.size( ) ) )
			return null;
		return ( ACCTINFO )_ACCTINFO.elementAt( index );
	}

	public int getACCTINFOCount() {
		if ( _ACCTINFO == null )
			return 0;
		return _ACCTINFO.size( );
	}

	/**
	 * Null clears the current list in place. Otherwise a shallow clone is stored, which shares the
	 * ACCTINFO objects but not the Vector.
	 */
	public void setACCTINFO( java.util.Vector newVector ) {
		if ( newVector == null ) {
			_ACCTINFO.removeAllElements( );
		} else {
			_ACCTINFO = ( java.util.Vector )newVector.clone( );
		}
	}

	/**
	 * Clears the list first, then adds one object per direct child named ACCTINFO, in document
	 * order. ACCTINFO elements nested deeper are not reached, and null results are dropped.
	 */
	@SuppressWarnings({ "unchecked" })
	public void setACCTINFO( XmlElement xml ) {
		_ACCTINFO.removeAllElements( );
		if ( xml == null ) 
			return;
		try {
			int num_elements = xml.getNumSubElements( );
			for ( int i = 0; i < num_elements; i++ ) {
				XmlElement x = xml.getSubElementAt( i );
				if( "ACCTINFO".equals( x.getName( ) ) ) {
					Object obj = ( Object )ObjectFactory.createObject( Class.forName( "com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFO" ).getName(), x );
					if ( obj != null )
						_ACCTINFO.addElement( obj );
				}
			}
		}
		catch ( Throwable $ex ) {
			// Checked exceptions, including ClassNotFoundException from Class.forName, leave
			// unwrapped through rethrow.
			throw rethrow( $ex );
		}
	}

	public void addACCTINFO( ACCTINFO obj ) {
		if ( obj == null ) 
			return;
		_ACCTINFO.addElement( obj );
	}

	/**
	 * Replaces an existing entry only, so it cannot append; a null object or a bad index does
	 * nothing.
	 */
	public void setACCTINFOAt( ACCTINFO obj, int index ) {
		if ( obj == null ) 
			return;
		if ( ( index < 0) || ( index >= _ACCTINFO.size( ) ) )
			return;
		_ACCTINFO.setElementAt( obj, index );
	}

	public void removeACCTINFO( ACCTINFO obj ) {
		if ( obj == null ) 
			return;
		_ACCTINFO.removeElement( obj );
	}

	/**
	 * A valid removal shifts the later entries down by one place.
	 */
	public void removeACCTINFOAt( int index ) {
		if ( ( index < 0) || ( index >= _ACCTINFO.size( ) ) )
			return;
		_ACCTINFO.removeElementAt( index );
	}

	public static String getClassXmlTagName() {
		return "ACCTINFORS";
	}

	public String getXmlTagName() {
		return "ACCTINFORS";
	}

	public boolean isValid() {
		boolean _valid = true; 
		return _valid;
	}

	/**
	 * Accepts the ACCTINFORS element or a parent of it; if neither is given, nothing changes.
	 */
	public void fromXml( XmlElement xml ) {
		if ( xml == null ) 
			return;
		if ( !"ACCTINFORS".equals( xml.getName( ) ) ) {
			xml = xml.getSubElement( "ACCTINFORS" );
			if ( xml == null ) 
				return;
		}
		setDTACCTUP( xml.getData( "DTACCTUP" ) );
		setACCTINFO( xml );
	}

    public void toXml( OutputStream stream, String indent, boolean embed_files ) {
        if ( stream instanceof XmlOutputStream ) {
            toXml( ( XmlOutputStream )stream, embed_files );
            return;
        }
        XmlOutputStream out = new FormattedOutputStream( stream );
        toXml( out, embed_files );
    }

	public void toXml( OutputStream stream, boolean embed_files ) {
		XmlOutputStream out = null;
		if ( stream instanceof XmlOutputStream ) {
			out = ( XmlOutputStream )stream;
		} else {
			out = new RawOutputStream( stream );
		}
		out.writeStartTag( "ACCTINFORS", false );
		if ( out instanceof FormattedOutputStream ) ( ( FormattedOutputStream )out ).incrementIndent();
		out.write( "DTACCTUP", getDTACCTUP() );
		// ACCTINFO entries are written after DTACCTUP, matching the order in which fromXml reads
		// them.
		out.write( ( String )null, getACCTINFO(), embed_files );
		if ( out instanceof FormattedOutputStream ) ( ( FormattedOutputStream )out ).decrementIndent();
		out.writeEndTag( "ACCTINFORS" );
	}

	/**
	 * Throws $ex unchanged; the return type exists only so callers can write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow( Throwable $ex ) throws T {
		throw ( T )$ex;
	}

	protected String _DTACCTUP = null;
	@SuppressWarnings({ "unchecked" })
	protected java.util.Vector _ACCTINFO = new java.util.Vector( );
}
