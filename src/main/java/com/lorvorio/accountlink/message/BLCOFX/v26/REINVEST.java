/*
 * Holds one REINVEST aggregate as a mutable bean and converts it to and from XML. fromXml finds
 * the REINVEST element and fills every field from it. The nested INVTRAN, CURRENCY, ORIGCURRENCY
 * and each SECID child are built through ObjectFactory, while the amounts stay as raw strings.
 * toXml writes the same fields back between REINVEST start and end tags, either to a caller's
 * XmlOutputStream or to a plain stream that it wraps. No field is required and no value is
 * checked.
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
 * Reinvestment transaction aggregate.
 */
public class REINVEST implements XmlObject
{
    protected INVTRAN _INVTRAN = null;
    /**
     * Holds SECID objects in document order. getSECID hands out this live Vector, so changes made
     * through it skip the null and range checks of the methods below.
     */
    protected Vector _SECID = new Vector();
    protected String _INCOMETYPE = null;
    protected String _TOTAL = null;
    protected String _SUBACCTSEC = null;
    protected String _UNITS = null;
    protected String _UNITPRICE = null;
    protected String _COMMISSION = null;
    protected String _TAXES = null;
    protected String _FEES = null;
    protected String _LOAD = null;
    protected String _TAXEXEMPT = null;
    protected CURRENCY _CURRENCY = null;
    protected ORIGCURRENCY _ORIGCURRENCY = null;

    public REINVEST()
    {
    }

    public REINVEST( XmlElement xml )
    {
        fromXml( xml );
    }

    // Transaction common data element.
    public INVTRAN getINVTRAN()
    {
        return _INVTRAN;
    }
    public void setINVTRAN( INVTRAN val )
    {
        _INVTRAN = val;
    }
    /**
     * Accepts either the INVTRAN element itself or an element whose getSubElement finds one. When
     * neither is found the field is reset to null rather than kept, so rereading XML clears a
     * stale value. The ObjectFactory result is cast, so any other type raises ClassCastException.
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
    /**
     * Returns null for an out-of-range index instead of throwing; with two entries, index 2 gives
     * null.
     */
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
     * A null argument empties the current list. Otherwise the Vector is cloned, so later adds or
     * removes on the caller's Vector do not reach this object, though the SECID elements stay
     * shared.
     */
    public void setSECID( Vector vec )
    {
        if( vec == null )
            _SECID.removeAllElements();
        else
            _SECID = (Vector)(vec.clone());
    }
    /**
     * Clears the list first, then keeps each child named SECID in order. For example, children
     * INVTRAN, SECID, SECID, TOTAL yield two entries. Null results are dropped. If anything
     * throws, the list is left cleared or partly filled, and the original throwable is rethrown
     * unwrapped, including the checked ClassNotFoundException that Class.forName declares.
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
     * Only replaces an existing slot. A null value or an index outside 0 to size minus 1 is
     * ignored silently, so this cannot append.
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
    public void removeSECIDAt( int index )
    {
        if( index < 0 || index >= _SECID.size() ) return;
        _SECID.removeElementAt( index );
    }

    public String getINCOMETYPE()
    {
        return _INCOMETYPE;
    }
    public void setINCOMETYPE( String val )
    {
        _INCOMETYPE = val;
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

    public String getUNITS()
    {
        return _UNITS;
    }
    public void setUNITS( String val )
    {
        _UNITS = val;
    }

    public String getUNITPRICE()
    {
        return _UNITPRICE;
    }
    public void setUNITPRICE( String val )
    {
        _UNITPRICE = val;
    }

    public String getCOMMISSION()
    {
        return _COMMISSION;
    }
    public void setCOMMISSION( String val )
    {
        _COMMISSION = val;
    }

    public String getTAXES()
    {
        return _TAXES;
    }
    public void setTAXES( String val )
    {
        _TAXES = val;
    }

    public String getFEES()
    {
        return _FEES;
    }
    public void setFEES( String val )
    {
        _FEES = val;
    }

    public String getLOAD()
    {
        return _LOAD;
    }
    public void setLOAD( String val )
    {
        _LOAD = val;
    }

    public String getTAXEXEMPT()
    {
        return _TAXEXEMPT;
    }
    public void setTAXEXEMPT( String val )
    {
        _TAXEXEMPT = val;
    }

    //    This tag is a wrapper for other elements that define the currency specification for amounts in this transaction.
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

    //    This tag is a wrapper for other elements that define the original currency specification for amounts in this transaction.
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
        return "REINVEST";
    }

    public boolean isValid()
    {
        return true;
    }

    public void fromXml( XmlElement xml )
    {
        if( xml == null ) return;
        // Lets callers pass the REINVEST element or a parent; if no REINVEST is found, every field
        // keeps its current value.
        if( !REINVEST.getClassXmlTagName().equals( xml.getName() ) )
        {
            xml = xml.getSubElement( REINVEST.getClassXmlTagName() );
            if( xml == null ) return;
        }
        // The INVTRAN, SECID, CURRENCY and ORIGCURRENCY setters clear their field when the element
        // is absent, so on a reused object these parts are replaced, not merged.
        setINVTRAN( xml );
        setSECID( xml );
        // Scalars are stored as the raw text getData returns, with no numeric parsing, so amounts
        // such as TOTAL or UNITS keep their source formatting.
        setINCOMETYPE( xml.getData( "INCOMETYPE" ) );
        setTOTAL( xml.getData( "TOTAL" ) );
        setSUBACCTSEC( xml.getData( "SUBACCTSEC" ) );
        setUNITS( xml.getData( "UNITS" ) );
        setUNITPRICE( xml.getData( "UNITPRICE" ) );
        setCOMMISSION( xml.getData( "COMMISSION" ) );
        setTAXES( xml.getData( "TAXES" ) );
        setFEES( xml.getData( "FEES" ) );
        setLOAD( xml.getData( "LOAD" ) );
        setTAXEXEMPT( xml.getData( "TAXEXEMPT" ) );
        setCURRENCY( xml );
        setORIGCURRENCY( xml );
    }

    /**
     * Wraps a plain stream in FormattedOutputStream before delegating, so the indent calls below
     * take effect; called directly, the two-argument form would wrap it in RawOutputStream
     * instead.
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
        out.writeStartTag( "REINVEST", false );
        // The indent raised here is lowered before the end tag; the pair must stay balanced so the
        // stream's indent level is unchanged on return.
        if( out instanceof FormattedOutputStream ) ((FormattedOutputStream)out).incrementIndent();

        // instanceof is false for null, so an unset INVTRAN, CURRENCY or ORIGCURRENCY is simply
        // skipped.
        if( getINVTRAN() instanceof XmlObject ) out.write( null, getINVTRAN(), embed_files );
        out.write( null, getSECID(), embed_files );
        // The order here fixes the element order of the output; fromXml looks elements up by name,
        // so reading does not depend on it.
        out.write( "INCOMETYPE", getINCOMETYPE() );
        out.write( "TOTAL", getTOTAL() );
        out.write( "SUBACCTSEC", getSUBACCTSEC() );
        out.write( "UNITS", getUNITS() );
        out.write( "UNITPRICE", getUNITPRICE() );
        out.write( "COMMISSION", getCOMMISSION() );
        out.write( "TAXES", getTAXES() );
        out.write( "FEES", getFEES() );
        out.write( "LOAD", getLOAD() );
        out.write( "TAXEXEMPT", getTAXEXEMPT() );
        if( getCURRENCY() instanceof XmlObject ) out.write( null, getCURRENCY(), embed_files );
        if( getORIGCURRENCY() instanceof XmlObject ) out.write( null, getORIGCURRENCY(), embed_files );
        
        if( out instanceof FormattedOutputStream ) ((FormattedOutputStream)out).decrementIndent();
        out.writeEndTag( "REINVEST" );
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable t ) throws T
    {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // return type only lets callers write throw sneakyThrow(t), so the compiler treats that
        // path as ended.
        throw (T)t;
    }
}
