/*
 * Maps XML tag names such as BL.TRANSACTIONGROUP to fully qualified class names, and builds
 * XML-backed objects through that table. A static initializer fills the shared table once, when
 * the class loads. setBinding can later add, replace or remove entries. createObject(name,
 * element) creates an instance, asks it for its tag, swaps in the class bound to that tag and
 * fills it from the element; the other create methods hand the table to XmlObjectFactory. Because
 * _map is static and protected, subclasses that read or write it use this same Hashtable.
 */
package com.lorvorio.accountlink.transactions.obj.xml;

import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlObjectFactory;

import java.io.File;
import java.io.InputStream;
import java.util.Hashtable;

public class ObjectFactory extends XmlObjectFactory {
	/**
	 * Maps tag names to class names. Hashtable rejects null keys and values, which is why
	 * setBinding removes an entry instead of storing null.
	 */
	protected static Hashtable _map;

   static {
      try {
		// Keeps any table that already exists instead of replacing it.
		if (_map == null)
			_map = new Hashtable();
		// Class.forName only checks that the class can be loaded, and getName returns the same
		// string, so each entry maps a tag to the name written here. Any load failure stops class
		// initialization.
		_map.put("BL.TRANSACTIONGROUP", Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONGROUP").getName());
		_map.put("BL.TRANSACTIONDESTINATION", Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONDESTINATION").getName());
		_map.put("BL.TRANSACTIONPARTICIPANT", Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONPARTICIPANT").getName());
		_map.put("BL.ONETOMANYTRANSFERTRANSACTION", Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BLONETOMANYTRANSFERTRANSACTION").getName());
		_map.put("BL.TRANSACTIONRESPONSEINFO", Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONRESPONSEINFO").getName());
		_map.put("BL.TRANSACTIONBASEINFO", Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BLTRANSACTIONBASEINFO").getName());
		_map.put("BL.401KTRANSACTIONINFO", Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BL401KTRANSACTIONINFO").getName());
		_map.put("BL.TOFUND", Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BLTOFUND").getName());
		_map.put("BL.TRANFUND", Class.forName("com.lorvorio.accountlink.transactions.financial.extensions.TransactionFund").getName());
		_map.put("BL.FROMFUND", Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BLFROMFUND").getName());
		_map.put("BL.REALLOCATIONTRANSACTION", Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BLREALLOCATIONTRANSACTION").getName());
		_map.put("BL.FUTUREALLOCATIONSTRANSACTION", Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BLFUTUREALLOCATIONSTRANSACTION").getName());
		_map.put("BL.401KTRANSACTIONINFO", Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BL401KTRANSACTIONINFO").getName());
		_map.put("BL.SUBSCRIPTIONTRANSACTION", Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BLSUBSCRIPTIONTRANSACTION").getName());
		_map.put("BL.FUTUREALLOCATIONSTRANSACTION", Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BLFUTUREALLOCATIONSTRANSACTION").getName());
		_map.put("BL.REALLOCATIONTRANSACTION", Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BLREALLOCATIONTRANSACTION").getName());
		_map.put("BL.ONETOMANYTRANSFERTRANSACTION", Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BLONETOMANYTRANSFERTRANSACTION").getName());
		// Keys repeat, and each put replaces the earlier value, so the last binding wins. For
		// example, BL.TRANSACTIONGROUP ends up mapped to TransactionGroup rather than
		// BLTRANSACTIONGROUP.
		_map.put("BL.TRANSACTIONGROUP", Class.forName("com.lorvorio.accountlink.transactions.base.extensions.TransactionGroup").getName());
		_map.put("BL.TRANSACTIONDESTINATION", Class.forName("com.lorvorio.accountlink.transactions.base.extensions.Destination").getName());
		_map.put("BL.TRANSACTIONPARTICIPANT", Class.forName("com.lorvorio.accountlink.transactions.base.extensions.Participant").getName());
		_map.put("BL.TRANSACTIONEXECUTIONSET", Class.forName("com.lorvorio.accountlink.transactions.base.extensions.ExecutionSet").getName());
		_map.put("BL.DEFERRALTRANSACTION", Class.forName("com.lorvorio.accountlink.transactions.financial.dc.extensions.DeferralTransaction").getName());
		_map.put("BL.SUBSCRIPTIONTRANSACTION", Class.forName("com.lorvorio.accountlink.transactions.base.extensions.SubscriptionTransaction").getName());
		_map.put("BL.FUTUREALLOCATIONSTRANSACTION", Class.forName("com.lorvorio.accountlink.transactions.financial.dc.extensions.FutureAllocationsTransaction").getName());
		_map.put("BL.TRANSACTIONFUND", Class.forName("com.lorvorio.accountlink.transactions.financial.extensions.TransactionFund").getName());
		_map.put("BL.REALLOCATIONTRANSACTION", Class.forName("com.lorvorio.accountlink.transactions.financial.dc.extensions.ReallocationTransaction").getName());
		_map.put("BL.ONETOMANYTRANSFERTRANSACTION", Class.forName("com.lorvorio.accountlink.transactions.financial.dc.extensions.OneToManyTransaction").getName());
		} catch (Throwable _x) {
		// Throws the original throwable unchanged; the JVM reports a non-Error thrown here as
		// ExceptionInInitializerError.
		throw rethrow(_x);
		}
   }
    /**
   * Main routine for creating an Object.
   * @param	name		name of the class.
   * @param	element	XmlElement
   * @return	XmlObject
   */
	public static XmlObject createObject( String name , XmlElement element) {

		String class_name = null;
		
		try {
		
			Class c = Class.forName(name);

			if (c != null) {

				// The requested class must load and have an accessible no-argument constructor;
				// any failure is caught and wrapped below.
				XmlObject object = (XmlObject)c.newInstance();
				
				// The instance is created only to learn its XML tag, which is the key into _map.
				class_name = object.getXmlTagName();
				
				String new_class_name = (String) _map.get(class_name);

				if (new_class_name != null) {

				// For example, asking for BLTRANSACTIONGROUP reads the tag BL.TRANSACTIONGROUP,
				// finds TransactionGroup bound to it, and returns a TransactionGroup instead.
				if (!name.equals(new_class_name)) {
											
				c = Class.forName(new_class_name);

				object = (XmlObject)c.newInstance();
				}

				// Only a tag found in _map reaches fromXml; a tag absent from _map falls through
				// to return null.
				if (object != null) {
				object.fromXml(element);
				return object;			 
				}
			}
		}

			} catch (Exception x) {
            	// Only the message is carried over, not the original exception as cause.
            	throw new RuntimeException(x.getMessage());
			}
		return null;
	}
	
	/**
	 * Set the binding at runtime.
	 * @param	logical_name	name to be bound
	 * @param	class_name	actual name of the class
	 */
	public static void setBinding(String logical_name, String class_name) {

		// A null name is ignored, a null class name removes the binding, and otherwise the new
		// class name replaces any earlier one.
		if (logical_name == null)
			return;
			if (class_name == null) {
			_map.remove(logical_name);			
			return;
			}
		_map.put(logical_name, class_name);
	}
	
	/** 
	 * Creates an Object from an InputStream.
	 * @param	in	InputStream
	 * @return	XmlObject
	 */
    public static XmlObject createObject(InputStream in) {

 		// The table itself is passed, so earlier setBinding calls affect these lookups.
 		XmlObject object = XmlObjectFactory.createObject(_map, in);
		return object; 	
	}
   /**
	 * Creates an Object from the URL.
	 * @param	urlStreamEncoding	URL of the document
	 * @return	XmlObject
	 */
    public static XmlObject createObjectFromUrl(String urlStreamEncoding) {

 		XmlObject object = XmlObjectFactory.createObjectFromUrl(_map, urlStreamEncoding);
		return object; 	
	}
	/**
	 * Creates an Object from the XmlElement.
	 * @param	element	XmlElement
	 * @return	XmlObject
	 */
	public static XmlObject createObject( XmlElement element) {

 		XmlObject object = XmlObjectFactory.createObject(_map, element);
		return object; 	
	}
	/**
	 * Creates an Object from the file.
	 * @param	f	File
	 * @return	XmlObject
	 */
	public static XmlObject createObject(File f) {

 		XmlObject object = XmlObjectFactory.createObject(_map, f);
		return object; 	
	}
	/**
	 * Creates an Object from the file.
	 * @param	filename	Name of the file.
	 * @return	XmlObject
	 */
	public static XmlObject createObject(String filename) {

 		XmlObject object = XmlObjectFactory.createObject(_map, filename);
		return object; 	
	}

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the throwable is thrown as it is. Callers infer T as an
		// unchecked type and need no throws clause, and the RuntimeException return type lets them
		// write throw rethrow(x).
		throw (T) thrown;
	}
}
