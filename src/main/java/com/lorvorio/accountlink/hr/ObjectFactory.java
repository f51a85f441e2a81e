/*
 * Creates this package's XML objects through XmlObjectFactory, passing it a static table of
 * tag-to-class bindings. That table is shared by every caller in the JVM. setBinding changes it at
 * run time, and the change affects each later lookup.
 */
package com.lorvorio.accountlink.hr;

import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlObjectFactory;

import java.io.File;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * ObjectFactory defines static methods to create objects of this package from XML.
 * The Hashtable maps XML tag names to the names of the classes to create.
 */
public class ObjectFactory 	extends XmlObjectFactory
	{
	protected static Hashtable _map = new Hashtable();

	static {

		// Fill map with Bindings
		_map.put("PersonName", "com.lorvorio.accountlink.hr.PersonName");
		_map.put("formattedName", "com.lorvorio.accountlink.hr.FormattedName");
		_map.put("givenName", "com.lorvorio.accountlink.hr.GivenName");
		_map.put("familyName", "com.lorvorio.accountlink.hr.FamilyName");
		_map.put("qualifications", "com.lorvorio.accountlink.hr.Qualifications");
		_map.put("affix", "com.lorvorio.accountlink.hr.Affix");
		
		}

	/**
	 * Hashtable rejects null keys and values, so a null name is ignored and a null class name is
	 * taken as a request to remove the binding. Any other class name replaces the earlier binding
	 * for that tag.
	 */
	public static void setBinding(String name, String class_name)
		{
		if (name == null)
			return;
		if (class_name == null)
			{
			_map.remove(name);
			return;
			}
		_map.put(name, class_name);
		}

	/**
	 * Unlike the other overloads, this one passes the name and element on without _map.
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

	}
