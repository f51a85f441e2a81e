package com.lorvorio.interfaces;

/**
 * This is a generic interface used for callback.
 * 
 */
public interface ICallBack {

    /**
    * Body clean - no problems.
    */
    public static final int ICB_OK = 0x00;

    /**
    * An error occurred.
    */
    public static final int ICB_ERROR = 0x01;

    /**
    * Call back is last call for this object.
    */
    public static final int ICB_FINALIZED = 0x02;

    /**
    * The callBack method is called with the corresponding <i>status</i> value on
    * success or error.
    *
    * @param source callback source.
    * @param value callback value.
    */
    public void callBack( Object source, Object value );

}
