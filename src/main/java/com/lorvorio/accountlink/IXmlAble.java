package com.lorvorio.accountlink;

/**
 * XmlAble can be something that can produce itself to XML. This is useful when components of a larger object can be
 * transferred as long as the larger object can be put into and recreated by XML.
 */

public interface IXmlAble {
}
