/*
 * Copies an XmlObject by writing it as XML into an in-memory buffer, then parsing those bytes back
 * with XmlObjectFactory.createObject under the given rules.
 */
package com.lorvorio.utility;

import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlObjectFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Hashtable;

public class XmlCopier {
   public static XmlObject copy(final XmlObject ox, final XmlObjectFactory factory, final Hashtable rules) {
      final ByteArrayOutputStream baos = new ByteArrayOutputStream();
      ox.toXml(baos, false);
      return XmlObjectFactory.createObject(rules, new ByteArrayInputStream(baos.toByteArray()));
   }
}
