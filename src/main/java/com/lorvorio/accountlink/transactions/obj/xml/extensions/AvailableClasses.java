/*
 * Defines the fixed set of named constants that identify the transaction object types. Each
 * constant is named by the same tag string used as a key in the factory's class table. When the
 * class loads, the constants are registered as the list of all types.
 */
package com.lorvorio.accountlink.transactions.obj.xml.extensions;

import com.lorvorio.accountlink.base.Constant;

public class AvailableClasses extends Constant {

   public static final AvailableClasses TRANSACTION_GROUP  =   new AvailableClasses("BL.TRANSACTIONGROUP");

   public static final AvailableClasses TRANSACTION_DESTINATION  =   new AvailableClasses("BL.TRANSACTIONDESTINATION");

   public static final AvailableClasses PARTICIPANT  =   new AvailableClasses("BL.TRANSACTIONPARTICIPANT");

   public static final AvailableClasses TRANSACTIONEXECUTIONSET  =   new AvailableClasses("BL.TRANSACTIONEXECUTIONSET");

   public static final AvailableClasses DEFERRALTRANSACTION  =   new AvailableClasses("BL.DEFERRALTRANSACTION");

   public static final AvailableClasses SUBSCRIPTIONTRANSACTION  =   new AvailableClasses("BL.SUBSCRIPTIONTRANSACTION");

   public static final AvailableClasses FUTUREALLOCATIONSTRANSACTION  =   new AvailableClasses("BL.FUTUREALLOCATIONSTRANSACTION");

   public static final AvailableClasses REALLOCATIONTRANSACTION  =   new AvailableClasses("BL.REALLOCATIONTRANSACTION");

   public static final AvailableClasses ONETOMANYTRANSFERTRANSACTION  =   new AvailableClasses("BL.ONETOMANYTRANSFERTRANSACTION");

   public static final AvailableClasses TRANSACTIONFUND  =   new AvailableClasses("BL.TRANSACTIONFUND");

	/**
	 * Replaced as a whole by setAllTypes. getAllTypes returns this same array, so changes to its
	 * elements are seen by every caller.
	 */
	private static Object[] _types;	

	 static {
        // The order here is the order getAllTypes returns.
        Object list[] = {
			TRANSACTION_GROUP,
			TRANSACTION_DESTINATION,
			PARTICIPANT,
			TRANSACTIONEXECUTIONSET,
			DEFERRALTRANSACTION,
			SUBSCRIPTIONTRANSACTION,
			FUTUREALLOCATIONSTRANSACTION,
			REALLOCATIONTRANSACTION,
			ONETOMANYTRANSFERTRANSACTION,
			TRANSACTIONFUND,
		};
         setAllTypes(list);
       }

	/**
	 * Creates an instance without a tag name; only the private constructor produces the named
	 * constants.
	 */
	public AvailableClasses() {
	}

	private AvailableClasses(String name) {
		super(name);
	}

	public static void setAllTypes(Object[] types) {
		_types = types;
	}

	public static Object[] getAllTypes() {
		return _types;
	}
}
