/*
 * Creates extension objects for the key strings defined in AvailableClasses. When the class loads,
 * a static initializer fills the shared _map with each key's fully qualified class name, loading
 * every named class on the way. createObject resolves a constant through Utility.isIn, fetches the
 * class name from _map and instantiates it reflectively. createParticipationType narrows this to
 * the DC participation type, and the stream-based createObject hands the same map to
 * XmlObjectFactory.
 */
package com.lorvorio.accountlink.obj.xml.extensions;

import com.lorvorio.accountlink.base.Utility;
import com.lorvorio.accountlink.financial.ParticipationType;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlObjectFactory;

import java.io.InputStream;
import java.util.Hashtable;

public class ObjectFactory extends com.lorvorio.accountlink.obj.xml.ObjectFactory
{
   /**
    * Built with the public no-argument AvailableClasses constructor, so it is not one of the keyed
    * constants listed there.
    */
   public static final AvailableClasses CLASSES = new AvailableClasses();
   /**
    * Maps key strings to class names held as strings, not Class objects; being static, one map
    * filled at class load serves all instances and the static createObject.
    */
   protected static Hashtable _map;
   
   public ObjectFactory()
   {
      super();
   }
   
    /**
    * Creates the participation extension for the given participation type.
    * Only the DC type is supported; any other type is rejected.
    */  
   public Object createParticipationType(String types, Object[] parms) throws Exception
   {
      Object ret = null;
      
      // The constant is on the left, so a null types value fails the comparison and reaches the
      // IllegalArgumentException below rather than a NullPointerException.
      if(ParticipationType.DC.toString().equals(types))
      {
         ret = createObject(AvailableClasses.DCPARTICIPATION,parms);
      }
      else
      {
         throw new IllegalArgumentException("Paricipation type not known");
      }
      
      return ret;
   }
   
   public static XmlObject createObject(InputStream in)
   {
      // Hands the shared key map and the stream to XmlObjectFactory, which decides what the stream
      // becomes; no key check happens here.
      return XmlObjectFactory.createObject(_map, in);
   }
   
   public Object createObject(AvailableClasses classToCreate, Object[] parms) throws Exception
   {
      String ret;
      Class classname;
      Object result = null;
      
      // Utility.isIn receives the AvailableClasses class itself and returns a String used below as
      // the _map key; a null result ends in the IllegalArgumentException further down.
      ret = Utility.isIn(classToCreate,Class.forName("com.lorvorio.accountlink.obj.xml.extensions.AvailableClasses"));
      if(ret != null)
      {
         classname = Class.forName((String)_map.get(ret));
         if (classname != null)
         {
            // newInstance runs the no-argument constructor, so every class named in _map needs an
            // accessible one, and any exception it throws, checked or not, reaches the caller.
            result = classname.newInstance(); 
         }
         else
         {
            throw new IllegalArgumentException("unknown class");
         }
      }
      else 
      {
         throw new IllegalArgumentException("unknown class");
      }
      
      return result;
    }
   
   /**
    *  Builds the map from class keys to extension class names.
    */
   static {
      try 
      {
         if (_map == null) 
         {
            _map = new Hashtable();
         }
         
         // key to class mapping.
         _map.put("BL.AL.ACCOUNT",                    Class.forName("com.lorvorio.accountlink.base.extensions.Account").getName());
         _map.put("BL.HR.PARTICIPATION_INFO",         Class.forName("com.lorvorio.accountlink.hr.extensions.ParticipationInfo").getName());
         _map.put("BL.AL.PARTICIPATION",              Class.forName("com.lorvorio.accountlink.base.extensions.Participation").getName());
         _map.put("BL.AL.ADDRESS",                    Class.forName("com.lorvorio.accountlink.base.extensions.Address").getName());
         _map.put("BL.AL.PERSON",                     Class.forName("com.lorvorio.accountlink.base.extensions.Person").getName());
         _map.put("BL.AL.CENSUS",                     Class.forName("com.lorvorio.accountlink.base.extensions.Census").getName());
         _map.put("BL.DC.PARTICIPATION401K",          Class.forName("com.lorvorio.accountlink.financial.dc.extensions.Participation401k").getName());
         _map.put("BL.DC.ACCOUNT401K",                Class.forName("com.lorvorio.accountlink.financial.dc.extensions.Account401k").getName());
         _map.put("BL.DC.INFO401K",                   Class.forName("com.lorvorio.accountlink.financial.dc.extensions.ParticipationInfo401k").getName());
         _map.put("BL.DC.SOURCE",                     Class.forName("com.lorvorio.accountlink.financial.dc.extensions.Source").getName());
         _map.put("BL.DC.ALLOCATION",                 Class.forName("com.lorvorio.accountlink.financial.dc.extensions.Allocation").getName());
         _map.put("BL.FIN.SECURITY",                  Class.forName("com.lorvorio.accountlink.financial.extensions.Security").getName());
         _map.put("BL.FIN.LOAN",                      Class.forName("com.lorvorio.accountlink.financial.extensions.Loan").getName());
         _map.put("BL.HR.AFFIX",                      Class.forName("com.lorvorio.accountlink.hr.extensions.Affix").getName());
         _map.put("BL.HR.FAMILYNAME",                 Class.forName("com.lorvorio.accountlink.hr.extensions.FamilyName").getName());
         _map.put("BL.HR.FORMATTEDNAME",              Class.forName("com.lorvorio.accountlink.hr.extensions.FormattedName").getName());
         _map.put("BL.HR.GIVENNAME",                  Class.forName("com.lorvorio.accountlink.hr.extensions.GivenName").getName());
         _map.put("BL.HR.PERSONNAME",                 Class.forName("com.lorvorio.accountlink.hr.extensions.PersonName").getName());
         _map.put("BL.HR.QUALIFICATIONS",             Class.forName("com.lorvorio.accountlink.hr.extensions.Qualifications").getName());
         _map.put("BL.HR.EMPLOYMENT",                 Class.forName("com.lorvorio.accountlink.hr.extensions.EmploymentInfo").getName());
         _map.put("BL.DC.TRANSACTIONMIX",             Class.forName("com.lorvorio.accountlink.financial.dc.extensions.TransactionMix").getName());
         _map.put("BL.DC.ALLOCATION_RESTRICTION",     Class.forName("com.lorvorio.accountlink.financial.dc.extensions.AllocationRestriction").getName());
         _map.put("BL.DC.DEFERRAL",                   Class.forName("com.lorvorio.accountlink.financial.dc.extensions.Deferral").getName());
         _map.put("BL.DC.TRANSFER_BALANACE_MIX",      Class.forName("com.lorvorio.accountlink.financial.dc.extensions.TransferBalanceMix").getName());
         _map.put("BL.DC.TRANSFER_RESTRICTION",       Class.forName("com.lorvorio.accountlink.financial.dc.extensions.TransferRestriction").getName());
         _map.put("BL.DC.TRANSFER_SECURITY",          Class.forName("com.lorvorio.accountlink.financial.dc.extensions.TransferSecurity").getName());  
         _map.put("BL.AL.BLALBENEFITDRIVER",          Class.forName("com.lorvorio.accountlink.base.extensions.BenefitDriver").getName());
      } 
      catch (Throwable e) 
      {
         // A static initializer cannot throw a checked exception directly, so sneakyThrow rethrows
         // it; the JVM wraps any non-Error in ExceptionInInitializerError, and later uses of the
         // class fail with NoClassDefFoundError.
         throw sneakyThrow(e);
      }
   }
   
   public static void main(String[] args)
   {
   }

   /**
    * Rethrows the given throwable unchanged, checked or not.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      // The cast is erased at run time, so the original throwable leaves unchanged while the
      // compiler sees an unchecked T; the RuntimeException return type lets callers write throw
      // sneakyThrow(e).
      throw (T) thrown;
   }
}
