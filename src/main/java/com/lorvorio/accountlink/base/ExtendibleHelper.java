/*
 * Holds one XML element and hands out its sub-elements as the unknown content, or an empty Vector
 * when no element is set.
 */
package com.lorvorio.accountlink.base;

import com.lanrilin.xml.XmlElement;

import java.util.Vector;

public class ExtendibleHelper implements IExtendable {
	public Vector getUnknown() {
		Vector v = null;
		
		v = (_elem != null) ? v = _elem.getSubElements() : new Vector();
		
		return v;
	}
	public void setUnknown(XmlElement elem) {
		_elem = elem;
	}
	
	private XmlElement _elem;
}
