/*
 * Builds one sample transaction group holding a deferral, a future-allocation mix, a reallocation,
 * a fund-to-fund transfer and a subscription, and writes it as XML. It then reads that XML back
 * into a new group and writes it again, so the two files can be compared. createTransactionGroup
 * does the building through the TransactionHarness helpers, and main runs it followed by the write
 * and read round trip.
 */
package test;

import com.lorvorio.accountlink.financial.Basis;
import com.lorvorio.accountlink.transactions.base.ISubscriptionTransaction;
import com.lorvorio.accountlink.transactions.base.ITransactionDestination;
import com.lorvorio.accountlink.transactions.base.ITransactionGroup;
import com.lorvorio.accountlink.transactions.base.ITransactionParticipant;
import com.lorvorio.accountlink.transactions.base.extensions.ExecutionModel;
import com.lorvorio.accountlink.transactions.financial.ITransactionFund;
import com.lorvorio.accountlink.transactions.financial.dc.IDeferralTransaction;
import com.lorvorio.accountlink.transactions.financial.dc.IFundToFundTransaction;
import com.lorvorio.accountlink.transactions.financial.dc.IFutureAllocationsTransaction;
import com.lorvorio.accountlink.transactions.financial.dc.IReallocationTransaction;
import com.lorvorio.accountlink.transactions.obj.xml.extensions.AvailableClasses;
import com.lorvorio.accountlink.transactions.obj.xml.extensions.ObjectFactory;
import com.lanrilin.xml.XmlObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigDecimal;

public class TransactionCreateExample 
{

	/**
	 * Used here only to create the participant. Every other object comes from TransactionHarness's
	 * own factory, and the read-back in main calls the static createObject that takes a stream.
	 */
	public static ObjectFactory FACTORY = new ObjectFactory();
	/**
	 * TransactionCreateExample Main
	 *
	 * @param args
	 */
	public static void main(String[] args) 
	{
		// May return null if building failed. In that case the cast and write below throw, the
		// exception is only printed, and the read-back still runs against whatever file exists.
		ITransactionGroup transactionGroup = createTransactionGroup();
		try 
		{		
			// set the output file
			FileOutputStream fs = new FileOutputStream(new File("c:\\temp\\tran.xml"));
			// write the file			
			((XmlObject)transactionGroup).toXml(fs, false);
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	    // read the created transaction file back in
		try 
		{
			// Parses the file just written into a new object graph and reassigns transactionGroup,
			// so the second file shows what survived one write and read.
			transactionGroup = (ITransactionGroup)ObjectFactory.createObject (new FileInputStream(new File("c:\\temp\\tran.xml")));
			FileOutputStream fs = new FileOutputStream(new File("c:\\temp\\tranAfter.xml"));
			((XmlObject)transactionGroup).toXml(fs, false);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	/**
	 * createTransactionGroup
	 *
	 * @return
	 */
	public static ITransactionGroup createTransactionGroup()
	{
		// make a transaction group to put everything in    
		ITransactionGroup transactionGroup = null;
		try
		{
			new TransactionCreateExample ();
	    
			ITransactionParticipant transactionParticipant = (ITransactionParticipant)FACTORY.createObject(AvailableClasses.PARTICIPANT, null);
			transactionParticipant.setParticipationID("12345678");
	    
			ITransactionDestination transactionDestination = TransactionHarness.buildTransactionDestination("RCRKC"); 
	    
			transactionGroup = TransactionHarness.buildTransactionGroup("12345678",  new Boolean(false),  transactionParticipant,  transactionDestination );
	    
			TransactionHarness.buildExecutionSet (ExecutionModel.ALL_OR_NONE) ;
			   
			// Passes 7.5 with Basis.PERCENT. Because 7.5 is exact in binary, the double BigDecimal
			// constructor yields exactly 7.5.
			IDeferralTransaction def1 = TransactionHarness.buildDeferralTransaction("D1", "BLC", "123456789",  new BigDecimal(7.5), Basis.PERCENT);
			transactionGroup.addTransaction(def1);
			               
			// The three future-allocation funds total 32.5 + 50.0 + 17.5 = 100.
			ITransactionFund fund1 = TransactionHarness.buildTransactionFund("A1",  new BigDecimal(32.5));
			ITransactionFund fund2 = TransactionHarness.buildTransactionFund("A2", new BigDecimal(50.0)  );
			ITransactionFund fund3 = TransactionHarness.buildTransactionFund("A3", new BigDecimal(17.5));
	    
			IFutureAllocationsTransaction fut1 = TransactionHarness.buildFutureAllocationsTransaction( "F1", "BLC", "123456789");
			fut1.addFund(fund1);
			fut1.addFund(fund2);
			fut1.addFund(fund3);
	    
			transactionGroup .addTransaction(fut1);
	    
			// reallac Funds: Create the Action element and its required nested values
			ITransactionFund raf1 = TransactionHarness.buildTransactionFund("RA1", new BigDecimal(35.5));
			// Together with raf1, these reallocation targets total 35.5 + 20.0 + 14.5 + 30.0 =
			// 100, under the PERCENT basis passed below.
			ITransactionFund raf2 = TransactionHarness.buildTransactionFund("RA2", new BigDecimal(20.0));
			ITransactionFund raf3 = TransactionHarness.buildTransactionFund("RA3", new BigDecimal(14.5));
			ITransactionFund raf4 = TransactionHarness.buildTransactionFund("RA4", new BigDecimal(30.0));

			IReallocationTransaction realloc1 = TransactionHarness.buildReallocationTransaction( "T1", "BLC", "123456789",Basis.PERCENT);
			realloc1.addToFund(raf1);
			realloc1.addToFund(raf2);
			realloc1.addToFund(raf3);
			realloc1.addToFund(raf4);
	    
			transactionGroup.addTransaction(realloc1);
	    
			// fund to fund transfer: one source fund, several target funds
			ITransactionFund from     = TransactionHarness.buildTransactionFund("SP1", new BigDecimal(50.0));
	    
			ITransactionFund to1    = TransactionHarness.buildTransactionFund("SP2", new BigDecimal( 30.0));
			ITransactionFund to2    = TransactionHarness.buildTransactionFund("SP3", new BigDecimal( 20.0  ));

			ITransactionFund to3    = TransactionHarness.buildTransactionFund("SP4", new BigDecimal( 50.00 ));
	    
			// Both bases are PERCENT here. The harness takes toFundBasis before fromFundBasis.
			IFundToFundTransaction spot1 = TransactionHarness.buildFundToFundTransaction( "T1", "BLC", "123456789", Basis.PERCENT, Basis.PERCENT);
			spot1.addFromFund(from);
			spot1.addToFund(to1);
			spot1.addToFund(to2);
			spot1.addToFund(to3);
			
			transactionGroup.addTransaction(spot1);
			
			ISubscriptionTransaction subscription = TransactionHarness.buildSubscriptionTransaction ("123456789", new Boolean (true)) ;
			transactionGroup .addTransaction(subscription);
			return transactionGroup;
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			// Any failure prints the trace and returns null, so main receives a null group.
			return null;
		}	   
	 }
	}
