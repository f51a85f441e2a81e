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
import com.lanrilin.xml.XmlObject;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.Date;

//
// Sample application that builds a person with a 401(k) account.
// 
public class TestExample125 {
	/**
	 * A single static factory is shared by every use in this class. Person is the only object here
	 * created through it directly; the other objects come from TestHarness125.
	 */
	public static ObjectFactory FACTORY = new ObjectFactory();

	/**
	 * The constructor does nothing. The instance state is limited to the invokedStandalone field.
	 */
	public TestExample125() {
	}

	/**
	 * Builds a sample person with a 401(k) account and writes it as XML.
	 */
	public static void main(String[] args) {
		// Every step of building and writing runs inside this one try. Any exception, including
		// FileNotFoundException when the output directory does not exist, skips the remaining
		// steps and lands in the catch below.
		try {

			// An instance is created only so the invokedStandalone flag can be set on it. All
			// building work goes through static methods.
			TestExample125 test = new TestExample125();
			// The flag is set only on this local instance and is read nowhere in this class.
			test.invokedStandalone = true;

			// Get a Person implementor from our factory
			IPerson person = (IPerson) FACTORY.createObject(
					AvailableClasses.PERSON, null);

			// Populate the person
			TestHarness125.PopulatePerson(person, "987654321", "abc123");

			// Create the participation for the 401K
			I401kParticipation participation401k = TestHarness125
					.BuildParticipation401K("RCRKC", "987654321");

			// Add the participation to the person
			person.addParticipation(participation401k);

			// build the 401K account and add it to the participation
			I401kAccount account401k = TestHarness125.buildAccount401k(
					Basis.PERCENT, "Sample Company", "BLC123", new Boolean(
							false), new BigDecimal(7.50), AllowedFlag.ALLOWED,
					" ", new BigDecimal(3550.0), new BigDecimal(16000.0),
					"654321", "Sample Company 401(k) Savings Plan",
					AccountType.DC, new BigDecimal(160000.0));
			// The account is attached to the participation before its own details are filled in.
			// Everything added to account401k later goes onto the object already held by the
			// participation.
			participation401k.addAccounts(account401k);

			// Build the participant information
			IParticipationInfo partInfo = 
				TestHarness125.BuildParticipationInfo(new Boolean(true));
			// The participation info is attached only to the account, not to the participation.
			account401k.setParticipationInfo(partInfo);

			// Now we create the employment information for 
			// this participant.
			IEmploymentInfo empInfo = 
				TestHarness125.buildEmploymentInfo(
						new OfxDateTime(new Date("05/22/1998")),
						new BigDecimal(125000.0), Frequency.FREQUENCY_MONTHLY);
			// The same IEmploymentInfo instance is handed to both the participation and the
			// account, so one object backs both references.
			participation401k.setEmploymentInfo(empInfo);
			// The account gets the same employment info reference as the participation, set right
			// after it.
			account401k.setEmploymentInfo(empInfo);

			// create the census info
			ICensusInfo censusInfo = 
				TestHarness125.buildCensus(new OfxDateTime(new Date(
					"05/22/1970")), "test.participant@mail.example",
					Gender.MALE);
			// The census is attached to the participation before it gets a person name.
			participation401k.setCensusInfo(censusInfo);

			// create the person name for this participation
			IPersonName personName =
				TestHarness125.BuildName("Baggins", "Bilbo",
						"Mr. Bilbo Baggins");
			// The name is set on the census after the census has been given to the participation
			// and before it is given to the account. Both calls receive this same ICensusInfo
			// instance.
			censusInfo.setPersonName(personName);
			// The account receives the census after the name has been set on it.
			account401k.setCensusInfo(censusInfo);

			// Build the address that will be used for this participation
			IAddress address = TestHarness125.buildAddress("1234 Main St.", "",
					"Chicago", "60610", "IL");
			// One IAddress instance is shared by the participation and the account, in the same
			// way as the employment and census info.
			participation401k.setAddress(address);
			// The account gets the same address reference as the participation.
			account401k.setAddress(address);

			// Build a loan
			ILoan loan1 = TestHarness125.buildLoan(
					// loan amount
					new BigDecimal(10000.0),
					// payment amount
					new BigDecimal(830.32),
					// apr
					new BigDecimal(6.65),
					// int rate
					new BigDecimal(6.50),
					// max loan
					new BigDecimal(80.0),
					// number of payments
					new Integer(96),
					// outstanding balance
					new BigDecimal(3335.34),
					// payment frequency
					Frequency.FREQUENCY_MONTHLY,
					// payment add on amount
					null,
					// boi
					new BigDecimal(75.0),
					// id
					"A1",
					// loan type
					LoanType.GENERAL,
					// loan type description
					"General",
					// loan date
					new OfxDateTime(new Date("05/22/1995")),
					// income used to calculate next year max loan balance
					new BigDecimal(4123.0),
					// current month date
					new OfxDateTime(new Date("05/22/2000")),
					// original loan maturity date
					new OfxDateTime(new Date("06/22/2000")),
					// Actual number of payments
					new Integer(96),
					new BigDecimal(500.0),
					// default date
					new OfxDateTime(new Date("06/22/2000")));

			// create the second loan
			ILoan loan2 = TestHarness125.buildLoan(
					// loan amount
					new BigDecimal(12000.0),
					// payment amount
					new BigDecimal(830.32),
					// apr
					new BigDecimal(1.65),
					// int rate
					new BigDecimal(1.50),
					// max loan
					new BigDecimal(800.0),
					// number of payments
					new Integer(60),
					// outstanding balance
					new BigDecimal(3335.34),
					// payment frequency
					Frequency.FREQUENCY_MONTHLY,
					// payment add on amount
					null,
					// boi
					new BigDecimal(75.0),
					// id
					"A2",
					// loan type
					LoanType.GENERAL,
					// loan type description
					"General",
					// loan date
					new OfxDateTime(new Date("05/22/1995")),
					// income used to calculate next year max loan balance
					new BigDecimal(4123.0),
					// current month date
					new OfxDateTime(new Date("05/22/2000")),
					// original loan maturity date
					new OfxDateTime(new Date("06/22/2000")),
					// Actual number of payments
					new Integer(96),
					new BigDecimal(500.0),
					// default date
					new OfxDateTime(new Date("06/22/2000")));

			// add both loans to this account
			account401k.addLoan(loan1);
			// Both loans are added in this order. They differ in ids ("A1", "A2"), amounts, rates,
			// max loan values and number of payments, but share the dates and the remaining
			// figures.
			account401k.addLoan(loan2);
			
			// build a pre-tax deferral
			IDeferral deferral1 =
				TestHarness125.BuildDeferral("Pre-Tax", "D1", true,
						new BigDecimal(5.50), DeferralStatus.ACTIVE);
				
			// build a post-tax deferral
			IDeferral deferral2 =
				TestHarness125.BuildDeferral("Post-Tax", "D2", false,
						new BigDecimal(2.00), DeferralStatus.ACTIVE);
			
			// add the deferrals 
			account401k.addDeferral(deferral1);
			// The pre-tax 5.50 and post-tax 2.00 deferral rates add up to 7.50, the same figure
			// passed to buildAccount401k.
			account401k.addDeferral(deferral2);

			// Build an allocation 
			IAllocation allocation1 =
				TestHarness125.buildAllocation("A1", "Employee Contributions");
			// The four shares come to 15 + 20 + 25 + 40 = 100. A5 gets no share here and is marked
			// NOT_ELIGIBLE below, so the percentages and the restrictions agree. Keep both in step
			// if a share is changed.
			allocation1.addSecurity("A1", new BigDecimal(15.0));
			// A2 takes a 20 share in the first allocation.
			allocation1.addSecurity("A2", new BigDecimal(20.0));
			// A3 takes a 25 share in the first allocation.
			allocation1.addSecurity("A3", new BigDecimal(25.0));
			// A4 takes the largest share, 40, in the first allocation.
			allocation1.addSecurity("A4", new BigDecimal(40.0));
			((IAllocationRestriction) allocation1).addAllocationRestriction("A1", AllocationRestriction.ELIGIBLE);
			((IAllocationRestriction) allocation1).addAllocationRestriction("A2", AllocationRestriction.ELIGIBLE);
			((IAllocationRestriction) allocation1).addAllocationRestriction("A3", AllocationRestriction.ELIGIBLE);
			((IAllocationRestriction) allocation1).addAllocationRestriction("A4", AllocationRestriction.ELIGIBLE);
			((IAllocationRestriction) allocation1).addAllocationRestriction("A5", AllocationRestriction.NOT_ELIGIBLE);
			// The allocation's securities and restrictions are complete before it is added to the
			// account.
			account401k.addAllocation(allocation1);
			
			// create another allocation
			IAllocation allocation2 =
				TestHarness125.buildAllocation("A1", "Employee Contributions");
			// This allocation reuses the id "A1" and the description of the first one. Its shares
			// come to 25 + 5 + 35 + 35 = 100. Here A4 is the fund with no share, and it is the one
			// marked NOT_ELIGIBLE below.
			allocation2.addSecurity("A1", new BigDecimal(25.0));
			// A2 takes only a 5 share in the second allocation.
			allocation2.addSecurity("A2", new BigDecimal(5.0));
			// A3 takes a 35 share in the second allocation.
			allocation2.addSecurity("A3", new BigDecimal(35.0));
			// A5 takes a 35 share here, although it has no share in the first allocation.
			allocation2.addSecurity("A5", new BigDecimal(35.0));
			((IAllocationRestriction) allocation2).addAllocationRestriction("A1", AllocationRestriction.ELIGIBLE);
			((IAllocationRestriction) allocation2).addAllocationRestriction("A2", AllocationRestriction.ELIGIBLE);
			((IAllocationRestriction) allocation2).addAllocationRestriction("A3", AllocationRestriction.ELIGIBLE);
			((IAllocationRestriction) allocation2).addAllocationRestriction("A4", AllocationRestriction.NOT_ELIGIBLE);
			((IAllocationRestriction) allocation2).addAllocationRestriction("A5", AllocationRestriction.ELIGIBLE);
			// Two allocations with identical id and description are added to the same account.
			account401k.addAllocation(allocation2);

			// Create a source 
			ISource source = TestHarness125.buildSource("S1", 
					TaxStatus.PRE_TAX, 
					new BigDecimal(2750.0), 
					new BigDecimal(10500.0) , 
					"Employee Pre-Tax");
			// The securities for the first source are built once and used twice: in the account's
			// security array and in source S1. The balances 3000 + 3500 + 1000 + 500 + 2500 =
			// 10500 match the 10500 passed to buildSource for S1. Units are 1.0 throughout, and
			// the balance equals the account balance for each fund.
			ISecurity sec1 = TestHarness125.BuildSecurity("A1",
					new BigDecimal(3000.0),
					new OfxDateTime(new Date("05/22/2000")),
					new BigDecimal(3000.0),
					SecurityUnitType.SHARES,
					new BigDecimal(1.0),
					new OfxDateTime(new Date("05/22/2000")),
					"Really Good Mutual Fund",
					SecurityType.MUTUAL_FUND,
                    "A1",
                    SymbolType.PRIVATE);
			// sec2 holds 3500 of A2, the largest single balance in S1.
			ISecurity sec2 = TestHarness125.BuildSecurity("A2",
					new BigDecimal(3500.0),
					new OfxDateTime(new Date("05/22/2000")),
					new BigDecimal(3500.0),
					SecurityUnitType.SHARES,
					new BigDecimal(1.0),
					new OfxDateTime(new Date("05/22/2000")),
					"Another Really Good Mutual Fund",
					SecurityType.MUTUAL_FUND,
                    "A2",
                    SymbolType.PRIVATE);
			// sec3 holds 1000 of A3.
			ISecurity sec3 = TestHarness125.BuildSecurity("A3",
					new BigDecimal(1000.0),
					new OfxDateTime(new Date("05/22/2000")),
					new BigDecimal(1000.0),
					SecurityUnitType.SHARES,
					new BigDecimal(1.0),
					new OfxDateTime(new Date("05/22/2000")),
					"Cool Fund 3",
					SecurityType.MUTUAL_FUND,
                    "A3",
                    SymbolType.PRIVATE);
			// sec4 holds 500 of A4, the smallest balance in S1.
			ISecurity sec4 = TestHarness125.BuildSecurity("A4",
					new BigDecimal(500.0),
					new OfxDateTime(new Date("05/22/2000")),
					new BigDecimal(500.0),
					SecurityUnitType.SHARES,
					new BigDecimal(1.0),
					new OfxDateTime(new Date("05/22/2000")),
					"Cool Fund 4",
					SecurityType.MUTUAL_FUND,
                    "A4",
                    SymbolType.PRIVATE);
			// sec5 holds 2500 of A5.
			ISecurity sec5 = TestHarness125.BuildSecurity("A5",
					new BigDecimal(2500.0),
					new OfxDateTime(new Date("05/22/2000")),
					new BigDecimal(2500.0),
					SecurityUnitType.SHARES,
					new BigDecimal(1.0),
					new OfxDateTime(new Date("05/22/2000")),
					"Cool Fund 5",
					SecurityType.MUTUAL_FUND,
                    "A5",
                    SymbolType.PRIVATE);
			
			// add all of the securities to the account
			account401k.setSecurity((new ISecurity[] {
					sec1, sec2, sec3, sec4, sec5 }));
			
			// add the securities to this source 
			source.addSecurity(sec1);
			// The sec1 to sec5 objects added here are the same instances already placed in the
			// account's security array.
			source.addSecurity(sec2);
			// sec3 is added to S1 after sec1 and sec2, keeping the A1 to A5 order.
			source.addSecurity(sec3);
			// sec4 is the fourth of the five securities in S1.
			source.addSecurity(sec4);
			// sec5 completes S1, whose five balances sum to 10500.
			source.addSecurity(sec5);
			
			// add the source to the account
			account401k.addSource(source);
			
			// create another source 
			ISource source2 = TestHarness125.buildSource("S2", 
					TaxStatus.POST_TAX, 
					new BigDecimal(500.0), 
					new BigDecimal(3000.0), 
					"Employee Post-Tax");
			
			// create securities for the second source
			ISecurity source2sec1 = TestHarness125.BuildSecurity(
					// id ref
					"A1",
					// acct bal. 
					new BigDecimal(1000.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(1000.0),
					// unit type 
					SecurityUnitType.SHARES,
					// num units 
					new BigDecimal(1.0),
					// price as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// name 
					"Really Good Mutual Fund",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A1",
					// symbol type 
                    SymbolType.PRIVATE);
			// Source S2 gets its own ISecurity objects, built with the same id refs and names as
			// the account-level funds. Its balances 1000 + 500 + 250 + 1000 + 250 = 3000 match the
			// 3000 passed to buildSource for S2.
			ISecurity source2sec2 = TestHarness125.BuildSecurity(
					// id ref
					"A2",
					// acct bal. 
					new BigDecimal(500.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(500.0),
					// unit type 
					SecurityUnitType.SHARES,
					// num units 
					new BigDecimal(1.0),
					// price as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// name 
					"Another Really Good Mutual Fund",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A2",
					// symbol type 
                    SymbolType.PRIVATE);
			// A3 in S2 holds 250.
			ISecurity source2sec3 = TestHarness125.BuildSecurity(
					// id ref
					"A3",
					// acct bal. 
					new BigDecimal(250.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(250.0),
					// unit type 
					SecurityUnitType.SHARES,
					// num units 
					new BigDecimal(1.0),
					// price as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// name 
					"Cool Fund 3",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A3",
					// symbol type 
                    SymbolType.PRIVATE);
			// The S2 balance for A4 (1000) is larger than the 500 that S1 holds for the same fund,
			// so per-source figures are set independently of the account-level ones.
			ISecurity source2sec4 = TestHarness125.BuildSecurity(
					// id ref
					"A4",
					// acct bal. 
					new BigDecimal(1000.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(1000.0),
					// unit type 
					SecurityUnitType.SHARES,
					// num units 
					new BigDecimal(1.0),
					// price as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// name 
					"Cool Fund 4",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A4",
					// symbol type 
                    SymbolType.PRIVATE);
			// A5 in S2 holds 250, against 2500 in S1.
			ISecurity source2sec5 = TestHarness125.BuildSecurity(
					// id ref
					"A5",
					// acct bal. 
					new BigDecimal(250.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(250.0),
					// unit type 
					SecurityUnitType.SHARES,
					// num units 
					new BigDecimal(1.0),
					// price as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// name 
					"Cool Fund 5",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A5",
					// symbol type 
                    SymbolType.PRIVATE);
			
			// add the securities to the source 
			source2.addSecurity(source2sec1);
			// The order of adding follows fund ids A1 to A5, matching the order of the
			// restrictions on the allocations and mixes.
			source2.addSecurity(source2sec2);
			// A3 is the third security added to S2.
			source2.addSecurity(source2sec3);
			// A4 is the fourth security added to S2.
			source2.addSecurity(source2sec4);
			// A5 completes S2, whose balances sum to 3000.
			source2.addSecurity(source2sec5);
			
			// add the source to the account
			account401k.addSource(source2);
			
			// create the third source 
			ISource source3 = TestHarness125.buildSource("S3", 
					TaxStatus.PRE_TAX, 
					new BigDecimal(300.0), 
					new BigDecimal(2500.0), 
					"Employer Match");
			
			// create securities for the third source 
			ISecurity source3sec1 = TestHarness125.BuildSecurity(
					// id ref
					"A1",
					// acct bal. 
					new BigDecimal(3000.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(3000.0),
					// unit type 
					SecurityUnitType.SHARES,
					// num units 
					new BigDecimal(1.0),
					// price as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// name 
					"Really Good Mutual Fund",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A1",
					// symbol type 
                    SymbolType.PRIVATE);
			// Source S3 again builds separate objects with the same id refs "A1" to "A5", so each
			// source carries its own per-fund balances.
			ISecurity source3sec2 = TestHarness125.BuildSecurity(
					// id ref
					"A2",
					// acct bal. 
					new BigDecimal(3000.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(3000.0),
					// unit type 
					SecurityUnitType.SHARES,
					// num units 
					new BigDecimal(1.0),
					// price as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// name 
					"Another Really Good Mutual Fund",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A2",
					// symbol type 
                    SymbolType.PRIVATE);
			// A3 in S3 holds 1000, the same as in S1.
			ISecurity source3sec3 = TestHarness125.BuildSecurity(
					// id ref
					"A3",
					// acct bal. 
					new BigDecimal(1000.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(1000.0),
					// unit type 
					SecurityUnitType.SHARES,
					// num units 
					new BigDecimal(1.0),
					// price as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// name 
					"Cool Fund 3",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A3",
					// symbol type 
                    SymbolType.PRIVATE);
			// The S3 amounts for A4 and A5 (500 and 2500) repeat those used for S1.
			ISecurity source3sec4 = TestHarness125.BuildSecurity(
					// id ref
					"A4",
					// acct bal. 
					new BigDecimal(500.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(500.0),
					// unit type 
					SecurityUnitType.SHARES,
					// num units 
					new BigDecimal(1.0),
					// price as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// name 
					"Cool Fund 4",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A4",
					// symbol type 
                    SymbolType.PRIVATE);
			// A5 in S3 holds 2500.
			ISecurity source3sec5 = TestHarness125.BuildSecurity(
					// id ref
					"A5",
					// acct bal. 
					new BigDecimal(2500.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(2500.0),
					// unit type 
					SecurityUnitType.SHARES,
					// num units 
					new BigDecimal(1.0),
					// price as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// name 
					"Cool Fund 5",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A5",
					// symbol type 
                    SymbolType.PRIVATE);
			
			// add the securities to source
			source3.addSecurity(source3sec1);
			// The five S3 funds are added in the same A1 to A5 order as the other sources.
			source3.addSecurity(source3sec2);
			// A3 is the third security added to S3.
			source3.addSecurity(source3sec3);
			// A4 is the fourth security added to S3.
			source3.addSecurity(source3sec4);
			// A5 is the last of the five securities in S3.
			source3.addSecurity(source3sec5);
			
			// add the source to the account
			account401k.addSource(source3);
			
			// build a transferbalancemix
			ITransferBalanceMix tranBalMix =
				TestHarness125.buildTransferBalanceMix("M1", "Employee Dollars");
			// This variable is declared but never assigned anything other than null. The
			// restrictions below are added through casts of tranBalMix instead.
			ITransferRestriction t = null;
			((ITransferRestriction) tranBalMix).addTransferRestriction("A1", TransferRestriction.OPEN);
			((ITransferRestriction) tranBalMix).addTransferRestriction("A2", TransferRestriction.OPEN);
			((ITransferRestriction) tranBalMix).addTransferRestriction("A3", TransferRestriction.FROM_ONLY);
			((ITransferRestriction) tranBalMix).addTransferRestriction("A4", TransferRestriction.TO_ONLY);
			((ITransferRestriction) tranBalMix).addTransferRestriction("A5", TransferRestriction.OPEN);
			
			// build the securities that are associated with this mix
			ITransferSecurity tb1sec1 = TestHarness125.BuildTransferSecurity(
					// id ref
					"A1",
					// acct bal. 
					new BigDecimal(3000.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(3000.0),
					// name 
					"Really Good Mutual Fund",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A1",
					// symbol type 
                    SymbolType.PRIVATE);
			// The first mix uses the same five balances as source S1: 3000 + 3500 + 1000 + 500 +
			// 2500 = 10500. Its restrictions make A3 FROM_ONLY and A4 TO_ONLY, while the other
			// three funds are OPEN.
			ITransferSecurity tb1sec2 = TestHarness125.BuildTransferSecurity(
					// id ref
					"A2",
					// acct bal. 
					new BigDecimal(3500.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(3500.0),
					// name 
					"Another Really Good Mutual Fund",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A2",
					// symbol type 
                    SymbolType.PRIVATE);
			// A3 is FROM_ONLY in this mix, yet it still carries a 1000 balance.
			ITransferSecurity tb1sec3 = TestHarness125.BuildTransferSecurity(
					// id ref
					"A3",
					// acct bal. 
					new BigDecimal(1000.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(1000.0),
					// name 
					"Cool Fund 3",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A3",
					// symbol type 
                    SymbolType.PRIVATE);
			// A4 is TO_ONLY in this mix and carries a 500 balance.
			ITransferSecurity tb1sec4 = TestHarness125.BuildTransferSecurity(
					// id ref
					"A4",
					// acct bal. 
					new BigDecimal(500.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(500.0),
					// name 
					"Cool Fund 4",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A4",
					// symbol type 
                    SymbolType.PRIVATE);
			// A5 is OPEN in this mix with a 2500 balance, the same as sec5.
			ITransferSecurity tb1sec5 = TestHarness125.BuildTransferSecurity(
					// id ref
					"A5",
					// acct bal. 
					new BigDecimal(2500.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(2500.0),
					// name 
					"Cool Fund 5",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A5",
					// symbol type 
                    SymbolType.PRIVATE);
			
			// add the securities to this mix
			tranBalMix.addSecurity(tb1sec1);
			// Each transfer security's id ref matches a fund named in this mix's restrictions, so
			// every fund with a balance also has a transfer rule.
			tranBalMix.addSecurity(tb1sec2);
			// A3 is added to the first mix third, matching its FROM_ONLY restriction entry.
			tranBalMix.addSecurity(tb1sec3);
			// A4 is added fourth, matching its TO_ONLY restriction entry.
			tranBalMix.addSecurity(tb1sec4);
			// A5 is added last to the first mix.
			tranBalMix.addSecurity(tb1sec5);
			
			// add the balance mix to the account
			account401k.addTransferBalanceMix(tranBalMix);
			
			
			// build a second transferbalancemix
			ITransferBalanceMix tranBalMix2 =
				TestHarness125.buildTransferBalanceMix("M1", "Employee Dollars");
			
			// build restriction for this one 
			((ITransferRestriction) tranBalMix2).addTransferRestriction("A1", TransferRestriction.OPEN);
			((ITransferRestriction) tranBalMix2).addTransferRestriction("A2", TransferRestriction.OPEN);
			((ITransferRestriction) tranBalMix2).addTransferRestriction("A3", TransferRestriction.OPEN);
			((ITransferRestriction) tranBalMix2).addTransferRestriction("A4", TransferRestriction.OPEN);
			((ITransferRestriction) tranBalMix2).addTransferRestriction("A5", TransferRestriction.OPEN);
			
			// build the securities for the mix
			ITransferSecurity tb2sec1 = TestHarness125.BuildTransferSecurity(
					// id ref
					"A1",
					// acct bal. 
					new BigDecimal(2700.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(2700.0),
					// name 
					"Really Good Mutual Fund",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A1",
					// symbol type 
                    SymbolType.PRIVATE);
			// The second mix is built with the same id "M1" and description as the first, and
			// every fund is OPEN. Its balances come to 2700 + 2800 + 600 + 275 + 2100 = 6475.
			ITransferSecurity tb2sec2 = TestHarness125.BuildTransferSecurity(
					// id ref
					"A2",
					// acct bal. 
					new BigDecimal(2800.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(2800.0),
					// name 
					"Another Really Good Mutual Fund",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A2",
					// symbol type 
                    SymbolType.PRIVATE);
			// A3 is OPEN in the second mix with a 600 balance.
			ITransferSecurity tb2sec3 = TestHarness125.BuildTransferSecurity(
					// id ref
					"A3",
					// acct bal. 
					new BigDecimal(600.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(600.0),
					// name 
					"Cool Fund 3",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A3",
					// symbol type 
                    SymbolType.PRIVATE);
			// A4 carries 275 in the second mix, the smallest balance in either mix.
			ITransferSecurity tb2sec4 = TestHarness125.BuildTransferSecurity(
					// id ref
					"A4",
					// acct bal. 
					new BigDecimal(275.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(275.0),
					// name 
					"Cool Fund 4",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A4",
					// symbol type 
                    SymbolType.PRIVATE);
			// A5 carries 2100 in the second mix.
			ITransferSecurity tb2sec5 = TestHarness125.BuildTransferSecurity(
					// id ref
					"A5",
					// acct bal. 
					new BigDecimal(2100.0),
					// as of date 
					new OfxDateTime(new Date("05/22/2000")),
					// balance 
					new BigDecimal(2100.0),
					// name 
					"Cool Fund 5",
					// type 
					SecurityType.MUTUAL_FUND,
					// symbol 
					"A5",
					// symbol type 
                    SymbolType.PRIVATE);
			
			// add the securities to the mix
			tranBalMix2.addSecurity(tb2sec1);
			// The second mix receives its securities in the same A1 to A5 order as the first.
			tranBalMix2.addSecurity(tb2sec2);
			// A3 is the third security added to the second mix.
			tranBalMix2.addSecurity(tb2sec3);
			// A4 is the fourth security added to the second mix.
			tranBalMix2.addSecurity(tb2sec4);
			// A5 is the last of the five securities added to the second mix.
			tranBalMix2.addSecurity(tb2sec5);
			
			// and now add them to the account
			account401k.addTransferBalanceMix(tranBalMix2);
			
			// Write person to a file
			FileOutputStream stream = new FileOutputStream(new File(
					"c:\\temp\\today\\personxml.xml"));
			((XmlObject) person).toXml(stream, false);
		} catch (Exception e) {
			// The exception is printed and main then returns normally, so a failed run does not
			// set a non-zero exit status.
			e.printStackTrace();
		}
	}
	/**
	 * The field defaults to false for instances created outside main. It is set to true only in
	 * main.
	 */
	private boolean invokedStandalone = false;
}
