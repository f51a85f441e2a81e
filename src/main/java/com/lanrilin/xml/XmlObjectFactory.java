/*
 * Turns XML into XmlObject instances by looking up the root element's name in a registry that maps
 * tag names to class names. The class is loaded reflectively and built with its no-argument
 * constructor, and fromXml is called with the element. The File, filename, stream and URL forms
 * first parse the input with a new XmlParser. They return null when parsing yields no root or the
 * tag is not registered.
 */
package com.lanrilin.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

public class XmlObjectFactory {
  public
  XmlObjectFactory() {
    super();
  }

  public static XmlObject
  createObject(String class_name, XmlElement e) {
    try {
      // Loading, instantiation and cast failures all surface as a RuntimeException carrying only
      // the original message.
      Class c=Class.forName(class_name);

      if (c != null) {
	XmlObject obj=(XmlObject)c.newInstance();

	if (obj != null) {
	  obj.fromXml(e);
	  return obj;
	}
      }
      return null;
    }
    catch (Exception e1) {
      throw new RuntimeException(e1.getMessage());
    }
  }

  public static XmlObject
  createObject(Hashtable registry, XmlElement e) {
    // Hashtable lookup is exact, so tag case must match the registry key, unlike XmlElement name
    // lookups.
    String tmp=(String)registry.get(e.getName());

    if (tmp == null) return null;

    return createObject(tmp,e);
  }

  public static XmlObject
  createObject(Hashtable registry, File f) {
    XmlParser parser=new XmlParser();
    XmlElement element=parser.parse(f);

    if (element == null) return null;
    else
      return createObject(registry,element);
  }

  public static XmlObject
  createObject(Hashtable registry, InputStream is) {
    XmlParser parser=new XmlParser();
    XmlElement element=parser.parse(is);

    if (element == null) return null;
    else
      return createObject(registry,element);
  }

  public static XmlObject
  createObject(Hashtable registry, String filename) {
    File f=new File(filename);
    return createObject(registry,f);
  }

  public static XmlObject
  createObjectFromUrl(Hashtable registry, String url_string) {
    try {
      URL url=new URL(url_string);
      InputStream is=url.openStream();
      XmlObject obj=createObject(registry,is);
      is.close();
      return obj;
    }
    catch (MalformedURLException mue) {
      return null;
    }
    catch (IOException ioe) {
      return null;
    }
  }
}
