package com.lorvorio.accountlink.transactions.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.util.Vector;

/**
 * Binds the "BL.REALLOCATIONTRANSACTION" element to three nested info objects and a single list of
 * BLTRANFUND entries under "BL.TOFUND". It has no FROM list and no basis strings.
 */
public class BLREALLOCATIONTRANSACTION implements com.lanrilin.xml.XmlObject
{
protected BLTRANSACTIONRESPONSEINFO _BLTRANSACTIONRESPONSEINFO = null; 
protected BLTRANSACTIONBASEINFO _BLTRANSACTIONBASEINFO = null; 
protected BL401KTRANSACTIONINFO _BL401KTRANSACTIONINFO = null; 
protected Vector _BLTOFUND = new Vector(); 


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

	// If this is not the element itself, the first matching sub-element is used. When none is
	// found, the field is reset to null.
	if( !"BL.TRANSACTIONRESPONSEINFO".equals(xml.getName()) )
	{
		xml = xml.getSubElement("BL.TRANSACTIONRESPONSEINFO");
		if(xml == null) 
		{
			_BLTRANSACTIONRESPONSEINFO = null;  
			return; 
		}
	}

	// This is always true at this point, because both null paths have already returned.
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
	// A null argument clears the current Vector in place. Otherwise the field is replaced by a
	// shallow clone, so the caller's Vector is not shared.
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
	// The list is cleared first, so a null argument or a missing "BL.TOFUND" element results in an
	// empty list.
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
		// Children with any name other than "BL.TRANFUND" are skipped, and factory results that
		// are null are dropped.
		if( !"BL.TRANFUND".equals(x.getName()) )
			continue;

		// Any Throwable from the lookup or the factory propagates unchanged through sneakyThrow.
		// Entries added before the failure remain in the list.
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
	// Null objects and out-of-range indexes are ignored without throwing. Only an existing slot is
	// replaced.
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
	
	// This removes the first equal element only.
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
 * Gets the name of the XML tag name associated with this object
 *
 * @return String XML Element name
 */
public String getXmlTagName()
{
	return "BL.REALLOCATIONTRANSACTION";
}

/**
 * Gets the XML element name of the class
 */ 
public static String getClassXmlTagName()
{
	return "BL.REALLOCATIONTRANSACTION";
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
		
	// When the name differs, the first matching sub-element is searched for. If it is missing, the
	// method returns and leaves every field unchanged.
	if( !"BL.REALLOCATIONTRANSACTION".equals(xml.getName()) )
	{
		xml = xml.getSubElement("BL.REALLOCATIONTRANSACTION");
		if(xml == null)
			return;
	}

	setBLTRANSACTIONRESPONSEINFO(xml);
	setBLTRANSACTIONBASEINFO(xml);
	setBL401KTRANSACTIONINFO(xml);
	setBLTOFUND(xml);
}

/**
 *  Constructs an object from the data contained within
 *  the given XmlElement object
 *
 * @param xml XmlElement input source
 */
 public BLREALLOCATIONTRANSACTION(com.lanrilin.xml.XmlElement xml)
{
	fromXml(xml);
}

/**
 * Default Constructor
 */
 public BLREALLOCATIONTRANSACTION()
{
}


/**
 * The indent parameter is unused. A plain stream gets formatted output here but raw output in the
 * two-argument overload.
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
	if (stream instanceof XmlOutputStream) {
		out = (XmlOutputStream)stream;
	}
	else {
		out = new RawOutputStream(stream);
	}
	out.writeStartTag("BL.REALLOCATIONTRANSACTION", false);
	
	// This increment is paired with the decrement below. Both must stay around the child writes.
	if (out instanceof FormattedOutputStream)
		((FormattedOutputStream)out).incrementIndent();

	


	// Null fields fail this check and are omitted from the output.
	if(getBLTRANSACTIONRESPONSEINFO() instanceof XmlObject) 
		out.write(null, getBLTRANSACTIONRESPONSEINFO(), embed_files);


	if(getBLTRANSACTIONBASEINFO() instanceof XmlObject) 
		out.write(null, getBLTRANSACTIONBASEINFO(), embed_files);


	if(getBL401KTRANSACTIONINFO() instanceof XmlObject) 
		out.write(null, getBL401KTRANSACTIONINFO(), embed_files);


	out.write("BL.TOFUND", getBLTOFUND(), embed_files);
	
	
	if (out instanceof FormattedOutputStream)
		((FormattedOutputStream)out).decrementIndent();

	out.writeEndTag("BL.REALLOCATIONTRANSACTION");	
}

/**
 * Rethrows the given throwable unchanged without declaring it.
 */
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
{
	throw (T) thrown;
}


}
