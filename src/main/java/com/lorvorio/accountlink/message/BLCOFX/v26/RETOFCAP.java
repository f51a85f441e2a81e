/*
 * Holds one RETOFCAP aggregate as a mutable bean and converts it to and from XML. It follows the
 * same steps as REINVEST over a smaller field set: INVTRAN, a list of SECID, the TOTAL, SUBACCTSEC
 * and SUBACCTFUND strings, and optional CURRENCY and ORIGCURRENCY. Nested objects come from
 * ObjectFactory, and scalars are stored as unparsed text. toXml writes the fields between RETOFCAP
 * tags in declaration order.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * Return of capital.
 */
public class RETOFCAP implements XmlObject
{
    protected INVTRAN _INVTRAN = null;
    /**
     * Starts empty and is only ever replaced by a clone in setSECID(Vector), so outside that call
     * the same Vector instance is kept and shared with whoever called getSECID.
     */
    protected Vector _SECID = new Vector();
    protected String _TOTAL = null;
    protected String _SUBACCTSEC = null;
    protected String _SUBACCTFUND = null;
    protected CURRENCY _CURRENCY = null;
    protected ORIGCURRENCY _ORIGCURRENCY = null;

    public RETOFCAP()
    {
    }

    public RETOFCAP( XmlElement xml )
    {
        fromXml( xml );
    }

    // Common investment transaction data element
    public INVTRAN getINVTRAN()
    {
        return _INVTRAN;
    }
    public void setINVTRAN( INVTRAN val )
    {
        _INVTRAN = val;
    }
    /**
     * Finds INVTRAN either as the element passed in or through getSubElement on it. If there is
     * none, the field becomes null, so a second fromXml without INVTRAN drops the earlier value.
     */
    public void setINVTRAN( XmlElement xml )
    {
        if( xml == null ) { _INVTRAN = null; return; }
        if( !"INVTRAN".equals( xml.getName() ) )
        {
            xml = xml.getSubElement( "INVTRAN" );
            if( xml == null ) { _INVTRAN = null; return; }
        }
        if( xml == null ) { _INVTRAN = null; return; }
        _INVTRAN = (INVTRAN)ObjectFactory.createObject( xml );
    }

    // Financial security identifier.
    public Vector getSECID()
    {
        return _SECID;
    }
    public SECID getSECIDAt( int index )
    {
        if( index < 0 || index >= _SECID.size() ) return null;
        return (SECID)_SECID.elementAt( index );
    }
    public int getSECIDCount()
    {
        if( _SECID == null ) return 0;
        return _SECID.size();
    }
    /**
     * Passing null clears the list in place. Any other Vector is cloned, so the caller's later
     * edits to it do not show up here.
     */
    public void setSECID( Vector vec )
    {
        if( vec == null )
            _SECID.removeAllElements();
        else
            _SECID = (Vector)(vec.clone());
    }
    /**
     * Rebuilds the list from scratch. Only children whose name equals SECID count; for example,
     * children SECID, TOTAL, SECID give two entries, in that order. Any failure leaves the list
     * cleared or partly filled before the original throwable is rethrown.
     */
    public void setSECID( XmlElement xml )
    {
        try
        {
            _SECID.removeAllElements();
            if( xml == null ) return;
            int num_elements = xml.getNumSubElements();
            for( int i = 0; i < num_elements; i++ )
            {
                XmlElement x = xml.getSubElementAt(i);
                if( SECID.getClassXmlTagName().equals( x.getName() ) )
                {
                    Object obj = ObjectFactory.createObject(
                        Class.forName( SECID.class.getName() ).getName(), x );
                    if( obj != null )
                        _SECID.addElement( obj );
                }
            }
        }
        catch( Throwable t )
        {
            throw sneakyThrow( t );
        }
    }
    public void addSECID( SECID val )
    {
        if( val == null ) return;
        _SECID.addElement( val );
    }
    /**
     * A null value or an index equal to or beyond the size is ignored silently; use addSECID to
     * append.
     */
    public void setSECIDAt( SECID val, int index )
    {
        if( val == null ) return;
        if( index < 0 || index >= _SECID.size() ) return;
        _SECID.setElementAt( val, index );
    }
    public void removeSECID( SECID val )
    {
        if( val == null ) return;
        _SECID.removeElement( val );
    }
    /**
     * An out-of-range index is ignored rather than raising ArrayIndexOutOfBoundsException as
     * Vector would.
     */
    public void removeSECIDAt( int index )
    {
        if( index < 0 || index >= _SECID.size() ) return;
        _SECID.removeElementAt( index );
    }

    public String getTOTAL()
    {
        return _TOTAL;
    }
    public void setTOTAL( String val )
    {
        _TOTAL = val;
    }

    public String getSUBACCTSEC()
    {
        return _SUBACCTSEC;
    }
    public void setSUBACCTSEC( String val )
    {
        _SUBACCTSEC = val;
    }

    public String getSUBACCTFUND()
    {
        return _SUBACCTFUND;
    }
    public void setSUBACCTFUND( String val )
    {
        _SUBACCTFUND = val;
    }

    // This tag is a wrapper for other elements that define the
    //currency specification for amounts in this transaction.
    public CURRENCY getCURRENCY()
    {
        return _CURRENCY;
    }
    public void setCURRENCY( CURRENCY val )
    {
        _CURRENCY = val;
    }
    public void setCURRENCY( XmlElement xml )
    {
        if( xml == null ) { _CURRENCY = null; return; }
        if( !"CURRENCY".equals( xml.getName() ) )
        {
            xml = xml.getSubElement( "CURRENCY" );
            if( xml == null ) { _CURRENCY = null; return; }
        }
        if( xml == null ) { _CURRENCY = null; return; }
        _CURRENCY = (CURRENCY)ObjectFactory.createObject( xml );
    }

    // This tag is a wrapper for other elements that define the
    //original currency specification for amounts in this transaction.
    public ORIGCURRENCY getORIGCURRENCY()
    {
        return _ORIGCURRENCY;
    }
    public void setORIGCURRENCY( ORIGCURRENCY val )
    {
        _ORIGCURRENCY = val;
    }
    public void setORIGCURRENCY( XmlElement xml )
    {
        if( xml == null ) { _ORIGCURRENCY = null; return; }
        if( !"ORIGCURRENCY".equals( xml.getName() ) )
        {
            xml = xml.getSubElement( "ORIGCURRENCY" );
            if( xml == null ) { _ORIGCURRENCY = null; return; }
        }
        if( xml == null ) { _ORIGCURRENCY = null; return; }
        _ORIGCURRENCY = (ORIGCURRENCY)ObjectFactory.createObject( xml );
    }

    public String getXmlTagName()
    {
        return getClassXmlTagName();
    }

    public static String getClassXmlTagName()
    {
        return "RETOFCAP";
    }

    public boolean isValid()
    {
        return true;
    }

    public void fromXml( XmlElement xml )
    {
        if( xml == null ) return;
        // A non-RETOFCAP element is searched for a RETOFCAP child; if none exists, the object is
        // left exactly as it was.
        if( !RETOFCAP.getClassXmlTagName().equals( xml.getName() ) )
        {
            xml = xml.getSubElement( RETOFCAP.getClassXmlTagName() );
            if( xml == null ) return;
        }
        // Object-valued setters take the whole element and find their own child, while scalar
        // setters receive the text getData returns for that tag.
        setINVTRAN( xml );
        setSECID( xml );
        setTOTAL( xml.getData( "TOTAL" ) );
        setSUBACCTSEC( xml.getData( "SUBACCTSEC" ) );
        setSUBACCTFUND( xml.getData( "SUBACCTFUND" ) );
        setCURRENCY( xml );
        setORIGCURRENCY( xml );
    }

    /**
     * A plain stream gets FormattedOutputStream here, so the indent steps in the two-argument
     * method apply; an XmlOutputStream is used as passed.
     */
    public void toXml( OutputStream stream, String name, boolean embed_files )
    {
        if( stream instanceof XmlOutputStream )
            toXml( stream, embed_files );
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
            out = (XmlOutputStream)stream;
        else
            out = new RawOutputStream( stream );
        out.writeStartTag( "RETOFCAP", false );
        // Must be matched by the decrement before the end tag, or the shared stream keeps the
        // deeper indent level after this method returns.
        if( out instanceof FormattedOutputStream ) ((FormattedOutputStream)out).incrementIndent();

        // The instanceof tests also act as null checks, so an unset nested object is left out of
        // the output.
        if( getINVTRAN() instanceof XmlObject ) out.write( null, getINVTRAN(), embed_files );
        out.write( null, getSECID(), embed_files );
        out.write( "TOTAL", getTOTAL() );
        out.write( "SUBACCTSEC", getSUBACCTSEC() );
        out.write( "SUBACCTFUND", getSUBACCTFUND() );
        if( getCURRENCY() instanceof XmlObject ) out.write( null, getCURRENCY(), embed_files );
        if( getORIGCURRENCY() instanceof XmlObject ) out.write( null, getORIGCURRENCY(), embed_files );
        
        if( out instanceof FormattedOutputStream ) ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag( "RETOFCAP" );
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable t ) throws T
    {
        // Callers write throw sneakyThrow(t); the call itself never returns, and the return type
        // only satisfies the compiler.
        throw (T)t;
    }
}
