/*
 * Holds an optional XML element and reports its sub-elements as unknown content, returning a new
 * empty Vector while no element has been set.
 */
package com.lorvorio.accountlink.base;

import com.lanrilin.xml.XmlElement;

import java.util.Vector;

public class ExtendableElement implements IExtendable
{
    private XmlElement  element;
    
    public void setElement(XmlElement element)
    {
        this.element = element;
    }
    
    public Vector getUnknown()
    {
        return element != null ? element.getSubElements() : new Vector();
    }
}
