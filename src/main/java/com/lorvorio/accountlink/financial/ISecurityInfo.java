package com.lorvorio.accountlink.financial;

import com.lorvorio.utility.OfxDateTime;

import java.math.BigDecimal;

/**
 * Descriptive and pricing details of a security.
 */
public interface ISecurityInfo {
    //region Getters/Setters
    Integer getIDOrder();

    /**
     * Boxed Integer, so it may be null.
     */
    void setIDOrder(Integer value);

    /**
     * The Security Unit Type, e.g. shares or units.
     */

    SecurityUnitType getUnitType();

    void setUnitType(SecurityUnitType value);

    /**
     * The name of the unit type, for custom units.
     */
    String getUnitTypeName();

    void setUnitTypeName(String value);

    /**
     * Whether this security is taxable.
     */
    Boolean isTaxable();

    /**
     * Boxed Boolean, so the value may be null as well as true or false.
     */
    void setTaxable(Boolean value);

    /**
     * The Security Status
     */
    SecurityStatus getStatus();

    void setStatus(SecurityStatus value);

    /**
     * The Asset Class.
     */
    AssetClass getAssetClass();

    void setAssetClass(AssetClass value);

    /**
     * As of the ${PriceEffectiveDate}, the unit price of the Security.
     */
    BigDecimal getUnitPrice();

    /**
     * The price is meant to be read together with getPriceEffectiveDate.
     */
    void setUnitPrice(BigDecimal value);

    /**
     * The OfxDate the unit price was recorded, or valued.
     */
    OfxDateTime getPriceEffectiveDate();

    void setPriceEffectiveDate(OfxDateTime value);
    //endregion Getters/Setters
}
