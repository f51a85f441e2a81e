/*
 * Represents a record-keeper participation that groups other participations by their
 * ParticipationType and keeps a general key/value table, which serves all of its IValuePairs
 * methods. A static registry, shared by every instance, maps each added participation and any key
 * string passed to registerKey back to the owning RkParticipation; addParticipation and
 * registerKey fill it and finalize removes this instance's entries. Setters for address, census,
 * accounts and participation info change nothing, and the matching getters throw RuntimeException.
 * Setting the security token also pushes it down to every grouped participation.
 */
package com.lorvorio.accountlink.base;

import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.utility.SerialHashtable;

import java.util.Enumeration;
import java.util.Vector;

public class RkParticipation implements IValuePairs, IRKParticipation
 {
   private String key;
   private String password;
   private String participantID;
   private String label;
   private String securityToken;
   private String recordKeeperName;
   private String recordKeeperID;
   /**
    * Maps a ParticipationType to the Vector of participations of that type; the Vectors are
    * created on first use by addParticipation.
    */
   private IValuePairs participationsByType;
   /**
    * Backing store for put, get, remove, contains, getSize and getAllKeys; it holds nothing about
    * the grouped participations.
    */
   private IValuePairs table;
   /**
    * Flat list of the added participations in insertion order, read only by containsParticipation.
    */
   private Vector participationList = new Vector();
   /**
    * Keys are either participations or key strings, and values are the owning RkParticipation, so
    * a lookup works from either kind of key.
    */
   private static SerialHashtable registry = new SerialHashtable();
   
   public static void register( RkParticipation rk, IParticipation participation )
   {
       // Registering a participation that already maps to another RkParticipation replaces the
       // earlier owner.
       registry.put( participation, rk );
   }
   
   public static RkParticipation getByParticipation( IParticipation part )
   {
       return (RkParticipation)registry.get( part );
   }
   
   public static RkParticipation getByKey( String key )
   {
       // A null key returns null at once without querying the registry.
       if ( key == null )
           return null;
       
       return (RkParticipation)registry.get( key );
   }
   
   public static void registerKey( String key, RkParticipation rk )
   {
       registry.put( key, rk );
   }
     
   /**
    * Removes every non-null participation of this instance, and its key when one is set, from the
    * shared registry.
    */
   public void finalize()
   {
       IParticipation parts[] = getParticipations();
       for ( int i = 0; i < parts.length; i++ )
       {
           if ( parts[i] != null )
               registry.remove( parts[i] );
       }
       if ( getKey() != null )
           registry.remove( getKey() );
   }
   
   public String getKey()
   {
       return this.key;
   }
   
   public void setKey( String key )
   {
       this.key = key;
   }
   
   public Object remove(Object objectForRemove)
   {
        return( table.remove(objectForRemove) );
   }
   public boolean contains(Object lookFor)
   {
        return( table.contains(lookFor) );
   }
   public int getSize()
   {
     
        return( table.getSize() );
    }
   public Enumeration getAllKeys()
   {
     
        return( table.getAllKeys() );
   }
   public Object put(Object key,Object valueToStore)
   {
     
        return( table.put(key,valueToStore) );
   }
    /*************************************************************************
     * get()        Gets a value from the table
     *************************************************************************/     
     public Object   get(Object whichValue)
     {
     
        return(    table.get(whichValue) );
     }
    /**
     * Address, census, account and participation-info data do not exist for this type: the setters
     * below change nothing and the getters throw RuntimeException, so code reading them must first
     * check getParticipationType.
     */
    public void setAddress( IAddress address )
    {
        // Do Nothing
    }
    public IAddress getAddress()
    {
        throw new RuntimeException("rk participations does not have address");
    }
    public ParticipationType getParticipationType()
    {
        return(ParticipationType.RK_PARTICIPATION);
    }
  
    public void setCensusInfo(ICensusInfo censusInfo)
    {
        // do nothing
    }
    
    public ICensusInfo getCensusInfo()
    {
        throw new RuntimeException("rk participations does not have census info");
    }

    public void removeAccount(IAccount thisAccount)
    {
        throw new RuntimeException("rk participations does not have accounts");      
    }

    /**
     * Unlike removeAccount, which throws, adding or setting accounts silently changes nothing.
     */
    public void addAccounts(IAccount thisAccount)
    {
        // do nothing
    }

    public void setAccounts(IAccount[] accounts)
    {
        // do nothing
    }

    public IAccount[] getAccounts()
    {
        throw new RuntimeException("rk participations does not have accounts");  
    }
    public void setParticipationInfo( IParticipationInfo particInfo )
    {}
    public IParticipationInfo getParticipationInfo()
    {
        throw new RuntimeException("rk participations does not have participation info");  
    }
    public IAccount[] getAccounts(AccountType type )
    {
        throw new RuntimeException("rk participations does not have accounts");                
    }
    public String getPassword()
    {
        return password;
    }
    public void setPassword(String password)
    {
        this.password = password;
    }
    public String getID()
    {
        return participantID;
    }
    public void setID(String participantID)
    {
        this.participantID = participantID;
    }
    public String getRecordKeeperName()
    {
        return recordKeeperName;
    }
    public String getRecordKeeperID()
    {
        return recordKeeperID;
    }   
    public void setRecordKeeperName( String name )
    {
        recordKeeperName = name;
    }
    public void setRecordKeeperID( String RKID )
    {
        recordKeeperID = RKID;
    }
    public String getSecurityToken()
    {
        return securityToken;
    }
    public void setSecurityToken( String tok )
    {
        // The token is copied to every grouped participation before this object's own field is
        // set; with no participations only the field changes.
        IParticipation parts[] = getParticipations();
        for ( int i = 0; i < parts.length; i++ )
            parts[i].setSecurityToken( tok );
        securityToken = tok;
    }
    public boolean containsParticipation(IParticipation part)
    {
        // participationList holds every participation added through addParticipation.
        return( participationList.contains(part) );
    }
    public final void   addParticipation(IParticipation part)
    {
        // Null is ignored. Otherwise the per-type Vector is found or created, the participation is
        // appended to it and to participationList unless that Vector already holds it, and the
        // participation is then registered to this instance whether or not it was new.
        Vector partList = null;
        if ( part == null)  return;
        // Double-checked creation: the unlocked read is the fast path, and the second read under
        // the lock keeps two threads from each putting a fresh Vector for the same type and losing
        // one of them.
        if (    (partList = (Vector)participationsByType.get(part.getParticipationType()))
                    ==  null)
        {
            // check again under the lock before creating the list
            synchronized(participationsByType)
            {
                if ((partList = (Vector)participationsByType.get(part.getParticipationType()))
                        ==  null)
                {
                    participationsByType.put(part.getParticipationType()
                                        ,(partList = new Vector()));
                }
            }
        }
        // The duplicate test looks only at the Vector for this type, so participationList grows
        // only when the type Vector does; adding the same participation twice leaves both lists
        // unchanged.
        if (    !partList.contains(part) )
        {
            partList.addElement(part);
            participationList.addElement(part);
        }
        RkParticipation.register( this, part );
    }
    public void   addParticipations(IParticipation parts[])
    {
        for (int i = 0;i < parts.length;i++ )
        {
            addParticipation(parts[i]);
        }
    }
    public IValuePairs getTable()
    {
        
        return(table);
    }
    public IParticipation[]  getParticipations()
    {
        // Flattens all per-type Vectors into one array, taking the types in the order getAllKeys
        // gives and each Vector in insertion order.
        Enumeration enuAll = participationsByType.getAllKeys();
        Vector vRet = new Vector();
        while ( enuAll.hasMoreElements() )
        {
            Object key = enuAll.nextElement();
            Vector thisVec = (Vector)participationsByType.get(key);
            Enumeration enuVec = thisVec.elements();
            while (enuVec.hasMoreElements())
            {
                vRet.addElement(enuVec.nextElement());
            }
        }
        return(toParticipationArray(vRet) );
    }
    private final IParticipation []   toParticipationArray(Vector vec)
    {
        IParticipation[] ret = new IParticipation[vec.size()];
        // An empty Vector skips copyInto and leaves a zero-length array.
        if (vec.size() > 0)
            vec.copyInto(ret);
        
        return(ret);
    }
    public IParticipation[]   getParticipations(ParticipationType type)
    {
        Vector vRet = (Vector)participationsByType.get(type);
        // A type with no participations yields an empty array rather than null.
        if (vRet == null) vRet = new Vector();
        return(toParticipationArray(vRet));
    }

     public RkParticipation(String id)
     {
        // Only recordKeeperID comes from the argument; key, password, participant ID, name and
        // token stay null until set.
        table               = new SerialHashtable();
        participationsByType = new SerialHashtable();
        recordKeeperID = id;
     }
 }
