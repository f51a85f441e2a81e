/*
 * Holds typed attribute values behind an allow-list decoded with AttributeKeyCodec from
 * "iattribute.properties" when the class loads. A put or get goes through only if loading finished
 * and the key, with SECRESTRICTEDBAL or SECRESTRICTEDUNITS suffixes cut to the bare prefix, is
 * listed. Subclasses supply attributeHolder.
 */
package com.lorvorio.accountlink.attribute;

import com.lorvorio.application.InstallDirectory;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Properties;

public abstract class ValidatedAttributeBase
implements ITrace,IAttribute
{
	private static final String PROPS_FILE_KEY = "iattribute.properties";

	/**
	 * Both initializers are declared above the static block, so they run before readFile; after
	 * it, they would wipe its results.
	 */
	private static boolean validated = false;
	private static Properties attributeProps = new Properties();
	
	static {readFile();}

	/**
	 * Skips "#" lines, requires exactly 200 characters per line and decodes each; any exception
	 * leaves validated false.
	 */
	private static final void readFile()
	{
		String propsLocation = InstallDirectory.get(PROPS_FILE_KEY);
		if (propsLocation != null)
		{
			try
			{
				URLConnection connection = (new URL(propsLocation)).openConnection();
				InputStreamReader reader = new InputStreamReader(connection.getInputStream());
				BufferedReader file = new BufferedReader(reader);
				String garbage = file.readLine();
				while (garbage != null)
				{
					if (!garbage.startsWith("#"))
					{  
						if (garbage.length() != AttributeKeyCodec.TOTAL_LENGTH) throw new Exception();
						String x = AttributeKeyCodec.getKey(garbage);
						attributeProps.put(x, "x");
					}
					garbage = file.readLine();
				}
				validated = true;
			}
			catch (Throwable e)
			{}
		}
	}

	private final boolean verifyAttribute(String key, Object value)
	{
		// Both the loaded flag and a listed key are required; a failed load rejects every key.
		return validated && attributeProps.getProperty(key) != null;
	}

	private final void putAttribute(String key, Object value)
	{
		// A null key or value is ignored without a warning.
		if (null == key || null == value) return;

		String verifyKey = key;

		if (verifyKey.startsWith("SECRESTRICTEDBAL"))
		{
			verifyKey = "SECRESTRICTEDBAL";
		}
		else if (verifyKey.startsWith("SECRESTRICTEDUNITS"))
		{
			verifyKey = "SECRESTRICTEDUNITS";
		}
		if (verifyAttribute(verifyKey, value))
		{
			attributeHolder.put(key, value);
		}
		else
		{

			Trace.dbgWarning(this,"Attempt to put an illegal key/value combination rejected!  - " + key);
		}
	}

	public IValuePairs getValuePairs()
	{
		return attributeHolder;
	}

	/**
	 * Must be set by the subclass constructor, otherwise an allowed put or get throws
	 * NullPointerException.
	 */
	protected IValuePairs attributeHolder;

	public Object get(String key)
	{
		if (null == key)
		{
			return null;
		}
		String verifyKey = key;
		if (verifyKey.startsWith("SECRESTRICTEDBAL"))
		{
			verifyKey = "SECRESTRICTEDBAL";
		}
		else if (verifyKey.startsWith("SECRESTRICTEDUNITS"))
		{
			verifyKey = "SECRESTRICTEDUNITS";
		}

		// Checks only the collapsed name, but reads the holder with the full key.
		if (null != key && verifyAttribute(verifyKey, null))
		{
			return attributeHolder.get(key);
		}
		return null;
	}


	public void putInteger(String key, Integer value)
	{
		putAttribute(key, value);
	}


	public void putString(String key, String value)
	{
		putAttribute(key, value);
	}


	public void putFloat(String key, Float value)
	{
		putAttribute(key, value);
	}


	public void putDouble(String key, Double value)
	{
		putAttribute(key, value);
	}

}
