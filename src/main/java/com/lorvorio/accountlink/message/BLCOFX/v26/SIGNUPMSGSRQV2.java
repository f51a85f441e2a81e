package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * This holds seven independent lists of request objects, each read from and written under a single
 * SIGNUPMSGSRQV2 element. None of the methods are synchronized beyond what Vector itself provides.
 */
public class SIGNUPMSGSRQV2 implements XmlObject {
   
    /**
     * Storage for the Vector of ENROLLTRNRQ objects.
     */
    protected Vector _ENROLLTRNRQ = new Vector();
      
    
    /**
     * Storage for the Vector of ACCTINFOTRNRQ objects.
     */
    protected Vector _ACCTINFOTRNRQ = new Vector();
      
    
    /**
     * Storage for the Vector of BLNFUSERINFOTRNRQ objects.
     */
    protected Vector _BLNFUSERINFOTRNRQ = new Vector();
      
    
    /**
     * Storage for the Vector of CHGUSERINFOTRNRQ objects.
     */
    protected Vector _CHGUSERINFOTRNRQ = new Vector();
      
    
    /**
     * Storage for the Vector of CHGUSERINFOSYNCRQ objects.
     */
    protected Vector _CHGUSERINFOSYNCRQ = new Vector();
      
    
    /**
     * Storage for the Vector of ACCTTRNRQ objects.
     */
    protected Vector _ACCTTRNRQ = new Vector();
      
    
    /**
     * Storage for the Vector of ACCTSYNCRQ objects.
     */
    protected Vector _ACCTSYNCRQ = new Vector();
      
    
    /**
     * Default constructor.
     */
    public SIGNUPMSGSRQV2 () {
        super();
    }/**
     * Constructor which initializes data from a XmlElement.
     * @param xml XmlElement containing the data.
     */
    public SIGNUPMSGSRQV2 (XmlElement xml) {
        super();
        fromXml(xml);
    }
    
    
    
    /**
     * Returns handle to the Vector of ENROLLTRNRQ
     * object(s).
     * @return Vector
     */
    public Vector getENROLLTRNRQ() {
        // This is the live list, not a copy. Adding to it or removing from it changes what toXml
        // writes, and nothing checks the type of anything added this way.
        return _ENROLLTRNRQ;
    }
    
    /**
     * Returns handle to the n-th ENROLLTRNRQ
     * object(s).
     * @param index Index.
     * @return ENROLLTRNRQ
     */
    public ENROLLTRNRQ getENROLLTRNRQAt(int index) {
        if (index >= 0 && index < _ENROLLTRNRQ.size()) {
            // The cast assumes only ENROLLTRNRQ objects were stored. An element of another type,
            // put in through the raw Vector setter or the returned handle, makes this throw
            // ClassCastException.
            return (ENROLLTRNRQ)_ENROLLTRNRQ.elementAt(index);
        } else {
            // An out-of-range index returns null instead of throwing, so callers cannot tell a bad
            // index apart from an empty slot.
            return null;
        }
    }
    
    /**
     * The number of ENROLLTRNRQ objects in the 
     * Vector
     * @return int
     */
    public int getENROLLTRNRQCount() {
        // The field is set only by the initializer, by clone, or by removeAllElements, so it
        // cannot be null here. The check only guards against a subclass assigning the protected
        // field.
        if (_ENROLLTRNRQ == null) {
            return 0;
        } else {
            return _ENROLLTRNRQ.size();
        }
    }
    
    
    /**
     * Sets the Vector of ENROLLTRNRQ objects.
     * @param newVector Vector of new ENROLLTRNRQ object(s). Null to remove all.
     */
    public void setENROLLTRNRQ(Vector newVector) {
        if (newVector == null) {
            // Null empties the existing list in place instead of dropping the reference. A handle
            // returned earlier by the getter sees the list become empty, and the field never
            // becomes null through this path.
            _ENROLLTRNRQ.removeAllElements();
        } else {
            // The list is replaced by a shallow clone. Later changes to the caller's Vector do not
            // reach this object, but the element objects themselves are shared. Any Vector handle
            // returned earlier by the getter now points at the old list.
            _ENROLLTRNRQ = (Vector)newVector.clone();
        }
    }
    
    
    /** 
     * Sets all of the ENROLLTRNRQ objects.
     * @param xml XmlElement containing ENROLLTRNRQ objects.
     */
    public void setENROLLTRNRQ(XmlElement xml) {
        try {
            // The list is cleared before the null check, so passing null empties the list. It is
            // cleared again on every call, which prevents duplicates when the same XML is applied
            // twice.
            _ENROLLTRNRQ.removeAllElements();
            if (xml == null) {
                return;
            }
            
            int num_elements = xml.getNumSubElements();
            // Children are visited in document order, so the list keeps the order the tags had in
            // the input.
            for (int i = 0; i < num_elements; i++) {
                XmlElement x = xml.getSubElementAt(i);
                // Make sure element tag matches the XML tag name of object type.
                if ("ENROLLTRNRQ".equals(x.getName())) {
                    // Class.forName loads the class only to return its name. This makes a missing
                    // class fail here, before the factory is called, and the failure surfaces
                    // through rethrow.
                    Object obj = ObjectFactory.createObject
                        (Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ENROLLTRNRQ").getName(), x);
                    // Add object.
                    if (obj != null) {
                        // A null from the factory is dropped quietly, so the count can be lower
                        // than the number of matching tags. For example, 3 matching tags with one
                        // null result give a count of 2.
                        _ENROLLTRNRQ.addElement(obj);
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure, including ClassNotFoundException from Class.forName or an error from
            // the factory, leaves the list holding only the elements added before the failure.
            // Elements read earlier in this call stay in place.
            this.<RuntimeException>rethrow(e);
        }
    }
    
    
      
    
    
    
    /**
     * Adds an ENROLLTRNRQ object to the
     * Vector.
     * @param obj ENROLLTRNRQ object to add.
     */
    public void addENROLLTRNRQ(ENROLLTRNRQ obj) {
        // Don't allow null objects.
        if (obj == null) {
            // A null argument is ignored rather than stored, so the list never holds null when it
            // is filled through these typed methods.
            return;
        }
        _ENROLLTRNRQ.addElement(obj);
    }
    
    
    /**
     * Sets an Nth ENROLLTRNRQ object in the
     * Vector.
     * @param obj ENROLLTRNRQ object to set.
     * @param index Array index of object.
     */
    public void setENROLLTRNRQAt(ENROLLTRNRQ obj, int index) {
        // Don't allow set null objects.
        if (obj == null) {
            return;
        }
        // An out-of-range index makes this a silent no-op. This method cannot grow the list; use
        // add to append.
        if (index >= 0 && index < _ENROLLTRNRQ.size()) {
            _ENROLLTRNRQ.setElementAt(obj, index);
        }
    }
    
    
    /**
     * Removes a ENROLLTRNRQ object from the
     * Vector.
     * @param obj ENROLLTRNRQ object to remove.
     */
    public void removeENROLLTRNRQ(ENROLLTRNRQ obj) {
        // Don't allow null objects.
        if (obj == null) {
            return;
        }
        // This removes only the first element that equals obj, using equals, and does nothing if
        // no element matches.
        _ENROLLTRNRQ.removeElement(obj);
    }
    
    
    /**
     * Removes the Nth ENROLLTRNRQ object in the
     * Vector
     * @param index Array index of object.
     */
    public void removeENROLLTRNRQAt(int index) {
        // An out-of-range index is ignored. Later elements shift down by one, so removing in a
        // forward loop skips an element; iterate from the end instead.
        if (index >= 0 && index < _ENROLLTRNRQ.size()) {
            _ENROLLTRNRQ.removeElementAt(index);
        }
    }
        
    
    
    
    
    /**
     * Returns handle to the Vector of ACCTINFOTRNRQ
     * object(s).
     * @return Vector
     */
    public Vector getACCTINFOTRNRQ() {
        return _ACCTINFOTRNRQ;
    }
    
    /**
     * Returns handle to the n-th ACCTINFOTRNRQ
     * object(s).
     * @param index Index.
     * @return ACCTINFOTRNRQ
     */
    public ACCTINFOTRNRQ getACCTINFOTRNRQAt(int index) {
        if (index >= 0 && index < _ACCTINFOTRNRQ.size()) {
            // The cast fails with ClassCastException if the list holds an element of another type.
            return (ACCTINFOTRNRQ)_ACCTINFOTRNRQ.elementAt(index);
        } else {
            return null;
        }
    }
    
    /**
     * The number of ACCTINFOTRNRQ objects in the 
     * Vector
     * @return int
     */
    public int getACCTINFOTRNRQCount() {
        if (_ACCTINFOTRNRQ == null) {
            return 0;
        } else {
            return _ACCTINFOTRNRQ.size();
        }
    }
    
    
    /**
     * Sets the Vector of ACCTINFOTRNRQ objects.
     * @param newVector Vector of new ACCTINFOTRNRQ object(s). Null to remove all.
     */
    public void setACCTINFOTRNRQ(Vector newVector) {
        if (newVector == null) {
            _ACCTINFOTRNRQ.removeAllElements();
        } else {
            // The list is replaced by a shallow clone, so earlier handles from the getter no
            // longer reflect this object.
            _ACCTINFOTRNRQ = (Vector)newVector.clone();
        }
    }
    
    
    /** 
     * Sets all of the ACCTINFOTRNRQ objects.
     * @param xml XmlElement containing ACCTINFOTRNRQ objects.
     */
    public void setACCTINFOTRNRQ(XmlElement xml) {
        try {
            // The list is cleared first, so a null element or an element with no matching children
            // leaves it empty.
            _ACCTINFOTRNRQ.removeAllElements();
            if (xml == null) {
                return;
            }
            
            int num_elements = xml.getNumSubElements();
            for (int i = 0; i < num_elements; i++) {
                XmlElement x = xml.getSubElementAt(i);
                // Make sure element tag matches the XML tag name of object type.
                if ("ACCTINFOTRNRQ".equals(x.getName())) {
                    Object obj = ObjectFactory.createObject
                        (Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFOTRNRQ").getName(), x);
                    // Add object.
                    if (obj != null) {
                        _ACCTINFOTRNRQ.addElement(obj);
                    }
                }
            }
        } catch (Throwable e) {
            this.<RuntimeException>rethrow(e);
        }
    }
    
    
      
    
    
    
    /**
     * Adds an ACCTINFOTRNRQ object to the
     * Vector.
     * @param obj ACCTINFOTRNRQ object to add.
     */
    public void addACCTINFOTRNRQ(ACCTINFOTRNRQ obj) {
        // Don't allow null objects.
        if (obj == null) {
            return;
        }
        _ACCTINFOTRNRQ.addElement(obj);
    }
    
    
    /**
     * Sets an Nth ACCTINFOTRNRQ object in the
     * Vector.
     * @param obj ACCTINFOTRNRQ object to set.
     * @param index Array index of object.
     */
    public void setACCTINFOTRNRQAt(ACCTINFOTRNRQ obj, int index) {
        // Don't allow set null objects.
        if (obj == null) {
            return;
        }
        if (index >= 0 && index < _ACCTINFOTRNRQ.size()) {
            _ACCTINFOTRNRQ.setElementAt(obj, index);
        }
    }
    
    
    /**
     * Removes a ACCTINFOTRNRQ object from the
     * Vector.
     * @param obj ACCTINFOTRNRQ object to remove.
     */
    public void removeACCTINFOTRNRQ(ACCTINFOTRNRQ obj) {
        // Don't allow null objects.
        if (obj == null) {
            return;
        }
        _ACCTINFOTRNRQ.removeElement(obj);
    }
    
    
    /**
     * Removes the Nth ACCTINFOTRNRQ object in the
     * Vector
     * @param index Array index of object.
     */
    public void removeACCTINFOTRNRQAt(int index) {
        if (index >= 0 && index < _ACCTINFOTRNRQ.size()) {
            _ACCTINFOTRNRQ.removeElementAt(index);
        }
    }
        
    
    
    
    
    /**
     * Returns handle to the Vector of BLNFUSERINFOTRNRQ
     * object(s).
     * @return Vector
     */
    public Vector getBLNFUSERINFOTRNRQ() {
        return _BLNFUSERINFOTRNRQ;
    }
    
    /**
     * Returns handle to the n-th BLNFUSERINFOTRNRQ
     * object(s).
     * @param index Index.
     * @return BLNFUSERINFOTRNRQ
     */
    public BLNFUSERINFOTRNRQ getBLNFUSERINFOTRNRQAt(int index) {
        if (index >= 0 && index < _BLNFUSERINFOTRNRQ.size()) {
            // The cast fails with ClassCastException if the list holds an element of another type.
            return (BLNFUSERINFOTRNRQ)_BLNFUSERINFOTRNRQ.elementAt(index);
        } else {
            return null;
        }
    }
    
    /**
     * The number of BLNFUSERINFOTRNRQ objects in the 
     * Vector
     * @return int
     */
    public int getBLNFUSERINFOTRNRQCount() {
        if (_BLNFUSERINFOTRNRQ == null) {
            return 0;
        } else {
            return _BLNFUSERINFOTRNRQ.size();
        }
    }
    
    
    /**
     * Sets the Vector of BLNFUSERINFOTRNRQ objects.
     * @param newVector Vector of new BLNFUSERINFOTRNRQ object(s). Null to remove all.
     */
    public void setBLNFUSERINFOTRNRQ(Vector newVector) {
        if (newVector == null) {
            _BLNFUSERINFOTRNRQ.removeAllElements();
        } else {
            // The list is replaced by a shallow clone, so earlier handles from the getter no
            // longer reflect this object.
            _BLNFUSERINFOTRNRQ = (Vector)newVector.clone();
        }
    }
    
    
    /** 
     * Sets all of the BLNFUSERINFOTRNRQ objects.
     * @param xml XmlElement containing BLNFUSERINFOTRNRQ objects.
     */
    public void setBLNFUSERINFOTRNRQ(XmlElement xml) {
        try {
            _BLNFUSERINFOTRNRQ.removeAllElements();
            if (xml == null) {
                return;
            }
            
            int num_elements = xml.getNumSubElements();
            for (int i = 0; i < num_elements; i++) {
                XmlElement x = xml.getSubElementAt(i);
                // Make sure element tag matches the XML tag name of object type.
                if ("BLNF.USERINFOTRNRQ".equals(x.getName())) {
                    Object obj = ObjectFactory.createObject
                        (Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFUSERINFOTRNRQ").getName(), x);
                    // Add object.
                    if (obj != null) {
                        _BLNFUSERINFOTRNRQ.addElement(obj);
                    }
                }
            }
        } catch (Throwable e) {
            this.<RuntimeException>rethrow(e);
        }
    }
    
    
      
    
    
    
    /**
     * Adds an BLNFUSERINFOTRNRQ object to the
     * Vector.
     * @param obj BLNFUSERINFOTRNRQ object to add.
     */
    public void addBLNFUSERINFOTRNRQ(BLNFUSERINFOTRNRQ obj) {
        // Don't allow null objects.
        if (obj == null) {
            return;
        }
        _BLNFUSERINFOTRNRQ.addElement(obj);
    }
    
    
    /**
     * Sets an Nth BLNFUSERINFOTRNRQ object in the
     * Vector.
     * @param obj BLNFUSERINFOTRNRQ object to set.
     * @param index Array index of object.
     */
    public void setBLNFUSERINFOTRNRQAt(BLNFUSERINFOTRNRQ obj, int index) {
        // Don't allow set null objects.
        if (obj == null) {
            return;
        }
        if (index >= 0 && index < _BLNFUSERINFOTRNRQ.size()) {
            _BLNFUSERINFOTRNRQ.setElementAt(obj, index);
        }
    }
    
    
    /**
     * Removes a BLNFUSERINFOTRNRQ object from the
     * Vector.
     * @param obj BLNFUSERINFOTRNRQ object to remove.
     */
    public void removeBLNFUSERINFOTRNRQ(BLNFUSERINFOTRNRQ obj) {
        // Don't allow null objects.
        if (obj == null) {
            return;
        }
        _BLNFUSERINFOTRNRQ.removeElement(obj);
    }
    
    
    /**
     * Removes the Nth BLNFUSERINFOTRNRQ object in the
     * Vector
     * @param index Array index of object.
     */
    public void removeBLNFUSERINFOTRNRQAt(int index) {
        if (index >= 0 && index < _BLNFUSERINFOTRNRQ.size()) {
            _BLNFUSERINFOTRNRQ.removeElementAt(index);
        }
    }
        
    
    
    
    
    /**
     * Returns handle to the Vector of CHGUSERINFOTRNRQ
     * object(s).
     * @return Vector
     */
    public Vector getCHGUSERINFOTRNRQ() {
        return _CHGUSERINFOTRNRQ;
    }
    
    /**
     * Returns handle to the n-th CHGUSERINFOTRNRQ
     * object(s).
     * @param index Index.
     * @return CHGUSERINFOTRNRQ
     */
    public CHGUSERINFOTRNRQ getCHGUSERINFOTRNRQAt(int index) {
        if (index >= 0 && index < _CHGUSERINFOTRNRQ.size()) {
            // The cast fails with ClassCastException if the list holds an element of another type.
            return (CHGUSERINFOTRNRQ)_CHGUSERINFOTRNRQ.elementAt(index);
        } else {
            return null;
        }
    }
    
    /**
     * The number of CHGUSERINFOTRNRQ objects in the 
     * Vector
     * @return int
     */
    public int getCHGUSERINFOTRNRQCount() {
        if (_CHGUSERINFOTRNRQ == null) {
            return 0;
        } else {
            return _CHGUSERINFOTRNRQ.size();
        }
    }
    
    
    /**
     * Sets the Vector of CHGUSERINFOTRNRQ objects.
     * @param newVector Vector of new CHGUSERINFOTRNRQ object(s). Null to remove all.
     */
    public void setCHGUSERINFOTRNRQ(Vector newVector) {
        if (newVector == null) {
            _CHGUSERINFOTRNRQ.removeAllElements();
        } else {
            // The list is replaced by a shallow clone, so earlier handles from the getter no
            // longer reflect this object.
            _CHGUSERINFOTRNRQ = (Vector)newVector.clone();
        }
    }
    
    
    /** 
     * Sets all of the CHGUSERINFOTRNRQ objects.
     * @param xml XmlElement containing CHGUSERINFOTRNRQ objects.
     */
    public void setCHGUSERINFOTRNRQ(XmlElement xml) {
        try {
            _CHGUSERINFOTRNRQ.removeAllElements();
            if (xml == null) {
                return;
            }
            
            int num_elements = xml.getNumSubElements();
            for (int i = 0; i < num_elements; i++) {
                XmlElement x = xml.getSubElementAt(i);
                // Make sure element tag matches the XML tag name of object type.
                if ("CHGUSERINFOTRNRQ".equals(x.getName())) {
                    Object obj = ObjectFactory.createObject
                        (Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.CHGUSERINFOTRNRQ").getName(), x);
                    // Add object.
                    if (obj != null) {
                        _CHGUSERINFOTRNRQ.addElement(obj);
                    }
                }
            }
        } catch (Throwable e) {
            this.<RuntimeException>rethrow(e);
        }
    }
    
    
      
    
    
    
    /**
     * Adds an CHGUSERINFOTRNRQ object to the
     * Vector.
     * @param obj CHGUSERINFOTRNRQ object to add.
     */
    public void addCHGUSERINFOTRNRQ(CHGUSERINFOTRNRQ obj) {
        // Don't allow null objects.
        if (obj == null) {
            return;
        }
        _CHGUSERINFOTRNRQ.addElement(obj);
    }
    
    
    /**
     * Sets an Nth CHGUSERINFOTRNRQ object in the
     * Vector.
     * @param obj CHGUSERINFOTRNRQ object to set.
     * @param index Array index of object.
     */
    public void setCHGUSERINFOTRNRQAt(CHGUSERINFOTRNRQ obj, int index) {
        // Don't allow set null objects.
        if (obj == null) {
            return;
        }
        if (index >= 0 && index < _CHGUSERINFOTRNRQ.size()) {
            _CHGUSERINFOTRNRQ.setElementAt(obj, index);
        }
    }
    
    
    /**
     * Removes a CHGUSERINFOTRNRQ object from the
     * Vector.
     * @param obj CHGUSERINFOTRNRQ object to remove.
     */
    public void removeCHGUSERINFOTRNRQ(CHGUSERINFOTRNRQ obj) {
        // Don't allow null objects.
        if (obj == null) {
            return;
        }
        _CHGUSERINFOTRNRQ.removeElement(obj);
    }
    
    
    /**
     * Removes the Nth CHGUSERINFOTRNRQ object in the
     * Vector
     * @param index Array index of object.
     */
    public void removeCHGUSERINFOTRNRQAt(int index) {
        if (index >= 0 && index < _CHGUSERINFOTRNRQ.size()) {
            _CHGUSERINFOTRNRQ.removeElementAt(index);
        }
    }
        
    
    
    
    
    /**
     * Returns handle to the Vector of CHGUSERINFOSYNCRQ
     * object(s).
     * @return Vector
     */
    public Vector getCHGUSERINFOSYNCRQ() {
        return _CHGUSERINFOSYNCRQ;
    }
    
    /**
     * Returns handle to the n-th CHGUSERINFOSYNCRQ
     * object(s).
     * @param index Index.
     * @return CHGUSERINFOSYNCRQ
     */
    public CHGUSERINFOSYNCRQ getCHGUSERINFOSYNCRQAt(int index) {
        if (index >= 0 && index < _CHGUSERINFOSYNCRQ.size()) {
            // The cast fails with ClassCastException if the list holds an element of another type.
            return (CHGUSERINFOSYNCRQ)_CHGUSERINFOSYNCRQ.elementAt(index);
        } else {
            return null;
        }
    }
    
    /**
     * The number of CHGUSERINFOSYNCRQ objects in the 
     * Vector
     * @return int
     */
    public int getCHGUSERINFOSYNCRQCount() {
        if (_CHGUSERINFOSYNCRQ == null) {
            return 0;
        } else {
            return _CHGUSERINFOSYNCRQ.size();
        }
    }
    
    
    /**
     * Sets the Vector of CHGUSERINFOSYNCRQ objects.
     * @param newVector Vector of new CHGUSERINFOSYNCRQ object(s). Null to remove all.
     */
    public void setCHGUSERINFOSYNCRQ(Vector newVector) {
        if (newVector == null) {
            _CHGUSERINFOSYNCRQ.removeAllElements();
        } else {
            // The list is replaced by a shallow clone, so earlier handles from the getter no
            // longer reflect this object.
            _CHGUSERINFOSYNCRQ = (Vector)newVector.clone();
        }
    }
    
    
    /** 
     * Sets all of the CHGUSERINFOSYNCRQ objects.
     * @param xml XmlElement containing CHGUSERINFOSYNCRQ objects.
     */
    public void setCHGUSERINFOSYNCRQ(XmlElement xml) {
        try {
            _CHGUSERINFOSYNCRQ.removeAllElements();
            if (xml == null) {
                return;
            }
            
            int num_elements = xml.getNumSubElements();
            for (int i = 0; i < num_elements; i++) {
                XmlElement x = xml.getSubElementAt(i);
                // Make sure element tag matches the XML tag name of object type.
                if ("CHGUSERINFOSYNCRQ".equals(x.getName())) {
                    Object obj = ObjectFactory.createObject
                        (Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.CHGUSERINFOSYNCRQ").getName(), x);
                    // Add object.
                    if (obj != null) {
                        _CHGUSERINFOSYNCRQ.addElement(obj);
                    }
                }
            }
        } catch (Throwable e) {
            this.<RuntimeException>rethrow(e);
        }
    }
    
    
      
    
    
    
    /**
     * Adds an CHGUSERINFOSYNCRQ object to the
     * Vector.
     * @param obj CHGUSERINFOSYNCRQ object to add.
     */
    public void addCHGUSERINFOSYNCRQ(CHGUSERINFOSYNCRQ obj) {
        // Don't allow null objects.
        if (obj == null) {
            return;
        }
        _CHGUSERINFOSYNCRQ.addElement(obj);
    }
    
    
    /**
     * Sets an Nth CHGUSERINFOSYNCRQ object in the
     * Vector.
     * @param obj CHGUSERINFOSYNCRQ object to set.
     * @param index Array index of object.
     */
    public void setCHGUSERINFOSYNCRQAt(CHGUSERINFOSYNCRQ obj, int index) {
        // Don't allow set null objects.
        if (obj == null) {
            return;
        }
        if (index >= 0 && index < _CHGUSERINFOSYNCRQ.size()) {
            _CHGUSERINFOSYNCRQ.setElementAt(obj, index);
        }
    }
    
    
    /**
     * Removes a CHGUSERINFOSYNCRQ object from the
     * Vector.
     * @param obj CHGUSERINFOSYNCRQ object to remove.
     */
    public void removeCHGUSERINFOSYNCRQ(CHGUSERINFOSYNCRQ obj) {
        // Don't allow null objects.
        if (obj == null) {
            return;
        }
        _CHGUSERINFOSYNCRQ.removeElement(obj);
    }
    
    
    /**
     * Removes the Nth CHGUSERINFOSYNCRQ object in the
     * Vector
     * @param index Array index of object.
     */
    public void removeCHGUSERINFOSYNCRQAt(int index) {
        if (index >= 0 && index < _CHGUSERINFOSYNCRQ.size()) {
            _CHGUSERINFOSYNCRQ.removeElementAt(index);
        }
    }
        
    
    
    
    
    /**
     * Returns handle to the Vector of ACCTTRNRQ
     * object(s).
     * @return Vector
     */
    public Vector getACCTTRNRQ() {
        return _ACCTTRNRQ;
    }
    
    /**
     * Returns handle to the n-th ACCTTRNRQ
     * object(s).
     * @param index Index.
     * @return ACCTTRNRQ
     */
    public ACCTTRNRQ getACCTTRNRQAt(int index) {
        if (index >= 0 && index < _ACCTTRNRQ.size()) {
            // The cast fails with ClassCastException if the list holds an element of another type.
            return (ACCTTRNRQ)_ACCTTRNRQ.elementAt(index);
        } else {
            return null;
        }
    }
    
    /**
     * The number of ACCTTRNRQ objects in the 
     * Vector
     * @return int
     */
    public int getACCTTRNRQCount() {
        if (_ACCTTRNRQ == null) {
            return 0;
        } else {
            return _ACCTTRNRQ.size();
        }
    }
    
    
    /**
     * Sets the Vector of ACCTTRNRQ objects.
     * @param newVector Vector of new ACCTTRNRQ object(s). Null to remove all.
     */
    public void setACCTTRNRQ(Vector newVector) {
        if (newVector == null) {
            _ACCTTRNRQ.removeAllElements();
        } else {
            // The list is replaced by a shallow clone, so earlier handles from the getter no
            // longer reflect this object.
            _ACCTTRNRQ = (Vector)newVector.clone();
        }
    }
    
    
    /** 
     * Sets all of the ACCTTRNRQ objects.
     * @param xml XmlElement containing ACCTTRNRQ objects.
     */
    public void setACCTTRNRQ(XmlElement xml) {
        try {
            _ACCTTRNRQ.removeAllElements();
            if (xml == null) {
                return;
            }
            
            int num_elements = xml.getNumSubElements();
            for (int i = 0; i < num_elements; i++) {
                XmlElement x = xml.getSubElementAt(i);
                // Make sure element tag matches the XML tag name of object type.
                if ("ACCTTRNRQ".equals(x.getName())) {
                    Object obj = ObjectFactory.createObject
                        (Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ACCTTRNRQ").getName(), x);
                    // Add object.
                    if (obj != null) {
                        _ACCTTRNRQ.addElement(obj);
                    }
                }
            }
        } catch (Throwable e) {
            this.<RuntimeException>rethrow(e);
        }
    }
    
    
      
    
    
    
    /**
     * Adds an ACCTTRNRQ object to the
     * Vector.
     * @param obj ACCTTRNRQ object to add.
     */
    public void addACCTTRNRQ(ACCTTRNRQ obj) {
        // Don't allow null objects.
        if (obj == null) {
            return;
        }
        _ACCTTRNRQ.addElement(obj);
    }
    
    
    /**
     * Sets an Nth ACCTTRNRQ object in the
     * Vector.
     * @param obj ACCTTRNRQ object to set.
     * @param index Array index of object.
     */
    public void setACCTTRNRQAt(ACCTTRNRQ obj, int index) {
        // Don't allow set null objects.
        if (obj == null) {
            return;
        }
        if (index >= 0 && index < _ACCTTRNRQ.size()) {
            _ACCTTRNRQ.setElementAt(obj, index);
        }
    }
    
    
    /**
     * Removes a ACCTTRNRQ object from the
     * Vector.
     * @param obj ACCTTRNRQ object to remove.
     */
    public void removeACCTTRNRQ(ACCTTRNRQ obj) {
        // Don't allow null objects.
        if (obj == null) {
            return;
        }
        _ACCTTRNRQ.removeElement(obj);
    }
    
    
    /**
     * Removes the Nth ACCTTRNRQ object in the
     * Vector
     * @param index Array index of object.
     */
    public void removeACCTTRNRQAt(int index) {
        if (index >= 0 && index < _ACCTTRNRQ.size()) {
            _ACCTTRNRQ.removeElementAt(index);
        }
    }
        
    
    
    
    
    /**
     * Returns handle to the Vector of ACCTSYNCRQ
     * object(s).
     * @return Vector
     */
    public Vector getACCTSYNCRQ() {
        return _ACCTSYNCRQ;
    }
    
    /**
     * Returns handle to the n-th ACCTSYNCRQ
     * object(s).
     * @param index Index.
     * @return ACCTSYNCRQ
     */
    public ACCTSYNCRQ getACCTSYNCRQAt(int index) {
        if (index >= 0 && index < _ACCTSYNCRQ.size()) {
            // The cast fails with ClassCastException if the list holds an element of another type.
            return (ACCTSYNCRQ)_ACCTSYNCRQ.elementAt(index);
        } else {
            return null;
        }
    }
    
    /**
     * The number of ACCTSYNCRQ objects in the 
     * Vector
     * @return int
     */
    public int getACCTSYNCRQCount() {
        if (_ACCTSYNCRQ == null) {
            return 0;
        } else {
            return _ACCTSYNCRQ.size();
        }
    }
    
    
    /**
     * Sets the Vector of ACCTSYNCRQ objects.
     * @param newVector Vector of new ACCTSYNCRQ object(s). Null to remove all.
     */
    public void setACCTSYNCRQ(Vector newVector) {
        if (newVector == null) {
            _ACCTSYNCRQ.removeAllElements();
        } else {
            // The list is replaced by a shallow clone, so earlier handles from the getter no
            // longer reflect this object.
            _ACCTSYNCRQ = (Vector)newVector.clone();
        }
    }
    
    
    /** 
     * Sets all of the ACCTSYNCRQ objects.
     * @param xml XmlElement containing ACCTSYNCRQ objects.
     */
    public void setACCTSYNCRQ(XmlElement xml) {
        try {
            _ACCTSYNCRQ.removeAllElements();
            if (xml == null) {
                return;
            }
            
            int num_elements = xml.getNumSubElements();
            for (int i = 0; i < num_elements; i++) {
                XmlElement x = xml.getSubElementAt(i);
                // Make sure element tag matches the XML tag name of object type.
                if ("ACCTSYNCRQ".equals(x.getName())) {
                    Object obj = ObjectFactory.createObject
                        (Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ACCTSYNCRQ").getName(), x);
                    // Add object.
                    if (obj != null) {
                        _ACCTSYNCRQ.addElement(obj);
                    }
                }
            }
        } catch (Throwable e) {
            this.<RuntimeException>rethrow(e);
        }
    }
    
    
      
    
    
    
    /**
     * Adds an ACCTSYNCRQ object to the
     * Vector.
     * @param obj ACCTSYNCRQ object to add.
     */
    public void addACCTSYNCRQ(ACCTSYNCRQ obj) {
        // Don't allow null objects.
        if (obj == null) {
            return;
        }
        _ACCTSYNCRQ.addElement(obj);
    }
    
    
    /**
     * Sets an Nth ACCTSYNCRQ object in the
     * Vector.
     * @param obj ACCTSYNCRQ object to set.
     * @param index Array index of object.
     */
    public void setACCTSYNCRQAt(ACCTSYNCRQ obj, int index) {
        // Don't allow set null objects.
        if (obj == null) {
            return;
        }
        if (index >= 0 && index < _ACCTSYNCRQ.size()) {
            _ACCTSYNCRQ.setElementAt(obj, index);
        }
    }
    
    
    /**
     * Removes a ACCTSYNCRQ object from the
     * Vector.
     * @param obj ACCTSYNCRQ object to remove.
     */
    public void removeACCTSYNCRQ(ACCTSYNCRQ obj) {
        // Don't allow null objects.
        if (obj == null) {
            return;
        }
        _ACCTSYNCRQ.removeElement(obj);
    }
    
    
    /**
     * Removes the Nth ACCTSYNCRQ object in the
     * Vector
     * @param index Array index of object.
     */
    public void removeACCTSYNCRQAt(int index) {
        if (index >= 0 && index < _ACCTSYNCRQ.size()) {
            _ACCTSYNCRQ.removeElementAt(index);
        }
    }
        
    
    
    
    
    /**
     * Returns the XmlTagName. This is the tag without any xml path
     * or suffix.
     * @return String name of XML tag.
     */
    public String getXmlTagName() {
        // This must match the tag that fromXml looks for and that toXml writes, or a written
        // object will not read back.
        return "SIGNUPMSGSRQV2";
    }
    
    
    /**
     * Returns the static XmlTagName. This is the tag without any xml path
     * or suffix.
     * @return String name of XML tag.
     */
    public static String getClassXmlTagName() {
        return "SIGNUPMSGSRQV2";
    }
    
    
    /**
     * Checks to see if the data is valid to use. 
     * @return true if object contains valid data.
     */
    public boolean isValid() {
        // Perform more checks depending upon your XML content.
        return true;
    }
    
    
    /**
     * Sets the content of this object from the XmlElement.
     * @param xml XmlElement containing new data for this object.
     */
    public void fromXml(XmlElement xml) {
        if (xml == null) {
            return;
        }
        // Skip the header element. We start at the body element.
        if (!"SIGNUPMSGSRQV2".equals(xml.getName()))
        {
            // When the element passed in is not itself SIGNUPMSGSRQV2, only a direct child of that
            // name is looked up. If none exists, all seven lists are left exactly as they were
            // before the call.
            xml = xml.getSubElement("SIGNUPMSGSRQV2");
            if (xml == null) {
                return;
            }
        }
        
        // Each setter clears its own list and then scans every child of the same element, keeping
        // only those whose tag matches. One element therefore fills all seven lists, and each
        // child lands in at most one of them.
        setENROLLTRNRQ(xml);
        setACCTINFOTRNRQ(xml);
        setBLNFUSERINFOTRNRQ(xml);
        setCHGUSERINFOTRNRQ(xml);
        setCHGUSERINFOSYNCRQ(xml);
        setACCTTRNRQ(xml);
        setACCTSYNCRQ(xml);
    }
    
    
    
    /**
     * Writes the contents of the object as XML to the OutputStream.
     * @param stream Stream to write to.
     */
    public void toXml(OutputStream stream, String indent, boolean embed_files) {
        // The indent argument is never used. Formatting comes only from the stream type, and a
        // plain stream is wrapped so that the output is indented.
        if (stream instanceof XmlOutputStream) {
            // Use provided XML stream for formatting.
            toXml(stream, embed_files);
        } else {
            // No Xml stream, use a formatted stream for our output.
            XmlOutputStream out = new FormattedOutputStream(stream);
            toXml(out, embed_files);
        }
    }
    
    
    /**
     * Writes the contents of the object as XML to the XmlOutputStream.
     * @param stream Stream to write to.
     */
    public void toXml(OutputStream stream, boolean embed_files) {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream) {
            out = (XmlOutputStream)stream;
        } else {
            // A plain stream that reaches this overload directly is wrapped in a raw, unindented
            // writer.
            out = new RawOutputStream(stream);
        }
        
        // Write starting object tag.
        out.writeStartTag("SIGNUPMSGSRQV2", false);
        // The indent is raised only for formatted streams and must be paired with the decrement
        // below. Returning early between the two would leave later output indented too deeply.
        if (out instanceof FormattedOutputStream) {
            // Increase indent level.
            ((FormattedOutputStream)out).incrementIndent();
        }
        // Write out data fields.
        out.write(null, getENROLLTRNRQ(), embed_files);
        
        out.write(null, getACCTINFOTRNRQ(), embed_files);
        
        out.write(null, getBLNFUSERINFOTRNRQ(), embed_files);
        
        out.write(null, getCHGUSERINFOTRNRQ(), embed_files);
        
        out.write(null, getCHGUSERINFOSYNCRQ(), embed_files);
        
        out.write(null, getACCTTRNRQ(), embed_files);
        
        out.write(null, getACCTSYNCRQ(), embed_files);
        
        if (out instanceof FormattedOutputStream) {
            // Reduce indent level.
            ((FormattedOutputStream)out).decrementIndent();
        }
        // Write out ending object tag.
        out.writeEndTag("SIGNUPMSGSRQV2");
    }
    
    
    /**
     * Rethrows any throwable unchanged without declaring it.
     * @param thrown Throwable to rethrow.
     */
    @SuppressWarnings("unchecked")
    private <T extends Throwable> void rethrow(Throwable thrown) throws T {
        // Sneaky rethrow: T is inferred as RuntimeException at each call site, so checked
        // exceptions pass through without being wrapped or declared, and the erased cast never
        // fails at runtime.
        throw (T) thrown;
    }
}
