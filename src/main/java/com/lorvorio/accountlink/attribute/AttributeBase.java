/*
 * Stores typed attribute values under string keys, but accepts or returns a value only when its
 * key is on an allow-list loaded once, in the static initializer, from the location
 * InstallDirectory gives for "iattribute.properties". Each line of that file is decoded with
 * GenKey.getKey. Keys beginning with SECRESTRICTEDBAL or SECRESTRICTEDUNITS are checked against
 * the bare prefix, so any suffix passes. Subclasses must set _attributeHolder before use. If
 * loading fails, every put is rejected and every get returns null.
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

public abstract class AttributeBase
implements IAttribute, ITrace
{
	public void putDouble(String AttributeKey, Double AttributeValue)     //Implementing Interface 
	{
		_putAttribute(AttributeKey, AttributeValue);
	}

	public void putFloat(String AttributeKey, Float AttributeValue)    //Implementing Interface 
	{
		_putAttribute(AttributeKey, AttributeValue);
	}

	public void putString(String AttributeKey, String AttributeValue)     //Implementing Interface 
	{
		_putAttribute(AttributeKey, AttributeValue);
	}


	public void putInteger(String AttributeKey, Integer AttributeValue)  //Implementing Interface 
	{
		_putAttribute(AttributeKey, AttributeValue);
	}

	/**
	 * Returns null for a null key or for a key not on the allow-list, even if the holder has an
	 * entry under it.
	 */
	public Object get(String oAttributeKey)                                  //Implementing Interface 
	{
		if (null == oAttributeKey)
		{
			return null;
		}
		String attributeKeyVerify = oAttributeKey;
		// Only the checked name is collapsed; the lookup still uses the full key, so
		// "SECRESTRICTEDBAL7" and "SECRESTRICTEDBAL8" stay separate entries that share one
		// permission.
		if (attributeKeyVerify.startsWith("SECRESTRICTEDBAL"))
		{
			attributeKeyVerify = "SECRESTRICTEDBAL";
		}
		else if (attributeKeyVerify.startsWith("SECRESTRICTEDUNITS"))
		{
			attributeKeyVerify = "SECRESTRICTEDUNITS";
		}
		if (null != oAttributeKey && _verifyAttribute(attributeKeyVerify, null))
		{
			return _attributeHolder.get(oAttributeKey);
		}
		return null;
	}


	public IValuePairs getValuePairs()
	{
		return _attributeHolder;
	}

	/**
	 * A null key or value is dropped without any warning; only keys that fail the check are
	 * reported through Trace.
	 */
	private final void _putAttribute(String attributeKey, Object oAttributeValue)
	{
		if (null == attributeKey || null == oAttributeValue)
		{
			return;
		}
		String attributeKeyVerify = attributeKey;
		if (attributeKeyVerify.startsWith("SECRESTRICTEDBAL"))
		{
			attributeKeyVerify = "SECRESTRICTEDBAL";
		}
		else if (attributeKeyVerify.startsWith("SECRESTRICTEDUNITS"))
		{
			attributeKeyVerify = "SECRESTRICTEDUNITS";
		}
		if (_verifyAttribute(attributeKeyVerify, oAttributeValue))
		{
			_attributeHolder.put(attributeKey, oAttributeValue);
		}
		else
		{
			Trace.dbgWarning(this,"Attempt to put an illegal key/value combination rejected!  - " + attributeKey);
		}
	}




	/**
	 * True only after the whole file loaded and the key was among the decoded entries; the stored
	 * "x" is just a presence marker.
	 */
	private final boolean _verifyAttribute(String attributeKey, Object oAttributeValue)
	{
		if (_validated && _attributeProps.getProperty(attributeKey) != null)
		{
			return true;
		}


		return false;
	}

	/**
	 * Lines starting with "#" are skipped; every other line must be exactly GenKey.TOTAL_LENGTH
	 * (200) characters before it is decoded.
	 */
	private static final void _readFile()
	{
		String propsLocation = InstallDirectory.get(ATTRIBUTE_KEY);
		if (propsLocation != null)
		{
			try
			{
				URL url = new URL(propsLocation);
				URLConnection connection = url.openConnection();
				InputStreamReader irs = new InputStreamReader(connection.getInputStream());

				BufferedReader file = new BufferedReader(irs);
				String garbage = file.readLine();
				while (garbage != null)
				{
					if (!garbage.startsWith("#"))
					{
						// One bad line aborts the whole load, so _validated stays false even
						// though earlier keys were already added.
						if (garbage.length() != GenKey.TOTAL_LENGTH) throw new Exception();
						String x = GenKey.getKey(garbage);
						_attributeProps.put(x, "x");
					}
					garbage = file.readLine();
				}
				_validated = true;
			}
			catch (Throwable e)
			{
				// We failed..  we can't validate the attribute set...  dont warn or kill it...
			}
		}
	}

	/**
	 * Left null by this class; a put or get on an allowed key before a subclass assigns it throws
	 * NullPointerException.
	 */
	protected IValuePairs _attributeHolder;
	private static Properties _attributeProps;
	/**
	 * This initializer sits above the static block so it runs first; placed after it, it would
	 * reset the flag to false once loading finished.
	 */
	private static boolean _validated = false;
	private static final String ATTRIBUTE_KEY = "iattribute.properties";

	static
	{
		_attributeProps = new Properties();
		_readFile();
	}

}
