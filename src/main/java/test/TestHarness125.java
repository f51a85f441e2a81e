/*
 * Static builders that each get an empty object from the shared factory by an AvailableClasses
 * constant, cast it to the matching interface, copy the parameters onto it through setters and
 * return it. The builders do not link objects to each other, so a caller builds an account,
 * sources, securities, loans, names, and census or employment data separately and puts them
 * together itself. PopulatePerson is the one method that fills an object the caller already holds
 * instead of creating one. Each method catches and rethrows the same exception, so factory and
 * cast failures reach the caller unchanged.
 */
package test;

import com.lorvorio.accountlink.base.Gender;
import com.lorvorio.accountlink.base.IAddress;
import com.lorvorio.accountlink.base.ICensusInfo;
import com.lorvorio.accountlink.base.IEmploymentInfo;
import com.lorvorio.accountlink.base.IParticipationInfo;
import com.lorvorio.accountlink.base.IPerson;
import com.lorvorio.accountlink.financial.AccountType;
import com.lorvorio.accountlink.financial.AllowedFlag;
import com.lorvorio.accountlink.financial.Basis;
import com.lorvorio.accountlink.financial.Frequency;
import com.lorvorio.accountlink.financial.ILoan;
import com.lorvorio.accountlink.financial.ISecurity;
import com.lorvorio.accountlink.financial.LoanType;
import com.lorvorio.accountlink.financial.SecurityType;
import com.lorvorio.accountlink.financial.SecurityUnitType;
import com.lorvorio.accountlink.financial.SymbolType;
import com.lorvorio.accountlink.financial.dc.DeferralStatus;
import com.lorvorio.accountlink.financial.dc.I401kAccount;
import com.lorvorio.accountlink.financial.dc.I401kParticipation;
import com.lorvorio.accountlink.financial.dc.I401kParticipationInfo;
import com.lorvorio.accountlink.financial.dc.IAllocation;
import com.lorvorio.accountlink.financial.dc.IDeferral;
import com.lorvorio.accountlink.financial.dc.ISource;
import com.lorvorio.accountlink.financial.dc.ITransferBalanceMix;
import com.lorvorio.accountlink.financial.dc.ITransferSecurity;
import com.lorvorio.accountlink.financial.dc.TaxStatus;
import com.lorvorio.accountlink.hr.FormattedNameType;
import com.lorvorio.accountlink.hr.IFamilyName;
import com.lorvorio.accountlink.hr.IFormattedName;
import com.lorvorio.accountlink.hr.IGivenName;
import com.lorvorio.accountlink.hr.IPersonName;
import com.lorvorio.accountlink.obj.xml.extensions.AvailableClasses;
import com.lorvorio.accountlink.obj.xml.extensions.ObjectFactory;
import com.lorvorio.utility.OfxDateTime;

import java.math.BigDecimal;

/**
 * TestHarness125 <p>
 * Builds Account Link building objects
 */
public class TestHarness125 {

	/**
	 * Shared by every builder in this class. Because the field is public, static and not final,
	 * replacing it changes where all later builds get their objects.
	 */
	public static ObjectFactory FACTORY = new ObjectFactory();

	/**
	 * buildAccount401k.
	 * @param deferralBasis
	 * @param sponserName
	 * @param sponserID
	 * @param suspendedPostTax
	 * @param totalDeferralAmount
	 * @param deferralsAllowed
	 * @param rulesCode
	 * @param accountCostBasis
	 * @param vestedBalance
	 * @param accountID
	 * @param accountName
	 * @param accountType
	 * @param balance
	 * @return I401kAccount
	 * @throws Exception 
	 */
	public static I401kAccount buildAccount401k (Basis deferralBasis, String sponserName, String sponserID,Boolean suspendedPostTax, BigDecimal totalDeferralAmount,
																							   AllowedFlag deferralsAllowed, String rulesCode, BigDecimal accountCostBasis, BigDecimal vestedBalance,
																							   String accountID, String accountName, AccountType accountType, BigDecimal balance)
																							   throws Exception{
		try {
			// The second argument to createObject is null here, as in every builder in this class.
			// The cast throws ClassCastException if the factory returns something that is not an
			// I401kAccount, and the catch below rethrows it.
			I401kAccount ret = (I401kAccount)FACTORY.createObject(AvailableClasses.DCPLAN , null);
			// Parameters go straight to the setters with no checks or defaults applied in this
			// method.
			ret.setDeferralBasis(deferralBasis);
			ret.setBalance(balance);
			ret.setSponserName(sponserName);
			ret.setSponserID(sponserID);
			ret.setSuspendedPostTax(suspendedPostTax);
			ret.setTotalDeferralAmount(totalDeferralAmount);
			ret.setDeferralsAllowed(deferralsAllowed);
			ret.setRulesCode(rulesCode);
			// accountCostBasis and vestedBalance are stored as separate fields from the overall
			// balance set above. Nothing here checks one against another.
			ret.setCostBasis(accountCostBasis);
			ret.setVestedBalance(vestedBalance);
			ret.setID(accountID);
			ret.setName(accountName);
			ret.setType(accountType);
			return  ret;
		}catch (Exception e){
			// Rethrows the caught exception unchanged. The try/catch adds no wrapping or logging,
			// so callers deal with the declared throws Exception directly.
			throw e;
		}
	}

	/**
	 * buildAddress.
	 * @param addressLine1
	 * @param addressLine2
	 * @param city
	 * @param postalCode
	 * @param state
	 * @return IAddress
	 * @throws Exception 
	 */
	public static IAddress buildAddress (String addressLine1, String addressLine2, String city, String postalCode, String state)
																						throws Exception{
		try {
			IAddress ret = (IAddress)FACTORY.createObject(AvailableClasses.ADDRESS , null);
			ret.setAddressLine1(addressLine1);
			ret.setAddressLine2(addressLine2);
			ret.setCity(city);
			ret.setState(state);
			ret.setPostalCode(postalCode);
			return  ret;
		}catch (Exception e){
			throw e;
		}
	}


	/**
	 * buildAllocation.
	 * @param fundID
	 * @param fundName
	 * @return IAllocation
	 * @throws Exception 
	 */
	public static IAllocation buildAllocation (String fundID, String fundName) throws Exception{
		try {
			// fundID becomes the allocation's ID and fundName its name. This builder sets no
			// percentage or amount.
			IAllocation ret = (IAllocation)FACTORY.createObject(AvailableClasses.ALLOCATION , null);
			ret.setID(fundID);
			ret.setName(fundName);
			return  ret;
		}catch (Exception e){
			throw e;
		}
	}
	
	
	/**
	 * buildCensus.
	 * @param dateOfBirth
	 * @param emailAddress
	 * @param gender
	 * @return ICensusInfo
	 * @throws Exception 
	 */
	public static ICensusInfo buildCensus (OfxDateTime dateOfBirth, String emailAddress, Gender gender) throws Exception{
		try {
			// dateOfBirth is an OfxDateTime, the same date type used for the effective, hire and
			// payment dates elsewhere in this class.
			ICensusInfo ret = (ICensusInfo)FACTORY.createObject(AvailableClasses.CENSUS , null);
			ret.setDateOfBirth(dateOfBirth);
			ret.setEmailAddress(emailAddress);
			ret.setGender(gender);
			return  ret;
		}catch (Exception e){
			throw e;
		}
	}
	
	

	/**
	 * buildDeferral.
	 * @param deferalName
	 * @param deferalID
	 * @param preTaxFlag
	 * @param deferismentAmount
	 * @param deferralStatus
	 * @return IDeferral
	 * @throws Exception 
	 */
	public static IDeferral BuildDeferral (String deferalName, String deferalID,	boolean preTaxFlag, BigDecimal deferismentAmount,
																		DeferralStatus deferralStatus)  throws Exception{
		try {
			// The pre-tax flag arrives as a primitive boolean, so unlike the Boolean parameters of
			// other builders it cannot be null.
			IDeferral ret = (IDeferral)FACTORY.createObject(AvailableClasses.DEFERRAL , null);
			ret.setName(deferalName);
			ret.setID(deferalID);
			// Boxes the primitive for the setter. Passing false therefore records an explicit
			// false rather than leaving the field unset.
			ret.setPreTax(new Boolean(preTaxFlag));
			ret.setAmount(deferismentAmount);
			ret.setDeferralStatus(deferralStatus);
			return  ret;
		}catch (Exception e){
			throw e;
		}
	}

	/**
	 * BuildTransferSecurity.
	 * @param ID
	 * @param Balance
	 * @param BalanceEffectiveDate
	 * @param NumUnits
	 * @param Name
	 * @param Type
	 * @param Symbol
	 * @param SymbolID
	 * @return ITransferSecurity
	 * @throws Exception 
	 */
	public static ITransferSecurity BuildTransferSecurity (String ID, BigDecimal Balance, OfxDateTime BalanceEffectiveDate, BigDecimal NumUnits,
																												 String Name, SecurityType Type, String Symbol, SymbolType SymbolID) throws Exception{
		try {
			// Takes the same identity, balance and symbol fields as BuildSecurity. It sets no unit
			// type, unit price or price effective date.
			ITransferSecurity ret = (ITransferSecurity)FACTORY.createObject(AvailableClasses.TRANSFER_SECURITY , null);
			ret.setID(ID);
			ret.setBalance(Balance);
			ret.setBalanceEffectiveDate(BalanceEffectiveDate);
			ret.setNumUnits(NumUnits);
			ret.setName(Name);
			ret.setType(Type);
			ret.setSymbol(Symbol);
			ret.setSymbolID(SymbolID);
			return  ret;
		}catch (Exception e){
			throw e;
		}
	}


	/**
	 * PopulatePerson.
	 * @param person
	 * @param personID
	 * @param password
	 * @throws Exception 
	 */
	public static void PopulatePerson (IPerson person, String personID, String password)  throws Exception{
		try {
			// Fills a person the caller already created. A null person makes this line throw
			// NullPointerException, which the catch rethrows.
			person.setID(personID);
			person.setPassword(password);
			return;
		}catch (Exception e){
			throw e;
		}
	}

	/**
	 * BuildParticipation401K.
	 * @param RecordKeeperID
	 * @param ID
	 * @return I401kParticipation
	 * @throws Exception 
	 */
	public static I401kParticipation BuildParticipation401K (String RecordKeeperID, String ID) throws Exception{
		try {
			// Builds the participation alone. An info object from BuildParticipationInfo is not
			// attached by this method.
			I401kParticipation ret = (I401kParticipation)FACTORY.createObject(AvailableClasses.DCPARTICIPATION , null);
			ret.setRecordKeeperID(RecordKeeperID);
			ret.setID(ID);
			return  ret;
		}catch (Exception e){
			throw e;
		}
	}

	/**
	 * BuildParticipationInfo.
	 * @param hce
	 * @return IParticipationInfo
	 * @throws Exception 
	 */
	public static IParticipationInfo BuildParticipationInfo (Boolean hce)  throws Exception{
		try {
			// The result is held as IParticipationInfo but cast to I401kParticipationInfo on the
			// next line to reach setHCE. If the DCINFO object does not implement that interface, a
			// ClassCastException is rethrown to the caller.
			IParticipationInfo ret = (IParticipationInfo)FACTORY.createObject(AvailableClasses.DCINFO , null);
			((I401kParticipationInfo)ret).setHCE(hce);
			return  ret;
		}catch (Exception e){
			throw e;
		}
	}

	/**
	 * BuildName.
	 * @param familyName
	 * @param givenName
	 * @param formattedName
	 * @return IPersonName
	 * @throws Exception 
	 */
	public static IPersonName BuildName (String familyName, String givenName, String formattedName) throws Exception{
		try {
			// Build a IFamilyName and givenName
			IFamilyName fam = (IFamilyName)FACTORY.createObject(AvailableClasses.FAMILY_NAME , null);
			// Family and given names are each wrapped in their own single-value object before the
			// person name that will hold them is created.
			fam.setValue(familyName);
			IGivenName giv = (IGivenName)FACTORY.createObject(AvailableClasses.GIVEN_NAME , null);
			giv.setValue(givenName);
			
			IPersonName ret = (IPersonName)FACTORY.createObject(AvailableClasses.PERSON_NAME , null);
			IFormattedName formName = (IFormattedName)FACTORY.createObject(AvailableClasses.FORMATTED_NAME , null);
			// The formatted name is always tagged PRESENTATION, so this builder cannot produce any
			// other FormattedNameType.
			formName.setFormattedNameType(FormattedNameType.PRESENTATION);
			formName.setValue(formattedName);
			// Formatted names are set as a one-element array, while given and family names are
			// appended through add methods. For example, BuildName("a", "b", "c") yields one
			// formatted name "c", one given name "b" and one family name "a".
			ret.setFormatedNames(new IFormattedName[]{formName});
			ret.addGivenName(giv);
			ret.addFamilyName(fam);
			return  ret;
		}catch (Exception e){
			throw e;
		}
	}
	
	/**
	 * buildSource
	 *
	 * @param sourceID
	 * @param taxStatus
	 * @param costBasis
	 * @param vestedBalance
	 * @param actName
	 * @return source 
	 * @throws Exception
	 */
	public static ISource buildSource (String sourceID, TaxStatus taxStatus, BigDecimal costBasis, BigDecimal vestedBalance, String actName)
			                															throws Exception{
		try {
			// Follows the same create, set, return flow as the other builders, with the local
			// named source instead of ret.
			ISource source = (ISource)FACTORY.createObject(AvailableClasses.DCSOURCE, null);
			source.setID(sourceID);
			// The TaxStatus value is stored through setTaxesPaid.
			source.setTaxesPaid(taxStatus);
			source.setCostBasis (costBasis);
			source.setVestedBalance(vestedBalance);
			source.setTaxesPaid(taxStatus);
			// actName becomes the source's name.
			source.setName(actName);
			return source ;
		}catch (Exception e){
			throw e;
		}
	}
	
	/**
	 * buildTransferBalanceMix
	 *
	 * @param sourceID
	 * @param name
	 * @return mix
	 * @throws Exception
	 */
	public static ITransferBalanceMix buildTransferBalanceMix (String sourceID, String name) throws Exception{
		try {
			// The constant spelled TRANSFERBALANACEMIX selects the class. The sourceID parameter
			// becomes the mix's own ID.
			ITransferBalanceMix transferBalanceMix = (ITransferBalanceMix)FACTORY.createObject(AvailableClasses.TRANSFERBALANACEMIX, null);
			transferBalanceMix.setID(sourceID);
			transferBalanceMix.setName(name);
			return transferBalanceMix ;
		}catch (Exception e){
			throw e;
		}
	}


	/**
	 * BuildSecurity.
	 * @param ID
	 * @param Balance
	 * @param BalanceEffectiveDate
	 * @param NumUnits
	 * @param UnitType
	 * @param UnitPrice
	 * @param PriceEffectiveDate
	 * @param Name
	 * @param Type
	 * @param Symbol
	 * @param SymbolID
	 * @return ISecurity
	 * @throws Exception 
	 */
	public static ISecurity BuildSecurity (String ID, BigDecimal Balance, OfxDateTime BalanceEffectiveDate, BigDecimal NumUnits,
		       SecurityUnitType UnitType, BigDecimal UnitPrice, OfxDateTime PriceEffectiveDate, String Name,
	         	 SecurityType Type, String Symbol, SymbolType SymbolID)  throws Exception{
		try {
			// Eleven fields are copied in signature order. UnitType, UnitPrice and
			// PriceEffectiveDate are the ones BuildTransferSecurity does not set.
			ISecurity ret = (ISecurity)FACTORY.createObject(AvailableClasses.SECURITY , null);
			ret.setID( ID);
			ret.setBalance( Balance);
			ret.setBalanceEffectiveDate( BalanceEffectiveDate);
			ret.setNumUnits( NumUnits);
			ret.setUnitType( UnitType);
			ret.setUnitPrice( UnitPrice);
			ret.setPriceEffectiveDate( PriceEffectiveDate);
			ret.setName( Name);
			ret.setType( Type);
			ret.setSymbol( Symbol);
			ret.setSymbolID( SymbolID);
			return  ret;
		}catch (Exception e){
			throw e;
		}
	}
	
	/**
	 * buildEmploymentInfo
	 *
	 * @param hireDate
	 * @param salary
	 * @param payrollFrequency
	 * @return
	 * @throws Exception 
	 */
	public static IEmploymentInfo buildEmploymentInfo(OfxDateTime hireDate, BigDecimal salary, Frequency payrollFrequency) 
																																     throws Exception 
																																    {
		try {
			// salary and payrollFrequency are stored as given. Nothing here derives per-period pay
			// from them.
			IEmploymentInfo ret = (IEmploymentInfo)FACTORY.createObject(AvailableClasses.EMPLOYMENT, null);
			ret.setHireDate(hireDate);
			ret.setSalary(salary);
			ret.setPayrollFrequency(payrollFrequency);
			return ret;
		}catch (Exception e){
			throw e;
		}
	}
	
	/**
	 * buildLoan
	 *
	 * @param OriginalPrinciple
	 * @param RemainingPrinciple
	 * @param AnnualEffectiveInterestRate
	 * @param AnnualInterestRate
	 * @param PaymentAmount
	 * @param Term
	 * @param InterestPaidToDate
	 * @param PaymentFrequency
	 * @param ActualPayoffDate
	 * @param RemainingInterest
	 * @param LoanID
	 * @param Type
	 * @param Description
	 * @param OriginationDate
	 * @param OriginalTotalInterest
	 * @param LastPaymentDate
	 * @param NextPaymentDate
	 * @param TotalNumberOfPayments
	 * @param payoffamount
	 * @param estimatedpayoffdate
	 * @return
	 * @throws Exception 
	 */
	public static ILoan buildLoan (BigDecimal OriginalPrinciple, BigDecimal RemainingPrinciple, BigDecimal AnnualEffectiveInterestRate, 
			BigDecimal AnnualInterestRate, BigDecimal PaymentAmount, Integer Term, BigDecimal InterestPaidToDate, 
			Frequency PaymentFrequency, OfxDateTime ActualPayoffDate, BigDecimal RemainingInterest, String LoanID, 
			LoanType Type, String Description, OfxDateTime OriginationDate, BigDecimal OriginalTotalInterest, 
			OfxDateTime LastPaymentDate, OfxDateTime NextPaymentDate, Integer TotalNumberOfPayments, BigDecimal payoffamount, 
			OfxDateTime estimatedpayoffdate) throws Exception{
		try {
			// All twenty loan fields are set one by one with no cross-checks. For example,
			// RemainingPrinciple is never compared with OriginalPrinciple, and
			// TotalNumberOfPayments is never compared with Term.
			ILoan ret = (ILoan)FACTORY.createObject(AvailableClasses.LOAN, null);
			ret.setOriginalPrinciple(OriginalPrinciple);
			// payoffamount is the second-to-last parameter but is set second, so setter order here
			// does not follow the signature.
			ret.setPayoffAmount(payoffamount);
			ret.setRemainingPrinciple(RemainingPrinciple);
			ret.setAnnualEffectiveInterestRate(AnnualEffectiveInterestRate);
			ret.setAnnualInterestRate(AnnualInterestRate);
			ret.setPaymentAmount(PaymentAmount);
			// Term and TotalNumberOfPayments are Integer, so the signature accepts null and passes
			// it through.
			ret.setTerm(Term);
			ret.setInterestPaidToDate(InterestPaidToDate);
			ret.setPaymentFrequency(PaymentFrequency);
			ret.setActualPayoffDate(ActualPayoffDate);
			ret.setRemainingInterest(RemainingInterest);
			ret.setLoanID(LoanID);
			ret.setType (Type);
			ret.setDescription(Description);
			ret.setOriginationDate(OriginationDate);
			ret.setOriginalTotalInterest(OriginalTotalInterest);
			ret.setLastPaymentDate(LastPaymentDate);
			ret.setNextPaymentDate(NextPaymentDate);
			ret.setTotalNumberOfPayments(TotalNumberOfPayments);
			// estimatedpayoffdate, the final parameter, is set last and is kept apart from
			// ActualPayoffDate set above.
			ret.setEstimatedPayoffDate(estimatedpayoffdate);
			return ret;
		}catch (Exception e){
			throw e;
		}
	}
}
