package com.lorvorio.utility;

import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlObjectFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Hashtable;

/**
 *  Utility class for copying XmlObjects.
 */
public class BreezeUtility {

	public BreezeUtility() {
	}


  /**
   * Copies an object by writing it out with toXml and creating a new
   * object from that XML stream.
   * @param objectToCopy object to be cloned.
   *
   * @param factory not used; objects are created through the static
   * XmlObjectFactory.createObject.
   *
   * @param map map used by XmlObjectFactory to create the XmlObjects.
   */
  public static XmlObject copy(XmlObject objectToCopy, XmlObjectFactory factory, Hashtable map) {
    // A deep copy through serialisation: the result shares no objects with the source, provided
    // toXml writes the full state that createObject reads back.
    XmlObject result = null;
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    objectToCopy.toXml(baos, false);
    ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
    result = XmlObjectFactory.createObject(map, bais);
    return result;
  }
}
