/*
 * Contract for a stoppable service that answers a request with arguments.
 */
package com.lorvorio.application;

public abstract class Service
{
    public abstract void stop();
    public abstract Object service(Object request, Object[] args) throws Exception;
}
