/*
 * Defines the six response-code constants as registered instances of Constant, listed in
 * declaration order by getAllTypes.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lorvorio.accountlink.base.Constant;

import java.util.Vector;

/*
 * Response codes
 */
public class ResponseCodes extends Constant
{
    /**
     * Declared before the constants so that it already exists when their constructors call
     * register; moving it below them would cause a NullPointerException during class
     * initialisation.
     */
    private static Vector _types = new Vector();
    public static ResponseCodes GOOD_RESPONSE = new ResponseCodes("0");
    public static ResponseCodes UNKNOWN_REQUEST = new ResponseCodes("-1");
    public static ResponseCodes BAD_REQUEST = new ResponseCodes("-2");
    public static ResponseCodes UNKNOWN_USER = new ResponseCodes("-3");
    public static ResponseCodes ACCESS_DENIED = new ResponseCodes("-4");
    public static ResponseCodes UNFILLED_REQUEST = new ResponseCodes("-5");
    /**
     * Unlike the private constructor, this one does not register the instance.
     */
    public ResponseCodes() {}

    private ResponseCodes(String type)
    {
        super(type);
        register(this);
    }

    private static void register(ResponseCodes type)
    {
        if (!_types.contains(type))
            _types.addElement(type);
    }

    /**
     * Returns a fresh array copy, so changing it leaves the registry intact.
     */
    public static Object[] getAllTypes()
    {
        Object[] ret = new Object[_types.size()];
        _types.copyInto(ret);
        return ret;
    }
}
