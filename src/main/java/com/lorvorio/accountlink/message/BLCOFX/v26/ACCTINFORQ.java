/*
 * Carries a single DTACCTUP string as an XML-bound request element. fromXml reads it from an
 * ACCTINFORQ element, or from one found beneath a parent, and toXml writes it back between
 * ACCTINFORQ tags.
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
public class ACCTINFORQ implements XmlObject {
	public ACCTINFORQ() {
		super( );
	}

	/**
	 * A null root, or one with no ACCTINFORQ element, leaves the field null.
	 */
	public ACCTINFORQ( XmlElement root ) {
		fromXml( root );
	}

	public String getDTACCTUP() {
		return _DTACCTUP;
	}

	public void setDTACCTUP( String newValue ) {
		_DTACCTUP = newValue;
	}

	public static String getClassXmlTagName() {
		return "ACCTINFORQ";
	}

	public String getXmlTagName() {
		return "ACCTINFORQ";
	}

	public boolean isValid() {
		boolean _valid = true; 
		return _valid;
	}

	/**
	 * Once the element is found, DTACCTUP is overwritten with whatever getData returns for that
	 * name.
	 */
	public void fromXml( XmlElement xml ) {
		if ( xml == null ) 
			return;
		if ( !"ACCTINFORQ".equals( xml.getName( ) ) ) {
			xml = xml.getSubElement( "ACCTINFORQ" );
			if ( xml == null ) 
				return;
		}
		setDTACCTUP( xml.getData( "DTACCTUP" ) );
	}

    /**
     * Streams that are not XmlOutputStream get a FormattedOutputStream here, while the
     * two-argument form uses RawOutputStream.
     */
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
		out.writeStartTag( "ACCTINFORQ", false );
		// The indent is changed only for formatted output and is restored before the end tag.
		if ( out instanceof FormattedOutputStream ) ( ( FormattedOutputStream )out ).incrementIndent();
		out.write( "DTACCTUP", getDTACCTUP() );
		if ( out instanceof FormattedOutputStream ) ( ( FormattedOutputStream )out ).decrementIndent();
		out.writeEndTag( "ACCTINFORQ" );
	}

	protected String _DTACCTUP = null;
}
