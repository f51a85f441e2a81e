/*
 * Gives typed access to a deferral whose values are all held as strings in the XML element's
 * fields. Each getter and setter converts through Utility between those strings and BigDecimal,
 * Boolean, date or constant types. The name and ID live on a shared transaction-mix child that is
 * created on first write. Attributes are kept in a hash table while the object is in use and are
 * copied to and from the element's attribute vector only in toXml and fromXml.
 */
package com.lorvorio.accountlink.financial.dc.extensions;

import com.lorvorio.accountlink.attribute.AttributeBase;
import com.lorvorio.accountlink.attribute.HashAttributes;
import com.lorvorio.accountlink.attribute.IAttribute;
import com.lorvorio.accountlink.attribute.IHasAttributes;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.financial.Basis;
import com.lorvorio.accountlink.financial.dc.DeferralStatus;
import com.lorvorio.accountlink.financial.dc.IDeferral;
import com.lorvorio.accountlink.obj.xml.BLDCDEFERRAL;
import com.lorvorio.accountlink.obj.xml.BLDCTRANSACTIONMIX;
import com.lorvorio.utility.OfxDateTime;
import com.lanrilin.xml.XmlElement;

import java.io.OutputStream;
import java.math.BigDecimal;

public class Deferral extends BLDCDEFERRAL implements IDeferral, IHasAttributes {

    private AttributeBase _attributes = new HashAttributes();

    public IAttribute getAttribute() {
        return _attributes;
    }

    /**
     * The basis is kept as its string form in the type field, and Utility turns it back into a
     * Basis by class, so only strings that Utility can map to a Basis come back as a value.
     */
    public Basis getBasis() {
        return (Basis) Utility.convertFromString(_BLDCTYPE, Basis.class);
    }

    public void setBasis(Basis basis) {
        _BLDCTYPE = Utility.convertToString(basis);
    }

    public void setName(String newVal) {
        BLDCTRANSACTIONMIX mix = _getOrCreateTMix();
        mix.setBLALNAME(newVal);
    }

    /**
     * setName and setID both go through here, so the second call writes into the mix made by the
     * first instead of replacing it; the chained assignment stores the new mix in the field and
     * returns it in one step.
     */
    private BLDCTRANSACTIONMIX _getOrCreateTMix() {

        BLDCTRANSACTIONMIX bldctransactionmix;
        if (_BLDCTRANSACTIONMIX == null) {
            _BLDCTRANSACTIONMIX = bldctransactionmix = new BLDCTRANSACTIONMIX();
        } else {
            bldctransactionmix = _BLDCTRANSACTIONMIX;
        }
        return bldctransactionmix;
    }

    /**
     * Unlike the setters, reading never creates the mix, so this gives null until setName, setID
     * or parsed XML supplies one; getID behaves the same way.
     */
    public String getName() {
        return _BLDCTRANSACTIONMIX == null ? null : _BLDCTRANSACTIONMIX.getBLALNAME();
    }

    public void setID(String newVal) {
        BLDCTRANSACTIONMIX mix = _getOrCreateTMix();
        mix.setBLALID(newVal);
    }

    public String getID() {
        return _BLDCTRANSACTIONMIX == null ? null : _BLDCTRANSACTIONMIX.getBLALID();
    }

    public Boolean isPreTax() {
        return Utility.getBoolean(_BLDCPRE_TAX);
    }

    public void setPreTax(Boolean newVal) {
        super.setBLDCPRE_TAX(Utility.convertToString(newVal));
    }

    public BigDecimal getAmount() {
        return Utility.getBigDecimal(_BLDCAMOUNT);
    }

    public void setAmount(BigDecimal newVal) {
        super.setBLDCAMOUNT(Utility.convertBigDecimaltoString(newVal));
    }

    public OfxDateTime getDeferralSuspensionEndDate() {
        return Utility.getOfxDateTime(_BLDCSUSPENSION_END_DATE);
    }

    public void setDeferralSuspensionEndDate(OfxDateTime newVal) {
        super.setBLDCSUSPENSION_END_DATE(Utility.convertToString(newVal));
    }

    public BigDecimal getDeferralIncrement() {
        return Utility.getBigDecimal(_BLALINCREMENT);
    }

    public void setDeferralIncrement(BigDecimal newVal) {
        super.setBLALINCREMENT(Utility.convertBigDecimaltoString(newVal));
    }

    public BigDecimal getDeferralMin() {
        return Utility.getBigDecimal(_BLALMIN);
    }

    public void setDeferralMin(BigDecimal newVal) {
        super.setBLALMIN(Utility.convertBigDecimaltoString(newVal));
    }

    public BigDecimal getDeferralMax() {
        return Utility.getBigDecimal(_BLALMAX);
    }

    public void setDeferralMax(BigDecimal newVal) {
        super.setBLALMAX(Utility.convertBigDecimaltoString(newVal));
    }

    /**
     * The status is stored as a string in the suspended field and mapped back to a DeferralStatus
     * constant by class.
     */
    public DeferralStatus getDeferralStatus() {
        return (DeferralStatus) Utility
                .convertFromString(_BLALSUSPENDED, DeferralStatus.class);
    }

    public void setDeferralStatus(DeferralStatus newVal) {
        _BLALSUSPENDED = Utility.convertToString(newVal);
    }

    /**
     * The vector is rebuilt from the table just before writing, which replaces any attribute
     * vector set earlier, so what is written is exactly what getAttribute holds at this moment.
     */
    public void toXml(OutputStream stream, boolean embed_files) {
        super.setBLALATTRIBUTE(Utility.buildNameValueVector(_attributes
                .getValuePairs()));
        super.toXml(stream, embed_files);
    }

    /**
     * The parse must run first so the attribute vector holds the XML's pairs before they are
     * loaded into the table that getAttribute returns.
     */
    public void fromXml(XmlElement xml) {
        super.fromXml(xml);
        Utility.buildTableFromNameValueVector(_attributes.getValuePairs(),
                super.getBLALATTRIBUTE());
    }

}
