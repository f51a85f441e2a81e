/*
 * Wraps a 401k participation element whose common fields live on a nested participation object,
 * while the balance, employment, 401k info and accounts sit on this element itself. The nested
 * object is created lazily by resetPart, and resetRK does the same for its record-keeper child, so
 * most getters create empty children as a side effect instead of returning null. Attributes and
 * the IValuePairs methods are both served by that nested object. After parsing, fromXml uses the
 * "rkparticipation" attribute to register this participation with a RecordKeeperParticipations
 * group.
 */
package com.lorvorio.accountlink.financial.dc.extensions;

import com.lorvorio.accountlink.attribute.IAttribute;
import com.lorvorio.accountlink.attribute.IHasAttributes;
import com.lorvorio.accountlink.base.AccountType;
import com.lorvorio.accountlink.base.IAccount;
import com.lorvorio.accountlink.base.IAddress;
import com.lorvorio.accountlink.base.ICensusInfo;
import com.lorvorio.accountlink.base.IEmploymentInfo;
import com.lorvorio.accountlink.base.IParticipationInfo;
import com.lorvorio.accountlink.base.ParticipationType;
import com.lorvorio.accountlink.base.RecordKeeperParticipations;
import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.base.extensions.Participation;
import com.lorvorio.accountlink.financial.dc.I401kParticipation;
import com.lorvorio.accountlink.obj.xml.BLALADDRESS;
import com.lorvorio.accountlink.obj.xml.BLALCENSUS;
import com.lorvorio.accountlink.obj.xml.BLALRECORD_KEEPER;
import com.lorvorio.accountlink.obj.xml.BLALSECURITY_TOKEN;
import com.lorvorio.accountlink.obj.xml.BLDCINFO401K;
import com.lorvorio.accountlink.obj.xml.BLDCPARTICIPATION401K;
import com.lorvorio.accountlink.obj.xml.BLHREMPLOYMENT;
import com.lorvorio.interfaces.IValuePairs;
import com.lanrilin.xml.XmlElement;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Vector;

public class Participation401k extends BLDCPARTICIPATION401K implements
        I401kParticipation, IHasAttributes, IValuePairs {

    // value pair calls are delegated to the underlying participation
    private IValuePairs _pairs;

    /**
     * Constructs a new empty Participation401k
     */
    public Participation401k() {
        // The participation must exist before it is captured, because the cast below would
        // otherwise capture null. The _pairs reference is fixed here to the object present at
        // construction and does not follow later reassignments of _BLALPARTICIPATION.
        this.resetPart();

        _pairs = (IValuePairs) _BLALPARTICIPATION;
    }

    /**
     * The attributes belong to the nested participation, so it is created if missing and then cast
     * to IHasAttributes to reach its table.
     */
    public IAttribute getAttribute() {
        this.resetPart();

        IHasAttributes myParticipation = (IHasAttributes) super.getBLALPARTICIPATION();
        return myParticipation.getAttribute();
    }

    /**
     * The token is read only after the parse, since the attributes come from the XML. The group is
     * looked up first by this participation and then by the token string, and this participation
     * is added only when one of the two finds a group. Any exception in this step is dropped, so
     * parsing itself still completes.
     */
    public void fromXml(XmlElement xml) {
        super.fromXml(xml);

        try {
            IAttribute attributes = this.getAttribute();
            String originaltoken = (String) attributes.get("rkparticipation");

            if (originaltoken != null) {
                RecordKeeperParticipations rkpart = RecordKeeperParticipations.getRKPArtcipation(this);
                if (rkpart == null)
                    rkpart = RecordKeeperParticipations.getRKPArtcipation(originaltoken);
    
                if (rkpart != null)
                    rkpart.addParticipation(this);
            }
        } catch (Exception e) {}
    }

    protected void resetInfo401k() {
        if (_BLDCINFO401K == null) {
            _BLDCINFO401K = new BLDCINFO401K();
        }
    }

    protected void resetEmployment() {
        if (_BLHREMPLOYMENT == null) {
            _BLHREMPLOYMENT = new BLHREMPLOYMENT();
        }
    }

    protected void resetPart() {
        if (_BLALPARTICIPATION == null) {
            _BLALPARTICIPATION = new Participation();
        }
    }

    /**
     * The participation is created before its record-keeper child is checked, so the four
     * record-keeper accessors below never dereference null; even a getter leaves an empty record
     * keeper behind.
     */
    protected void resetRK() {
        this.resetPart();
        if (_BLALPARTICIPATION.getBLALRECORD_KEEPER() == null) {
            _BLALPARTICIPATION.setBLALRECORD_KEEPER(new BLALRECORD_KEEPER());
        }
    }

    public BigDecimal getBalance() {
        return Utility.getBigDecimal(super.getBLFINBALANCE());
    }

    public void setBalance(BigDecimal Balance) {
        super.setBLFINBALANCE(Utility.convertBigDecimaltoString(Balance));
    }

    public IEmploymentInfo getEmploymentInfo() {
        return (IEmploymentInfo) super.getBLHREMPLOYMENT();
    }

    public void setEmploymentInfo(IEmploymentInfo employmentInfo) {
        super.setBLHREMPLOYMENT((BLHREMPLOYMENT) employmentInfo);
    }

    public void setSecurityToken(String securityToken) {
        this.resetPart();
        BLALSECURITY_TOKEN token = new BLALSECURITY_TOKEN();
        token.setPCDATA(securityToken);
        _BLALPARTICIPATION.setBLALSECURITY_TOKEN(token);
    }

    /**
     * Gives null when no token element is present, but still creates the nested participation as a
     * side effect.
     */
    public String getSecurityToken() {
        this.resetPart();
        BLALSECURITY_TOKEN tBLALSECURITY_TOKEN = _BLALPARTICIPATION.getBLALSECURITY_TOKEN();
        return (tBLALSECURITY_TOKEN != null) ? tBLALSECURITY_TOKEN.getPCDATA() : null;
    }

    public void setRecordKeeperID(String newValue) {
        this.resetRK();
        _BLALPARTICIPATION.getBLALRECORD_KEEPER().setBLALID(newValue);
    }

    public void setRecordKeeperName(String newValue) {
        this.resetRK();
        _BLALPARTICIPATION.getBLALRECORD_KEEPER().setBLALNAME(newValue);
    }
    
    public String getRecordKeeperID() {
        this.resetRK();
        return _BLALPARTICIPATION.getBLALRECORD_KEEPER().getBLALID();
    }
    
    public String getRecordKeeperName() {
        this.resetRK();
        return _BLALPARTICIPATION.getBLALRECORD_KEEPER().getBLALNAME();
    }

    public void setID(String newValue) {
        this.resetPart();
        _BLALPARTICIPATION.setBLALID(newValue);
    }

    public String getID() {
        this.resetPart();
        return _BLALPARTICIPATION.getBLALID();
    }

    public void setPassword(String newValue) {
        this.resetPart();
        _BLALPARTICIPATION.setBLALPASSWORD(newValue);
    }

    public String getPassword() {
        this.resetPart();
        return _BLALPARTICIPATION.getBLALPASSWORD();
    }

    /**
     * Null entries are skipped, and an account is kept only when account.equals(filter) returns
     * true, so the result depends on each account's equals handling an AccountType argument.
     */
    public IAccount[] getAccounts(AccountType filter) {

        Vector ret = new Vector();
        IAccount account = null;

        Enumeration enumeration = _ACCOUNTS.elements();

        while (enumeration.hasMoreElements()) {
            account = (IAccount) enumeration.nextElement();
            if (account != null)
                if (account.equals(filter))
                    ret.addElement(account);
        }

        // The array is sized to the matches, so no match gives an empty array rather than null.
        IAccount[] retVal = new IAccount[ret.size()];
        if (ret.size() > 0) {
            ret.copyInto(retVal);
        }

        return retVal;
    }

    public IParticipationInfo getParticipationInfo() {
        return (IParticipationInfo) _BLDCINFO401K;
    }

    public void setParticipationInfo(IParticipationInfo info) {
        _BLDCINFO401K = (BLDCINFO401K) info;
    }

    /**
     * copyInto fills a new array, so changing that array does not change the stored vector,
     * although the account objects themselves are shared.
     */
    public IAccount[] getAccounts() {
        Vector v = _ACCOUNTS;
        IAccount[] ret = new IAccount[v.size()];
        v.copyInto(ret);
        return ret;
    }

    /**
     * A fresh vector is passed in, so earlier accounts are replaced rather than kept.
     */
    public void setAccounts(IAccount[] accounts) {
        Vector newAccts = new Vector();
        _ACCOUNTS = Utility.addToVectorIfNotNull(accounts, newAccts);
    }

    public void addAccounts(IAccount account) {
        _ACCOUNTS = Utility.addToVectorIfNotNull(account, _ACCOUNTS);
    }

    /**
     * Vector.removeElement drops only the first entry equal to the argument and does nothing when
     * there is none.
     */
    public void removeAccount(IAccount account) {
        _ACCOUNTS.removeElement(account);
    }

    public ICensusInfo getCensusInfo() {
        this.resetPart();
        return (ICensusInfo) _BLALPARTICIPATION.getBLALCENSUS();
    }

    public void setCensusInfo(ICensusInfo newValue) {
        this.resetPart();
        _BLALPARTICIPATION.setBLALCENSUS((BLALCENSUS) newValue);
    }

    public IAddress getAddress() {
        this.resetPart();
        return (IAddress) _BLALPARTICIPATION.getBLALADDRESS();
    }

    /**
     * The result is always the DC constant from the financial package, whatever the element holds.
     */
    public ParticipationType getParticipationType() {
        return com.lorvorio.accountlink.financial.ParticipationType.DC;
    }
    
    public void setAddress(IAddress newValue) {
        this.resetPart();
        _BLALPARTICIPATION.setBLALADDRESS((BLALADDRESS)newValue);
    }

    /**
     * This method and the other IValuePairs methods below forward to the participation captured in
     * the constructor.
     */
    public Object get(Object key) {
        return _pairs.get(key);
    }

    public Object put(Object key, Object value) {
        return _pairs.put(key, value);
    }

    public Enumeration getAllKeys() {
        return _pairs.getAllKeys();
    }

    public int getSize() {
        return _pairs.getSize();
    }

    public boolean contains(Object value) {
        return _pairs.contains(value);
    }

    public Object remove(Object key) {
        return _pairs.remove(key);
    }

}
