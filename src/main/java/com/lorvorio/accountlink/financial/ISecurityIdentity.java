package com.lorvorio.accountlink.financial;

/**
 * Identifying fields of a security.
 */
public interface ISecurityIdentity {
    /**
     * The Security Identifier
     */
    String getID();

    void setID(String value);

    /**
     * The Security name
     */
    String getName();

    void setName(String value);

    /**
     * The Security Type
     */
    SecurityType getType();

    void setType(SecurityType value);

    /**
     * The Security Symbol: ticker, CUSIP or private symbol, as given by the symbol ID type.
     */
    String getSymbol();

    /**
     * How the symbol is read depends on getSymbolID, for example CUSIP or TICKER.
     */
    void setSymbol(String value);

    /**
     * The Symbol ID Type
     */
    SymbolType getSymbolID();

    void setSymbolID(SymbolType value);
}
