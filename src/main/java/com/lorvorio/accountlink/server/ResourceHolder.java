package com.lorvorio.accountlink.server;

import com.lorvorio.application.QueueWorker;

/**
 * Holds a worker together with a flag telling whether it is in use
 */
class ResourceHolder 
{
   /**
    * Indicates if this resource is in use
    */
   boolean enabled = false;
   /**
    * The held worker
    */
   QueueWorker holder = null;
   
   
   /**
    * Set up this resource holder for use
    */
   ResourceHolder(RequestServer requestServer, QueueWorker h, boolean use) 
   {
      enabled = use;
      // A null worker leaves the held worker unset; the request server argument is ignored.
      if(h != null)
         holder  = h;
   }
}
