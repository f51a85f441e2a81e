/*
 * Represents a balance-transfer mix: a nested transaction-mix element holding ID and name, a list
 * of transfer securities, and per-fund transfer restrictions. Restrictions are stored in XML as
 * name/value pairs, with the fund ID as the name and the restriction's text as the value. On the
 * first restriction lookup, listing or add, those pairs are parsed into a Hashtable keyed by fund
 * ID. Later edits go only to that table until toXml rebuilds the pair list from it, so the table
 * and the list can differ between those two points.
 */
package com.lorvorio.accountlink.financial.dc.extensions;

import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.financial.dc.ITransferBalanceMix;
import com.lorvorio.accountlink.financial.dc.ITransferRestriction;
import com.lorvorio.accountlink.financial.dc.ITransferSecurity;
import com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR;
import com.lorvorio.accountlink.obj.xml.BLDCTRANSACTIONMIX;
import com.lorvorio.accountlink.obj.xml.BLDCTRANSFER_BALANCE_MIX;
import com.lorvorio.accountlink.obj.xml.BLDCTRANSFER_SECURITY;

import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class TransferBalanceMix
	extends BLDCTRANSFER_BALANCE_MIX
	implements ITransferBalanceMix,ITransferRestriction {

	/**
	 * Null until first use. It is filled from the existing _BLDCRESTRICTIONS entries on first
	 * lookup or add.
	 */
	private Hashtable _datastore;


    /**
     * The nested transaction mix is created on first access, and ID and name are read from and
     * written to it.
     */
    public String getID() {
        _buildBLDCTRANSACTIONMIXIfNecessary();
        return _BLDCTRANSACTIONMIX.getBLALID();
    }
    
    public void setID(String newval) {
        _buildBLDCTRANSACTIONMIXIfNecessary();
        _BLDCTRANSACTIONMIX.setBLALID(newval);
    }

    public String getName() {
        _buildBLDCTRANSACTIONMIXIfNecessary();
        return _BLDCTRANSACTIONMIX.getBLALNAME();
    }
    
    public void setName(String newval) {
        _buildBLDCTRANSACTIONMIXIfNecessary();
        _BLDCTRANSACTIONMIX.setBLALNAME(newval);
    }
    
	public ITransferSecurity[] getSecurities() {
		int i = 0;
		
		Vector temp = getBLDCTRANSFER_SECURITY();
		// Copies the security Vector into a new array of the same size.
		ITransferSecurity[] ret = new ITransferSecurity[temp.size()];
		temp.copyInto(ret);
		return ret;
	}

	public void addSecurity(ITransferSecurity security) {
		// The cast means only BLDCTRANSFER_SECURITY instances can be added; any other
		// ITransferSecurity implementation throws ClassCastException.
		BLDCTRANSFER_SECURITY _temp = (BLDCTRANSFER_SECURITY)security;
		addBLDCTRANSFER_SECURITY(_temp);
	}

	public void removeSecurity(ITransferSecurity security) {
		Vector _temp = getBLDCTRANSFER_SECURITY();
		Enumeration e = _temp.elements();
		while(e.hasMoreElements()) {
			Object current = e.nextElement();
			// Matching uses reference identity (==), not equals, and the loop stops after the
			// first match, so at most one entry is removed.
			if(security==(ITransferSecurity)current) {
				removeBLDCTRANSFER_SECURITY((BLDCTRANSFER_SECURITY)current);
				break;
			}
		}
		
		_temp=null;
	}

	public void setSecurity(ITransferSecurity[] security) {
		Vector _temp = new Vector();
		// Builds a new Vector from the array in order and replaces the stored list; a null array
		// throws NullPointerException on security.length.
		for(int i=0;i<security.length;i++) {
			_temp.addElement(security[i]);
		}
		setBLDCTRANSFER_SECURITY(_temp);
		_temp=null;
	}

    public TransferRestriction getRestriction(String FundID) {
        if (null == _datastore) {
            _buildDataStore();
        }
        // Returns null when no restriction is recorded for the fund ID.
        return (TransferRestriction) _datastore.get(FundID);
    }

    public String[] getRestrictionFundIDs() {
        if (null == _datastore) {
            _buildDataStore();
        }
        String[] keyArray;
        Enumeration keys;
        int counter;
        // The array size and the key enumeration are taken together under the table's lock. The
        // keys are then copied outside it, in Hashtable order, which is not sorted.
        synchronized(_datastore) {
             keyArray = new String[_datastore.size()];
             keys = _datastore.keys();
             counter = 0;
        }
        while (keys.hasMoreElements()) {
            keyArray[counter] = (String)keys.nextElement();
            counter++;
        }
        return keyArray;
    }

    public void addTransferRestriction(String FundID,TransferRestriction TransRestrict) { 
        if (null == _datastore) {
            _buildDataStore();
        }
        // Hashtable.put throws NullPointerException for a null fund ID or restriction; a fund ID
        // already present is overwritten.
        _datastore.put(FundID,TransRestrict);    
    }

    private void _buildDataStore() {
        try {
            _datastore = new Hashtable();
            // Each stored pair becomes one table entry: its name is the key, and its value string
            // is converted to a TransferRestriction through Utility. A repeated name keeps the
            // last pair.
            int numRestrictions = _BLDCRESTRICTIONS.size();
            Object[] allTypes = TransferRestriction.getAllTypes();
            int numTypes = allTypes.length;
            for (int counter = 0 ; counter<numRestrictions ; counter++) {
                BLALNAMEVALUEPAIR curRestriction = 
                    (BLALNAMEVALUEPAIR) _BLDCRESTRICTIONS.elementAt(counter);
                TransferRestriction restriction = 
                    (TransferRestriction) Utility.convertFromString(curRestriction.getBLALVALUE(), 
                       Class.forName("com.lorvorio.accountlink.financial.dc.extensions.TransferRestriction"));
                _datastore.put(curRestriction.getBLALNAME(), restriction);
            }
        }
        catch (Throwable e) {
            // Any failure, including the checked ClassNotFoundException from Class.forName, leaves
            // through rethrow unchanged. The throw keyword is there only to satisfy the compiler,
            // because rethrow never returns.
            throw rethrow(e);
        }
    }

    
    public void toXml(OutputStream stream, boolean embed_files) {
        // Syncs the pair list from the cached table before the parent writes it, so restrictions
        // added since loading are serialized.
        _buildVector();
        super.toXml(stream, embed_files);
    }

    /**
     * Rebuilds _BLDCRESTRICTIONS from the cached restrictions, clearing it first.
     */
    private void _buildVector() {   
       // If the table was never built, the pair list read from XML is written back untouched.
       if (null != _datastore) {
           _BLDCRESTRICTIONS.removeAllElements();
           Enumeration enumeration = _datastore.keys();
           while (enumeration.hasMoreElements()) {
               BLALNAMEVALUEPAIR curRestriction = new BLALNAMEVALUEPAIR();
               String fundid = (String)enumeration.nextElement();
               curRestriction.setBLALNAME(fundid);
               curRestriction.setBLALVALUE(
                   ((TransferRestriction)_datastore.get(fundid)).toString()
               );
               _BLDCRESTRICTIONS.addElement(curRestriction);
           }
       } 
    }

    private void _buildBLDCTRANSACTIONMIXIfNecessary() {
        if (null == _BLDCTRANSACTIONMIX) {
            _BLDCTRANSACTIONMIX = new BLDCTRANSACTIONMIX();
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause naming
        // it.
        throw (T) thrown;
    }
	
}
