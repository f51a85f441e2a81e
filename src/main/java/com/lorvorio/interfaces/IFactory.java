package com.lorvorio.interfaces;

/**
* Title:        IFactory<p>
* Description:  This interface is used to create an object of a given type from parameters.<p>
 */

/* IFactory.java */


public interface IFactory {

   /**
    * The type argument picks what gets built; params are handed to that type's construction.
    */
   public Object createObject(Object type, Object[] params);

}
