/*
 * Builds bound objects from XML input by handing a shared tag-to-class-name table to
 * XmlObjectFactory, which matches the root tag against it. The table starts with the message and
 * token bindings in the static block. setBinding can change it at run time, and the change affects
 * every later table-based createObject call in the process. Each static createObject variant takes
 * a different input source: stream, URL, element, file or file name. The IFactory method lets
 * callers go through an instance and forwards to the stream variant.
 */
package com.lorvorio.accountlink.message.obj.xml;

import com.lorvorio.interfaces.IFactory;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlObjectFactory;

import java.io.File;
import java.io.InputStream;
import java.util.Hashtable;

public class ObjectFactory extends XmlObjectFactory implements IFactory
{

	/**
	 * Keys are XML tag names exactly as they appear, dots included, such as BL.AL.TOKEN; values
	 * are fully qualified class names in this package.
	 */
	protected static Hashtable _map;

	static
	{
		_map = new Hashtable();
		_map.put("BL.AL.MESSAGE", "com.lorvorio.accountlink.message.obj.xml.BLALMESSAGE");
		_map.put("BL.AL.REQUEST", "com.lorvorio.accountlink.message.obj.xml.BLALREQUEST");
		_map.put("BL.AL.KEEPALIVERQ", "com.lorvorio.accountlink.message.obj.xml.BLALKEEPALIVERQ");
		_map.put("BL.AL.LOGOFFRQ", "com.lorvorio.accountlink.message.obj.xml.BLALLOGOFFRQ");
		_map.put("BL.AL.SESSIONRQ", "com.lorvorio.accountlink.message.obj.xml.BLALSESSIONRQ");
		_map.put("BL.AL.TOKEN", "com.lorvorio.accountlink.message.obj.xml.BLALTOKEN");
		_map.put("BL.AL.CACHETRANSRQ", "com.lorvorio.accountlink.message.obj.xml.BLALCACHETRANSRQ");
		_map.put("BL.AL.SESSIONTRANSFERRQ", "com.lorvorio.accountlink.message.obj.xml.BLALSESSIONTRANSFERRQ");
		_map.put("BL.AL.SHOWCACHEDTRANSRQ", "com.lorvorio.accountlink.message.obj.xml.BLALSHOWCACHEDTRANSRQ");
		_map.put("BL.AL.CONFIRMTRANSRQ", "com.lorvorio.accountlink.message.obj.xml.BLALCONFIRMTRANSRQ");
		_map.put("BL.AL.DISCARDTRANSRQ", "com.lorvorio.accountlink.message.obj.xml.BLALDISCARDTRANSRQ");
		_map.put("BL.AL.RESPONSE", "com.lorvorio.accountlink.message.obj.xml.BLALRESPONSE");
		_map.put("BL.AL.KEEPALIVERS", "com.lorvorio.accountlink.message.obj.xml.BLALKEEPALIVERS");
		_map.put("BL.AL.LOGOFFRS", "com.lorvorio.accountlink.message.obj.xml.BLALLOGOFFRS");
		_map.put("BL.AL.SESSIONRS", "com.lorvorio.accountlink.message.obj.xml.BLALSESSIONRS");
		_map.put("BL.AL.CACHETRANSRS", "com.lorvorio.accountlink.message.obj.xml.BLALCACHETRANSRS");
		_map.put("BL.AL.SESSIONTRANSFERRS", "com.lorvorio.accountlink.message.obj.xml.BLALSESSIONTRANSFERRS");
		_map.put("ENCRYPTEDTOKEN", "com.lorvorio.accountlink.message.obj.xml.ENCRYPTEDTOKEN");
		_map.put("BL.AL.SHOWCACHEDTRANSRS", "com.lorvorio.accountlink.message.obj.xml.BLALSHOWCACHEDTRANSRS");
		_map.put("BL.AL.CONFIRMTRANSRS", "com.lorvorio.accountlink.message.obj.xml.BLALCONFIRMTRANSRS");
		_map.put("BL.AL.DISCARDTRANSRS", "com.lorvorio.accountlink.message.obj.xml.BLALDISCARDTRANSRS");
	}

	/**
	 * The null checks come first because Hashtable rejects null keys and values with
	 * NullPointerException. A null class name therefore removes the binding, and a name that is
	 * already bound is overwritten.
	 */
	public static void setBinding(String name, String class_name)
	{
		if( name == null )
			return;

		if( class_name == null )
			_map.remove(name);
		else
			_map.put(name, class_name);
	}

	/**
	 * Passes the given name straight to XmlObjectFactory without the binding table, so the caller
	 * chooses the class name directly; BLALACCOUNT uses this with a fully qualified class name.
	 */
	public static XmlObject createObject(String name, XmlElement xml)
	{
		XmlObject obj = XmlObjectFactory.createObject(name, xml);
		return obj;
	}

	public static XmlObject createObject(InputStream in)
	{
		XmlObject obj = XmlObjectFactory.createObject(_map, in);
		return obj;
	}

	public static XmlObject createObjectFromUrl(String url)
	{
		XmlObject obj = XmlObjectFactory.createObjectFromUrl(_map, url);
		return obj;
	}

	public static XmlObject createObject(XmlElement xml)
	{
		XmlObject obj = XmlObjectFactory.createObject(_map, xml);
		return obj;
	}

	public static XmlObject createObject(File f)
	{
		XmlObject obj = XmlObjectFactory.createObject(_map, f);
		return obj;
	}

	public static XmlObject createObject(String filename)
	{
		XmlObject obj = XmlObjectFactory.createObject(_map, filename);
		return obj;
	}

	/**** Implementation of IFactory *****/
	public Object createObject(Object obj, Object[] parms)
	{
		// Only the first argument is used, and it must be an InputStream or the cast throws
		// ClassCastException.
		return createObject((InputStream)obj);
	}
}
