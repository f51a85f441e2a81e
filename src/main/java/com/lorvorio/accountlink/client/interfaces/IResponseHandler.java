package com.lorvorio.accountlink.client.interfaces;

import com.lorvorio.accountlink.ALDocument;
import com.lorvorio.accountlink.base.IPerson;
import com.lorvorio.interfaces.IValuePairs;

/**
 * This must be implemented to handle the response to an individual request type, the request type being the first
 * part of the key in the hashtable of requests
 */
public interface IResponseHandler{
    /**
     * @param source the person the response belongs to
     */
    public abstract ALDocument processResponse(IPerson source, Object response, IValuePairs properties)throws Exception;
}
