/*
 * Abstract base for controllers that turn a request object into a response and can be stopped.
 */
package com.lorvorio.application;

public abstract class BaseController {

    public BaseController () {
    }
    
    public abstract Object service(Object request, Object[] params) throws Exception;
    public abstract void stop();
}
