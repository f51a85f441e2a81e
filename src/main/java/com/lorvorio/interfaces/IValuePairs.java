package com.lorvorio.interfaces;

import java.util.Enumeration;

/**
* Title:        IValuePairs<p>
* Description:  This interface defines a set of methods needed to get, add, remove information
                about <KeyName, Attribute> pairs. getSize() is used to return collection size or number
                of elements comprising the collection. The definitive list of these pairs
                is returned from getAllKeys()<p>
 */


public interface IValuePairs {
	
   /**
    * Removes element with a given key. Returns the deleted element or
    * null if there is none.
    *
    * @param key
    *      the key that will be used to match object.
    */
   public Object remove(Object key);

   /**
    * Returns true if this collection contains the specified element.
    *
    * @param value
    *      whose presence in this List is to be tested.
    */
   public boolean contains(Object value);

   /**
    * Returns the number of elements of this collection.
    */
   public int getSize();

   /**
    * Return an enumeration for the collection
    */
   public Enumeration getAllKeys();
  
   /**
	* Store key, element pair in the container.
	*
	* @param key
	*     index of the object added.
	* @param elem
	*     object to be added
	*/
   public Object put(Object key, Object elem);

   /**
	* Searches for the given key and returns the element associated with it
	*
	* @param key
	*      index of the object to be retrieved
	*/
   public Object get(Object key);


}
