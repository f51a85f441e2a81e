/*
 * Models one deferral account built from two messages. load reads the account-info message and
 * fills hash tables of account-level securities keyed by id and id type and of subaccounts keyed
 * by id; loans arrive only through addLoan. setStatement keeps the statement message that backs
 * the balance, contribution and flag getters. Deferral totals come only from subaccounts:
 * determineExpressAs decides whether every subaccount carries an amount, a percentage or both,
 * supportsExpressAs checks a requested unit against that mode, and sumDeferrals adds up the
 * taxable or tax-exempt subaccounts in that unit. Cost basis is read from the statement first and
 * otherwise summed from taxable subaccounts.
 */
package com.lorvorio.accountlink.client.v125.business;

import com.lorvorio.accountlink.client.v125.exceptions.DataConversionErrorException;
import com.lorvorio.accountlink.client.v125.exceptions.UnitsNotExpressibleException;
import com.lorvorio.accountlink.client.v125.exceptions.NoCommonFormatException;
import com.lorvorio.accountlink.client.v125.exceptions.UnableToProcessDeferralInfoRqstException;
import com.lorvorio.accountlink.client.v125.interfaces.IAccount;
import com.lorvorio.accountlink.client.v125.interfaces.IBaseAccount;
import com.lorvorio.accountlink.client.v125.interfaces.ILoan;
import com.lorvorio.accountlink.client.v125.interfaces.ISecurity;
import com.lorvorio.accountlink.client.v125.interfaces.ISubaccount;
import com.lorvorio.accountlink.message.BLCOFX.v26.BAL;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFCONTRIBUTIONINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.BLNFSUBACCTINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVACCTFROM;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVACCTINFO;
import com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTRS;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECID;
import com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTINFO;
import com.lorvorio.utility.ObjectArrayKey;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Call load before the first deferral query, because a nonzero express-as mode is kept and never
 * worked out again when subaccounts change.
 */
public class DeferralAccount implements IAccount
{
private INVSTMTRS		    statement;
private INVACCTINFO			accountInfo;
private INVACCTFROM			acctFrom;
/**
 * Keyed by an ObjectArrayKey of {security id, id type}. Only securities from the account-level
 * lists land here; subaccount securities are stored on their SubaccountRecord.
 */
private Hashtable  			securities;
/**
 * Keyed by loan id and filled only through addLoan, never by load.
 */
private Hashtable 			loans;
/**
 * Keyed by each subaccount's getID(). It is the only source of the deferral sums and of the
 * fallback cost basis.
 */
private Hashtable	 		subAccounts = new Hashtable(20);

/**
 * Returned by isPostTaxDeferralSuspended when the statement has no contribution info.
 */
public 	static final Boolean FALSE = new Boolean(false);

// express-as code: 0 = neither / not yet determined, 1 = amounts, 2 = percentages, 3 = either
private int expressAsMode;


//////////////////////////////////
//       constructors           //
//////////////////////////////////

public 	DeferralAccount()
{
	securities = new Hashtable(20);
	loans = new Hashtable(20);
	// Zero means the mode is not yet known, so the first call to getDeferralMayBeExpressedAs
	// computes it.
	expressAsMode = 0;
}


//////////////////////////////////
//         general methods      //
//////////////////////////////////

// if there are subaccounts, then all of them must have the same express as's
// fills in the express-as code returned by getDeferralMayBeExpressedAs ...
private void 		determineExpressAs() throws UnableToProcessDeferralInfoRqstException, NoCommonFormatException
{

	// Both formats start as allowed, and one subaccount lacking a value turns that format off for
	// good. For example, A has an amount and a percentage and B only a percentage, so amounts end
	// false and the mode becomes percent.
	Boolean 			expressAsPercentages = true, expressAsAmounts = true;

	//  look at subaccounts ....
	ISubaccount subAccts[] = getSubAccounts();

	// getSubAccounts returns an empty array rather than null. With no subaccounts neither format
	// applies, the mode stays 0 and no exception is raised.
	if ( subAccts == null || subAccts.length < 1 )
	{
		expressAsAmounts 		= false;
		expressAsPercentages 	= false;
	}
	else
	{
		//  go through subaccounts , make sure they all agree ...
		for ( int i = 0; i < subAccts.length; i++ )
		{
			//  if one does not agree here , then assume we can not express this way ..
			if ( expressAsAmounts && ( subAccts[i].getDeferralAmount() == null || subAccts[i].getDeferralAmount().length() < 1 ))
				expressAsAmounts = false;

			if ( expressAsPercentages && ( subAccts[i].getDeferralPerc() == null || subAccts[i].getDeferralPerc().length() < 1 ))
				expressAsPercentages = false;
		}
	}

	//  set the result ...

	if ( expressAsAmounts	&& expressAsPercentages )
		expressAsMode  = DEFERRAL_MAY_BE_EXPRESSED_AS_DOL_OR_PERC;
	else if ( expressAsAmounts )
		expressAsMode = DEFERRAL_MAY_BE_EXPRESSED_AS_DOLLARS;
	else if ( expressAsPercentages )
		expressAsMode = DEFERRAL_MAY_BE_EXPRESSED_AS_PERCENT;
	else
	{
		expressAsMode = 0;
		// Only subaccounts that exist but share no format are an error; an empty account just
		// leaves the mode at 0.
		if ( subAccts != null && subAccts.length > 0 )
			throw new NoCommonFormatException("Subaccounts exist - but we can not find common 'express as' data in each of them. ");
	}
}

//////////////////////////////////
//          public methods      //
//////////////////////////////////


public boolean  	supportsExpressAs( int expressAsWhat ) throws UnableToProcessDeferralInfoRqstException, NoCommonFormatException
{
	// May throw NoCommonFormatException from determineExpressAs. A mode of 0 matches no case and
	// falls through to false, so an account without subaccounts supports neither unit.
	switch( getDeferralMayBeExpressedAs() )
	{
		case DEFERRAL_MAY_BE_EXPRESSED_AS_DOLLARS:

			if ( expressAsWhat == DEFERRAL_EXPRESSED_AS_DOLLARS )
				return true;

			break;

		case DEFERRAL_MAY_BE_EXPRESSED_AS_PERCENT:

			if ( expressAsWhat == DEFERRAL_EXPRESSED_AS_PERCENT )
				return true;

			break;

		case DEFERRAL_MAY_BE_EXPRESSED_AS_DOL_OR_PERC:

			if ( expressAsWhat == DEFERRAL_EXPRESSED_AS_DOLLARS || expressAsWhat == DEFERRAL_EXPRESSED_AS_PERCENT )
				return true;

			break;
	}

	return false;
}



//******************************************************************
//  getDeferralMayBeExpressedAs()
//******************************************************************
// note: these may not be in cache, so still access subaccounts ...

public int getDeferralMayBeExpressedAs() throws UnableToProcessDeferralInfoRqstException, NoCommonFormatException
{
	// Zero is never kept, so an account with no subaccounts rescans them on every call. Any other
	// mode stays even if subaccounts are added later.
	if ( expressAsMode == 0 )
		determineExpressAs();

	return expressAsMode;
}



//******************************************************************
//  sumDeferrals()															
//******************************************************************

// taxType: 2 = taxable subaccounts, 1 = tax exempt subaccounts
private BigDecimal sumDeferrals( int expressAsWhat, int taxType ) 
	throws UnableToProcessDeferralInfoRqstException, UnitsNotExpressibleException, DataConversionErrorException, NoCommonFormatException
{
	BigDecimal 		value = null;
	Boolean			isTaxExempt;

				
	// Repeats the check made by the public callers, so a direct call with an unsupported unit also
	// fails.
	if ( ! supportsExpressAs(expressAsWhat) )
		throw new UnitsNotExpressibleException();

	try 
	{ 
		value = new BigDecimal("0.0");  
	}
	catch(Exception e) 
	{ 
		throw new DataConversionErrorException(); 
	}
	
		
	
		//  if there are subaccounts, perc or amt will be only source ...
		ISubaccount 	subAccts[] = getSubAccounts();

		if ( subAccts != null && subAccts.length > 0 )
		{
			for ( int i = 0; i < subAccts.length; i++ )
			{
				//  note: this could be null, which means not tax exempt ...
				isTaxExempt = subAccts[i].isTaxExempt();

				// POST_TAX takes subaccounts whose flag is null or false, and PRE_TAX takes only
				// those whose flag is true. Each subaccount therefore counts toward exactly one of
				// the two totals.
				if ( ( taxType == POST_TAX && ( isTaxExempt == null || 
								   ( isTaxExempt != null && ! isTaxExempt.booleanValue()))) ||
				     ( taxType == PRE_TAX && 
				     ( isTaxExempt != null && isTaxExempt.booleanValue())) )
				{
					// Dollar example: taxable subaccounts with amount 50 at frequency 26 and
					// amount 25 at frequency 12 give 1300 + 300 = 1600.
					if ( expressAsWhat == DEFERRAL_EXPRESSED_AS_DOLLARS ) 
						value = value.add( annualizeDeferral(subAccts[i]));
				
					//  else must be express as percentages ....
				
					else
					{
						String perc = subAccts[i].getDeferralPerc();
		
						// Empty percentages are skipped rather than treated as errors; for
						// example, 3 and 2.5 sum to 5.5. A string BigDecimal cannot parse aborts
						// the whole sum.
						if ( perc != null && perc.length() > 0 )
						{
							try
							{ 	
								value = value.add( new BigDecimal( perc)); 
							}
							catch( Exception e )
							{
								throw new DataConversionErrorException( "Attempting to convert deferral percentage string '" + perc + "' to Bigdecimal." );
							}
						}
					}
				}
			}
		}

	return value;
}


//******************************************************************
//  annualizeDeferral()
//******************************************************************

private BigDecimal 	annualizeDeferral( IBaseAccount acct ) 
		throws UnableToProcessDeferralInfoRqstException, DataConversionErrorException
{
	BigDecimal 		value = null;

	try 
	{ 
		value = new BigDecimal("0.0");  
	}
	catch(Exception e) 
	{ 
		throw new DataConversionErrorException(); 
	}

	String 			amount = acct.getDeferralAmount();

	// A missing amount or frequency yields zero, not an error. So in dollar mode a subaccount with
	// an amount but no frequency adds nothing.
	if ( amount != null && amount.length() > 0 )
	{					
		String frequency = acct.getDeferralFrequency();

		if ( frequency != null && frequency.length() > 0 )
		{
			BigDecimal 	amt, freq;

			try
			{ 	amt = new BigDecimal( amount ); }
			catch( Exception e )
			{
				throw new DataConversionErrorException( "Attempting to convert deferral amount string '" + amount + "' to Bigdecimal. Account: " + acct.getID() );
			}

			try
			{ 	freq = new BigDecimal( frequency ); }
			catch( Exception e )
			{
				throw new DataConversionErrorException( "Attempting to convert frequency string '" + frequency + "' to Bigdecimal. Account: " + acct.getID()  );
			}

			// Amount times frequency with no rounding; for example, amount 100 and frequency 24
			// give 2400.
			value = amt.multiply( freq );
		}
	}

	return value;
}

//******************************************************************
//  getTaxableDeferral()
//******************************************************************

public BigDecimal 	getTaxableDeferral( int expressAsWhat ) 
	throws UnableToProcessDeferralInfoRqstException, UnitsNotExpressibleException, DataConversionErrorException, NoCommonFormatException
{

	BigDecimal value = null;

	try 
	{ 	value = new BigDecimal("0");  }
	catch(Exception e) 
	{ 	throw new DataConversionErrorException(); }

	// With no subaccounts the mode is 0, so this throws UnitsNotExpressibleException instead of
	// returning zero. The zero assigned above is never returned.
	if ( supportsExpressAs(expressAsWhat) )
    	value = sumDeferrals( expressAsWhat, POST_TAX );
	else
		throw new UnitsNotExpressibleException();


	return value;
}


//******************************************************************
//  getTaxExemptDeferral()
//******************************************************************

public BigDecimal 	getTaxExemptDeferral( int expressAsWhat  ) 
		throws UnableToProcessDeferralInfoRqstException, UnitsNotExpressibleException, DataConversionErrorException, NoCommonFormatException
{

	BigDecimal value = null;

	try 
	{ 	value = new BigDecimal("0");  }
	catch(Exception e) 
	{ 	throw new DataConversionErrorException(); }

	// Tax-exempt maps to PRE_TAX here, which sumDeferrals matches only against subaccounts whose
	// tax-exempt flag is true.
	if ( supportsExpressAs(expressAsWhat) )
    	value = sumDeferrals( expressAsWhat, PRE_TAX );
	else
		throw new UnitsNotExpressibleException();


	return value;
}


/**
 * Can be called more than once. Known subaccounts get their info replaced and no table is cleared,
 * so entries absent from a new message remain.
 */
public void 		load( INVACCTINFO data )
{
	SECID						secId;
	BLNFSUBACCTINFO				subacctinfo;
	ISubaccount					subaccount;
	ISecurity					security;
	Enumeration					e, f, secIds;


	this.accountInfo=data;
	this.acctFrom = accountInfo.getINVACCTFROM();

	if (this.accountInfo != null)
	{
		//***Build securities from sec list
		f = this.accountInfo.getSECLISTINFO().elements();
		while(f.hasMoreElements())
		{
			e = ((com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTINFO)f.nextElement()).getSECID().elements();
			while(e.hasMoreElements())
			{
				secId = (SECID)e.nextElement();
				// An account-level security already stored under the same unique id and type is
				// kept, so the first SECID seen wins.
				if ( getSecurity(secId.getUNIQUEID(), secId.getUNIQUEIDTYPE()) == null )
				{
					security = new Security2();
					((Security2)security).setSecId(secId);
					this.addSecurity(security);
				}
			}
		}

		//***Build subaccounts
		e = accountInfo.getBLNFSUBACCTINFO().elements();
		while(e.hasMoreElements())
		{

			subaccount = null;
			subacctinfo = (BLNFSUBACCTINFO)e.nextElement();
			// Records are stored under getID(), so a repeat is found here only when that id equals
			// BLNFSUBACCTID. The casts below need every stored subaccount to be a
			// SubaccountRecord; any other ISubaccount added through addSubAccount makes them throw
			// ClassCastException.
			if ((subaccount = this.getSubAccount(subacctinfo.getBLNFSUBACCTID())) == null)
			{
				subaccount = new SubaccountRecord();
				((SubaccountRecord)subaccount).setBLNFSUBACCTINFO(subacctinfo);
				this.addSubAccount(subaccount);
			}
			else
			{
				((SubaccountRecord)subaccount).setBLNFSUBACCTINFO(subacctinfo);
			}

			//***Build securities from sec list
			f = subacctinfo.getSECLISTINFO().elements();
			while(f.hasMoreElements())
			{
				secIds = ((com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTINFO)f.nextElement()).getSECID().elements();
				while(secIds.hasMoreElements())
				{
					security = null;
					secId = (SECID)secIds.nextElement();
					// Unlike the account-level list, an existing subaccount security gets its
					// SECID replaced, so the last one seen wins.
					if ( (security = ((SubaccountRecord)subaccount).getSecurity(secId.getUNIQUEID(), secId.getUNIQUEIDTYPE())) == null)
					{
						security = new Security2();
						((Security2)security).setSecId(secId);
						((SubaccountRecord)subaccount).addSecurity(security);
					}
					else
					{
						((Security2)security).setSecId(secId);
					}
				}
			}
		}
	}
}


/**
 * Independent of load. Until it is called, every statement-backed getter returns null or FALSE,
 * and getCostBasis falls back to subaccounts.
 */
public void 		setStatement( INVSTMTRS data)
{
	this.statement=data;
}


//******************************************************************
//  getAccountNumber()
//******************************************************************

public String 	getAccountNumber()
{
	// Gives the same value as getID.
	if (this.acctFrom == null) 
		return null;
	return this.acctFrom.getACCTID();
}



//******************************************************************
//  getMsgStrings()
//******************************************************************

public Object[] 	getMsgStrings( String id )
{
	Object[] msgStrs = null;

	return msgStrs;
}



public ILoan 		getLoan( String id)
{
	// Hashtable rejects a null key, so a null id throws NullPointerException; an unknown id
	// returns null.
	return (ILoan)this.loans.get(id);
}

public ISecurity 	getSecurity( String id, String idtype)
{
	// Key order must match addSecurity: id first, then id type.
	ObjectArrayKey key = new ObjectArrayKey(new Object[]{id, idtype});
	return (ISecurity)securities.get(key);
}



public INVACCTFROM 	getAcctFrom(){return this.acctFrom;}

public ILoan[] 		getLoans()
{
	// Returns a new array in Hashtable enumeration order, which is unspecified. An empty table
	// gives a zero-length array.
	ILoan[] rtn = new ILoan[this.loans.size()];
	int  i = 0;
	Enumeration e = loans.elements();
	while( e.hasMoreElements() )
	{
		rtn[i++] = (ILoan)e.nextElement();
	}
	return rtn;
}

public ISecurity[] 	getSecurities()
{
	ISecurity[]		rtn = new ISecurity[this.securities.size()];
	int			i = 0;
	Enumeration	e = this.securities.elements();

	while( e.hasMoreElements() )
		rtn[i++] = (ISecurity)e.nextElement();

	return rtn;
}



public String  	getRestrictedBalance() 
{ 
		return null; 
}


// tries the following for cost basis , in order 
//		1) tries to look in statement
//		2) returns non-tax exempt ( taxable acct) cost basis
//			look cost basis on subaccount summaries	
//		3 ) null
public String  	getCostBasis() 
{ 
	//  try look in statement
	
	if ( statement != null && statement.getINVBAL() != null )
	{
		// Returns the first BAL whose type is AMOUNT and name is COST BASIS, as the raw string
		// with no rounding or sign check.
		Enumeration e = statement.getINVBAL().getBALLIST().elements();
		while( e.hasMoreElements())
		{
			BAL bal = (BAL)e.nextElement();
			if ( "AMOUNT".equals(bal.getBALTYPE()) && "COST BASIS".equals( bal.getNAME()))
				return bal.getVALUE();
		}
	}
	

	//  if not there , try subaccounts ...
	
	BigDecimal 		value;
	try 
	{ 
		value = new BigDecimal("0.0");  
	}
	catch(Exception e) 
	{ 
		return "";
	}
				
	
		ISubaccount 	subAccts[] = getSubAccounts();

		if ( subAccts != null && subAccts.length > 0 )
		{
			for ( int i = 0; i < subAccts.length; i++ )
			{
				//  only look at non-tax-exempt subaccts i.e. taxable ones ...
				
				Boolean isTaxExempt = subAccts[i].isTaxExempt();

				// Here a null tax-exempt flag counts as taxable, as in sumDeferrals.
				if ( isTaxExempt == null || ! isTaxExempt.booleanValue() )
				{
					String costBas = subAccts[i].getCostBasis();
		
					if ( costBas != null && costBas.length() > 0 )
					{
						try
						{ 	
							value = value.add( new BigDecimal( costBas)); 
						}
						catch( Exception e )
						{
							// A cost basis that cannot be parsed is printed and skipped, so the
							// remaining subaccounts still count.
							System.out.println( "Attempting to convert cost basis string '" + costBas + "' to Bigdecimal." ); e.printStackTrace();
						}
					}
				}
			}
		}
	
	// Rounds half up to two places: 1234.565 plus 100 gives 1334.565 and returns 1334.57. A total
	// of zero or less returns null, including when no taxable subaccount has a cost basis.
	value = value.setScale(2, value.ROUND_HALF_UP);
	if (value.doubleValue() > 0.0)
	    return value.toString();
	return null;
}




public String 		getDeferralStatus()
{
	if (this.accountInfo == null) 
		return null;
	return this.accountInfo.getSVCSTATUS2();
}



public Boolean 		isPostTaxDeferralSuspended()
{
	Boolean rtn = FALSE;
	if(this.statement != null && this.statement.getINVBAL() != null)
	{
		BLNFCONTRIBUTIONINFO info = null;
		if(this.statement.getINVBAL().getBLNFCONTRIBUTIONINFO() != null)
		{
			info = this.statement.getINVBAL().getBLNFCONTRIBUTIONINFO();
			// True only for the string 1, case ignored. Null or any other value gives false, so
			// this never returns null.
			rtn = new Boolean("1".equalsIgnoreCase(info.getBLNFSUSPENDPOSTTAX()));
		}
	}
	return rtn;
}
public String 		getAvailBalance()
{
	if(this.statement != null && this.statement.getINVBAL() != null)
	{
		return this.statement.getINVBAL().getAVAILCASH();
	}
	return null;
}
public String 		getDeferralPerc()
{
	// Account-level value from the statement. sumDeferrals never reads it and uses the subaccount
	// values instead.
	if(this.statement != null && this.statement.getINVBAL() != null && this.statement.getINVBAL().getBLNFCONTRIBUTIONINFO() != null) 
	{
		return this.statement.getINVBAL().getBLNFCONTRIBUTIONINFO().getBLNFCONTPERC();
	}
	return null;
}
public String 		getDeferralAmount()
{
	if(this.statement != null && this.statement.getINVBAL() != null && this.statement.getINVBAL().getBLNFCONTRIBUTIONINFO() != null) 
	{
		return this.statement.getINVBAL().getBLNFCONTRIBUTIONINFO().getBLNFCONTRIBAMOUNT();
	}
	return null;
}
public String 		getDeferralFrequency()
{
	if(this.statement != null && this.statement.getINVBAL() != null && this.statement.getINVBAL().getBLNFCONTRIBUTIONINFO() != null) 
	{
		return this.statement.getINVBAL().getBLNFCONTRIBUTIONINFO().getBLNFCONTRIBFREQ();
	}
	return null;
}
public String 		getType()
{
	if(this.accountInfo == null)  return null;
	return this.accountInfo.getUSPRODUCTTYPE();
}		
public String 		getDescription(){return this.accountInfo == null ?  null : this.accountInfo.getINVACCTDESC();}
public String 		getID(){return this.acctFrom == null ?  null : this.acctFrom.getACCTID();}
public ISubaccount[] 	getSubAccounts() 
{
	// determineExpressAs, sumDeferrals and getCostBasis all walk this array, so their visiting
	// order follows the Hashtable's order.
	ISubaccount[] rtn = new ISubaccount[this.subAccounts.size()];
	int                      i = 0;
	Enumeration             e = subAccounts.elements();
	while( e.hasMoreElements() ) 
	{      rtn[i++] = (ISubaccount)e.nextElement();
	}      
	return rtn;
}
public ISubaccount 		getSubAccount( String subAcctID)
{
	return (ISubaccount)this.subAccounts.get(subAcctID);
}

/**
 * A null loan or a null loan id throws NullPointerException from Hashtable. A second loan with the
 * same id replaces the first.
 */
public void 		addLoan( ILoan loan){this.loans.put(loan.getLoanID(), loan);}
public void 		addSecurity( ISecurity security)
{
	// Replaces any security stored under the same id and id type.
	this.securities.put(new ObjectArrayKey(new Object[]{security.getID(),security.getIdType()}), security);
}
/**
 * A subaccount with an id already present replaces the earlier one.
 */
public void 		addSubAccount( ISubaccount subAcct){this.subAccounts.put(subAcct.getID(), subAcct);}



public String 				getHCE()
{
	String rtn = null;
	// Null until setStatement supplies a statement that has an INVBAL.
	if(this.statement != null && this.statement.getINVBAL() != null)
		rtn = this.statement.getINVBAL().getBLNFHCE();
	return rtn;
}

// location code from the statement
public String 				getLocationCode()
{
	String rtn = null;
	if(this.statement != null && this.statement.getINVBAL() != null)
		rtn = this.statement.getINVBAL().getBLNFLOCATION();
	return rtn;
}


}
