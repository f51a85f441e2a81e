/*
 * Builds a full in-memory sample of one person with a 401(k) participation and account, then
 * round-trips it through XML. Each piece comes from a static TestHarness builder or from the
 * shared ObjectFactory and is then hung onto its parent: the person holds the participation, which
 * holds the account, and the account holds info records, loans, deferrals, allocations, sources
 * with securities, and transfer balance mixes. The strings A1 to A5 are the common keys that tie
 * allocation percentages, allocation and transfer restrictions and security records together
 * across those branches. The person is serialized only after the whole graph is attached, then
 * parsed back and written again to a second file.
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
import com.lorvorio.accountlink.financial.dc.IAllocation;
import com.lorvorio.accountlink.financial.dc.IAllocationRestriction;
import com.lorvorio.accountlink.financial.dc.IDeferral;
import com.lorvorio.accountlink.financial.dc.ISource;
import com.lorvorio.accountlink.financial.dc.ITransferBalanceMix;
import com.lorvorio.accountlink.financial.dc.ITransferRestriction;
import com.lorvorio.accountlink.financial.dc.ITransferSecurity;
import com.lorvorio.accountlink.financial.dc.MoneySource;
import com.lorvorio.accountlink.financial.dc.TaxStatus;
import com.lorvorio.accountlink.financial.dc.extensions.AllocationRestriction;
import com.lorvorio.accountlink.financial.dc.extensions.TransferRestriction;
import com.lorvorio.accountlink.hr.EmployeeStatus;
import com.lorvorio.accountlink.hr.IPersonName;
import com.lorvorio.accountlink.obj.xml.extensions.AvailableClasses;
import com.lorvorio.accountlink.obj.xml.extensions.ObjectFactory;
import com.lorvorio.utility.OfxDateTime;
import com.lanrilin.xml.XmlObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.Date;

/**
 * This class is to demonstrate an example of how to build an object and marshall
 * it to xml.  It assumes a lot from other classes, so it should be considered a demo.
 */
public class TestExample
{
	/**
	 * Shared factory, created eagerly, that makes the blank root person. The read-back step calls
	 * the static createObject(InputStream) overload on the class, so that path does not go through
	 * this instance.
	 */
	static public ObjectFactory FACTORY = new ObjectFactory();
    
	/**
	 * Builds the sample graph top-down and ends with the XML round trip; args is never read. Every
	 * exception from building, casting or file I/O is caught at the bottom, so main declares no
	 * throws clause.
	 */
	public static void main(String[] args) 
	{
		try 
		{
            // The graph building below goes through static TestHarness calls and never receives
            // this instance.
            TestExample tex = new TestExample();
            
			tex.invokedStandalone = true;

			// Add a person
			IPerson person = (IPerson)FACTORY.createObject( AvailableClasses.PERSON, null );                  //a new blank person.
			// Fills in the blank person created just above. The first and third arguments are the
			// same string, and that string and the second one recur as the last two arguments of
			// BuildParticipation401K. Change them together so the sample stays consistent.
			TestHarness.PopulatePerson( person, "987654321", "abc123", "987654321" );
			
			// Add a 401(k)
			I401kParticipation participation401k = TestHarness.BuildParticipation401K( new BigDecimal( 23500.0 ), 
                                                                                       "RCRKC", "Really Cool RecordKeeper Company",
                                                                                       "987654321", "abc123" );
			// Only the person is passed to toXml at the end. Each object built below is therefore
			// linked under it through add and set calls rather than written on its own.
			person.addParticipation( participation401k );
			
			// Add an account
			I401kAccount account401k = TestHarness.buildAccount401k( Basis.PERCENT, 
                                                                	  /*loanRepaymentPlatform=*/ new BigDecimal(0.0), 
                                                                	  /*unpaidLoanCap=*/ new BigDecimal(15.0),
                                                                 	  /*loanCap=*/ new BigDecimal(25.0),
                                                                      /*forfeiture=*/ new BigDecimal(0.0),
                                                                      /*forfeitureBalance=*/ new BigDecimal(10.0),
                                                                      /*availableForPool=*/ new BigDecimal(500.0),
                                                                      /*outstanding=*/ new BigDecimal(8000.0),
                                                                      /*outstandingAsOf=*/ new OfxDateTime( new Date( "05/22/2000" ) ),
                                                                      /*custodian=*/  "Acme Custody", 
                                                                      /*custodianNumber=*/ "ACM123", 
                                                                      /*insucifientFunds=*/ new Boolean(false), 
                                                                      /*ratePerThousand=*/ new BigDecimal( 500.0 ), 
                                                                      /*weightedInterest=*/ new BigDecimal( 7.5 ), 
                                                                      /*allocatedRemainingInterest=*/ new BigDecimal( 1660.64 ), 
                                                                      /*allocatedRemainingInterestAsOf*/ new OfxDateTime( new Date( "05/22/2000" ) ), 
                                                                      /*allowLoans=*/ AllowedFlag.ALLOWED, 
                                                                      /*availableLoanAmount=*/ AllowedFlag.ALLOWED_WITH_PENDING, 
                                                                      /*purposeRequired=*/  AllowedFlag.ALLOWED, 
                                                                      /*pledgeAllowed=*/  AllowedFlag.ALLOWED, 
                                                                      /*pledgeReason=*/  " ", 
                                                                      /*outstandingLoans=*/ new BigDecimal(3550.0), 
                                                                      /*outstandingLoanBalanec=*/ new BigDecimal(16000.0), 
                                                                      /*loanPayments=*/ new BigDecimal(350.0), 
                                                                      /*pledgedLoans=*/ new BigDecimal(16000.0), 
                                                                      /*pledgedLoansAsOfDate=*/ new OfxDateTime( new Date( "05/22/2000" ) ), 
                                                                      /*accountNumber=*/ "654321",
                                                                      /*accountType=*/ "Acme Custody 401(k) Savings Plan", 
                                                                      /*taxType=*/ AccountType.DC,
                                                                      /*deminimusBalance=*/ new BigDecimal(23500.0), 
                                                                      /*asOfDate=*/ new OfxDateTime( new Date( "05/22/2000" ) ));
			// The account is linked here and then populated by the set and add calls that follow.
			// Serialization comes only after every one of those calls.
			participation401k.addAccounts( account401k );

            // Link all the details of a 401(k) into the Account
            IParticipationInfo  partInfo = TestHarness.BuildParticipationInfo( ParticipationStatus.ACTIVE, new OfxDateTime( new Date( "05/22/1999" ) ),
                                                               new OfxDateTime( new Date( "07/01/1999" ) ),
                                                               new Boolean(true), new Boolean(true), new Boolean(true) );
            
            // The ACTIVE status and three true flags are set on the account itself, not on the
            // participation that holds it.
            account401k.setParticipationInfo( partInfo );
            
            // Two arguments are null. How they appear in the XML is decided by buildEmploymentInfo
            // and the serializer, not here. The monthly frequency comes with an Integer of 6 and
            // an ACTIVE employee status.
            IEmploymentInfo empInfo = TestHarness.buildEmploymentInfo( new OfxDateTime( new Date( "05/22/1998" ) ),
                                                   "QZ", new BigDecimal( 125000.0 ), null,
                                                   "QQ", new Boolean( true ), null, "QW",
                                                   Frequency.FREQUENCY_MONTHLY, new Integer(6), EmployeeStatus.ACTIVE,
                                                   new OfxDateTime( new Date( "05/22/2000" ) ), "Salary", "Owner");
            
            account401k.setEmploymentInfo( empInfo );
                                                
            // buildCensus takes no name. The name from BuildName is set on the census in a
            // separate step before the census is attached to the account.
            ICensusInfo censusInfo =  TestHarness.buildCensus( new OfxDateTime( new Date( "05/22/1970" ) ),
                                                "312-555-1234", "312-555-4321", "census.sample@mail.example", Gender.MALE, MaritalStatus.SINGLE );
            
            IPersonName personName = TestHarness.BuildName("Baggins", "Bilbo");
            
            censusInfo.setPersonName( personName );
            
            account401k.setCensusInfo( censusInfo );
            
            // The second argument is an empty string rather than null, so the builder gets a value
            // for every address field.
            IAddress address = TestHarness.buildAddress( "1234 Main St.", "", "Chicago", "USA", new OfxDateTime( new Date( "05/22/2000" ) ), 
                    "Quad4-East", "60610", "IL" );
            
            account401k.setAddress( address );
            
            // Create some loans
            ILoan loan1 = TestHarness.buildLoan( new BigDecimal( 10000.0 ), new BigDecimal( 830.32 ), new BigDecimal( 6.65 ), new BigDecimal( 6.5 ), 
                                                 new OfxDateTime( new Date( "05/22/2001" ) ), PaymentsPerYear.MONTHLY, new BigDecimal( 80.0 ),
                                                 new BigDecimal( 850.15 ), new Integer( 96 ), new BigDecimal( 3335.34 ), Frequency.FREQUENCY_MONTHLY,
                                                 null, new BigDecimal( 75.0 ), "A1", LoanType.GENERAL, "General", new OfxDateTime( new Date( "05/22/1995" ) ),
                                                 new BigDecimal( 4123.0 ), new BigDecimal( 11000.0 ), new Integer(11), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                 new OfxDateTime( new Date( "06/22/2000" ) ), new Integer( 96 ) );

            // The second loan repeats most of the first loan's argument list. It differs in the
            // first, third, fourth, fifth, seventh, ninth and nineteenth values, in SEMI_MONTHLY
            // instead of MONTHLY payments per year, and in the identifier string A2 instead of A1.
            ILoan loan2 = TestHarness.buildLoan( new BigDecimal( 12000.0 ), new BigDecimal( 830.32 ), new BigDecimal( 1.65 ), new BigDecimal( 1.5 ), 
                    new OfxDateTime( new Date( "05/22/2002" ) ), PaymentsPerYear.SEMI_MONTHLY, new BigDecimal( 800.0 ),
                    new BigDecimal( 850.15 ), new Integer( 60 ), new BigDecimal( 3335.34 ), Frequency.FREQUENCY_MONTHLY,
                    null, new BigDecimal( 75.0 ), "A2", LoanType.GENERAL, "General", new OfxDateTime( new Date( "05/22/1995" ) ),
                    new BigDecimal( 4123.0 ), new BigDecimal( 12000.0 ),  new Integer(11), new OfxDateTime( new Date( "05/22/2000" ) ),
                    new OfxDateTime( new Date( "06/22/2000" ) ), new Integer( 96 ) );
            
            
            
            
            // Both loans are separate objects with their own argument lists and are added to the
            // account one after the other, loan1 first.
            account401k.addLoan( loan1 );
            account401k.addLoan( loan2 );
            
            // Create deferrals      
            IDeferral deferral1 = TestHarness.BuildDeferral( "Pre-Tax", "D1", new Boolean(true), new BigDecimal( 5.5 ),
                                                             DeferralStatus.ACTIVE, null, new BigDecimal(0.5), new BigDecimal(0.0), new BigDecimal( 7.5 ));
            
            // The two deferrals differ in name, identifier, the Boolean flag (true for the pre-tax
            // one, false for the post-tax one) and their amounts. The sixth argument is null for
            // both.
            IDeferral deferral2 = TestHarness.BuildDeferral( "Post-Tax", "D2", new Boolean(false), new BigDecimal( 2.0 ),
                                                             DeferralStatus.ACTIVE, null, new BigDecimal(1.0), new BigDecimal(0.0), new BigDecimal( 5.0 ));
            
            account401k.addDeferral( deferral1 );
            account401k.addDeferral( deferral2 );
            
            // Create Allocations of each contribution source
            IAllocation allocation1  = TestHarness.buildAllocation( "A1", "Employee Contributions" );
            
            // Percentages for the employee allocation are 15 + 20 + 25 + 40 = 100, spread over A1
            // to A4 only. These keys are the same id strings later given to BuildSecurity.
            allocation1.addSecurity( "A1", new BigDecimal( 15.0 ) );
            allocation1.addSecurity( "A2", new BigDecimal( 20.0 ) );
            allocation1.addSecurity( "A3", new BigDecimal( 25.0 ) );
            allocation1.addSecurity( "A4", new BigDecimal( 40.0 ) );
            
            ((IAllocationRestriction)allocation1).addAllocationRestriction( "A1", AllocationRestriction.ELIGIBLE );
            ((IAllocationRestriction)allocation1).addAllocationRestriction( "A2", AllocationRestriction.ELIGIBLE );
            ((IAllocationRestriction)allocation1).addAllocationRestriction( "A3", AllocationRestriction.ELIGIBLE );
            ((IAllocationRestriction)allocation1).addAllocationRestriction( "A4", AllocationRestriction.ELIGIBLE );
            ((IAllocationRestriction)allocation1).addAllocationRestriction( "A5", AllocationRestriction.NOT_ELIGIBLE );
            
            // The restriction entries above cover all five ids: A1 to A4 are eligible, matching
            // the four ids that got a percentage, and A5 is not eligible and has no percentage.
            // The casts work only if buildAllocation returns an object that also implements
            // IAllocationRestriction; otherwise a ClassCastException ends the run in the catch
            // below.
            account401k.addAllocation( allocation1 );
            
            IAllocation allocation2  = TestHarness.buildAllocation( "A2", "Employer Contributions" );
             
            // The employer allocation is 25 + 5 + 35 + 35 = 100, this time over A1, A2, A3 and A5,
            // leaving out A4.
            allocation2.addSecurity( "A1", new BigDecimal( 25.0 ) );
            allocation2.addSecurity( "A2", new BigDecimal( 5.0 ) );
            allocation2.addSecurity( "A3", new BigDecimal( 35.0 ) );
            allocation2.addSecurity( "A5", new BigDecimal( 35.0 ) );
            
            ((IAllocationRestriction)allocation2).addAllocationRestriction( "A1", AllocationRestriction.ELIGIBLE );
            ((IAllocationRestriction)allocation2).addAllocationRestriction( "A2", AllocationRestriction.ELIGIBLE );
            ((IAllocationRestriction)allocation2).addAllocationRestriction( "A3", AllocationRestriction.ELIGIBLE );
            ((IAllocationRestriction)allocation2).addAllocationRestriction( "A4", AllocationRestriction.NOT_ELIGIBLE );
            ((IAllocationRestriction)allocation2).addAllocationRestriction( "A5", AllocationRestriction.ELIGIBLE );
            
            // A4, the one id with no percentage here, is the one marked NOT_ELIGIBLE above,
            // mirroring how the first allocation treats A5.
            account401k.addAllocation( allocation2 );
            
            // Create the various sources
            ISource source = TestHarness.buildSource( "S1", new BigDecimal( 100.0 ), TaxStatus.PRE_TAX,
                                                      MoneySource.EMPLOYEE, new BigDecimal( 2750.0 ), new BigDecimal( 10500.0 ), new BigDecimal( 75.0 ),
                                                      new BigDecimal( 10500.0 ), new OfxDateTime( new Date( "05/22/2000" ) ), null, null, "Employee Pre-Tax",
                                                      new BigDecimal( 10500.0 ), new OfxDateTime( new Date( "05/22/2000" ) ) );
            
            // Securities for source S1. Their amounts, 3000 + 3500 + 1000 + 500 + 2500 = 10500,
            // add up to the 10500 passed several times to buildSource for S1. In each call the two
            // amount arguments are equal, the id string appears both first and as the symbol, and
            // the Integer runs 1 to 5 across A1 to A5.
            ISecurity sec1 = TestHarness.BuildSecurity( "A1", new BigDecimal( 3000.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      new BigDecimal( 3000.0 ), new Integer(1), SecurityUnitType.SHARES, "Shares", new Boolean(true),
                                                      AssetClass.STOCK, new BigDecimal( 1.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      "Really Good Mutual Fund", SecurityType.MUTUAL_FUND, "A1", SymbolType.PRIVATE );
            
            ISecurity sec2 = TestHarness.BuildSecurity( "A2", new BigDecimal( 3500.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      new BigDecimal( 3500.0 ), new Integer(2), SecurityUnitType.SHARES, "Shares", new Boolean(true),
                                                      AssetClass.CASH, new BigDecimal( 1.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      "Another Really Good Mutual Fund", SecurityType.MUTUAL_FUND, "A2", SymbolType.PRIVATE );
               
            // Asset classes stay fixed per id in every source: A1 is STOCK, A2 and A3 are CASH,
            // and A4 and A5 are FOREIGN, each with the same fund name.
            ISecurity sec3 = TestHarness.BuildSecurity( "A3", new BigDecimal( 1000.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      new BigDecimal( 1000.0 ), new Integer(3), SecurityUnitType.SHARES, "Shares", new Boolean(true),
                                                      AssetClass.CASH, new BigDecimal( 1.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      "Cool Fund 3", SecurityType.MUTUAL_FUND, "A3", SymbolType.PRIVATE );
    
            ISecurity sec4 = TestHarness.BuildSecurity( "A4", new BigDecimal( 500.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      new BigDecimal( 500.0 ), new Integer(4), SecurityUnitType.SHARES, "Shares", new Boolean(true),
                                                      AssetClass.FOREIGN, new BigDecimal( 1.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      "Cool Fund 4", SecurityType.MUTUAL_FUND, "A4", SymbolType.PRIVATE );
    
            ISecurity sec5 = TestHarness.BuildSecurity( "A5", new BigDecimal( 2500.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      new BigDecimal( 2500.0 ), new Integer(5), SecurityUnitType.SHARES, "Shares", new Boolean(true),
                                                      AssetClass.FOREIGN, new BigDecimal( 1.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      "Cool Fund 5", SecurityType.MUTUAL_FUND, "A5", SymbolType.PRIVATE );
              
            // All five securities are added to S1, in order A1 to A5, before S1 is added to the
            // account.
            source.addSecurity( sec1 );
            source.addSecurity( sec2 );
            source.addSecurity( sec3 );
            source.addSecurity( sec4 );
            source.addSecurity( sec5 );
            
            account401k.addSource( source  );
            
            // Source S2 has the same shape as S1 but is post-tax employee money. It passes 500,
            // 3000 and 25 where S1 passes 2750, 10500 and 75, and 3000 again wherever S1 repeats
            // 10500.
            ISource source2 = TestHarness.buildSource( "S2", new BigDecimal( 100.0 ), TaxStatus.POST_TAX,
                                                      MoneySource.EMPLOYEE, new BigDecimal( 500.0 ), new BigDecimal( 3000.0 ), new BigDecimal( 25.0 ),
                                                      new BigDecimal( 3000.0 ), new OfxDateTime( new Date( "05/22/2000" ) ), null, null, "Employee Post-Tax",
                                                      new BigDecimal( 3000.0 ), new OfxDateTime( new Date( "05/22/2000" ) ) );
           
            // Each source builds new security objects for A1 to A5 instead of sharing S1's. S2
            // holds 1000 + 500 + 250 + 1000 + 250 = 3000, the total that recurs in S2's
            // buildSource arguments.
            ISecurity source2sec1 = TestHarness.BuildSecurity( "A1", new BigDecimal( 1000.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      new BigDecimal( 1000.0 ), new Integer(1), SecurityUnitType.SHARES, "Shares", new Boolean(true),
                                                      AssetClass.STOCK, new BigDecimal( 1.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      "Really Good Mutual Fund", SecurityType.MUTUAL_FUND, "A1", SymbolType.PRIVATE );
            
            ISecurity source2sec2 = TestHarness.BuildSecurity( "A2", new BigDecimal( 500.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      new BigDecimal( 500.0 ), new Integer(2), SecurityUnitType.SHARES, "Shares", new Boolean(true),
                                                      AssetClass.CASH, new BigDecimal( 1.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      "Another Really Good Mutual Fund", SecurityType.MUTUAL_FUND, "A2", SymbolType.PRIVATE );
               
            ISecurity source2sec3 = TestHarness.BuildSecurity( "A3", new BigDecimal( 250.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      new BigDecimal( 250.0 ), new Integer(3), SecurityUnitType.SHARES, "Shares", new Boolean(true),
                                                      AssetClass.CASH, new BigDecimal( 1.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      "Cool Fund 3", SecurityType.MUTUAL_FUND, "A3", SymbolType.PRIVATE );
    
            ISecurity source2sec4 = TestHarness.BuildSecurity( "A4", new BigDecimal( 1000.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      new BigDecimal( 1000.0 ), new Integer(4), SecurityUnitType.SHARES, "Shares", new Boolean(true),
                                                      AssetClass.FOREIGN, new BigDecimal( 1.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      "Cool Fund 4", SecurityType.MUTUAL_FUND, "A4", SymbolType.PRIVATE );
    
            ISecurity source2sec5 = TestHarness.BuildSecurity( "A5", new BigDecimal( 250.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      new BigDecimal( 250.0 ), new Integer(5), SecurityUnitType.SHARES, "Shares", new Boolean(true),
                                                      AssetClass.FOREIGN, new BigDecimal( 1.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      "Cool Fund 5", SecurityType.MUTUAL_FUND, "A5", SymbolType.PRIVATE );
            
             // Added in the same A1 to A5 order as the other sources.
             source2.addSecurity( source2sec1 );
             source2.addSecurity( source2sec2 );
             source2.addSecurity( source2sec3 );
             source2.addSecurity( source2sec4 );
             source2.addSecurity( source2sec5 );
            
            account401k.addSource( source2  );
            
            // S3 is employer money, pre-tax, and passes 25 in the second position where S1 and S2
            // pass 100. Its last amount, 10000, differs from the 2500 it repeats in the earlier
            // amount positions.
            ISource source3 = TestHarness.buildSource( "S3", new BigDecimal( 25.0 ), TaxStatus.PRE_TAX,
                                                      MoneySource.EMPLOYER, new BigDecimal( 300.0 ), new BigDecimal( 2500.0 ), new BigDecimal( 250.0 ),
                                                      new BigDecimal( 2500.0 ), new OfxDateTime( new Date( "05/22/2000" ) ), null, null, "Employer Match",
                                                      new BigDecimal( 10000.0 ), new OfxDateTime( new Date( "05/22/2000" ) ) );
           
            // S3 holdings are 3000 + 3000 + 1000 + 500 + 2500 = 10000, which equals the last
            // amount passed to buildSource for S3 rather than its repeated 2500.
            ISecurity source3sec1 = TestHarness.BuildSecurity( "A1", new BigDecimal( 3000.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      new BigDecimal( 3000.0 ), new Integer(1), SecurityUnitType.SHARES, "Shares", new Boolean(true),
                                                      AssetClass.STOCK, new BigDecimal( 1.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      "Really Good Mutual Fund", SecurityType.MUTUAL_FUND, "A1", SymbolType.PRIVATE );
            
            ISecurity source3sec2 = TestHarness.BuildSecurity( "A2", new BigDecimal( 3000.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      new BigDecimal( 3000.0 ), new Integer(2), SecurityUnitType.SHARES, "Shares", new Boolean(true),
                                                      AssetClass.CASH, new BigDecimal( 1.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      "Another Really Good Mutual Fund", SecurityType.MUTUAL_FUND, "A2", SymbolType.PRIVATE );
               
            ISecurity source3sec3 = TestHarness.BuildSecurity( "A3", new BigDecimal( 1000.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      new BigDecimal( 1000.0 ), new Integer(3), SecurityUnitType.SHARES, "Shares", new Boolean(true),
                                                      AssetClass.CASH, new BigDecimal( 1.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      "Cool Fund 3", SecurityType.MUTUAL_FUND, "A3", SymbolType.PRIVATE );
    
            ISecurity source3sec4 = TestHarness.BuildSecurity( "A4", new BigDecimal( 500.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      new BigDecimal( 500.0 ), new Integer(4), SecurityUnitType.SHARES, "Shares", new Boolean(true),
                                                      AssetClass.FOREIGN, new BigDecimal( 1.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      "Cool Fund 4", SecurityType.MUTUAL_FUND, "A4", SymbolType.PRIVATE );
    
            ISecurity source3sec5 = TestHarness.BuildSecurity( "A5", new BigDecimal( 2500.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      new BigDecimal( 2500.0 ), new Integer(5), SecurityUnitType.SHARES, "Shares", new Boolean(true),
                                                      AssetClass.FOREIGN, new BigDecimal( 1.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                                                      "Cool Fund 5", SecurityType.MUTUAL_FUND, "A5", SymbolType.PRIVATE );
             
              // Same A1 to A5 order as the other sources, completed before S3 is attached to the
              // account.
              source3.addSecurity( source3sec1 );
              source3.addSecurity( source3sec2 );
              source3.addSecurity( source3sec3 );
              source3.addSecurity( source3sec4 );
              source3.addSecurity( source3sec5 );
              
            account401k.addSource( source3  );
            
            // The first transfer balance mix is for employee dollars. The entries below set A1 and
            // A2 to OPEN, A3 to FROM_ONLY, A4 to TO_ONLY and A5 to CLOSED, again through a cast
            // that needs the built object to implement ITransferRestriction.
            ITransferBalanceMix tranBalMix = TestHarness.buildTransferBalanceMix( "M1", "Employee Dollars" );
             
		    ITransferRestriction t = null;
		    ((ITransferRestriction)tranBalMix).addTransferRestriction( "A1", TransferRestriction.OPEN );
		    ((ITransferRestriction)tranBalMix).addTransferRestriction( "A2", TransferRestriction.OPEN );
		    ((ITransferRestriction)tranBalMix).addTransferRestriction( "A3", TransferRestriction.FROM_ONLY );
		    ((ITransferRestriction)tranBalMix).addTransferRestriction( "A4", TransferRestriction.TO_ONLY );
		    ((ITransferRestriction)tranBalMix).addTransferRestriction( "A5", TransferRestriction.CLOSED );
		    
		    // Transfer securities take eight arguments, with no Integer, units or asset class.
		    // M1's amounts repeat S1's holdings: 3000 + 3500 + 1000 + 500 + 2500 = 10500.
		    ITransferSecurity tb1sec1 = TestHarness.BuildTransferSecurity( "A1", new BigDecimal( 3000.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                    new BigDecimal( 3000.0 ), "Really Good Mutual Fund", SecurityType.MUTUAL_FUND, "A1", SymbolType.PRIVATE );

		    ITransferSecurity tb1sec2 = TestHarness.BuildTransferSecurity( "A2", new BigDecimal( 3500.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                    new BigDecimal( 3500.0 ), "Another Really Good Mutual Fund", SecurityType.MUTUAL_FUND, "A2", SymbolType.PRIVATE );

		    ITransferSecurity tb1sec3 = TestHarness.BuildTransferSecurity( "A3", new BigDecimal( 1000.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                    new BigDecimal( 1000.0 ), "Cool Fund 3", SecurityType.MUTUAL_FUND, "A3", SymbolType.PRIVATE );

		    ITransferSecurity tb1sec4 = TestHarness.BuildTransferSecurity( "A4", new BigDecimal( 500.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                    new BigDecimal( 500.0 ), "Cool Fund 4", SecurityType.MUTUAL_FUND, "A4", SymbolType.PRIVATE );

		    ITransferSecurity tb1sec5 = TestHarness.BuildTransferSecurity( "A5", new BigDecimal( 2500.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                    new BigDecimal( 2500.0 ), "Cool Fund 5", SecurityType.MUTUAL_FUND, "A5", SymbolType.PRIVATE );

		    // Every transfer security is added to M1 before M1 is added to the account.
		    tranBalMix.addSecurity( tb1sec1 );
            tranBalMix.addSecurity( tb1sec2 );
            tranBalMix.addSecurity( tb1sec3 );
            tranBalMix.addSecurity( tb1sec4 );
            tranBalMix.addSecurity( tb1sec5 );
		    
		    account401k.addTransferBalanceMix( tranBalMix );
            
		    // The second mix is for employer dollars and, unlike M1, sets every id from A1 to A5
		    // to OPEN.
		    ITransferBalanceMix tranBalMix2 = TestHarness.buildTransferBalanceMix( "M2", "Employer Dollars" );
            
		    ((ITransferRestriction)tranBalMix2).addTransferRestriction( "A1", TransferRestriction.OPEN );
		    ((ITransferRestriction)tranBalMix2).addTransferRestriction( "A2", TransferRestriction.OPEN );
		    ((ITransferRestriction)tranBalMix2).addTransferRestriction( "A3", TransferRestriction.OPEN );
		    ((ITransferRestriction)tranBalMix2).addTransferRestriction( "A4", TransferRestriction.OPEN );
		    ((ITransferRestriction)tranBalMix2).addTransferRestriction( "A5", TransferRestriction.OPEN );
		    
		    // M2 amounts add to 2700 + 2800 + 600 + 275 + 2100 = 6475, which is not the holdings
		    // total of any single source above.
		    ITransferSecurity tb2sec1 = TestHarness.BuildTransferSecurity( "A1", new BigDecimal( 2700.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                    new BigDecimal( 2700.0 ), "Really Good Mutual Fund", SecurityType.MUTUAL_FUND, "A1", SymbolType.PRIVATE );

		    ITransferSecurity tb2sec2 = TestHarness.BuildTransferSecurity( "A2", new BigDecimal( 2800.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                    new BigDecimal( 2800.0 ), "Another Really Good Mutual Fund", SecurityType.MUTUAL_FUND, "A2", SymbolType.PRIVATE );

		    ITransferSecurity tb2sec3 = TestHarness.BuildTransferSecurity( "A3", new BigDecimal( 600.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                    new BigDecimal( 600.0 ), "Cool Fund 3", SecurityType.MUTUAL_FUND, "A3", SymbolType.PRIVATE );

		    ITransferSecurity tb2sec4 = TestHarness.BuildTransferSecurity( "A4", new BigDecimal( 275.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                    new BigDecimal( 275.0 ), "Cool Fund 4", SecurityType.MUTUAL_FUND, "A4", SymbolType.PRIVATE );

		    ITransferSecurity tb2sec5 = TestHarness.BuildTransferSecurity( "A5", new BigDecimal( 2100.0 ), new OfxDateTime( new Date( "05/22/2000" ) ),
                    new BigDecimal( 2100.0 ), "Cool Fund 5", SecurityType.MUTUAL_FUND, "A5", SymbolType.PRIVATE );

		    tranBalMix2.addSecurity( tb2sec1 );
            tranBalMix2.addSecurity( tb2sec2 );
            tranBalMix2.addSecurity( tb2sec3 );
            tranBalMix2.addSecurity( tb2sec4 );
            tranBalMix2.addSecurity( tb2sec5 );
		   
		    // This is the last addition to the graph; everything after it only writes and reads
		    // XML.
		    account401k.addTransferBalanceMix( tranBalMix2 );
/*
 * Write out to a temporary file. Then read the xml in and write the resulting
 * object to a second file.  This second write should *exactly* match the first write.
 */
			
			// Write out to file
			FileOutputStream out = new FileOutputStream(new File("c:\\temp\\TestPersonxml.xml"));
			((XmlObject)person).toXml(out, false );
			
			// Read File back in.
			FileInputStream in = new FileInputStream(new File("c:\\temp\\TestPersonxml.xml"));
			// Parses the file just written back into a new object tree. The result is typed only
			// as XmlObject, which is all the toXml call below needs.
			XmlObject obj      = ObjectFactory.createObject(in);
			FileOutputStream outStream = null;
			
			// The second file sits next to the first under a different name so the two outputs can
			// be compared.
			outStream = new FileOutputStream(new File("c:\\temp\\TestPersonxml2.xml"));

			// Uses the same false flag as the first write, so both files come from identical toXml
			// options and can be compared directly.
			obj.toXml(outStream, false);
		

		} catch ( Exception e ) 
		{
			// Any failure is only printed, whether it comes from a cast, a builder, opening a file
			// or parsing XML. main then returns normally, and any file not yet written is skipped.
			e.printStackTrace();
		}

	}
	
	/*
	 * Set when the example is started through main.
	 */
	private boolean invokedStandalone = false;

}
