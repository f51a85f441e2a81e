package com.lorvorio.accountlink.financial.dc.extensions;

import com.lorvorio.accountlink.attribute.AttributeBase;
import com.lorvorio.accountlink.attribute.HashAttributes;
import com.lorvorio.accountlink.attribute.IAttribute;
import com.lorvorio.accountlink.attribute.IHasAttributes;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.financial.dc.IAllocation;
import com.lorvorio.accountlink.financial.dc.IAllocationRestriction;
import com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR;
import com.lorvorio.accountlink.obj.xml.BLDCALLOCATION;
import com.lorvorio.accountlink.obj.xml.BLDCTRANSACTIONMIX;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.utility.HashValueBridge;
import com.lanrilin.xml.XmlElement;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Wraps the generated allocation element and keeps two lazily built lookup tables: security to
 * percentage and fund ID to restriction. Callers see the tables; the element vectors are refreshed
 * from them only in toXml.
 */
public class Allocation extends BLDCALLOCATION implements IAllocation,
		IAllocationRestriction, IHasAttributes {

	private AttributeBase _attributes = new HashAttributes();

	public IAttribute getAttribute() {
		return _attributes;
	}

	/**
	 * Builds the security table from the element vector on first use, so an allocation read from
	 * XML answers without any prior add.
	 */
	public String[] getSecurities() {

		if (null == _allocationDatastore)
			_buildAllocationsDataStore();

		String[] keyArray;
		Enumeration keys;
		int counter;
		// Size and key enumeration are taken under the table's lock so the array length matches
		// the keys enumerated; the copy itself runs outside the lock.
		synchronized (_allocationDatastore) {
			keyArray = new String[_allocationDatastore.getSize()];
			keys = _allocationDatastore.getAllKeys();

			counter = 0;
		}
		while (keys.hasMoreElements()) {
			keyArray[counter] = (String) keys.nextElement();
			counter++;
		}
		return keyArray;
	}

	/**
	 * Builds the table from the element vector on first use, so adding before any read keeps
	 * the securities loaded from XML in both lookups and output.
	 */
	public void addSecurity(String sec, BigDecimal percentage) {
		if (null == _allocationDatastore)
			_buildAllocationsDataStore();

		_allocationDatastore.put(sec, percentage);
	}

	/**
	 * Removes the security from both tables; the security table is built first so the removal
	 * reaches the output, while a restriction table never built is left unbuilt.
	 */
	public void removeSecurity(String sec) {
		if (null == _allocationDatastore)
			_buildAllocationsDataStore();
		_allocationDatastore.remove(sec);

		if (null != _datastore)
			_datastore.remove(sec);
	}

	/**
	 * Returns null when the security has no percentage.
	 */
	public BigDecimal getPercent(String security) {
		if (null == _allocationDatastore)
			_buildAllocationsDataStore();

		return (BigDecimal) _allocationDatastore.get(security);
	}

	public String getID() {
		if (null == _BLDCTRANSACTIONMIX)
			return null;
		else
			return _BLDCTRANSACTIONMIX.getBLALID();

	}

	public void setID(String newval) {
		if (null == _BLDCTRANSACTIONMIX)
			_BLDCTRANSACTIONMIX = new BLDCTRANSACTIONMIX();
		_BLDCTRANSACTIONMIX.setBLALID(newval);
	}

	public String getName() {
		if (null == _BLDCTRANSACTIONMIX)
			return null;
		else
			return _BLDCTRANSACTIONMIX.getBLALNAME();
	}

	public void setName(String newval) {
		if (null == _BLDCTRANSACTIONMIX)
			_BLDCTRANSACTIONMIX = new BLDCTRANSACTIONMIX();

		_BLDCTRANSACTIONMIX.setBLALNAME(newval);
	}

	/**
	 * The datastore is a Hashtable that this object uses to store all of the
	 * restriction objects so data can be retrieved by ID quickly.
	 */
	private HashValueBridge _datastore;
	/**
	 * Null until first use; toXml only rewrites the allocation vectors once this exists.
	 */
	private HashValueBridge _allocationDatastore;

	/**
	 * Returns the allocation restriction for the specified fund. This will
	 * return null when the fund ID can not be found in the restrictions.
	 * 
	 * @param fundID
	 *            String fund ID code.
	 * @return AllocationRestriction for the fund in this allocation.
	 */
	public AllocationRestriction getAllocationRestriction(String fundID) {
		// The restriction table is built from the restriction vector on first read only.
		if (null == _datastore) {
			_datastore = new HashValueBridge();
			_buildDataStore(_datastore, _BLDCRESTRICTIONS);
		}

		return (AllocationRestriction) _datastore.get(fundID);
	}

	/**
	 * Adds a new AllocationRestriction into the hashtable.
	 * 
	 * @param fundID
	 *            String fund ID code.
	 * @param restrictionCode
	 *            AllocationRestriction of the fund.
	 */
	public void addAllocationRestriction(String fundID,
			AllocationRestriction restrictionCode) {
		// Like addSecurity, adding first builds the table from the loaded restrictions.
		if (null == _datastore) {
			_datastore = new HashValueBridge();
			_buildDataStore(_datastore, _BLDCRESTRICTIONS);
		}

		_datastore.put(fundID, restrictionCode);
	}

	public String[] getRestrictionFundIDs() {

		if (null == _datastore) {
			_datastore = new HashValueBridge();
			_buildDataStore(_datastore, _BLDCRESTRICTIONS);
		}

		String[] keyArray;
		Enumeration keys;
		int counter;
		synchronized (_datastore) {
			keyArray = new String[_datastore.getSize()];
			keys = _datastore.getAllKeys();

			counter = 0;
		}
		while (keys.hasMoreElements()) {
			keyArray[counter] = (String) keys.nextElement();

			counter++;
		}
		return keyArray;
	}

	private void _buildDataStore(IValuePairs hashtobuild,
			Vector vectortobuildfrom) {
		Utility.buildTableFromNameValueVector(hashtobuild, vectortobuildfrom);
	}

	private void _buildAllocationsDataStore() {
		_allocationDatastore = new HashValueBridge();
		Utility
				.buildTableFromNameValueVector(_allocationDatastore,
						_BLDCALLOCATIONS);
	}

	/**
	 * Rebuilds the allocation and attribute vectors, then writes the XML
	 * contents of this element out to the specified OutputStream of bytes.
	 */
	public void toXml(OutputStream stream, boolean embed_files) {
		// When the security table was never built, the element vectors are written as loaded.
		if (_allocationDatastore != null) {
			_buildVectors();
		}
		// Attributes are always copied into the element before writing, so edits to getAttribute
		// appear in the output.
		super.setBLALATTRIBUTE(Utility.buildNameValueVector(_attributes
				.getValuePairs()));
		super.toXml(stream, embed_files);
	}

	/**
	 * Rebuilds the allocation vector from the security table and appends one name/value pair per
	 * security whose fund has a restriction, using the restriction's string form.
	 */
	private void _buildVectors() {
		_BLDCALLOCATIONS = Utility.buildNameValueVector(_allocationDatastore);

		if (null == _datastore) {
			_datastore = new HashValueBridge();
			_buildDataStore(_datastore, _BLDCRESTRICTIONS);
		}
		_BLDCRESTRICTIONS = new Vector();

		BLALNAMEVALUEPAIR curRestriction;
		String fundid;
		Enumeration allKeys = _allocationDatastore.getAllKeys();
		while (allKeys.hasMoreElements()) {
			fundid = (String) allKeys.nextElement();

			curRestriction = new BLALNAMEVALUEPAIR();
			curRestriction.setBLALNAME(fundid);

			// A fund with no entry raises NullPointerException here, and that security is then
			// left out of the restriction vector.
			try {
				curRestriction.setBLALVALUE(_datastore.get(fundid).toString());
			} catch (NullPointerException e) {
				// funds without a restriction are skipped
				continue;
			}

			_BLDCRESTRICTIONS.addElement(curRestriction);
		}
	}

	/**
	 * Reads the element first, then fills the attribute table from the attribute vector it just
	 * loaded.
	 */
	public void fromXml(XmlElement xml) {
		super.fromXml(xml);

		Utility.buildTableFromNameValueVector(_attributes.getValuePairs(),
				super.getBLALATTRIBUTE());
	}

}
