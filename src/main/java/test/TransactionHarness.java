/*
 * Static builders for transaction objects. Each one creates an empty object from the shared
 * transaction factory by its AvailableClasses constant, casts it, sets the passed fields and
 * returns it. A caller first builds a participant and a destination and passes them to
 * buildTransactionGroup. It then builds individual transactions and funds, adding funds to their
 * transaction and transactions to the group. Only the group builder links objects passed in, and
 * every method rethrows any exception unchanged.
 */
package test;

import com.lorvorio.accountlink.financial.Basis;
import com.lorvorio.accountlink.transactions.base.IExecutionSet;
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

import java.math.BigDecimal;

/**
 * TransactionHarness 
 * Builds 401k build transaction objects
 */
public class TransactionHarness
{

	/**
	 * Shared by every builder here. Because it is public, static and not final, reassigning it
	 * affects every later build.
	 */
	public static ObjectFactory FACTORY = new ObjectFactory();

	/**
	 * buildTransactionGroup
	 *
	 * @param transactionUserCode
	 * @param cancelPendingFlag
	 * @param transactionParticipant
	 * @param transactionDestination
	 * @return
	 * @throws Exception 
	 */
	public static ITransactionGroup buildTransactionGroup (String transactionUserCode, Boolean cancelPendingFlag, 
										ITransactionParticipant transactionParticipant, ITransactionDestination transactionDestination)
										                         throws Exception {
		try {

			// The group takes the participant and destination built beforehand. Transactions are
			// added to it later by the caller through addTransaction.
			ITransactionGroup ret = (ITransactionGroup)FACTORY.createObject(AvailableClasses.TRANSACTION_GROUP , null);
			ret.setTransactionUserCode (transactionUserCode);
			ret.setCancelPendingFlag( cancelPendingFlag);
			ret.setTransactionParticipant (transactionParticipant) ;
			ret.setTransactionDestination (transactionDestination) ;
			return  ret;
		}catch (Exception e){
			throw e;
		}
	}

	/**
	 * buildTransactionDestination
	 *
	 * @param recordKeeperID
	 * @return
	 * @throws Exception 
	 */
	public static ITransactionDestination buildTransactionDestination (String recordKeeperID) throws Exception {
		try {

			ITransactionDestination ret = (ITransactionDestination)FACTORY.createObject(AvailableClasses.TRANSACTION_DESTINATION , null);
			// The record keeper ID is the only field this builder sets.
			ret.setRecordKeeperID(recordKeeperID);
			return  ret;
		}catch (Exception e){
			throw e;
		}
	}

	/**
	 * Creates execution set
	 *
	 * @param model
	 * @return
	 * @throws Exception 
	 */
	public static IExecutionSet buildExecutionSet (ExecutionModel model) throws Exception {
		try {

			// The execution set is only returned to the caller; nothing in this method attaches it
			// to a group.
			IExecutionSet ret = (IExecutionSet)FACTORY.createObject(AvailableClasses.TRANSACTIONEXECUTIONSET , null);
			ret.setExecutionModel (model) ;
			return  ret;
		}catch (Exception e){
			throw e;
		}
	}

	/**
	 * Build a deferral transaction
	 *
	 * @param mixID
	 * @param sponsorID
	 * @param accountID
	 * @param deferralAmount
	 * @param deferralBasis
	 * @return
	 * @throws Exception 
	 */
	public static IDeferralTransaction buildDeferralTransaction (String mixID, String sponsorID, String accountID, BigDecimal deferralAmount,
																													    Basis deferralBasis) 
																														 	   throws Exception {
		try {

			// deferralAmount and deferralBasis are stored as a pair; the example passes 7.5 with
			// PERCENT.
			IDeferralTransaction ret = (IDeferralTransaction)FACTORY.createObject(AvailableClasses.DEFERRALTRANSACTION , null);
			ret.setMixID(mixID);
			ret.setSponsorID(sponsorID);
			ret.setAccountID(accountID);
			ret.setDeferralAmount(deferralAmount);
			ret.setDeferralBasis(deferralBasis);
			return  ret;
		}catch (Exception e){
			throw e;
		}
	}

	/**
	 * Build a future allocations transaction
	 *
	 * @param mixID
	 * @param sponsorID
	 * @param accountID
	 * @return
	 * @throws Exception 
	 */
	public static IFutureAllocationsTransaction buildFutureAllocationsTransaction (String mixID, String sponsorID, String accountID) throws Exception {
		try {

			// No basis is set for future allocations. The funds the caller adds afterwards carry
			// the amounts.
			IFutureAllocationsTransaction ret = (IFutureAllocationsTransaction)FACTORY.createObject(AvailableClasses.FUTUREALLOCATIONSTRANSACTION , null);
			ret.setMixID(mixID);
			ret.setSponsorID(sponsorID);
			ret.setAccountID (accountID) ;
			return  ret;
		}catch (Exception e){
			throw e;
		}
	}

	/**
	 * Reallocation transaction harness
	 *
	 * @param mixID
	 * @param sponsorID
	 * @param accountID
	 * @param toFundBasis
	 * @return
	 * @throws Exception 
	 */
	public static IReallocationTransaction buildReallocationTransaction (String mixID, String sponsorID, String accountID, Basis toFundBasis)
																								  throws Exception {
		try {
			// Only the to-fund basis is set. The target funds are added afterwards through
			// addToFund.
			IReallocationTransaction ret =(IReallocationTransaction)FACTORY.createObject(AvailableClasses.REALLOCATIONTRANSACTION , null);
			ret.setMixID(mixID);
			ret.setSponsorID(sponsorID);
			ret.setAccountID(accountID) ;
			ret.setToFundBasis (toFundBasis) ;
			return  ret;
		}catch (Exception e){
			throw e;
		}
	}

	/**
	 * Fund to fund transactions harness
	 *
	 * @param mixID
	 * @param sponsorID
	 * @param accountID
	 * @param toFundBasis
	 * @param fromFundBasis
	 * @return
	 * @throws Exception 
	 */
	public static IFundToFundTransaction buildFundToFundTransaction (String mixID, String sponsorID, String accountID, 
																															Basis toFundBasis, Basis fromFundBasis) 
																															       throws Exception {
		try {

			// Built from the ONETOMANYTRANSFERTRANSACTION class. The caller adds one from-fund and
			// several to-funds afterwards.
			IFundToFundTransaction ret = (IFundToFundTransaction)FACTORY.createObject(AvailableClasses.ONETOMANYTRANSFERTRANSACTION , null);
			ret.setMixID(mixID);
			ret.setSponsorID(sponsorID);
			ret.setAccountID (accountID) ;
			ret.setToFundBasis (toFundBasis) ;
			// toFundBasis and fromFundBasis are both of type Basis, so passing the arguments in
			// swapped order compiles and silently swaps the two bases.
			ret.setFromFundBasis(fromFundBasis) ;
			return  ret;
		}catch (Exception e){
			throw e;
		}
	}

	/**
	 * Subscription transaction harness
	 *
	 * @param accountID
	 * @param subscriptionFlag
	 * @return
	 * @throws Exception 
	 */
	public static ISubscriptionTransaction buildSubscriptionTransaction (String accountID, Boolean subscriptionFlag)
																																   throws Exception {
		try {

			ISubscriptionTransaction ret = (ISubscriptionTransaction)FACTORY.createObject(AvailableClasses.SUBSCRIPTIONTRANSACTION , null);
			// Takes only an account ID and a flag. Unlike the other transaction builders, it sets
			// no sponsor or mix ID.
			ret.setAccountID(accountID);
			ret.setSubscriptionFlag(subscriptionFlag);
			return  ret;
		}catch (Exception e){
			throw e;
		}
	}

	/**
	 * buildTransactionFund
	 *
	 * @param fundID
	 * @param amount
	 * @return
	 * @throws Exception 
	 */
	public static ITransactionFund buildTransactionFund (String fundID, BigDecimal amount) throws Exception {
		try {

			ITransactionFund ret = (ITransactionFund)FACTORY.createObject(AvailableClasses.TRANSACTIONFUND , null);
			// The example uses this one builder for future-allocation funds, reallocation targets,
			// and transfer from-funds and to-funds. Only the ID and the amount are set.
			ret.setFundID(fundID);
			ret.setFundAmount(amount);
			return  ret;
		}catch (Exception e){
			throw e;
		}
	}

}
