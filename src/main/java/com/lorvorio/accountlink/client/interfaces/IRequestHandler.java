package com.lorvorio.accountlink.client.interfaces;

import com.lorvorio.interfaces.IValuePairs;

/**
 * This must be implemented to respond to an individual request type, the request type being the first
 * part of the key in the hashtable of requests
 * @ingroup ACCOUNTLINK_APPVERSION_INTERFACES
 * @publicsection 
 */
public interface IRequestHandler{
    /**
     * Implemented by each of the request handlers. The vrequest passed in represents one request to the application
     * server
     * @param vrequest the request that can be formatted to be sent to the application server handler
     */
    public abstract void generateRequest(Object vrequest, IValuePairs p)throws Exception;
}
