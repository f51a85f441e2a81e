package com.lorvorio.accountlink.transactions.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.util.Vector;

/**
 * Binds the "BL.ONETOMANYTRANSFERTRANSACTION" element to three nested info objects, two fund-basis
 * strings and two lists of BLTRANFUND entries. The TO and FROM lists are filled and emptied
 * independently of each other.
 */
public class BLONETOMANYTRANSFERTRANSACTION implements com.lanrilin.xml.XmlObject
{
protected BLTRANSACTIONRESPONSEINFO _BLTRANSACTIONRESPONSEINFO = null; 
protected BLTRANSACTIONBASEINFO _BLTRANSACTIONBASEINFO = null; 
protected BL401KTRANSACTIONINFO _BL401KTRANSACTIONINFO = null; 
protected String _BLTOFUNDBASIS = null; 
protected Vector _BLTOFUND = new Vector(); 
protected String _BLFROMFUNDBASIS = null; 
protected Vector _BLFROMFUND = new Vector(); 


/**
 * Gets the "BLTRANSACTIONRESPONSEINFO" element associated with this object.
 *	@return BLTRANSACTIONRESPONSEINFO 
 *    
 */
public BLTRANSACTIONRESPONSEINFO getBLTRANSACTIONRESPONSEINFO()
{
	return _BLTRANSACTIONRESPONSEINFO;  
}
/**
 * Sets the "BLTRANSACTIONRESPONSEINFO" element associated with this object.
 *  
 */ 

public void setBLTRANSACTIONRESPONSEINFO(BLTRANSACTIONRESPONSEINFO obj)
{
	_BLTRANSACTIONRESPONSEINFO = obj;  
}          



/**
 * Sets the "BLTRANSACTIONRESPONSEINFO" element associated with this object.
 *  
 */ 

public void setBLTRANSACTIONRESPONSEINFO(com.lanrilin.xml.XmlElement xml)
{
	if(xml == null) 
	{
		_BLTRANSACTIONRESPONSEINFO = null;  
		return; 
	}

	// The argument may be this element itself or any parent of it. When the name differs, the
	// first sub-element with that name is used instead. If there is none, the field is set to null
	// rather than kept.
	if( !"BL.TRANSACTIONRESPONSEINFO".equals(xml.getName()) )
	{
		xml = xml.getSubElement("BL.TRANSACTIONRESPONSEINFO");
		if(xml == null) 
		{
			_BLTRANSACTIONRESPONSEINFO = null;  
			return; 
		}
	}

	// This is always true here, because both null cases have already returned. The else branch
	// cannot run.
	if(xml != null)
	    _BLTRANSACTIONRESPONSEINFO = (BLTRANSACTIONRESPONSEINFO) com.lorvorio.accountlink.transactions.obj.xml.extensions.ObjectFactory.createObject(xml);
	else
		_BLTRANSACTIONRESPONSEINFO = null; 
}




/**
 * Gets the "BLTRANSACTIONBASEINFO" element associated with this object.
 *	@return BLTRANSACTIONBASEINFO 
 *    
 */
public BLTRANSACTIONBASEINFO getBLTRANSACTIONBASEINFO()
{
	return _BLTRANSACTIONBASEINFO;  
}
/**
 * Sets the "BLTRANSACTIONBASEINFO" element associated with this object.
 *  
 */ 

public void setBLTRANSACTIONBASEINFO(BLTRANSACTIONBASEINFO obj)
{
	_BLTRANSACTIONBASEINFO = obj;  
}          



/**
 * Sets the "BLTRANSACTIONBASEINFO" element associated with this object.
 *  
 */ 

public void setBLTRANSACTIONBASEINFO(com.lanrilin.xml.XmlElement xml)
{
	if(xml == null) 
	{
		_BLTRANSACTIONBASEINFO = null;  
		return; 
	}

	if( !"BL.TRANSACTIONBASEINFO".equals(xml.getName()) )
	{
		xml = xml.getSubElement("BL.TRANSACTIONBASEINFO");
		if(xml == null) 
		{
			_BLTRANSACTIONBASEINFO = null;  
			return; 
		}
	}

	if(xml != null)
	    _BLTRANSACTIONBASEINFO = (BLTRANSACTIONBASEINFO) com.lorvorio.accountlink.transactions.obj.xml.extensions.ObjectFactory.createObject(xml);
	else
		_BLTRANSACTIONBASEINFO = null; 
}




/**
 * Gets the "BL401KTRANSACTIONINFO" element associated with this object.
 *	@return BL401KTRANSACTIONINFO 
 *    
 */
public BL401KTRANSACTIONINFO getBL401KTRANSACTIONINFO()
{
	return _BL401KTRANSACTIONINFO;  
}
/**
 * Sets the "BL401KTRANSACTIONINFO" element associated with this object.
 *  
 */ 

public void setBL401KTRANSACTIONINFO(BL401KTRANSACTIONINFO obj)
{
	_BL401KTRANSACTIONINFO = obj;  
}          



/**
 * Sets the "BL401KTRANSACTIONINFO" element associated with this object.
 *  
 */ 

public void setBL401KTRANSACTIONINFO(com.lanrilin.xml.XmlElement xml)
{
	if(xml == null) 
	{
		_BL401KTRANSACTIONINFO = null;  
		return; 
	}

	if( !"BL.401KTRANSACTIONINFO".equals(xml.getName()) )
	{
		xml = xml.getSubElement("BL.401KTRANSACTIONINFO");
		if(xml == null) 
		{
			_BL401KTRANSACTIONINFO = null;  
			return; 
		}
	}

	if(xml != null)
	    _BL401KTRANSACTIONINFO = (BL401KTRANSACTIONINFO) com.lorvorio.accountlink.transactions.obj.xml.extensions.ObjectFactory.createObject(xml);
	else
		_BL401KTRANSACTIONINFO = null; 
}




/**
 * Gets the "BLTOFUNDBASIS" element associated with this object.
 */
public String getBLTOFUNDBASIS()
{
	return _BLTOFUNDBASIS;
}

/**
 * Sets the "BLTOFUNDBASIS" element associated with this object.
 */
public void setBLTOFUNDBASIS(String newValue)
{
	_BLTOFUNDBASIS = newValue;
}




/**
 * <b>This is generated</b> method intended to return the raw
 * Vector of elements associated with the "BLTOFUND"
 * element.
 */
public Vector getBLTOFUND()
{
	return _BLTOFUND;
}

/**
 * Gets the BLTRANFUND object located at the
 * index specified.
 * @param int index of the element to be returned
 */
 
public BLTRANFUND getBLTOFUNDAt(int index)
{
	if(index < 0)
		return null;
	
	if(index >= _BLTOFUND.size())
		return null;
	
	return ((BLTRANFUND) _BLTOFUND.elementAt(index));
}

/**
 * Gets number of BLTRANFUND objects associated with this object.
 * @return int count of number of these objects
 * @see #getBLTOFUNDAt
 */
public int getBLTOFUNDCount()
{
	// The constructor initializes the Vector and the setters never assign null, so this guard only
	// matters if a subclass nulls the protected field.
	if(_BLTOFUND == null)
		return 0;

	return _BLTOFUND.size();
} 

/**
 * Sets all the BLTRANFUND objects associated with this object.
 * The objects are expected to be 
 * contained in a Vector.
 *
 * @param Vector newVector the vector containing the objects to
 * be stored.
 * @see #addBLTOFUND
 * @see #setBLTOFUNDAt
 * @see #removeBLTOFUND
 * @see #removeBLTOFUNDAt
 */
public void setBLTOFUND(Vector newVector) 
{
	// A null argument empties the current list in place, so a Vector obtained earlier from
	// getBLTOFUND sees the clear. A non-null argument swaps in a shallow clone, and a Vector
	// obtained earlier stays detached from later changes.
	if(newVector == null)
		_BLTOFUND.removeAllElements();
	else
		_BLTOFUND = (Vector) newVector.clone();
}

/**
 * Sets all the BLTRANFUND objects using the XML
 * input data
 *
 * @param xml XmlElement input source
 */
public void setBLTOFUND(com.lanrilin.xml.XmlElement xml) 
{
	try {
	// The old entries are dropped before any check. A null argument or a missing "BL.TOFUND"
	// element therefore leaves an empty list, not the previous one.
	_BLTOFUND.removeAllElements();
	if(xml == null)
		return;

	if( !"BL.TOFUND".equals(xml.getName()) )
	{
		xml = xml.getSubElement("BL.TOFUND");
		if(xml == null)
			return;
	}

	Object obj = null;
	XmlElement x = null;

	int num_elements = xml.getNumSubElements();

	for (int i=0; i<num_elements; i++)
	{
		x = xml.getSubElementAt(i);
		// Only direct children named "BL.TRANFUND" are kept, and other children are skipped
		// without error. For example, three children of which one has another name give a list of
		// two.
		if( !"BL.TRANFUND".equals(x.getName()) )
			continue;

		// The class is looked up by name only to get its name string. A ClassNotFoundException
		// from this lookup, or any failure in the factory, is rethrown unchanged by sneakyThrow
		// and leaves the list partly filled.
		obj = ObjectFactory.createObject(
			java.lang.Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BLTRANFUND").getName(), x);
			
		if (obj != null)
		_BLTOFUND.addElement( obj );
	}
	} catch(Throwable t) { throw sneakyThrow(t); }
}

/** Add the provided BLTRANFUND object to this object.
 *
 * @param BLTRANFUND obj object to be added 
 * @see #setBLTOFUNDAt
 * @see #getBLTOFUNDAt
 * @see #removeBLTOFUND
 * @see #removeBLTOFUNDAt
 */
public void addBLTOFUND(BLTRANFUND obj) 
{
	if(obj == null)
		return;
	
	_BLTOFUND.addElement(obj);
}

/**
 * Sets the specified BLTRANFUND object. The 
 * object is placed into the member list at the
 * location specified. 
 * @param BLTRANFUND obj object to be set 
 * @param int index index where the object should
 * be stored.
 * @see #addBLTOFUND
 * @see #getBLTOFUNDAt
 * @see #removeBLTOFUND
 * @see #removeBLTOFUNDAt
 */ 
public void setBLTOFUNDAt(BLTRANFUND obj, int index) 
{
	// Null objects and out-of-range indexes are ignored silently and do not throw. This method
	// replaces an existing slot only and cannot grow the list.
	if(obj == null)
		return;
		
	if(index < 0) 
		return;
		
	if(index >= _BLTOFUND.size()) 
		return;

	_BLTOFUND.setElementAt(obj, index);
}

/**
 * Removes the specified BLTRANFUND from this object. 
 * @param BLTRANFUND obj object to be removed
 * @see #addBLTOFUND
 * @see #getBLTOFUNDAt
 * @see #setBLTOFUNDAt
 * @see #removeBLTOFUNDAt
 */ 
public void removeBLTOFUND(BLTRANFUND obj) 
{
	if( obj == null )
		return;
	
	// This removes only the first element equal to obj, as judged by equals. Any later duplicates
	// stay in the list.
	_BLTOFUND.removeElement(obj);
}

/**
 * Removes the BLTRANFUND object at the specified
 * location from this object.
 * @param int index index where the object should
 * be removed.
 * @see #addBLTOFUND
 * @see #getBLTOFUNDAt
 * @see #setBLTOFUNDAt
 * @see #removeBLTOFUND
 */ 
public void removeBLTOFUNDAt(int index) 
{
	if(index < 0)
		return;
	
	if(index >= _BLTOFUND.size())
		return;
	
	_BLTOFUND.removeElementAt(index);
}




/**
 * Gets the "BLFROMFUNDBASIS" element associated with this object.
 */
public String getBLFROMFUNDBASIS()
{
	return _BLFROMFUNDBASIS;
}

/**
 * Sets the "BLFROMFUNDBASIS" element associated with this object.
 */
public void setBLFROMFUNDBASIS(String newValue)
{
	_BLFROMFUNDBASIS = newValue;
}




/**
 * <b>This is generated</b> method intended to return the raw
 * Vector of elements associated with the "BLFROMFUND"
 * element.
 */
public Vector getBLFROMFUND()
{
	return _BLFROMFUND;
}

/**
 * Gets the BLTRANFUND object located at the
 * index specified.
 * @param int index of the element to be returned
 */
 
public BLTRANFUND getBLFROMFUNDAt(int index)
{
	if(index < 0)
		return null;
	
	if(index >= _BLFROMFUND.size())
		return null;
	
	return ((BLTRANFUND) _BLFROMFUND.elementAt(index));
}

/**
 * Gets number of BLTRANFUND objects associated with this object.
 * @return int count of number of these objects
 * @see #getBLFROMFUNDAt
 */
public int getBLFROMFUNDCount()
{
	if(_BLFROMFUND == null)
		return 0;

	return _BLFROMFUND.size();
} 

/**
 * Sets all the BLTRANFUND objects associated with this object.
 * The objects are expected to be 
 * contained in a Vector.
 *
 * @param Vector newVector the vector containing the objects to
 * be stored.
 * @see #addBLFROMFUND
 * @see #setBLFROMFUNDAt
 * @see #removeBLFROMFUND
 * @see #removeBLFROMFUNDAt
 */
public void setBLFROMFUND(Vector newVector) 
{
	if(newVector == null)
		_BLFROMFUND.removeAllElements();
	else
		_BLFROMFUND = (Vector) newVector.clone();
}

/**
 * Sets all the BLTRANFUND objects using the XML
 * input data
 *
 * @param xml XmlElement input source
 */
public void setBLFROMFUND(com.lanrilin.xml.XmlElement xml) 
{
	try {
	// The same clear-first rule applies as for the TO list. A missing "BL.FROMFUND" element leaves
	// the FROM list empty.
	_BLFROMFUND.removeAllElements();
	if(xml == null)
		return;

	if( !"BL.FROMFUND".equals(xml.getName()) )
	{
		xml = xml.getSubElement("BL.FROMFUND");
		if(xml == null)
			return;
	}

	Object obj = null;
	XmlElement x = null;

	int num_elements = xml.getNumSubElements();

	for (int i=0; i<num_elements; i++)
	{
		x = xml.getSubElementAt(i);
		// Entries in the FROM list use the same "BL.TRANFUND" child name and the same class as the
		// TO list.
		if( !"BL.TRANFUND".equals(x.getName()) )
			continue;

		obj = ObjectFactory.createObject(
			java.lang.Class.forName("com.lorvorio.accountlink.transactions.obj.xml.BLTRANFUND").getName(), x);
			
		if (obj != null)
		_BLFROMFUND.addElement( obj );
	}
	} catch(Throwable t) { throw sneakyThrow(t); }
}

/** Add the provided BLTRANFUND object to this object.
 *
 * @param BLTRANFUND obj object to be added 
 * @see #setBLFROMFUNDAt
 * @see #getBLFROMFUNDAt
 * @see #removeBLFROMFUND
 * @see #removeBLFROMFUNDAt
 */
public void addBLFROMFUND(BLTRANFUND obj) 
{
	if(obj == null)
		return;
	
	_BLFROMFUND.addElement(obj);
}

/**
 * Sets the specified BLTRANFUND object. The 
 * object is placed into the member list at the
 * location specified. 
 * @param BLTRANFUND obj object to be set 
 * @param int index index where the object should
 * be stored.
 * @see #addBLFROMFUND
 * @see #getBLFROMFUNDAt
 * @see #removeBLFROMFUND
 * @see #removeBLFROMFUNDAt
 */ 
public void setBLFROMFUNDAt(BLTRANFUND obj, int index) 
{
	if(obj == null)
		return;
		
	if(index < 0) 
		return;
		
	if(index >= _BLFROMFUND.size()) 
		return;

	_BLFROMFUND.setElementAt(obj, index);
}

/**
 * Removes the specified BLTRANFUND from this object. 
 * @param BLTRANFUND obj object to be removed
 * @see #addBLFROMFUND
 * @see #getBLFROMFUNDAt
 * @see #setBLFROMFUNDAt
 * @see #removeBLFROMFUNDAt
 */ 
public void removeBLFROMFUND(BLTRANFUND obj) 
{
	if( obj == null )
		return;
	
	_BLFROMFUND.removeElement(obj);
}

/**
 * Removes the BLTRANFUND object at the specified
 * location from this object.
 * @param int index index where the object should
 * be removed.
 * @see #addBLFROMFUND
 * @see #getBLFROMFUNDAt
 * @see #setBLFROMFUNDAt
 * @see #removeBLFROMFUND
 */ 
public void removeBLFROMFUNDAt(int index) 
{
	if(index < 0)
		return;
	
	if(index >= _BLFROMFUND.size())
		return;
	
	_BLFROMFUND.removeElementAt(index);
}


/**
 * Gets the name of the XML tag name associated with this object
 *
 * @return String XML Element name
 */
public String getXmlTagName()
{
	return "BL.ONETOMANYTRANSFERTRANSACTION";
}

/**
 * Gets the XML element name of the class
 */ 
public static String getClassXmlTagName()
{
	return "BL.ONETOMANYTRANSFERTRANSACTION";
}

/**
  * <b>This is generated</b> method intended to
  * support the checking on whether all of the
  * required elements exist.
  *
  * @return boolean indicating whether the object is valid
  */
public boolean isValid()
{
	return true;
}

/**
 *  Set values from the XML Element passed to this method 
 *
 * @param xml XmlElement input source
 */
public void fromXml(com.lanrilin.xml.XmlElement xml)
{
	if(xml == null)
		return;
		
	// The element is located the same way as in the field setters. Each setter call below then
	// looks up its own child of the located element.
	if( !"BL.ONETOMANYTRANSFERTRANSACTION".equals(xml.getName()) )
	{
		xml = xml.getSubElement("BL.ONETOMANYTRANSFERTRANSACTION");
		if(xml == null)
			return;
	}

	setBLTRANSACTIONRESPONSEINFO(xml);
	setBLTRANSACTIONBASEINFO(xml);
	setBL401KTRANSACTIONINFO(xml);
	// Each basis is read as child text with getData. Its null behavior for a missing child follows
	// XmlElement.
	setBLTOFUNDBASIS(xml.getData("BL.TOFUNDBASIS"));
	setBLTOFUND(xml);
	setBLFROMFUNDBASIS(xml.getData("BL.FROMFUNDBASIS"));
	setBLFROMFUND(xml);
	
}

/**
 *  Constructs an object from the data contained within
 *  the given XmlElement object
 *
 * @param xml XmlElement input source
 */
 public BLONETOMANYTRANSFERTRANSACTION(com.lanrilin.xml.XmlElement xml)
{
	fromXml(xml);
}

/**
 * Default Constructor
 */
 public BLONETOMANYTRANSFERTRANSACTION()
{
}


/**
 * The indent argument is never read. A plain stream is wrapped in a FormattedOutputStream here,
 * whereas the two-argument overload wraps it in a RawOutputStream.
 */
public void toXml(java.io.OutputStream stream, String indent, boolean embed_files)
{
	if (stream instanceof XmlOutputStream)
		toXml(stream, embed_files);
	else {
		XmlOutputStream out = new com.lanrilin.xml.FormattedOutputStream(stream);
		toXml(out, embed_files);
	}
}

/**
 *  Use this method to produce the XML version of 
 *  this object.
 */

public void toXml(java.io.OutputStream stream, boolean embed_files)
{
    
	XmlOutputStream out = null;
	// An XmlOutputStream that is passed in is written to directly, so it can keep indentation
	// state across nested objects.
	if (stream instanceof XmlOutputStream) {
		out = (XmlOutputStream)stream;
	}
	else {
		out = new RawOutputStream(stream);
	}
	out.writeStartTag("BL.ONETOMANYTRANSFERTRANSACTION", false);
	
	// The increment must be paired with the decrement before the end tag, or sibling elements
	// written after this one would be indented wrongly.
	if (out instanceof FormattedOutputStream)
		((FormattedOutputStream)out).incrementIndent();

	


	// This check also fails for a null field, so absent nested info is left out instead of
	// written.
	if(getBLTRANSACTIONRESPONSEINFO() instanceof XmlObject) 
		out.write(null, getBLTRANSACTIONRESPONSEINFO(), embed_files);


	if(getBLTRANSACTIONBASEINFO() instanceof XmlObject) 
		out.write(null, getBLTRANSACTIONBASEINFO(), embed_files);


	if(getBL401KTRANSACTIONINFO() instanceof XmlObject) 
		out.write(null, getBL401KTRANSACTIONINFO(), embed_files);


	 // The output order mirrors the order read in fromXml: the TO basis, then the TO funds, then
	 // the FROM basis, then the FROM funds.
	 out.write("BL.TOFUNDBASIS", getBLTOFUNDBASIS());
	out.write("BL.TOFUND", getBLTOFUND(), embed_files);
	 out.write("BL.FROMFUNDBASIS", getBLFROMFUNDBASIS());
	out.write("BL.FROMFUND", getBLFROMFUND(), embed_files);
	
	
	if (out instanceof FormattedOutputStream)
		((FormattedOutputStream)out).decrementIndent();

	out.writeEndTag("BL.ONETOMANYTRANSFERTRANSACTION");	
}

/**
 * Rethrows the given throwable unchanged without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
{
	// The unchecked cast lets a checked Throwable escape without being declared. The return type
	// exists only so that callers can write "throw sneakyThrow(t)".
	throw (T) thrown;
}


}
