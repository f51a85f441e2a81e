/*
 * Shared string codes for response outcomes.
 */
package com.lorvorio.accountlink.base;

public interface ResponseMsg {
   String SUCCESS = "SUCCESS";
   String FAIL = "FAIL";
   String NO_SESSION = "NO_SESSION";
   String ACCESS_DENIED = "ACCESS_DENIED";
   String NO_SERVER = "NO_SERVER";
}
