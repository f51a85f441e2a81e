package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLFINLOAN
	implements XmlObject
	{
	protected BLALACCOUNT_INFO _BLALACCOUNT_INFO = null;
	protected String _BLFINORIGINAL_PRINCIPLE = null;
	protected String _BLFINORIGINAL_TOTALVAL = null;
	protected String _BLFINORIGINAL_INTEREST = null;
	protected String _BLFINREMAINING_PRINCIPLE = null;
	protected String _BLFINANNUAL_EFFECTIVE_INTEREST_RATE = null;
	protected String _BLFINANNUAL_INTEREST_RATE = null;
	protected String _BLFINPAYOFF_DATE = null;
	protected String _BLFINPAYMENTS = null;
	protected String _BLFINPAYMENTS_PER_YEAR = null;
	protected String _BLFINPAYMENT_AMOUNT = null;
	protected String _BLFINPAYOFF_DATE_EST = null;
	protected String _BLFININTEREST_PD_TO_DATE = null;
	protected String _BLFINPAYOFF_AMOUNT = null;
	protected String _BLFINPAYOFF_FREQ = null;
	protected String _BLFINNXT_PMT_DT = null;
	protected String _BLFINREMAINING_INTRST = null;
	protected String _BLFINTERM_REMAINING = null;
	protected String _BLFINLST_PMT_DATE = null;
	protected String _BLFINTOTAL_REMAINING_PMTS = null;
	protected String _BLFINTERM = null;
	protected Vector _BLALATTRIBUTE = new Vector( );

   public BLFINLOAN( )
      {
      }

	/**
	 * Delegates to fromXml, so a null or non-matching element yields an object with all fields
	 * unset and an empty attribute list.
	 */
	public BLFINLOAN (XmlElement root) {
		fromXml(root);
	}
   /**
    * @return Value of BLALACCOUNT_INFO
    */
   public BLALACCOUNT_INFO getBLALACCOUNT_INFO( )
      {
      return _BLALACCOUNT_INFO;
      }

   /**
    * @param obj    New value of BLALACCOUNT_INFO
    */
   public void setBLALACCOUNT_INFO( BLALACCOUNT_INFO obj )
      {
      _BLALACCOUNT_INFO = obj;
      }


   public void setBLALACCOUNT_INFO( XmlElement xml )
      {
      if( xml == null )
      	{
      	_BLALACCOUNT_INFO = null;
      	return;
      	}
      // Accepts either the BL.AL.ACCOUNT_INFO element itself or a parent holding one. fromXml
      // relies on this when it passes the loan element. A missing child clears the field rather
      // than keeping the old value.
      if( !( "BL.AL.ACCOUNT_INFO".equals( xml.getName( ) ) ) )
      	{
      	xml = xml.getSubElement( "BL.AL.ACCOUNT_INFO" );
      	if( xml == null )
      		{
      		_BLALACCOUNT_INFO = null;
      		return;
      		}
      	}
      if( xml == null )
      	{
      	_BLALACCOUNT_INFO = null;
      	return;
      	}
      // The factory picks the object type from the element. The cast throws ClassCastException if
      // it builds anything else.
      _BLALACCOUNT_INFO = (BLALACCOUNT_INFO)ObjectFactory.createObject( xml );
      }

   /**
    * @return Value of BLFINORIGINAL_PRINCIPLE
    */
   public String getBLFINORIGINAL_PRINCIPLE( )
      {
      return _BLFINORIGINAL_PRINCIPLE;
      }

   /**
    * @param newValue    New value of BLFINORIGINAL_PRINCIPLE
    */
   public void setBLFINORIGINAL_PRINCIPLE( String newValue )
      {
      _BLFINORIGINAL_PRINCIPLE = newValue;
      }

   /**
    * @return Value of BLFINORIGINAL_TOTALVAL
    */
   public String getBLFINORIGINAL_TOTALVAL( )
      {
      return _BLFINORIGINAL_TOTALVAL;
      }

   /**
    * @param newValue    New value of BLFINORIGINAL_TOTALVAL
    */
   public void setBLFINORIGINAL_TOTALVAL( String newValue )
      {
      _BLFINORIGINAL_TOTALVAL = newValue;
      }

   /**
    * @return Value of BLFINORIGINAL_INTEREST
    */
   public String getBLFINORIGINAL_INTEREST( )
      {
      return _BLFINORIGINAL_INTEREST;
      }

   /**
    * @param newValue    New value of BLFINORIGINAL_INTEREST
    */
   public void setBLFINORIGINAL_INTEREST( String newValue )
      {
      _BLFINORIGINAL_INTEREST = newValue;
      }

   /**
    * @return Value of BLFINREMAINING_PRINCIPLE
    */
   public String getBLFINREMAINING_PRINCIPLE( )
      {
      return _BLFINREMAINING_PRINCIPLE;
      }

   /**
    * @param newValue    New value of BLFINREMAINING_PRINCIPLE
    */
   public void setBLFINREMAINING_PRINCIPLE( String newValue )
      {
      _BLFINREMAINING_PRINCIPLE = newValue;
      }

   /**
    * @return Value of BLFINANNUAL_EFFECTIVE_INTEREST_RATE
    */
   public String getBLFINANNUAL_EFFECTIVE_INTEREST_RATE( )
      {
      return _BLFINANNUAL_EFFECTIVE_INTEREST_RATE;
      }

   /**
    * @param newValue    New value of BLFINANNUAL_EFFECTIVE_INTEREST_RATE
    */
   public void setBLFINANNUAL_EFFECTIVE_INTEREST_RATE( String newValue )
      {
      _BLFINANNUAL_EFFECTIVE_INTEREST_RATE = newValue;
      }

   /**
    * @return Value of BLFINANNUAL_INTEREST_RATE
    */
   public String getBLFINANNUAL_INTEREST_RATE( )
      {
      return _BLFINANNUAL_INTEREST_RATE;
      }

   /**
    * @param newValue    New value of BLFINANNUAL_INTEREST_RATE
    */
   public void setBLFINANNUAL_INTEREST_RATE( String newValue )
      {
      _BLFINANNUAL_INTEREST_RATE = newValue;
      }

   /**
    * @return Value of BLFINPAYOFF_DATE
    */
   public String getBLFINPAYOFF_DATE( )
      {
      return _BLFINPAYOFF_DATE;
      }

   /**
    * @param newValue    New value of BLFINPAYOFF_DATE
    */
   public void setBLFINPAYOFF_DATE( String newValue )
      {
      _BLFINPAYOFF_DATE = newValue;
      }

   /**
    * @return Value of BLFINPAYMENTS
    */
   public String getBLFINPAYMENTS( )
      {
      return _BLFINPAYMENTS;
      }

   /**
    * @param newValue    New value of BLFINPAYMENTS
    */
   public void setBLFINPAYMENTS( String newValue )
      {
      _BLFINPAYMENTS = newValue;
      }

   /**
    * @return Value of BLFINPAYMENTS_PER_YEAR
    */
   public String getBLFINPAYMENTS_PER_YEAR( )
      {
      return _BLFINPAYMENTS_PER_YEAR;
      }

   /**
    * @param newValue    New value of BLFINPAYMENTS_PER_YEAR
    */
   public void setBLFINPAYMENTS_PER_YEAR( String newValue )
      {
      _BLFINPAYMENTS_PER_YEAR = newValue;
      }

   /**
    * @return Value of BLFINPAYMENT_AMOUNT
    */
   public String getBLFINPAYMENT_AMOUNT( )
      {
      return _BLFINPAYMENT_AMOUNT;
      }

   /**
    * @param newValue    New value of BLFINPAYMENT_AMOUNT
    */
   public void setBLFINPAYMENT_AMOUNT( String newValue )
      {
      _BLFINPAYMENT_AMOUNT = newValue;
      }

   /**
    * @return Value of BLFINPAYOFF_DATE_EST
    */
   public String getBLFINPAYOFF_DATE_EST( )
      {
      return _BLFINPAYOFF_DATE_EST;
      }

   /**
    * @param newValue    New value of BLFINPAYOFF_DATE_EST
    */
   public void setBLFINPAYOFF_DATE_EST( String newValue )
      {
      _BLFINPAYOFF_DATE_EST = newValue;
      }

   /**
    * @return Value of BLFININTEREST_PD_TO_DATE
    */
   public String getBLFININTEREST_PD_TO_DATE( )
      {
      return _BLFININTEREST_PD_TO_DATE;
      }

   /**
    * @param newValue    New value of BLFININTEREST_PD_TO_DATE
    */
   public void setBLFININTEREST_PD_TO_DATE( String newValue )
      {
      _BLFININTEREST_PD_TO_DATE = newValue;
      }

   /**
    * @return Value of BLFINPAYOFF_AMOUNT
    */
   public String getBLFINPAYOFF_AMOUNT( )
      {
      return _BLFINPAYOFF_AMOUNT;
      }

   /**
    * @param newValue    New value of BLFINPAYOFF_AMOUNT
    */
   public void setBLFINPAYOFF_AMOUNT( String newValue )
      {
      _BLFINPAYOFF_AMOUNT = newValue;
      }

   /**
    * @return Value of BLFINPAYOFF_FREQ
    */
   public String getBLFINPAYOFF_FREQ( )
      {
      return _BLFINPAYOFF_FREQ;
      }

   /**
    * @param newValue    New value of BLFINPAYOFF_FREQ
    */
   public void setBLFINPAYOFF_FREQ( String newValue )
      {
      _BLFINPAYOFF_FREQ = newValue;
      }

   /**
    * @return Value of BLFINNXT_PMT_DT
    */
   public String getBLFINNXT_PMT_DT( )
      {
      return _BLFINNXT_PMT_DT;
      }

   /**
    * @param newValue    New value of BLFINNXT_PMT_DT
    */
   public void setBLFINNXT_PMT_DT( String newValue )
      {
      _BLFINNXT_PMT_DT = newValue;
      }

   /**
    * @return Value of BLFINREMAINING_INTRST
    */
   public String getBLFINREMAINING_INTRST( )
      {
      return _BLFINREMAINING_INTRST;
      }

   /**
    * @param newValue    New value of BLFINREMAINING_INTRST
    */
   public void setBLFINREMAINING_INTRST( String newValue )
      {
      _BLFINREMAINING_INTRST = newValue;
      }

   /**
    * @return Value of BLFINTERM_REMAINING
    */
   public String getBLFINTERM_REMAINING( )
      {
      return _BLFINTERM_REMAINING;
      }

   /**
    * @param newValue    New value of BLFINTERM_REMAINING
    */
   public void setBLFINTERM_REMAINING( String newValue )
      {
      _BLFINTERM_REMAINING = newValue;
      }

   /**
    * @return Value of BLFINLST_PMT_DATE
    */
   public String getBLFINLST_PMT_DATE( )
      {
      return _BLFINLST_PMT_DATE;
      }

   /**
    * @param newValue    New value of BLFINLST_PMT_DATE
    */
   public void setBLFINLST_PMT_DATE( String newValue )
      {
      _BLFINLST_PMT_DATE = newValue;
      }

   /**
    * @return Value of BLFINTOTAL_REMAINING_PMTS
    */
   public String getBLFINTOTAL_REMAINING_PMTS( )
      {
      return _BLFINTOTAL_REMAINING_PMTS;
      }

   /**
    * @param newValue    New value of BLFINTOTAL_REMAINING_PMTS
    */
   public void setBLFINTOTAL_REMAINING_PMTS( String newValue )
      {
      _BLFINTOTAL_REMAINING_PMTS = newValue;
      }

   /**
    * @return Value of BLFINTERM
    */
   public String getBLFINTERM( )
      {
      return _BLFINTERM;
      }

   /**
    * @param newValue    New value of BLFINTERM
    */
   public void setBLFINTERM( String newValue )
      {
      _BLFINTERM = newValue;
      }

   /**
    * @return Value of BLALATTRIBUTE
    */
   public Vector getBLALATTRIBUTE( )
      {
      // Returns the live list, not a copy; changes made through it change this object and what
      // toXml writes.
      return _BLALATTRIBUTE;
      }
      
   public BLALATTRIBUTE getBLALATTRIBUTEAt( int index )
      {
      // Out-of-range indexes, including negative ones, give null instead of throwing. The cast
      // fails if a non-BLALATTRIBUTE was put in through the raw Vector.
      if ( ( index >= 0 ) && ( index < _BLALATTRIBUTE.size( ) ) )
      	return (BLALATTRIBUTE)_BLALATTRIBUTE.elementAt( index );
      else
      	return null;
      }

   public int getBLALATTRIBUTECount( )
      {
      // The constructor and setters never leave the list null, so this check only matters if a
      // subclass assigns null directly.
      if( _BLALATTRIBUTE == null )
      	return 0;
      else
	      return _BLALATTRIBUTE.size( );
      }

   public void setBLALATTRIBUTE( Vector newVector )
      {
      if( newVector == null )
      	_BLALATTRIBUTE.removeAllElements( );
      else
      	_BLALATTRIBUTE = (Vector)newVector.clone( );
      }
      
   public void setBLALATTRIBUTE( XmlElement xml )
   	{
   	try
   		{
	   	// The list is cleared before the null check, so passing null or an element with no
	   	// matching children leaves an empty list rather than the previous contents.
	   	_BLALATTRIBUTE.removeAllElements( );
   		if( xml == null )
   			return;
      	int num_elements = xml.getNumSubElements( );
      	for( int i = 0; i < num_elements; i++ )
      		{
      		XmlElement x = xml.getSubElementAt( i );
	      	// Only direct children named BL.AL.NAMEVALUEPAIR are taken, in document order. Deeper
	      	// descendants and other tags are skipped. Unlike the account info setter, this never
	      	// descends into a wrapper.
	      	if( !( "BL.AL.NAMEVALUEPAIR".equals( x.getName( ) ) ) )
   	   		continue;
      		Object obj = ObjectFactory.createObject( 
      			Class.forName( "com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR" ).getName( ), x );
	      	// A null from the factory is dropped silently, so the count can be lower than the
	      	// number of matching child elements.
	      	if( obj != null )
   	   		_BLALATTRIBUTE.addElement( obj );
      		}
      	}
      catch( Throwable e)
      	{
      	// T is inferred as RuntimeException here, so the cast is unchecked and the original
      	// Throwable propagates unchanged. This includes checked ones such as
      	// ClassNotFoundException from Class.forName, or anything the factory throws. Callers
      	// cannot catch it by a declared type.
      	throw sneakyThrow( e );
      	}
   	}

   public void addBLALATTRIBUTE( BLALATTRIBUTE obj )
      {
      if( obj == null )
      	return;
      _BLALATTRIBUTE.addElement( obj );
      }

   public void setBLALATTRIBUTEAt( BLALATTRIBUTE obj, int index )
      {
      if( obj == null )
      	return;
		// An out-of-range index is ignored silently; this never appends.
		if ( ( index >= 0 ) && ( index < _BLALATTRIBUTE.size( ) ) )
			_BLALATTRIBUTE.setElementAt( obj, index );
	  }

   public void removeBLALATTRIBUTE( BLALATTRIBUTE obj )
      {
      if( obj == null )
      	return;
      // Removes only the first element equal to obj, by equals.
      _BLALATTRIBUTE.removeElement( obj );
      }

   public void removeBLALATTRIBUTEAt( int index )
      {
		if ( ( index >= 0 ) && ( index < _BLALATTRIBUTE.size( ) ) )
			_BLALATTRIBUTE.removeElementAt( index );
	  }


   public String getXmlTagName( )
   	   {
   	   return "BL.FIN.LOAN";
   	   }

   public static String getClassXmlTagName( )
   	   {
   	   return "BL.FIN.LOAN";
   	   }

   public boolean isValid( )
   	{
   	// Always true; no field is checked, so an empty loan also passes.
   	return true;
   	}

   /**
    * Populates this BLFINLOAN from an XML element.
    *
    * @param xml Element of XML to parse
    */
   public void fromXml( XmlElement xml )
   	{
   	if( xml == null )
   		return;
   	// Accepts the BL.FIN.LOAN element itself or a parent containing it. When neither matches, the
   	// object is left untouched, not reset.
   	if( !( "BL.FIN.LOAN".equals( xml.getName( ) ) ) )
   		{
   		xml = xml.getSubElement( "BL.FIN.LOAN" );
   		if( xml == null )
	   		return;
   		}
      setBLALACCOUNT_INFO( xml );
      // Each scalar field is overwritten with getData's result for its tag, so a reload replaces
      // every field. Absent tags take whatever getData returns for a missing child.
      setBLFINORIGINAL_PRINCIPLE(xml.getData( "BL.FIN.ORIGINAL_PRINCIPLE" ) );
      setBLFINORIGINAL_TOTALVAL(xml.getData( "BL.FIN.ORIGINAL_TOTALVAL" ) );
      setBLFINORIGINAL_INTEREST(xml.getData( "BL.FIN.ORIGINAL_INTEREST" ) );
      setBLFINREMAINING_PRINCIPLE(xml.getData( "BL.FIN.REMAINING_PRINCIPLE" ) );
      setBLFINANNUAL_EFFECTIVE_INTEREST_RATE(xml.getData( "BL.FIN.ANNUAL_EFFECTIVE_INTEREST_RATE" ) );
      setBLFINANNUAL_INTEREST_RATE(xml.getData( "BL.FIN.ANNUAL_INTEREST_RATE" ) );
      setBLFINPAYOFF_DATE(xml.getData( "BL.FIN.PAYOFF_DATE" ) );
      setBLFINPAYMENTS(xml.getData( "BL.FIN.PAYMENTS" ) );
      setBLFINPAYMENTS_PER_YEAR(xml.getData( "BL.FIN.PAYMENTS_PER_YEAR" ) );
      setBLFINPAYMENT_AMOUNT(xml.getData( "BL.FIN.PAYMENT_AMOUNT" ) );
      setBLFINPAYOFF_DATE_EST(xml.getData( "BL.FIN.PAYOFF_DATE_EST" ) );
      setBLFININTEREST_PD_TO_DATE(xml.getData( "BL.FIN.INTEREST_PD_TO_DATE" ) );
      setBLFINPAYOFF_AMOUNT(xml.getData( "BL.FIN.PAYOFF_AMOUNT" ) );
      setBLFINPAYOFF_FREQ(xml.getData( "BL.FIN.PAYOFF_FREQ" ) );
      setBLFINNXT_PMT_DT(xml.getData( "BL.FIN.NXT_PMT_DT" ) );
      setBLFINREMAINING_INTRST(xml.getData( "BL.FIN.REMAINING_INTRST" ) );
      setBLFINTERM_REMAINING(xml.getData( "BL.FIN.TERM_REMAINING" ) );
      setBLFINLST_PMT_DATE(xml.getData( "BL.FIN.LST_PMT_DATE" ) );
      setBLFINTOTAL_REMAINING_PMTS(xml.getData( "BL.FIN.TOTAL_REMAINING_PMTS" ) );
      setBLFINTERM(xml.getData( "BL.FIN.TERM" ) );
      // The same element is passed on, so attributes are read from the children of BL.FIN.LOAN.
      setBLALATTRIBUTE( xml );
   	}

   /**
    * Stream this BLFINLOAN out as XML.
    *
    * @param stream    OutputStream to use.
    * @param indent    Not used.
    * @param embed_files Indicates if directly included/attached files should
    *                    be embedded when streaming XML.
    */
   public void toXml( OutputStream stream, String indent, boolean embed_files )
   	{
   	// An XmlOutputStream is used as is. Any other stream is wrapped in a FormattedOutputStream,
   	// which gives indented output. The two-argument form wraps in a RawOutputStream instead.
   	if( stream instanceof XmlOutputStream )
   		toXml( stream, embed_files );
   	else
   		{
			XmlOutputStream out = new FormattedOutputStream( stream );
	   	toXml( out, embed_files );
   		}
   	}

   /**
    * Stream this BLFINLOAN out as XML.
    *
    * @param stream    OutputStream to use.
    * @param embed_files Indicates if directly included/attached files should
    *                    be embedded when streaming XML.
    */
   public void toXml( OutputStream stream, boolean embed_files )
   	{
		XmlOutputStream out = null;
		if( stream instanceof XmlOutputStream )
			out = (XmlOutputStream)stream;
		else
			out = new RawOutputStream( stream );

	   // Child writes must stay between the start and end tags, and the increment must pair with
	   // the decrement below. Otherwise a shared FormattedOutputStream keeps the wrong indent for
	   // whatever follows.
	   out.writeStartTag("BL.FIN.LOAN", false);
		if( out instanceof FormattedOutputStream )
			( (FormattedOutputStream)out ).incrementIndent( );

      // The instanceof test also skips a null account info, so no element is written for it.
      if( getBLALACCOUNT_INFO( ) instanceof XmlObject )
      	out.write( null, getBLALACCOUNT_INFO( ), embed_files );
      // The write order here fixes the element order in the output; it matches the read order in
      // fromXml.
      out.write("BL.FIN.ORIGINAL_PRINCIPLE", getBLFINORIGINAL_PRINCIPLE());
      out.write("BL.FIN.ORIGINAL_TOTALVAL", getBLFINORIGINAL_TOTALVAL());
      out.write("BL.FIN.ORIGINAL_INTEREST", getBLFINORIGINAL_INTEREST());
      out.write("BL.FIN.REMAINING_PRINCIPLE", getBLFINREMAINING_PRINCIPLE());
      out.write("BL.FIN.ANNUAL_EFFECTIVE_INTEREST_RATE", getBLFINANNUAL_EFFECTIVE_INTEREST_RATE());
      out.write("BL.FIN.ANNUAL_INTEREST_RATE", getBLFINANNUAL_INTEREST_RATE());
      out.write("BL.FIN.PAYOFF_DATE", getBLFINPAYOFF_DATE());
      out.write("BL.FIN.PAYMENTS", getBLFINPAYMENTS());
      out.write("BL.FIN.PAYMENTS_PER_YEAR", getBLFINPAYMENTS_PER_YEAR());
      out.write("BL.FIN.PAYMENT_AMOUNT", getBLFINPAYMENT_AMOUNT());
      out.write("BL.FIN.PAYOFF_DATE_EST", getBLFINPAYOFF_DATE_EST());
      out.write("BL.FIN.INTEREST_PD_TO_DATE", getBLFININTEREST_PD_TO_DATE());
      out.write("BL.FIN.PAYOFF_AMOUNT", getBLFINPAYOFF_AMOUNT());
      out.write("BL.FIN.PAYOFF_FREQ", getBLFINPAYOFF_FREQ());
      out.write("BL.FIN.NXT_PMT_DT", getBLFINNXT_PMT_DT());
      out.write("BL.FIN.REMAINING_INTRST", getBLFINREMAINING_INTRST());
      out.write("BL.FIN.TERM_REMAINING", getBLFINTERM_REMAINING());
      out.write("BL.FIN.LST_PMT_DATE", getBLFINLST_PMT_DATE());
      out.write("BL.FIN.TOTAL_REMAINING_PMTS", getBLFINTOTAL_REMAINING_PMTS());
      out.write("BL.FIN.TERM", getBLFINTERM());
      // The whole list is handed over in one call with a null tag, so each element writes its own
      // tag.
      out.write( null, getBLALATTRIBUTE( ), embed_files );

	   if( out instanceof FormattedOutputStream )
			( (FormattedOutputStream)out ).decrementIndent( );
		out.writeEndTag( "BL.FIN.LOAN" );
  		}

   /**
    * Rethrows the given throwable unchanged, without declaring it.
    */
   @SuppressWarnings( "unchecked" )
   private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
   	{
   	// Generic erasure makes this cast a no-op at run time, so checked exceptions escape without a
   	// throws clause. The declared RuntimeException return only lets callers write "throw
   	// sneakyThrow(e)" so the compiler sees the branch end.
   	throw (T)thrown;
   	}
	}
