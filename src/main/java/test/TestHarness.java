/*
 * Builds populated account-link domain objects for tests. Each builder asks the shared
 * ObjectFactory for one AvailableClasses kind, casts the result to the matching interface, hands
 * every argument to a setter and returns the object. PopulatePerson differs: it fills an IPerson
 * the caller already holds. The builders never call one another, so callers create parts such as
 * sources, securities and loans separately and link them themselves. Every catch block rethrows
 * the caught exception as it is, so factory, cast and setter failures all reach the caller.
 */
package test;

import com.lorvorio.accountlink.base.Gender;
import com.lorvorio.accountlink.base.IAddress;
import com.lorvorio.accountlink.base.ICensusInfo;
import com.lorvorio.accountlink.base.IEmploymentInfo;
import com.lorvorio.accountlink.base.IParticipationInfo;
import com.lorvorio.accountlink.base.IPerson;
import com.lorvorio.accountlink.base.MaritalStatus;
import com.lorvorio.accountlink.base.ParticipationStatus;
import com.lorvorio.accountlink.base.Phone;
import com.lorvorio.accountlink.financial.AccountType;
import com.lorvorio.accountlink.financial.AllowedFlag;
import com.lorvorio.accountlink.financial.AssetClass;
import com.lorvorio.accountlink.financial.Basis;
import com.lorvorio.accountlink.financial.Frequency;
import com.lorvorio.accountlink.financial.ILoan;
import com.lorvorio.accountlink.financial.ISecurity;
import com.lorvorio.accountlink.financial.LoanType;
import com.lorvorio.accountlink.financial.PaymentsPerYear;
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
import com.lorvorio.accountlink.financial.dc.MoneySource;
import com.lorvorio.accountlink.financial.dc.TaxStatus;
import com.lorvorio.accountlink.hr.EmployeeStatus;
import com.lorvorio.accountlink.hr.IPersonName;
import com.lorvorio.accountlink.hr.extensions.FamilyName;
import com.lorvorio.accountlink.hr.extensions.GivenName;
import com.lorvorio.accountlink.obj.xml.extensions.AvailableClasses;
import com.lorvorio.accountlink.obj.xml.extensions.ObjectFactory;
import com.lorvorio.utility.OfxDateTime;

import java.math.BigDecimal;

/**
 * Holds only static builders sharing one factory; it has no instance state of its own.
 */
public class TestHarness {
    
    /**
     * Public, static and not final, so every builder uses whatever factory is stored here when it
     * runs; replacing it changes the objects all later calls produce.
     */
    public static ObjectFactory FACTORY = new ObjectFactory();
    
    /**
     * Builds a defined-contribution plan account from the DCPLAN kind. Each argument goes straight
     * to its setter with no range or consistency check, so a deferral minimum above its maximum,
     * or a vested balance above the balance, is accepted here. Null arguments are passed on as
     * nulls, and how they are handled depends on the setters.
     */
    public static I401kAccount buildAccount401k(
    		Basis deferralBasis, BigDecimal preTaxDeferralMin,
    		BigDecimal preTaxDeferralMax, BigDecimal deferralMax,
    		BigDecimal postTaxDeferralMin, BigDecimal postTaxDeferralMax,
    		BigDecimal nonTaxableContributionBasis,
    		BigDecimal loanAvaliableBalance,
    		OfxDateTime loanAvaliableBalanceEffectiveDate, 
    		String sponserName, 
    		String sponserID,
    		Boolean suspendedPostTax, 
    		BigDecimal postTaxBasis,
    		BigDecimal totalDeferralAmount, 
    		BigDecimal outstandingLoanBalance,
    		OfxDateTime outstandingLoanBalanceEffectiveDate,
    		AllowedFlag reallocationAllowed, 
    		AllowedFlag futureElectionsAllowed,
    		AllowedFlag fundToFundTransferAllowed,
    		AllowedFlag deferralsAllowed,
    		String rulesCode,
    		BigDecimal accountCostBasis,
    		BigDecimal vestedBalance, 
    		BigDecimal uninvestedCash,
    		BigDecimal withdrawalAmountAvaliable, 
    		OfxDateTime withdrawalAmountEffectiveDate,
    		String accountId, 
    		String accountName, 
    		AccountType accontType, 
    		BigDecimal accountBalance,
    		OfxDateTime balanceEffectiveDate) throws Exception {
    	try {
    		// The second createObject argument is always null in this file. If the factory returns
    		// a type other than I401kAccount for DCPLAN, this cast throws ClassCastException,
    		// which the catch passes on.
    		I401kAccount ret = (I401kAccount)TestHarness.FACTORY.createObject(AvailableClasses.DCPLAN, null);
    		ret.setDeferralBasis(deferralBasis);
    		ret.setPreTaxDeferralMin(preTaxDeferralMin);
    		ret.setPreTaxDeferralMax(preTaxDeferralMax);
    		ret.setDeferralMax(deferralMax);
    		ret.setPostTaxDeferralMin(postTaxDeferralMin);
    		ret.setPostTaxDeferralMax(postTaxDeferralMax);
    		ret.setNonTaxableContributionBasis(nonTaxableContributionBasis);
    		ret.setLoanAvailableBalance(loanAvaliableBalance);
    		ret.setLoanAvailableBalanceEffectiveDate(loanAvaliableBalanceEffectiveDate);
    		ret.setSponserName(sponserName);
    		ret.setSponserID(sponserID);
    		ret.setSuspendedPostTax(suspendedPostTax);
    		ret.setPostTaxBasis(postTaxBasis);
    		ret.setTotalDeferralAmount(totalDeferralAmount);
    		ret.setOutstandingLoanBalance(outstandingLoanBalance);
    		ret.setOutstandingLoanBalanceEffectiveDate(outstandingLoanBalanceEffectiveDate);
    		// The reallocationAllowed flag is stored through setReallocationTransactionAllowed,
    		// not through a setter named after the parameter.
    		ret.setReallocationTransactionAllowed(reallocationAllowed);
    		ret.setFutureElectionsAllowed(futureElectionsAllowed);
    		ret.setFundToFundTransferAllowed(fundToFundTransferAllowed);
    		ret.setDeferralsAllowed(deferralsAllowed);
    		ret.setRulesCode(rulesCode);
    		// accountCostBasis feeds the general setCostBasis. From here on the setters are the
    		// generic account fields: cost basis, balances, ID, name and type.
    		ret.setCostBasis(accountCostBasis);
    		ret.setVestedBalance(vestedBalance);
    		ret.setUninvestedCash(uninvestedCash);
    		ret.setWithdrawalAmountAvailable(withdrawalAmountAvaliable);
    		ret.setWithdrawalAmountAvailableEffectiveDate(withdrawalAmountEffectiveDate);
    		ret.setID(accountId);
    		ret.setName(accountName);
    		ret.setType(accontType);
    		ret.setBalance(accountBalance);
    		ret.setBalanceEffectiveDate(balanceEffectiveDate);
    		return ret;
    	} catch (Exception e) {
    		// Rethrows the exception as it is, so callers see the factory's or setter's own
    		// exception type.
    		throw e;
    	}
    }
    
    /**
     * Builds an address from the ADDRESS kind. The parameter order does not match the setter
     * order: state is the last parameter but is set right after country.
     */
    public static IAddress buildAddress(String line1,String line2,String city,String country,
			OfxDateTime effectiveDate,String mailCode, String postCode,String state) throws Exception {
		try {
			IAddress ret = (IAddress)TestHarness.FACTORY.createObject(AvailableClasses.ADDRESS, null);
			ret.setAddressLine1(line1);
			ret.setAddressLine2(line2);
			ret.setCity(city);
			ret.setCountry(country);
			// Takes state from the final parameter. A caller that lists arguments in the setter
			// order would put the postal code into state.
			ret.setState(state);
			ret.setEffectiveDate(effectiveDate);
			ret.setMailCode(mailCode);
			ret.setPostalCode(postCode);
			return ret;
		} catch (Exception e) {
			throw e;
		}
	}
    
    /**
     * Builds an allocation that carries only an ID and a name, with no amounts or percentages.
     */
    public static IAllocation buildAllocation(String id, String name)
    		throws Exception {
    	try {
    		IAllocation ret = (IAllocation)TestHarness.FACTORY.createObject(AvailableClasses.ALLOCATION, null);
    		ret.setID(id);
    		ret.setName(name);
    		return ret;
    	} catch (Exception e) {
    		throw e;
    	}
    }
    
    /**
     * Builds census data. The two phone strings are not stored in named fields; each is added
     * under a Phone key.
     */
    public static ICensusInfo buildCensus(OfxDateTime dateOfBirth,
    		String cellPhone,
    		String dayPhone,
    		String email,
    		Gender gender,
    		MaritalStatus marital) throws Exception {
    	try {
    		ICensusInfo ret = (ICensusInfo)TestHarness.FACTORY.createObject(AvailableClasses.CENSUS, null);
    		ret.setDateOfBirth(dateOfBirth);
    		// Both numbers are added even when null, because nothing here checks them; whether
    		// addPhone stores or skips a null is up to its implementation.
    		ret.addPhone(Phone.CELL, cellPhone);
    		ret.addPhone(Phone.DAY, dayPhone);
    		ret.setEmailAddress(email);
    		ret.setGender(gender);
    		ret.setMaritalStatus(marital);
    		return ret;
    	} catch (Exception e) {
    		throw e;
    	}
    }
    
    /**
     * Builds a deferral election. The capital B sets it apart from the lower-case builders, so
     * callers must match it exactly.
     */
    public static IDeferral BuildDeferral(String name, String id, Boolean preTaxFlag,
    		BigDecimal amount, DeferralStatus status, OfxDateTime suspensionEndDate,BigDecimal increment, BigDecimal min, BigDecimal max) throws Exception {
    	try {
    		IDeferral ret = (IDeferral)TestHarness.FACTORY.createObject(AvailableClasses.DEFERRAL, null);
        	ret.setName(name);
        	ret.setID(id);
        	// preTaxFlag is a boxed Boolean and may be null; it is passed on as it is, with no
        	// default.
        	ret.setPreTax(preTaxFlag);
        	ret.setAmount(amount);
        	ret.setDeferralStatus(status);
        	ret.setDeferralSuspensionEndDate(suspensionEndDate);
        	ret.setDeferralIncrement(increment);
        	ret.setDeferralMin(min);
    		ret.setDeferralMax(max);
    		return ret;
    	} catch (Exception e) {
    		throw e;
    	}	
    }
    
    /**
     * Builds a security entry for a transfer. symbolType is stored through setSymbolID, so the
     * enum names the kind of symbol, while symbol holds its text.
     */
    public static ITransferSecurity BuildTransferSecurity(String id,BigDecimal balance, OfxDateTime effectiveDate,
    		BigDecimal numUnits, String name, SecurityType type, String symbol, SymbolType symbolType) throws Exception {
    	try {
    		ITransferSecurity ret = (ITransferSecurity)TestHarness.FACTORY.createObject(AvailableClasses.TRANSFER_SECURITY, null);
    		ret.setID(id);
    		ret.setBalance(balance);
    		ret.setBalanceEffectiveDate(effectiveDate);
    		ret.setNumUnits(numUnits);
    		ret.setName(name);
    		ret.setType(type);
    		ret.setSymbol(symbol);
    		ret.setSymbolID(symbolType);
    		return ret;
    	} catch (Exception e) {
    		throw e;
    	}
    }
    
    /**
     * Fills an existing person instead of creating one, so the caller's object is changed in
     * place. A null person fails at setID. If a later setter throws, any setters already applied
     * stay applied.
     */
    public static void PopulatePerson(IPerson person, String personID, String password, String ssn) throws Exception {
    	try {
    		person.setID(personID);
    		person.setPassword(password);
    		person.setSSN(ssn);
    	} catch (Exception e) {
    		throw e;
    	}
    }
    
    /**
     * Builds a 401k participation with its balance, record-keeper ID and name, and its own ID and
     * password.
     */
    public static I401kParticipation BuildParticipation401K(BigDecimal Balance, String RecordKeeperID,
    		String RecordKeeperName, String ID, String Password) throws Exception {
    	try {
    		I401kParticipation ret = (I401kParticipation)TestHarness.FACTORY.createObject(AvailableClasses.DCPARTICIPATION, null);
    		ret.setBalance(Balance);
    		ret.setRecordKeeperID(RecordKeeperID);
    		ret.setRecordKeeperName(RecordKeeperName);
    		ret.setID(ID);
    		ret.setPassword(Password);
    		return ret;
    	} catch (Exception e) {
    		throw e;
    	}
    }
    
    /**
     * Builds participation info from the DCINFO kind. It sets the base fields, then casts the same
     * object to I401kParticipationInfo for the three 401k-only flags. The return type is the base
     * interface, so callers must cast again to read those flags.
     */
    public static IParticipationInfo BuildParticipationInfo(ParticipationStatus status, OfxDateTime eligibilityDate, OfxDateTime participationDate,
    		Boolean adviceEligible, Boolean hce, Boolean officer) throws Exception {
    	try {
    		IParticipationInfo ret = (IParticipationInfo)TestHarness.FACTORY.createObject(AvailableClasses.DCINFO, null);
    		ret.setParticipationStatus(status);
    		ret.setEligibilityDate(eligibilityDate);
    		// The casts that follow assume the DCINFO object also implements
    		// I401kParticipationInfo; if not, ClassCastException is thrown after the base fields
    		// have been set on an object that is then thrown away.
    		ret.setParticipationDate(participationDate);
    		((I401kParticipationInfo)ret).setAdviceEligible(adviceEligible);
    		((I401kParticipationInfo)ret).setHCE(hce);
    		((I401kParticipationInfo)ret).setOfficer(officer);
    		return ret;
    	} catch (Exception e) {
    		throw e;
    	}
    }
    
    /**
     * Wraps each string in its extension object and attaches one given name and one family name.
     * Only the PERSON_NAME container comes from the factory; the name parts are constructed
     * directly.
     */
    public static IPersonName BuildName(String familyName,String givenName) throws Exception {
    	try {
    		FamilyName fam = new FamilyName();
    		fam.setValue(familyName);
    		GivenName giv = new GivenName();
    		giv.setValue(givenName);
    		IPersonName ret = (IPersonName)TestHarness.FACTORY.createObject(AvailableClasses.PERSON_NAME, null);
    		// The given name is added before the family name. This order only matters if
    		// IPersonName keeps insertion order.
    		ret.addGivenName(giv);
    		ret.addFamilyName(fam);
    		return ret;
    	} catch (Exception e) {
    		throw e;
    	}
    }
   
    
    /**
     * Builds a money source within the plan. taxStatus is stored through setTaxesPaid. actType
     * comes before actName in the parameter list, but setName runs before setType.
     */
    public static ISource buildSource(String sourceID,
    		BigDecimal vestedPercentage,TaxStatus taxStatus, MoneySource moneySource, 
    		BigDecimal costBasis, BigDecimal vestedBalance,
    		BigDecimal uninvestedCash, BigDecimal withdrawAmountAvail,
    		OfxDateTime withdrawAmountAvailEffectiveDate,
    		BigDecimal unrestrictedBalance,
    		AccountType actType, String actName, BigDecimal balance, OfxDateTime balanceEffectiveDate) throws Exception {
    	try {
    		// Uses the DCSOURCE kind; the ID is set first, then the vesting and tax fields, then
    		// the generic account fields.
    		ISource source = (ISource)TestHarness.FACTORY.createObject(AvailableClasses.DCSOURCE, null);
    		source.setID(sourceID);
    		source.setVestedPercentage(vestedPercentage);
    		source.setTaxesPaid(taxStatus);
    		source.setMoneySource(moneySource);
    		source.setCostBasis(costBasis);
    		source.setVestedBalance(vestedBalance);
    		source.setUninvestedCash(uninvestedCash);
    		source.setWithdrawalAmountAvailable(withdrawAmountAvail);
    		source.setWithdrawalAmountAvailableEffectiveDate(withdrawAmountAvailEffectiveDate);
    		source.setUnrestrictedBalance(unrestrictedBalance);
    		source.setName(actName);
    		source.setType(actType);
    		source.setBalance(balance);
    		source.setBalanceEffectiveDate(balanceEffectiveDate);
    		return source;
    	} catch (Exception e) {
    		throw e;
    	}
    }
    
    /**
     * Builds a transfer balance mix that holds only an ID and a name; the sourceID parameter
     * becomes the mix's own ID.
     */
    public static ITransferBalanceMix buildTransferBalanceMix(String sourceID,
    		String name) throws Exception {
    	try {
    		// TRANSFERBALANACEMIX is the factory constant's own spelling and must be matched
    		// exactly.
    		ITransferBalanceMix transferBalanceMix = (ITransferBalanceMix)TestHarness.FACTORY.createObject(AvailableClasses.TRANSFERBALANACEMIX, null);
    		transferBalanceMix.setID(sourceID);
    		transferBalanceMix.setName(name);
    		return transferBalanceMix;
    	} catch (Exception e) {
    		throw e;
    	}
    }
    
    /**
     * Builds a held security. The IDOrder and unit-type arguments are stored as given;
     * unitTypeName is set after the type, apart from UnitType, so both can be given independently.
     */
    public static ISecurity BuildSecurity(String ID, BigDecimal Balance, OfxDateTime BalanceEffectiveDate, 
    		BigDecimal NumUnits, Integer IDOrder, SecurityUnitType UnitType,
    		String unitTypeName, Boolean Taxable, AssetClass assetClass,
    		BigDecimal UnitPrice, OfxDateTime PriceEffectiveDate, String Name,
    		SecurityType Type, String Symbol, SymbolType SymbolID) throws Exception {
    	try {
    		ISecurity ret = (ISecurity)TestHarness.FACTORY.createObject(AvailableClasses.SECURITY, null);
    		ret.setID(ID);
    		ret.setBalance(Balance);
    		ret.setBalanceEffectiveDate(BalanceEffectiveDate);
    		ret.setNumUnits(NumUnits);
    		// IDOrder is a boxed Integer, so a null is passed on and nothing is unboxed here.
    		ret.setIDOrder(IDOrder);
    		ret.setUnitType(UnitType);
    		ret.setTaxable(Taxable);
    		ret.setAssetClass(assetClass);
    		ret.setUnitPrice(UnitPrice);
    		ret.setPriceEffectiveDate(PriceEffectiveDate);
    		ret.setName(Name);
    		ret.setType(Type);
    		ret.setUnitTypeName(unitTypeName);
    		ret.setSymbol(Symbol);
    		ret.setSymbolID(SymbolID);
    		return ret;
    	} catch (Exception e) {
    		throw e;
    	}
    }
    
     /**
      * Builds employment info. Several arguments reach setters with different names: status
      * becomes the employee status, statusEffectiveDate the employment status effective date,
      * category the compensation category and specialStatus the special employee status.
      */
     public static IEmploymentInfo buildEmploymentInfo(
    		OfxDateTime hireDate,
    	    String jobCode,
    	    BigDecimal salary,
    	    OfxDateTime terminationDate,
    	    String locationCode,
    	    Boolean exempt,
    	    OfxDateTime rehireDate,
    	    String division,
    	    Frequency payrollFrequency,
    	    Integer payrollDay,
    	    EmployeeStatus status,
    	    OfxDateTime statusEffectiveDate,
    	    String category,
    	    String specialStatus) throws Exception {
    	try {
    		IEmploymentInfo ret = (IEmploymentInfo)TestHarness.FACTORY.createObject(AvailableClasses.EMPLOYMENT, null);
    		ret.setHireDate(hireDate);
    		ret.setJobCode(jobCode);
    		ret.setSalary(salary);
    		ret.setTerminationDate(terminationDate);
    		ret.setLocationCode(locationCode);
    		ret.setExempt(exempt);
    		ret.setRehireDate(rehireDate);
    		ret.setDivision(division);
    		ret.setPayrollFrequency(payrollFrequency);
       		// payrollDay is passed as a boxed Integer with no check that it fits payrollFrequency.
       		ret.setPayrollDay(payrollDay);
       		ret.setEmployeeStatus(status);
       		ret.setEmploymentStatusEffectiveDate(statusEffectiveDate);
       		ret.setCompensationCategory(category);
       		ret.setSpecialEmployeeStatus(specialStatus);
    		return ret;
    	} catch (Exception e) {
    		throw e;
    	}	
    	 
     }
    
    /**
     * Builds a loan. Nothing is derived or checked: RemainingPrinciple is not compared with
     * OriginalPrinciple, and TermRemaining is not compared with Term, so callers must supply
     * consistent figures. The parameter PaymentsPerYear has the same name as its enum type.
     */
    public static ILoan buildLoan(BigDecimal OriginalPrinciple, BigDecimal RemainingPrinciple,
    		BigDecimal AnnualEffectiveInterestRate, BigDecimal AnnualInterestRate, OfxDateTime EstimatedPayoffDate,
    		PaymentsPerYear PaymentsPerYear, BigDecimal PaymentAmount, BigDecimal PayoffAmount, Integer Term,
    		BigDecimal InterestPaidToDate, Frequency PaymentFrequency, OfxDateTime ActualPayoffDate,
    		BigDecimal RemainingInterest, String LoanID, LoanType Type, String Description, OfxDateTime OriginationDate,
    		BigDecimal OriginalTotalInterest, BigDecimal OriginalTotalValue, 
    		Integer TermRemaining, OfxDateTime LastPaymentDate, OfxDateTime NextPaymentDate, Integer TotalNumberOfPayments) throws Exception {
    	try {
    		ILoan ret = (ILoan)TestHarness.FACTORY.createObject(AvailableClasses.LOAN, null);
    		ret.setOriginalPrinciple(OriginalPrinciple);
    		ret.setRemainingPrinciple(RemainingPrinciple);
    		ret.setAnnualEffectiveInterestRate(AnnualEffectiveInterestRate);
    		ret.setAnnualInterestRate(AnnualInterestRate);
    		ret.setEstimatedPayoffDate(EstimatedPayoffDate);
    		// Here PaymentsPerYear is the parameter, not the type; Java resolves the name as the
    		// variable in this expression.
    		ret.setPaymentsPerYear(PaymentsPerYear);
    		ret.setPaymentAmount(PaymentAmount);
    		ret.setPayoffAmount(PayoffAmount);
    		ret.setTerm(Term);
    		ret.setInterestPaidToDate(InterestPaidToDate);
    		ret.setPaymentFrequency(PaymentFrequency);
    		ret.setActualPayoffDate(ActualPayoffDate);
    		ret.setRemainingInterest(RemainingInterest);
    		// The loan's identifier is set through setLoanID rather than the setID used by the
    		// other builders.
    		ret.setLoanID(LoanID);
    		ret.setType(Type);
    		ret.setDescription(Description);
    		ret.setOriginationDate(OriginationDate);
    		ret.setOriginalTotalInterest(OriginalTotalInterest);
    		ret.setOriginalTotalValue(OriginalTotalValue);
    		ret.setTermRemaining(TermRemaining);
    		ret.setLastPaymentDate(LastPaymentDate);
    		ret.setNextPaymentDate(NextPaymentDate);
    		// TotalNumberOfPayments is stored on its own; it is not computed from Term and
    		// PaymentsPerYear.
    		ret.setTotalNumberOfPayments(TotalNumberOfPayments);
    		return ret;
    	} catch (Exception e) {
    		// Rethrows as the other builders do, so any failure leaves no partly built loan with
    		// the caller.
    		throw e;
    	}	
    }

    
}
