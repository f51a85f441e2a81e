package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLNFBENCHMARKSEC implements XmlObject{
	
	/**
	 * This field starts out non-null and is never assigned null, so the null check in
	 * getSECIDCount cannot be taken.
	 */
	protected Vector _SECID = new Vector();

    public BLNFBENCHMARKSEC() {
    }

    public BLNFBENCHMARKSEC(XmlElement xml) {
        fromXml(xml);
    }

   /**
    *
    * This method returns the vector _SECID.
    * @return java.util.Vector SECID
  **/
  public Vector getSECID()
  	{
    	return _SECID;
  	}

 /**
    *
    * This method returns the Object _SECID.
    * @param index - int
    * @return com.lorvorio.accountlink.message.BLCOFX.v26.SECID SECID
  **/
  public SECID getSECIDAt(int index)
  	{
    	// An index out of range returns null instead of throwing.
    	if (((index >= 0)) && (index < _SECID.size()))
      		return (SECID)_SECID.elementAt(index);
		else
			return null;
  	}

  	/**
    *
    * This method gets the number of valus in the vector _SECID.
    * @return int number of values
  **/
  public int getSECIDCount()
  	{
		if(_SECID == null)
			return 0;
   		return _SECID.size();
  	}

 /**       
    *
    * This method sets the vector _SECID
    * @param newVector java.util.Vector 
  **/
  public void setSECID(Vector newVector)
  	{
    	// A null argument empties the current list in place; otherwise a copy of the list is
    	// stored, so later changes to the caller's Vector do not reach this object.
    	if (newVector == null)
      		_SECID.removeAllElements();
    	else
      		_SECID = (Vector)newVector.clone();
  	}

    
/**
	* This method accepts an XML element, finds the correct subelement and sets the value.
    *@param xml
    */
    
    public void setSECID(XmlElement xml) {
    	// The list is cleared first, so a null element or a failed parse leaves it empty or only
    	// partly filled.
    	try
        {
	        _SECID.removeAllElements();
	        if (xml == null)
	            return;

	        int num_elements = xml.getNumSubElements();
	        for (int i = 0;i < num_elements;i++) {
	            XmlElement x = null;
	            x = xml.getSubElementAt(i);
	            if("SECID".equals(x.getName()))
	            {
	                Object obj = null;
	                // Children whose name is not SECID are skipped, and null results from the
	                // factory are dropped.
	                obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECID").getName(), x);
	
	                if (obj != null) {
	                    _SECID.addElement(obj);
	                }
	            }
	        }
        }
        catch(Throwable thrown){
        	// Any Throwable, including the checked ClassNotFoundException, is rethrown unchanged
        	// without being wrapped, even though the method declares no checked exceptions.
        	throw rethrow(thrown);
        }
    }
    
/**
	* This method adds an SECID to the vector _SECID
    *@param obj - com.lorvorio.accountlink.message.BLCOFX.v26.SECID
    */

	public void addSECID(SECID obj)
  	{
		// Null items are ignored, so the list never holds null through this method.
		if (obj == null)
			return;
		_SECID.addElement(obj);
  	}

/**
	* This method sets the vector _SECID at the specified index
    *@param obj - com.lorvorio.accountlink.message.BLCOFX.v26.SECID
    *@param index - int
    */

	public void setSECIDAt(SECID obj, int index)
  	{
		if (obj == null)
			return;

		// Index and null checks make invalid calls do nothing instead of throwing.
		if(index < 0 || index >= _SECID.size())
			return;

		_SECID.setElementAt(obj, index);
  	}

/**
	* This method removes an SECID from the vector _SECID
    *@param obj - com.lorvorio.accountlink.message.BLCOFX.v26.SECID
    */

	public void removeSECID(SECID obj)
  	{
  		if (obj == null)
			return;
		_SECID.removeElement(obj);
  	}

  	/**
    *
    * This method removes an SECID from the vector _SECID at the specified index.
    * @param index - int
    * @return void
  **/
  	public void removeSECIDAt(int index)
  	{
		if(index < 0 || index >= _SECID.size())
			return;
		_SECID.removeElementAt(index);
  	}
/**
    * This method returns the XML tag name for this object.
    *@return java.lang.String
    */
    
    public String getXmlTagName() {
        return "BLNF.BENCHMARKSEC";
    }
/**
    * This method returns the Class XML tag name for this object.
    *@return java.lang.String
    */
    
    public static String getClassXmlTagName() {
        return "BLNF.BENCHMARKSEC";
    }
/**
    * This method returns a boolean indicating whether or not the object is valid.
    *@return boolean
    */
    
    public boolean isValid() {
        return true;
    }
/**
    * This method is called to convert from XML to this object.
    *@param xml -
    */
    
    public void fromXml(XmlElement xml) {
    	if (xml == null)
            return;

        if(!"BLNF.BENCHMARKSEC".equals(xml.getName()))
        {
            if((xml = xml.getSubElement("BLNF.BENCHMARKSEC")) == null)
                return;
        }
        setSECID(xml);
    }
/**
    * This method is called to convert this object to an XML output stream, formatted
    * unless passed in an XMLOutput stream.
    *@param stream -java.io.OutputStream.
    *@param indent  -indent text for correct XML formating.
	*@param embed_files - boolean
    */
    public void toXml(OutputStream stream,String indent,boolean embed_files)
    	{
    		if (stream instanceof XmlOutputStream)
    			toXml(stream,embed_files);
    		else
    			{
    				XmlOutputStream out=null;
    				out=new FormattedOutputStream(stream);
    				toXml(out,embed_files);
    			}
    	}
/**
    * This method is called to convert this object to an XML output stream.
    *@param stream -java.io.OutputStream
	*@param embed_files - boolean
    */
	public void toXml(OutputStream stream,boolean embed_files)
		{
			XmlOutputStream out=null;
			if(stream instanceof XmlOutputStream)
				out=(XmlOutputStream)stream;
			else
				out=new RawOutputStream(stream);

			out.writeStartTag("BLNF.BENCHMARKSEC",false);
			if(out instanceof FormattedOutputStream)
				((FormattedOutputStream)out).incrementIndent();
			// The whole list is passed to the stream in one call; an empty list leaves only the
			// start and end tags.
			out.write(null,this.getSECID(),embed_files);

			if(out instanceof FormattedOutputStream)
                ((FormattedOutputStream)out).decrementIndent();
			out.writeEndTag("BLNF.BENCHMARKSEC");
		}

	/**
	 * The unchecked cast to T lets a checked exception escape without being declared. The return
	 * type only lets callers write "throw", and no value is ever returned.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T)thrown;
	}
	
	

}
