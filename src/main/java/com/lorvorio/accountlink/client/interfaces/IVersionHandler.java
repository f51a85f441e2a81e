package com.lorvorio.accountlink.client.interfaces;

import com.lorvorio.accountlink.ALDocument;
import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.client.ALParms;

/**
 * Each version of the accountlink spec has a specific handler interface. Both a
 * version specific processor and  a builder must specified in the propertie file
 * @publicsection
 * @ingroup AL_EXTENSIONS
 */
public interface IVersionHandler{
    /**
     * Build the request document
     */
    public abstract ALDocument buildDocument(IParticipation p, ALParms ALParms);
    /** 
     * process the document for this version
     */
    public abstract void process(IParticipation p, ALParms ALParms, ALDocument document)throws Exception;
}
