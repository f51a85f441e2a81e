/*
 * Offers XML object creation both as static helpers and as an instance factory that also acts as a
 * named resource. The static createObject overloads hand the inherited _map of
 * tag-name-to-class-name bindings to XmlObjectFactory. setBinding edits that same table, so a
 * binding change affects every later creation. The resource methods only record a name and report
 * release to a listener set through setListener.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lorvorio.interfaces.ICallBack;
import com.lorvorio.interfaces.IFactory;
import com.lorvorio.interfaces.IResourceHandler;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlObjectFactory;

import java.io.File;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;

public class ObjectFactory2 extends ObjectFactory implements IResourceHandler, IFactory
{
  public static void setBinding(String name, String class_name) 
  {
    // Hashtable rejects null keys, so a null name is ignored. Hashtable also rejects null values,
    // so a null class name removes the binding instead.
    if (name == null) 
    {
      return;
    }

    if (class_name == null) 
    {
      _map.remove(name);
      return;
    }
    _map.put(name,class_name);
  }

  public static XmlObject createObject(String name, XmlElement xml) 
  {
    // This overload passes the class name straight through and does not consult the binding table.
    return XmlObjectFactory.createObject(name, xml);
  }


  public static XmlObject createObject(InputStream in) 
  {
    return XmlObjectFactory.createObject(_map, in);
  }

  public static XmlObject createObjectFromUrl(String url) 
  {
    return XmlObjectFactory.createObjectFromUrl(_map,url);
  }

  public static XmlObject createObject(XmlElement xml) 
  {
    return XmlObjectFactory.createObject(_map, xml);
  }

  public static XmlObject createObject(File f) 
  {
    return XmlObjectFactory.createObject(_map, f);
  }
  
  public Hashtable getMap()
  {
    return _map;
  }
  
  public static XmlObject createObject(String filename) 
  {
    return XmlObjectFactory.createObject(_map, filename);
  }

  public String getResourceName()
  {
    return _name;
  }
  
  public int getLastStatus()
  {
    return 0;
  }
  
  public void deinit()
  {

  }
  
  public void release()
  {
    if (_callback != null)
    {
      // The listener receives this instance and the flag boxed as an Integer. With no listener
      // set, release does nothing.
      _callback.callBack(this, new Integer(RESOURCE_FLAG_BIT_29));
    }
  }
  
  public boolean keepAlive()
  {
    return true;
  }
  
  public void setListener(ICallBack cb)
  {
    _callback = cb;  
  }
  
  public void init(Hashtable b, String sResourceName) throws Exception
  {
    // Both init overloads ignore the supplied table or bundle and keep only the resource name,
    // which getResourceName later returns.
    _name = sResourceName;
  }
  
  public void init(ResourceBundle b, String sResourceName) throws Exception
  {
    _name = sResourceName;
  }

  public Object createObject(Object obj, Object[] parms)
  {
    // parms is not read, and obj must be an InputStream. Any other type fails with
    // ClassCastException.
    return createObject((InputStream)obj);
  }
  
  private ICallBack _callback;
  private String _name;
  
}
