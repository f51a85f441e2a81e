/*
 * Defines a fixed set of named key constants, each built by passing its string to the Constant
 * superclass, plus a replaceable static array that getAllTypes returns.
 */
package com.lorvorio.accountlink.server;

import com.lorvorio.accountlink.base.Constant;

/**
* KEY for Merchant/Automator cross communication
*/
public class ServerKeys extends Constant {

    private ServerKeys() {
    }

    private ServerKeys(String type) {
        super(type);
    }

    public static final ServerKeys SESSIONID = new ServerKeys("original.session");
    public static final ServerKeys PERSON = new ServerKeys("person");
    public static final ServerKeys VERSION = new ServerKeys("version");
    public static final ServerKeys BASE_SERVER = new ServerKeys(".baseServer");

    public static final ServerKeys INQUIRY_SERVER = new ServerKeys(".inquiryServer");
    public static final ServerKeys TRANSACTION_SERVER = new ServerKeys(".transactionServer");
    public static final ServerKeys V125 = new ServerKeys("v125");

    public static final ServerKeys V13 = new ServerKeys("v13");

    public static final ServerKeys SERVERPARMS = new ServerKeys("sp");
    /**
     * Starts out holding only SESSIONID, so getAllTypes returns just that key until setAllTypes is
     * called.
     */
    private static Object[] _types = {SESSIONID};

    public static Object[] getAllTypes() {
        return _types;
    }

    /**
     * Replaces the shared static array outright, so every later getAllTypes caller sees the new
     * array.
     */
    public static void setAllTypes(Object[] types) {
        _types = types;
    }
}
