/*
 * Builds one fully populated 401(k) participation in memory and returns it. get creates a person
 * through the shared factory and fills it using TestHarness125 helpers. It then attaches one
 * 401(k) participation to the person. One account under that participation receives participation,
 * employment, census and address data, plus two loans, two deferrals, two allocations, three
 * sources and two transfer balance mixes. Several objects are handed to more than one owner as the
 * same instance: the employment info, census info, address, and the five securities of the first
 * source. The whole build sits in one try block, so any failure yields null instead of a partial
 * object.
 */
package test;

import com.lorvorio.accountlink.base.Gender;
import com.lorvorio.accountlink.base.IAddress;
import com.lorvorio.accountlink.base.ICensusInfo;
import com.lorvorio.accountlink.base.IEmploymentInfo;
import com.lorvorio.accountlink.base.IParticipation;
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
import com.lorvorio.accountlink.financial.dc.IAllocation;
import com.lorvorio.accountlink.financial.dc.IAllocationRestriction;
import com.lorvorio.accountlink.financial.dc.IDeferral;
import com.lorvorio.accountlink.financial.dc.ISource;
import com.lorvorio.accountlink.financial.dc.ITransferBalanceMix;
import com.lorvorio.accountlink.financial.dc.ITransferRestriction;
import com.lorvorio.accountlink.financial.dc.ITransferSecurity;
import com.lorvorio.accountlink.financial.dc.TaxStatus;
import com.lorvorio.accountlink.financial.dc.extensions.AllocationRestriction;
import com.lorvorio.accountlink.financial.dc.extensions.TransferRestriction;
import com.lorvorio.accountlink.hr.IPersonName;
import com.lorvorio.accountlink.obj.xml.extensions.AvailableClasses;
import com.lorvorio.accountlink.obj.xml.extensions.ObjectFactory;
import com.lorvorio.utility.OfxDateTime;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Holds only the static factory and the static builder, with no instance state, so callers use
 * Transformer3.get() directly.
 */
public class Transformer3 {

  /**
   * Public, static and non-final, so every caller shares this one factory and any code can replace
   * it. Replacing it changes what get creates on its next call.
   */
  public static ObjectFactory FACTORY = new ObjectFactory(); 

/**
 * Returns the first participation the person reports after building, or null if any step throws.
 * Each call builds a fresh graph from the same literals, and nothing is cached between calls.
 */
public static IParticipation get() {

  // A single catch covers the whole build, so any failure ends in the same null return. That
  // includes a ClassCastException from the IAllocationRestriction or ITransferRestriction casts
  // below.
  try {

	// The cast assumes the factory returns an IPerson for AvailableClasses.PERSON. The second
	// argument is passed as null.
	IPerson person = (IPerson) FACTORY.createObject(AvailableClasses.PERSON, null);

	// The person is populated before anything is attached to it. Its first string argument is
	// passed again as the second argument of BuildParticipation401K just below.
	TestHarness125.PopulatePerson(person, "987654321", "abc123");

//	1) create a 401k
	I401kParticipation p1= TestHarness125.BuildParticipation401K("RCRKC", "987654321");

//	add participation to person
	person.addParticipation(p1);

//	2) create a 401k account
	I401kAccount a1 = TestHarness125.buildAccount401k(
             Basis.PERCENT
             , "Example Corp"
		 , "EXC123"
		 , new Boolean(false)
		 , new BigDecimal(7.5)
		 , AllowedFlag.ALLOWED
		 , " "
		 , new BigDecimal(3550.00)
		 , new BigDecimal(16000.00)
		 , "654321"
		 , "Example Corp 401(k) Savings Plan"
		 , AccountType.DC
		 , new BigDecimal(160000.00));

//	add accounts to participation
	p1.addAccounts(a1);

//	3) create the Participation Info
	IParticipationInfo a1partinfo =
		TestHarness125.BuildParticipationInfo(new Boolean(true));

//	add the new participation info to the account
	a1.setParticipationInfo(a1partinfo);

//	4) Create and add the Employment Info
	IEmploymentInfo employmentInfo = TestHarness125.buildEmploymentInfo(	
				 new OfxDateTime(new Date("05/22/1998")),
				 new BigDecimal(125000.00), 
            Frequency.FREQUENCY_MONTHLY);

//	set this to the participation
	p1.setEmploymentInfo(employmentInfo);

//	also set this to the accout
	a1.setEmploymentInfo(employmentInfo);

//	5) Create demographic info and add to participation
	ICensusInfo censusInfo = TestHarness125.buildCensus(
             new OfxDateTime(new Date("05/22/1970"))
		 , "test.user@mail.example"
		 , Gender.MALE);
	    
//	add census to participation
	p1.setCensusInfo(censusInfo);

	// The name is built separately and attached to the census object, rather than passed to
	// buildCensus.
	IPersonName name_ = TestHarness125.BuildName(
             "Baggins"
		 , "Bilbo"
		 , "Mr. Bilbo Baggins");
	    
	// This runs after censusInfo was given to p1 and before it goes to a1. Both owners receive the
	// same instance, so if setCensusInfo keeps the reference, the name is present whichever owner
	// reads it.
	censusInfo.setPersonName(name_);

//	also add census to account
	a1.setCensusInfo(censusInfo);

//	6) Create and add address
	IAddress address = TestHarness125.buildAddress(
             "1234 Main St."
             , ""
             , "Chicago"
		 , "60610"
		 , "IL");

	// p1 and a1 get the same address instance, as they do with employment and census info. If both
	// keep the reference, a change made through one owner is visible through the other.
	p1.setAddress(address);
	// The account gets every piece of personal data the participation got, in the same order:
	// employment, census, address.
	a1.setAddress(address);
	    
//	7) create two loans and add to 401k account
	ILoan l1 = TestHarness125.buildLoan(
             new BigDecimal(10000.00)
		 , new BigDecimal(830.32)
		 , new BigDecimal(6.65)
		 , new BigDecimal(6.5)
		 , new BigDecimal(80.00)
		 , new Integer(96)
		 , new BigDecimal(3335.34)
             , Frequency.FREQUENCY_MONTHLY
		 , null
		 , new BigDecimal(75.00)
		 , "A1"
		 , LoanType.GENERAL
		 , "General"
		 , new OfxDateTime(new Date("05/22/1995"))
		 , new BigDecimal(4123.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new OfxDateTime(new Date("06/22/2000"))
		 , new Integer(96)
		 , new BigDecimal(500.00)
		 , new OfxDateTime(new Date("06/22/2000")));

	// Repeats the first loan's call with these differences: the leading amount (12000 vs 10000),
	// the two rates (1.65 and 1.5 vs 6.65 and 6.5), the fifth amount (800 vs 80), the first
	// Integer (60 vs 96) and the id A2 instead of A1. The remaining arguments are identical,
	// including the later Integer 96.
	ILoan l2 = TestHarness125.buildLoan(
             new BigDecimal(12000.00)
		 , new BigDecimal(830.32)
		 , new BigDecimal(1.65)
		 , new BigDecimal(1.5)
		 , new BigDecimal(800.00)
		 , new Integer(60)
		 , new BigDecimal(3335.34)
             , Frequency.FREQUENCY_MONTHLY
		 , null
		 , new BigDecimal(75.00)
		 , "A2"
		 , LoanType.GENERAL
		 , "General"
		 , new OfxDateTime(new Date("05/22/1995"))
		 , new BigDecimal(4123.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new OfxDateTime(new Date("06/22/2000"))
		 , new Integer(96)
		 , new BigDecimal(500.00)
		 , new OfxDateTime(new Date("06/22/2000")));

	// Both loans go on the account a1, not on the participation p1, added in the order A1 then A2.
	a1.addLoan(l1);
	a1.addLoan(l2);

//	8) Create and add the employee contributions
	IDeferral d1 = TestHarness125.BuildDeferral(
             "Pre-Tax"
		 , "D1"
		 , true
		 , new BigDecimal(5.5)
             , DeferralStatus.ACTIVE);

	// Differs from d1 in label, id, boolean flag (false vs true) and rate. The two rates add to
	// 5.5 + 2.0 = 7.5, the same value given as the fifth argument of buildAccount401k.
	IDeferral d2 = TestHarness125.BuildDeferral(
             "Post-Tax"
		 , "D2"
		 , false
		 , new BigDecimal(2.0)
             , DeferralStatus.ACTIVE);

	// Deferrals D1 then D2 attach to the account only. The participation p1 receives none in this
	// method.
	a1.addDeferral(d1);
	a1.addDeferral(d2);

//	9) Create and add an allocation to an account
	IAllocation a1all = TestHarness125.buildAllocation(
             "A1"
		 , "Employee Contributions");

//	add securities to the allocation

	a1all.addSecurity("A1", new BigDecimal(15.00));
	// The four percentages of this allocation add to 15 + 20 + 25 + 40 = 100.
	a1all.addSecurity("A2", new BigDecimal(20.00));
	a1all.addSecurity("A3", new BigDecimal(25.00));
	// No security A5 is added to this allocation, yet a restriction for A5 is registered below.
	// The restrictions therefore cover five ids while the holdings cover four.
	a1all.addSecurity("A4", new BigDecimal(40.00));

//	add restrictions to the allocation securities
	((IAllocationRestriction) a1all).addAllocationRestriction("A1", AllocationRestriction.ELIGIBLE);
	((IAllocationRestriction) a1all).addAllocationRestriction("A2", AllocationRestriction.ELIGIBLE);
	((IAllocationRestriction) a1all).addAllocationRestriction("A3", AllocationRestriction.ELIGIBLE);
	((IAllocationRestriction) a1all).addAllocationRestriction("A4", AllocationRestriction.ELIGIBLE);
	((IAllocationRestriction) a1all).addAllocationRestriction("A5", AllocationRestriction.NOT_ELIGIBLE);

//	add the allocations to the account
	a1.addAllocation(a1all);


	// Built with the same id and description as a1all, and only the securities and restrictions
	// differ. The account ends up holding two allocations that share the id A1.
	IAllocation a2all = TestHarness125.buildAllocation(
             "A1"
		 , "Employee Contributions");

	// These percentages are 25 + 5 + 35 + 35 = 100, with A5 in place of A4. The restrictions below
	// mirror that: A4 is NOT_ELIGIBLE and A5 is ELIGIBLE, the reverse of the first allocation.
	a2all.addSecurity("A1", new BigDecimal(25.00));
	a2all.addSecurity("A2", new BigDecimal(5.00));
	a2all.addSecurity("A3", new BigDecimal(35.00));
	a2all.addSecurity("A5", new BigDecimal(35.00));

	((IAllocationRestriction) a2all).addAllocationRestriction("A1", AllocationRestriction.ELIGIBLE);
	((IAllocationRestriction) a2all).addAllocationRestriction("A2", AllocationRestriction.ELIGIBLE);
	((IAllocationRestriction) a2all).addAllocationRestriction("A3", AllocationRestriction.ELIGIBLE);
	((IAllocationRestriction) a2all).addAllocationRestriction("A4", AllocationRestriction.NOT_ELIGIBLE);
	((IAllocationRestriction) a2all).addAllocationRestriction("A5", AllocationRestriction.ELIGIBLE);

	// Added after a1all, so the account's allocations are in build order.
	a1.addAllocation(a2all);

//	10) Create and add a source
	ISource source = TestHarness125.buildSource(
             "S1"
		 , TaxStatus.PRE_TAX
		 , new BigDecimal(2750.00)
		 , new BigDecimal(10500.00)
		 , "Employee Pre-Tax");

	// Date(String) parses its text in the JVM's default time zone, so the instant behind each
	// OfxDateTime here depends on where this code runs. In every BuildSecurity call the two amount
	// arguments are equal to each other.
	ISecurity sec1 = TestHarness125.BuildSecurity(
             "A1"
		 , new BigDecimal(3000.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(3000.00)
		 , SecurityUnitType.SHARES
		 , new BigDecimal(1.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , "Really Good Mutual Fund"
		 , SecurityType.MUTUAL_FUND
		 , "A1"
		 , SymbolType.PRIVATE);

	ISecurity sec2 = TestHarness125.BuildSecurity(
             "A2"
		 , new BigDecimal(3500.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(3500.00)
		 , SecurityUnitType.SHARES
		 , new BigDecimal(1.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , "Another Really Good Mutual Fund"
		 , SecurityType.MUTUAL_FUND
		 , "A2"
		 , SymbolType.PRIVATE);

	ISecurity sec3 = TestHarness125.BuildSecurity(
             "A3"
		 , new BigDecimal(1000.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(1000.00)
		 , SecurityUnitType.SHARES
		 , new BigDecimal(1.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , "Cool Fund 3"
		 , SecurityType.MUTUAL_FUND
		 , "A3"
		 , SymbolType.PRIVATE);

	ISecurity sec4 = TestHarness125.BuildSecurity(
             "A4"
		 , new BigDecimal(500.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(500.00)
		 , SecurityUnitType.SHARES
		 , new BigDecimal(1.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , "Cool Fund 4"
		 , SecurityType.MUTUAL_FUND
		 , "A4"
		 , SymbolType.PRIVATE);

	ISecurity sec5 = TestHarness125.BuildSecurity(
             "A5"
		 , new BigDecimal(2500.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(2500.00)
		 , SecurityUnitType.SHARES
		 , new BigDecimal(1.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , "Cool Fund 5"
		 , SecurityType.MUTUAL_FUND
		 , "A5"
		 , SymbolType.PRIVATE);

	// The account's security array holds the same five objects that are then added to source S1,
	// not separate copies made here. Sources S2 and S3 get their own instances with the same ids
	// and names.
	a1.setSecurity(new ISecurity[]{sec1, sec2, sec3, sec4, sec5});

	// Source S1's holdings total 3000 + 3500 + 1000 + 500 + 2500 = 10500, the same figure as the
	// fourth argument of buildSource for S1.
	source.addSecurity(sec1);
	source.addSecurity(sec2);
	source.addSecurity(sec3);
	source.addSecurity(sec4);
	source.addSecurity(sec5);

	// Sources are added in the order S1, S2, S3, each one after its securities are attached.
	a1.addSource(source);

//	Source 2
	ISource source2 = TestHarness125.buildSource(
             "S2"
		 , TaxStatus.POST_TAX
		 , new BigDecimal(500.00)
		 , new BigDecimal(3000.00)
		 , "Employee Post-Tax");

	// S2's securities are new instances carrying S1's ids, names and types but their own amounts.
	ISecurity source2sec1 = TestHarness125.BuildSecurity(
             "A1"
		 , new BigDecimal(1000.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(1000.00)
		 , SecurityUnitType.SHARES
		 , new BigDecimal(1.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , "Really Good Mutual Fund"
		 , SecurityType.MUTUAL_FUND
		 , "A1"
		 , SymbolType.PRIVATE);

	ISecurity source2sec2 = TestHarness125.BuildSecurity(
             "A2"
		 , new BigDecimal(500.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(500.00)
		 , SecurityUnitType.SHARES
		 , new BigDecimal(1.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , "Another Really Good Mutual Fund"
		 , SecurityType.MUTUAL_FUND
		 , "A2"
		 , SymbolType.PRIVATE);

	ISecurity source2sec3 = TestHarness125.BuildSecurity(
             "A3"
		 , new BigDecimal(250.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(250.00)
		 , SecurityUnitType.SHARES
		 , new BigDecimal(1.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , "Cool Fund 3"
		 , SecurityType.MUTUAL_FUND
		 , "A3"
		 , SymbolType.PRIVATE);

	ISecurity source2sec4 = TestHarness125.BuildSecurity(
             "A4"
		 , new BigDecimal(1000.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(1000.00)
		 , SecurityUnitType.SHARES
		 , new BigDecimal(1.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , "Cool Fund 4"
		 , SecurityType.MUTUAL_FUND
		 , "A4"
		 , SymbolType.PRIVATE);

	ISecurity source2sec5 = TestHarness125.BuildSecurity(
             "A5"
		 , new BigDecimal(250.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(250.00)
		 , SecurityUnitType.SHARES
		 , new BigDecimal(1.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , "Cool Fund 5"
		 , SecurityType.MUTUAL_FUND
		 , "A5"
		 , SymbolType.PRIVATE);

	// S2's holdings total 1000 + 500 + 250 + 1000 + 250 = 3000, matching the fourth buildSource
	// argument for S2.
	source2.addSecurity(source2sec1);
	source2.addSecurity(source2sec2);
	source2.addSecurity(source2sec3);
	source2.addSecurity(source2sec4);
	source2.addSecurity(source2sec5);

	a1.addSource(source2);


//	Source 3
	ISource source3 = TestHarness125.buildSource(
             "S3"
		 , TaxStatus.PRE_TAX
		 , new BigDecimal(300.00)
		 , new BigDecimal(2500.00)
             , "Employer Match");

	// S3 repeats S1's amounts except for A2, which is 3000 here instead of 3500. That gives 3000 +
	// 3000 + 1000 + 500 + 2500 = 10000.
	ISecurity source3sec1 = TestHarness125.BuildSecurity(
             "A1"
		 , new BigDecimal(3000.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(3000.00)
		 , SecurityUnitType.SHARES
		 , new BigDecimal(1.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , "Really Good Mutual Fund"
		 , SecurityType.MUTUAL_FUND
		 , "A1"
		 , SymbolType.PRIVATE);

	ISecurity source3sec2 = TestHarness125.BuildSecurity(
             "A2"
		 , new BigDecimal(3000.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(3000.00)
		 , SecurityUnitType.SHARES
		 , new BigDecimal(1.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , "Another Really Good Mutual Fund"
		 , SecurityType.MUTUAL_FUND
		 , "A2"
		 , SymbolType.PRIVATE);

	ISecurity source3sec3 = TestHarness125.BuildSecurity(
             "A3"
		 , new BigDecimal(1000.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(1000.00)
		 , SecurityUnitType.SHARES
		 , new BigDecimal(1.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , "Cool Fund 3"
		 , SecurityType.MUTUAL_FUND
		 , "A3"
		 , SymbolType.PRIVATE);

	ISecurity source3sec4 = TestHarness125.BuildSecurity(
             "A4"
		 , new BigDecimal(500.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(500.00)
		 , SecurityUnitType.SHARES
		 , new BigDecimal(1.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , "Cool Fund 4"
		 , SecurityType.MUTUAL_FUND
		 , "A4"
		 , SymbolType.PRIVATE);

	ISecurity source3sec5 = TestHarness125.BuildSecurity(
             "A5"
		 , new BigDecimal(2500.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(2500.00)
		 , SecurityUnitType.SHARES
		 , new BigDecimal(1.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , "Cool Fund 5"
		 , SecurityType.MUTUAL_FUND
		 , "A5"
		 , SymbolType.PRIVATE);

	source3.addSecurity(source3sec1);
	source3.addSecurity(source3sec2);
	source3.addSecurity(source3sec3);
	source3.addSecurity(source3sec4);
	source3.addSecurity(source3sec5);

	// S3 is added last, after all five of its securities are attached.
	a1.addSource(source3);

//	11a) Create Transfer Balance Mix A
	ITransferBalanceMix tranBalMix = TestHarness125.buildTransferBalanceMix(
             "M1" 
		 , "Employee Dollars");
	   
//	   add restrictions to the transfer balance mix
	ITransferRestriction t = null;

	((ITransferRestriction) tranBalMix).addTransferRestriction("A1", TransferRestriction.OPEN);
	((ITransferRestriction) tranBalMix).addTransferRestriction("A2", TransferRestriction.OPEN);
	((ITransferRestriction) tranBalMix).addTransferRestriction("A3", TransferRestriction.FROM_ONLY);
	((ITransferRestriction) tranBalMix).addTransferRestriction("A4", TransferRestriction.TO_ONLY);
	((ITransferRestriction) tranBalMix).addTransferRestriction("A5", TransferRestriction.OPEN);

//	add securities to the transfer balance mix
	ITransferSecurity tb1sec1 = TestHarness125.BuildTransferSecurity(
             "A1"
		 , new BigDecimal(3000.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(3000.00)
		 , "Really Good Mutual Fund"
		 , SecurityType.MUTUAL_FUND
		 , "A1"
		 , SymbolType.PRIVATE);

	ITransferSecurity tb1sec2 = TestHarness125.BuildTransferSecurity(
             "A2"
		 , new BigDecimal(3500.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(3500.00)
		 , "Another Really Good Mutual Fund"
		 , SecurityType.MUTUAL_FUND
		 , "A2"
		 , SymbolType.PRIVATE);

	ITransferSecurity tb1sec3 = TestHarness125.BuildTransferSecurity(
             "A3"
		 , new BigDecimal(1000.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(1000.00)
		 , "Cool Fund 3"
		 , SecurityType.MUTUAL_FUND
		 , "A3"
		 , SymbolType.PRIVATE);

	ITransferSecurity tb1sec4 = TestHarness125.BuildTransferSecurity(
             "A4"
		 , new BigDecimal(500.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(500.00)
		 , "Cool Fund 4"
		 , SecurityType.MUTUAL_FUND
		 , "A4"
		 , SymbolType.PRIVATE);

	ITransferSecurity tb1sec5 = TestHarness125.BuildTransferSecurity(
             "A5"
		 , new BigDecimal(2500.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(2500.00)
		 , "Cool Fund 5"
		 , SecurityType.MUTUAL_FUND
		 , "A5"
		 , SymbolType.PRIVATE);

	// Mix A's securities repeat S1's amounts exactly, totalling 10500. Its restrictions,
	// registered above before any security was added, leave A1, A2 and A5 OPEN, make A3 FROM_ONLY
	// and make A4 TO_ONLY.
	tranBalMix.addSecurity(tb1sec1);
	tranBalMix.addSecurity(tb1sec2);
	tranBalMix.addSecurity(tb1sec3);
	tranBalMix.addSecurity(tb1sec4);
	tranBalMix.addSecurity(tb1sec5);

	// Mix A goes on the account only, like every other financial item built here.
	a1.addTransferBalanceMix(tranBalMix);

//	11b) create transfer balance mix B
	ITransferBalanceMix tranBalMix2 = TestHarness125.buildTransferBalanceMix(
             "M1" 
		 , "Employee Dollars");

	((ITransferRestriction) tranBalMix2).addTransferRestriction("A1", TransferRestriction.OPEN);
	((ITransferRestriction) tranBalMix2).addTransferRestriction("A2", TransferRestriction.OPEN);
	((ITransferRestriction) tranBalMix2).addTransferRestriction("A3", TransferRestriction.OPEN);
	((ITransferRestriction) tranBalMix2).addTransferRestriction("A4", TransferRestriction.OPEN);
	((ITransferRestriction) tranBalMix2).addTransferRestriction("A5", TransferRestriction.OPEN);

	// Mix B reuses mix A's id M1 and description and makes all five ids OPEN. Its amounts are
	// smaller: 2700 + 2800 + 600 + 275 + 2100 = 8475.
	ITransferSecurity tb2sec1 = TestHarness125.BuildTransferSecurity(
             "A1"
		 , new BigDecimal(2700.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(2700.00)
		 , "Really Good Mutual Fund"
		 , SecurityType.MUTUAL_FUND
		 , "A1"
		 , SymbolType.PRIVATE);

	ITransferSecurity tb2sec2 = TestHarness125.BuildTransferSecurity(
             "A2"
		 , new BigDecimal(2800.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(2800.00)
		 , "Another Really Good Mutual Fund"
		 , SecurityType.MUTUAL_FUND
		 , "A2"
		 , SymbolType.PRIVATE);

	ITransferSecurity tb2sec3 = TestHarness125.BuildTransferSecurity(
             "A3"
		 , new BigDecimal(600.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(600.00)
		 , "Cool Fund 3"
		 , SecurityType.MUTUAL_FUND
		 , "A3"
		 , SymbolType.PRIVATE);

	ITransferSecurity tb2sec4 = TestHarness125.BuildTransferSecurity(
             "A4"
		 , new BigDecimal(275.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(275.00)
		 , "Cool Fund 4"
		 , SecurityType.MUTUAL_FUND
		 , "A4"
		 , SymbolType.PRIVATE);

	ITransferSecurity tb2sec5 = TestHarness125.BuildTransferSecurity(
             "A5"
		 , new BigDecimal(2100.00)
		 , new OfxDateTime(new Date("05/22/2000"))
		 , new BigDecimal(2100.00)
		 , "Cool Fund 5"
		 , SecurityType.MUTUAL_FUND
		 , "A5"
		 , SymbolType.PRIVATE);

	tranBalMix2.addSecurity(tb2sec1);
	tranBalMix2.addSecurity(tb2sec2);
	tranBalMix2.addSecurity(tb2sec3);
	tranBalMix2.addSecurity(tb2sec4);
	tranBalMix2.addSecurity(tb2sec5);

	// Added after mix A, so the account holds two mixes with the id M1.
	a1.addTransferBalanceMix(tranBalMix2);

	// Reads the participations back from the person rather than returning p1 directly. Index 0 is
	// whatever the person lists first, which is p1 when PopulatePerson adds no participation of
	// its own.
	IParticipation[] theParticipation = person.getParticipations();
	// An empty array throws ArrayIndexOutOfBoundsException here, and the catch below turns that
	// into null.
	return theParticipation[0];
      
  }
  catch (Exception e) {

    // The stack trace goes to standard error and the exception is not rethrown.
    e.printStackTrace();
    // Callers must check for null. Whatever was built before the failure is discarded.
    return null;
  }
}

}
