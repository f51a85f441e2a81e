/*
 * Presents one money source of a defined-contribution plan as both an ISource and an
 * ITransactionMix over its generated XML element. Vested percentage, tax status and money source
 * sit directly on the element. Securities, cost basis and the vested, uninvested, withdrawable and
 * unrestricted amounts sit in a nested base element. ID, name, balance and balance date sit in a
 * nested account-info element. Each nested element is created on first access by its helper.
 * Attributes are held in a separate hash table and copied to and from the element's name/value
 * list only around XML serialization.
 */
package com.lorvorio.accountlink.financial.dc.extensions;

import com.lorvorio.accountlink.attribute.AttributeBase;
import com.lorvorio.accountlink.attribute.HashAttributes;
import com.lorvorio.accountlink.attribute.IAttribute;
import com.lorvorio.accountlink.attribute.IHasAttributes;
import com.lorvorio.accountlink.base.AccountType;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.financial.ISecurityIdentity;
import com.lorvorio.accountlink.financial.dc.ISource;
import com.lorvorio.accountlink.financial.dc.ITransactionMix;
import com.lorvorio.accountlink.financial.dc.MoneySource;
import com.lorvorio.accountlink.financial.dc.TaxStatus;
import com.lorvorio.accountlink.obj.xml.BLALACCOUNT_INFO;
import com.lorvorio.accountlink.obj.xml.BLDCBASE401K;
import com.lorvorio.accountlink.obj.xml.BLDCSOURCE;
import com.lorvorio.utility.OfxDateTime;
import com.lanrilin.xml.XmlElement;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Vector;

public class Source extends BLDCSOURCE implements ISource, ITransactionMix, IHasAttributes {
	
	/**
	 * Holds attributes between serializations; it gets the inherited attribute list's contents
	 * only in fromXml and writes them back only in toXml.
	 */
	private AttributeBase _attributes = new HashAttributes();
	
	public IAttribute getAttribute() {
		return _attributes;
	}

	public BigDecimal getVestedPercentage() {
		// The percentage is stored as a string and parsed into a BigDecimal on every read.
		return Utility.getBigDecimal(_BLDCVESTED_PERCENATAGE);
	}

	/**
	 * @param newVal
	 */
	public void setVestedPercentage(BigDecimal newVal) {
		_BLDCVESTED_PERCENATAGE = Utility.convertToString(newVal);
	}

	/**
	 * @param newVal
	 */
	public void setTaxesPaid(TaxStatus newVal) {
		_BLDCTAX_EXEMPT = Utility.convertToString(newVal);
	}

	/**
	 * @return TaxStatus
	 */
	public TaxStatus getTaxesPaid() {
		// The tax status shares its string field with _BLDCTAX_EXEMPT and is converted to a
		// TaxStatus constant through Utility.
		return (TaxStatus) Utility.convertFromString(_BLDCTAX_EXEMPT,TaxStatus.class);
	}
	

	/**
	 * @return MoneySource
	 */
	public MoneySource getMoneySource() {
		return (MoneySource) Utility.convertFromString(_BLFINMONEYSOURCE, MoneySource.class);
	}

	/**
	 * @param newVal
	 */
	public void setMoneySource(MoneySource newVal) {
		_BLFINMONEYSOURCE = Utility.convertToString(newVal);
	}

	public ISecurityIdentity[] getSecurities() {
		createBaseIfNeeded();
		Vector v = _BLDCBASE401K.getBLFINSECURITY();
		// Copies the nested security Vector into a new array of the same size; with no securities
		// the result is a zero-length array.
		ISecurityIdentity[] ret = new ISecurityIdentity[v.size()];
		v.copyInto(ret);
		return ret;
	}

	public void addSecurity(ISecurityIdentity security) {
		createBaseIfNeeded();
		// The nested Vector is passed to Utility.addToVectorIfNotNull, and the result is stored
		// back as the security list.
		_BLDCBASE401K.setBLFINSECURITY(Utility.addToVectorIfNotNull(security, _BLDCBASE401K.getBLFINSECURITY()));
	}

	public void removeSecurity(ISecurityIdentity security) {
		createBaseIfNeeded();
		_BLDCBASE401K.getBLFINSECURITY().removeElement(security);
	}

	public void setSecurity(ISecurityIdentity[] security) {
		createBaseIfNeeded();
		// Replaces the security list with a new Vector built from the array, so earlier entries
		// are discarded.
		_BLDCBASE401K.setBLFINSECURITY(Utility.addToVectorIfNotNull(security, new Vector()));
	}

	/**
	 * Every accessor for securities, cost basis and the balance amounts calls this first, so they
	 * all share one nested base element.
	 */
	protected void createBaseIfNeeded() {
		if (_BLDCBASE401K == null) {
			_BLDCBASE401K = new BLDCBASE401K();
		}
	}

	public BigDecimal getCostBasis() {
		createBaseIfNeeded();
		return Utility.getBigDecimal(_BLDCBASE401K.getBLDCCOST_BASIS());
	}

	public void setCostBasis(BigDecimal newValue) {
		createBaseIfNeeded();
		_BLDCBASE401K.setBLDCCOST_BASIS(Utility.convertToString(newValue));
	}


	/**
	 * Every accessor for ID, name, balance and balance date calls this first, so those values
	 * share one nested account-info element.
	 */
	protected void createAccountInfoIfNeeded() {
		if (_BLALACCOUNT_INFO == null) {
			_BLALACCOUNT_INFO = new BLALACCOUNT_INFO();
		}
	}

	public BigDecimal getVestedBalance() {
		createBaseIfNeeded();
		return Utility.getBigDecimal(_BLDCBASE401K.getBLDCVESTED_BALANCE());
	}

	public void setVestedBalance(BigDecimal newValue) {
		createBaseIfNeeded();
		_BLDCBASE401K.setBLDCVESTED_BALANCE(Utility.convertToString(newValue));
	}

	public BigDecimal getUninvestedCash() {
		createBaseIfNeeded();
		return Utility.getBigDecimal(_BLDCBASE401K.getBLFINUNINVESTED_CASH());
	}

	public void setUninvestedCash(BigDecimal newValue) {
		createBaseIfNeeded();
		_BLDCBASE401K.setBLFINUNINVESTED_CASH(Utility.convertToString(newValue));
	}

	public BigDecimal getWithdrawalAmountAvailable() {
		createBaseIfNeeded();
		return Utility.getBigDecimal(_BLDCBASE401K.getBLFINWD_AMOUNT_AVL());
	}

	public void setWithdrawalAmountAvailable(BigDecimal newValue) {
		createBaseIfNeeded();
		_BLDCBASE401K.setBLFINWD_AMOUNT_AVL(Utility.convertToString(newValue));
	}

	public OfxDateTime getWithdrawalAmountAvailableEffectiveDate() {
		createBaseIfNeeded();
		return Utility.getOfxDateTime(_BLDCBASE401K.getBLFINWD_AMOUNT_AVL_EFFDT());
	}

	public void setWithdrawalAmountAvailableEffectiveDate(
		OfxDateTime newValue) {
		createBaseIfNeeded();
		_BLDCBASE401K.setBLFINWD_AMOUNT_AVL_EFFDT(Utility.convertToString(newValue));
	}

	public BigDecimal getUnrestrictedBalance() {
		createBaseIfNeeded();
		return Utility.getBigDecimal(_BLDCBASE401K.getBLFINUNRESTRICTED_BAL());
	}

	public void setUnrestrictedBalance(BigDecimal newValue) {
		createBaseIfNeeded();
		_BLDCBASE401K.setBLFINUNRESTRICTED_BAL(Utility.convertToString(newValue));
	}

	public String getID() {
		createAccountInfoIfNeeded();
		return _BLALACCOUNT_INFO.getBLALID();
	}

	public void setID(String newValue) {
		createAccountInfoIfNeeded();
		_BLALACCOUNT_INFO.setBLALID(newValue);
	}

	public AccountType getType() {
		// No type is stored: this getter returns null, and setType below discards its argument.
		return null;
	}

	public void setType(AccountType newValue) {
		
	}
	public String getName() {
		createAccountInfoIfNeeded();
		return _BLALACCOUNT_INFO.getBLALNAME();
	}

	public void setName(String newValue) {
		createAccountInfoIfNeeded();
		_BLALACCOUNT_INFO.setBLALNAME(newValue);
	}

	public BigDecimal getBalance() {
		createAccountInfoIfNeeded();
		return Utility.getBigDecimal(_BLALACCOUNT_INFO.getBLFINBALANCE());
	}

	public void setBalance(BigDecimal newValue) {
		createAccountInfoIfNeeded();
		_BLALACCOUNT_INFO.setBLFINBALANCE(Utility.convertToString(newValue));
	}

	public OfxDateTime getBalanceEffectiveDate() {
		createAccountInfoIfNeeded();
		return Utility.getOfxDateTime(_BLALACCOUNT_INFO.getBLFINBALANCEDT());
	}

	public void setBalanceEffectiveDate(OfxDateTime newValue) {
		createAccountInfoIfNeeded();
		_BLALACCOUNT_INFO.setBLFINBALANCEDT(Utility.convertToString(newValue));
	}

	public void toXml(OutputStream stream, boolean embed_files) {
		// The attribute table's pairs are copied into the inherited attribute list right before
		// serialization, so attributes added through getAttribute are written out.
		super.setBLALATTRIBUTE(Utility.buildNameValueVector(_attributes.getValuePairs()));
		super.toXml(stream,embed_files);
	}
	
	public void fromXml(XmlElement xml) {
		// The parent must parse first so the inherited attribute list is populated before it is
		// loaded into the attribute table.
		super.fromXml(xml);
		Utility.buildTableFromNameValueVector(_attributes.getValuePairs(),super.getBLALATTRIBUTE());
	}
}
