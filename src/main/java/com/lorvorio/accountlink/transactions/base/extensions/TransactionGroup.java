/*
 * Tracks which numbered group keys each transaction belongs to, and turns that membership into
 * execution sets stored in the inherited XML data. Keys are issued from a counter by
 * addTransaction(tran), and only keys already issued may be used to join or leave a group. Each
 * membership change marks the group dirty, so getExecutionSets and toXml rebuild the sets on their
 * next call.
 */
package com.lorvorio.accountlink.transactions.base.extensions;

import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.transactions.base.IExecutionSet;
import com.lorvorio.accountlink.transactions.base.ITransaction;
import com.lorvorio.accountlink.transactions.base.ITransactionDestination;
import com.lorvorio.accountlink.transactions.base.ITransactionGroup;
import com.lorvorio.accountlink.transactions.base.ITransactionParticipant;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONDESTINATION;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONGROUP;
import com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONPARTICIPANT;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.DisjointSet2;

import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class TransactionGroup extends BLTRANSACTIONGROUP implements ITransactionGroup, ITrace {
    /**
     * Maps each transaction to a Vector of its group-key strings. Every entry holds at least one
     * key, because entries are created with a key and removed when their last key goes.
     */
    private Hashtable _trans = new Hashtable();
    private Object _idLock;
	/**
	 * Next group key to issue. Keys from 0 up to this value minus one count as valid, and the
	 * value only grows, so removed keys are never issued again.
	 */
	private long _idSequencer;
    /**
     * Set by any change in membership and cleared after a rebuild, so getExecutionSets can tell
     * whether the stored sets are stale.
     */
    private boolean _dirty = false;

    public TransactionGroup() {
        super();
        _idSequencer = 0;
        _idLock = new Object();
    }
    
    public void removeTransaction(ITransaction tran, String transactionKey) {
        // Only keys already issued by addTransaction(tran) pass. An unknown transaction, or a key
        // it does not hold, is ignored without error.
        if(!this._validGroupID(transactionKey)) throw new IllegalArgumentException("add failed: Invalid Transaction Key!");
        Vector groups = (Vector)_trans.get(tran);
        if(groups != null) {
            // Marks the group dirty only if the key was actually held.
            if (groups.removeElement(transactionKey)) _dirty = true;
            //if we removed the last key, we must remove the transaction altogether...
            if (groups.size() < 1) _trans.remove(tran);
        }
    }

	public void setTransactionUserCode(String transUserCode) {
		super.setBLTRANSACTIONUSERCODE(transUserCode);
	}
    
    public void removeTransaction(ITransaction tran) {
        if (_trans.remove(tran) != null) _dirty = true;
    }
    
	public void setCancelPendingFlag(Boolean cancelPendingFlag) {
		super.setBLCANCELPENDINGFLAG(Utility.convertBooleanToIntrnalStringCode(cancelPendingFlag));
	}

    public void addTransaction(ITransaction tran, String transactionKey) {
        // Joins an existing group. For example, after keys 0 and 1 are issued, key 2 is rejected
        // until a third addTransaction(tran) call.
        if(!this._validGroupID(transactionKey)) throw new IllegalArgumentException("add failed: Invalid TransactionKey!");
        this._insertTransaction(tran, transactionKey);
    }

    public String addTransaction(ITransaction tran) {
        String groupID;
        synchronized(this._idLock) {
            // Post-increment issues the current value, so the first call returns "0" and leaves
            // the counter at 1.
            groupID = String.valueOf(this._idSequencer++);
        }
        this._insertTransaction(tran, groupID);
        
        return groupID;
    }
    
	public ITransactionParticipant getTransactionParticipant() {
		// The stored participant must implement ITransactionParticipant, or this cast throws
		// ClassCastException; the setter likewise needs a BLTRANSACTIONPARTICIPANT.
		return (ITransactionParticipant) super.getBLTRANSACTIONPARTICIPANT();
	}

	public void setTransactionParticipant(ITransactionParticipant transactionParticipant) {
		super.setBLTRANSACTIONPARTICIPANT((BLTRANSACTIONPARTICIPANT) transactionParticipant);
	}

	public ITransactionDestination getTransactionDestination() {
		return (ITransactionDestination) this.getBLTRANSACTIONDESTINATION();
	}

	public void setTransactionDestination(ITransactionDestination transactionDestination) {
		super.setBLTRANSACTIONDESTINATION((BLTRANSACTIONDESTINATION) transactionDestination);
	}

    public IExecutionSet[] getExecutionSets() {
        IExecutionSet[] eSet = null;
        if(null == super.getBLTRANSACTIONEXECUTIONSET() || this._dirty) {
            Trace.dbgInfo(this, "Base class empty OR dirty, rebuilding set structure...");
            this._buildExecutionSets();
        } else Trace.dbgInfo(this, "Clean, using existing set structure...");
        eSet = new IExecutionSet[this._BLTRANSACTIONEXECUTIONSET.size()];
        for(int i = 0; i < eSet.length; i++) {
            eSet[i] = (IExecutionSet)super.getBLTRANSACTIONEXECUTIONSETAt(i);
        }
        
        return eSet;
	}

	public Boolean getCancelPendingFlag() {
		return Utility.convertIntrnalStringCodetoBoolean(this.getBLCANCELPENDINGFLAG());
	}

	public String getTransactionUserCode() {
		return this.getBLTRANSACTIONUSERCODE();
	}

    private boolean _validGroupID(String groupID) {
        boolean isValid = false;
        try {
            long lGroupID = Long.parseLong(groupID);
            // Accepts only whole numbers from 0 to the counter minus one. With the counter at 3,
            // "2" passes while "3", "-1" and "a" fail.
            if(lGroupID < this._idSequencer && lGroupID >= 0) isValid = true;
        } catch(NumberFormatException e) {}
        
        return isValid;
    }

    private void _insertTransaction(ITransaction tran, String groupID) {
        Vector groups = (Vector)this._trans.get(tran);
        if(null == groups) {
            groups = new Vector();
            this._trans.put(tran, groups);
        }
        // A repeated key is skipped and leaves the dirty flag unchanged.
        if(!groups.contains(groupID)) {
            groups.addElement(groupID);
            this._dirty = true;
        }
    }

    private void _buildExecutionSets() {
        // The first pass unions all keys held by one transaction. Two transactions that share any
        // key, even through a chain of other transactions, end up under one root.
        DisjointSet2 djs = new DisjointSet2(this._trans.size());
        Enumeration transactions = this._trans.keys();
        while(transactions.hasMoreElements()) {
            ITransaction currentTran = (ITransaction)transactions.nextElement();
            Enumeration groupKeys = ((Vector)this._trans.get(currentTran)).elements();
            if(groupKeys.hasMoreElements()) {
                String execSet = (String)groupKeys.nextElement();
                djs.add(execSet);
                while(groupKeys.hasMoreElements()) {
                    String currentGroup = (String)groupKeys.nextElement();
                    djs.add(currentGroup);
                    djs.union(currentGroup, execSet);
                }
            }
        }
        
        Hashtable executionSetTable = new Hashtable();
        transactions = this._trans.keys();
        while(transactions.hasMoreElements()) {
            ITransaction currentTran = (ITransaction)transactions.nextElement();
            // Every key of a transaction reaches the same root, so the first key is used; it
            // always exists because entries are never empty.
            String firstGroup = (String)((Vector)this._trans.get(currentTran)).firstElement();
            String groupID = (String)djs.find(firstGroup);
            Vector thisSet = (Vector)executionSetTable.get(groupID);
            if (null == thisSet) {
                thisSet = new Vector();
                executionSetTable.put(groupID, thisSet);
            }
            thisSet.addElement(currentTran);
        }
        
        //add independents, if necessary
        Enumeration esKeys = executionSetTable.keys();
        Vector executionSets = new Vector();
        Vector independents = new Vector();
        while(esKeys.hasMoreElements()) {
            Vector transToAdd = (Vector)executionSetTable.get((String)esKeys.nextElement());
            // Example: T1 holds keys 0 and 1, T2 holds 1, and T3 holds 2. T1 and T2 share a root
            // and form an ALL_OR_NONE set, while T3 is alone.
            if (transToAdd.size() > 1) {
                ExecutionSet es = new ExecutionSet();
                es.setExecutionModel(ExecutionModel.ALL_OR_NONE);
                es.putTransactions(transToAdd);
                executionSets.addElement(es);
            }
            else independents.addElement((ITransaction)transToAdd.firstElement());
        }
        // All single transactions go into one INDIVIDUAL set placed after the grouped sets; with
        // no singletons this set is left out.
        if (independents.size() > 0) {
            ExecutionSet leftovers = new ExecutionSet();
            leftovers.setExecutionModel(ExecutionModel.INDIVIDUAL);
            leftovers.putTransactions(independents);
            executionSets.addElement(leftovers);
        }

        super.setBLTRANSACTIONEXECUTIONSET(executionSets);

        this._dirty = false;
    }

    /**
     * Builds the execution sets first if they are stale, so the XML matches the current
     * membership.
     */
    public void toXml(OutputStream stream, boolean embed_files) {
        //make sure all the execution sets are built...
        this.getExecutionSets();
        super.toXml(stream, embed_files);
    }
}
