package com.lorvorio.accountlink.client.interfaces;

import com.lorvorio.accountlink.ALDocument;
import com.lorvorio.accountlink.client.ALParms;
import com.lorvorio.interfaces.IValuePairs;

/**
 * These methods must communicate or interface with an application server with a protocol version set by the end users code. The key of each entry in the document is a string composed of the request type appended with a number.
 * @ingroup AL_EXTENSIONS
 * @publicsection 
 */
public interface IAppServerHandler{
    /**
     * Process the request. Request handlers that're associated with
     * the transaction type will properly update the "responses" value in the document
     */
    public Object processRequest(ALDocument al, IValuePairs transient_data, ALParms params) throws Exception;
    /** 
     * Process the response that's passed in for each the the requests, may block on an online implemtnation but may
     * return immediately if the implementation is offline, saving the response for later
     */
    public void processResponse(IValuePairs responseInfo, ALParms params);
}
