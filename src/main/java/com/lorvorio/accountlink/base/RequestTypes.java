package com.lorvorio.accountlink.base;

import java.util.Vector;

/**
 * For server and client components only!
 * Any additional request types must be unique within a server.
 * <br>
 * AccountLink request types not shown here are not
 * recommended to be used! They are only listed if
 * the specification defines them.
 * Add any additional types to the bottom of the list.
 * IMPORTANT!!! Any additional request types are not
 * necessarily interoperable with other servers!
 */
public class RequestTypes extends Constant {
   /**
    * Registry-backed request types; each named instance adds itself to _types as it is
    * constructed.
    */
   public RequestTypes () {
   }

   private RequestTypes (String type) {
      super(type);

	  // Registration in the constructor means getAllTypes lists exactly the constants built so
	  // far, in declaration order.
	  register(this);
   }

   private static void register(RequestTypes type) {
	   if ( !_types.contains(type) ) {
		   _types.addElement(type);
	   }
   }

   /**
    * Matching is by equals, which Constant leaves as identity, so only registered instances match,
    * never their strings.
    */
   public static boolean contains( Object request ) {
	   return _types.contains(request);
   }

   public static Object[] getAllTypes() {
		Object[] ret = new Object[_types.size()];
		_types.copyInto(ret);
		return ret;
   }
   
   /**
    * Must be declared before every constant, since their constructors call register while the
    * class initialises.
    */
   private static Vector _types = new Vector();

   // internal PassPort OFX processing request types
   public static RequestTypes INITIALIZE = new RequestTypes("INITIALIZE");

   /**
    * These fields are public and not final, so they can be reassigned, but the registry keeps the
    * original instances.
    */
   public static RequestTypes ACCOUNT_LIST = new RequestTypes("LIST");
   public static RequestTypes PARTICIPATION_DATA = new RequestTypes("PARTICIPATION");
   public static RequestTypes ACCOUNT_DATA = new RequestTypes("DATA");
  
   public static RequestTypes SECURITY_TOKEN = new RequestTypes("TOKEN");
   public static RequestTypes SECLIST = new RequestTypes("SECLIST");
	
   public static RequestTypes LOGOFF = new RequestTypes("LOGOFF");
   public static RequestTypes KEEPALIVE = new RequestTypes("KEEPALIVE");
   public static RequestTypes SESSION = new RequestTypes("SESSION");
	
   public static RequestTypes CACHETRANS = new RequestTypes("CACHETRANS"); 
   public static RequestTypes SESSIONTRANSFER = new RequestTypes("SESSIONTRANSFER"); 
   public static RequestTypes CONFIRMTRANS = new RequestTypes("CONFIRMTRANS");
   public static RequestTypes DISCARDTRANS = new RequestTypes("DISCARDTRANS");
   public static RequestTypes SHOWCACHEDTRANS = new RequestTypes("SHOWCACHEDTRANS");
   
   public static RequestTypes HANDSHAKE = new RequestTypes("HANDSHAKE");
   
   // non-OFX infrastructure request types
   public static RequestTypes CUSTOM = new RequestTypes("CUSTOM");
}
