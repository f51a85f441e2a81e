package com.lorvorio.accountlink.transactions.obj.xml.extensions;

import com.lorvorio.accountlink.base.Utility;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlObjectFactory;

import java.io.File;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * Subclass that rebinds the shared parent map to the extension classes and adds creation by
 * AvailableClasses constant.
 */
public class ObjectFactory extends com.lorvorio.accountlink.transactions.obj.xml.ObjectFactory {

	/**
	 * Constructed with the no-argument constructor, so it names no tag.
	 */
	public static final AvailableClasses CLASSES = new AvailableClasses();

	static {
		try {
        // Runs after the parent initializer, so the puts below overwrite the parent's bindings for
        // the same keys.
        if (_map == null)
			_map = new Hashtable<>();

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
        // Keeps the short tag bound to the same class as "BL.TRANSACTIONFUND".
        _map.put("BL.TRANFUND", Class.forName("com.lorvorio.accountlink.transactions.financial.extensions.TransactionFund").getName());
		} catch (Throwable _x) {
		 throw rethrow(_x);
      	}
   }

	/**
     * This is the main method for creating an object of the specified type.
     *
     * @param	classToCreate the class to instantiate
     * @return the created object.
     *
     */
   public Object createObject(AvailableClasses classToCreate, Object params[]) throws Exception {
        // Utility.isIn resolves the constant to its tag name; a null result means it is not
        // recognised, and the method throws below.
        String ret = Utility.isIn(classToCreate,Class.forName("com.lorvorio.accountlink.transactions.obj.xml.extensions.AvailableClasses"));
		if (ret != null) {

        String strClassName = (String)com.lorvorio.accountlink.transactions.obj.xml.ObjectFactory._map.get(ret);

		// Casting a missing binding gives null, and Class.forName then throws instead of reaching
		// the null check.
		Class c = Class.forName((String)com.lorvorio.accountlink.transactions.obj.xml.ObjectFactory._map.get(ret));

		if (c != null) {
		// Built with the no-argument constructor; params is never used.
		return c.newInstance();
		}
		}
        // Reached only when the constant is not recognised, since Class.forName never returns
        // null.
        throw new IllegalArgumentException("unknown class");
		}

	/**
	 * Set the binding at runtime.
	 * @param	logical_name	this will allow you to instantiate the object some name other than
	 * its xml tag name.
	 * @param	class_name	the name of the class
	 */
	public static void setBinding(String logical_name, String class_name) {

		// Same rules as the parent: a null logical name is ignored and a null class name unbinds
		// the tag. Both versions act on the one shared map.
		if (logical_name == null)
			return;
			if (class_name == null) {
			_map.remove(logical_name);			
			return;
			}
		_map.put(logical_name, class_name);
	}
	
	/** 
	 * @param	in	InputStream
	 * @return	XmlObject
	 */
    public static XmlObject createObject(InputStream in) {

 		XmlObject object = XmlObjectFactory.createObject(_map, in);
		return object; 	
	}
   /**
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
	 * @param	f	File
	 * @return	XmlObject
	 */
	public static XmlObject createObject(File f) {

 		XmlObject object = XmlObjectFactory.createObject(_map, f);
		return object; 	
	}
	/**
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
		throw (T) thrown;
	}
}
