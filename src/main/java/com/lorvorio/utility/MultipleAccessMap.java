package com.lorvorio.utility;

import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;

import java.io.Serializable;
import java.util.Dictionary;
import java.util.Enumeration;

/**
 * A hashtable with one lock object per bucket, so get, put and remove on different buckets can run
 * at the same time; whole-table work goes through execute.
 */
public class MultipleAccessMap extends Dictionary implements Serializable, Cloneable, IValuePairs, ITrace {
    private boolean rehashing = false;
    private Object lock = new Object();

    private static final long serialVersionUID = 1421746759512286392L;

    /**
     * The table and count are transient; serialization writes them out through ObjectWriteHelper
     * instead.
     */
    private transient Entry[] table; 
    private transient int count; // The total number of entries in the hash table
    private int threshold;
    private float loadFactor; 
    /**
     * This array always has one lock per bucket; its length must match table.length or execute and
     * the bucket-locking loops will index out of step.
     */
    private Object[] locks; // Locks for individual buckets in the hash table
    
    static Entry[] getTable(MultipleAccessMap map) {
		return map.table;
	}
    static Entry[] setTable(MultipleAccessMap map, Entry[] anInt ) {
		map.table = anInt;
		return anInt;
	}    
    static int getCount(MultipleAccessMap map) {
		return map.count;
	}
    static int setCount(MultipleAccessMap map, int anInt ) {
		map.count = anInt;
		return anInt;
	}    
    static int getThreshold(MultipleAccessMap map) {
		return map.threshold;
	}
    static int setThreshold(MultipleAccessMap map, int anInt ) {
		map.threshold = anInt;
		return anInt;
	}  
    static float getLoadFactor(MultipleAccessMap map) {
		return map.loadFactor;
	}
    static float setLoadFactor(MultipleAccessMap map, float anInt ) {
		map.loadFactor = anInt;
		return anInt;
	} 
    static Object getLock(MultipleAccessMap map) {
		return map.lock;
	}
    static Object setLock(MultipleAccessMap map, Object anInt ) {
		map.lock = anInt;
		return anInt;
	} 
    static Object[] getLocks(MultipleAccessMap map) {
		return map.locks;
	}
    static Object[] setLocks(MultipleAccessMap map, Object[] anInt ) {
		map.locks = anInt;
		return anInt;
	} 	
	

    /**
     * Reconstitutes the MultipleAccessMap from a stream
     * (i.e., deserializes it).
     * @param s the input stream
     * @exception java.io.IOException thrown if something goes wrong
     * @exception ClassNotFoundException thrown if something goes wrong
     */
    private void readObject(java.io.ObjectInputStream s)
    throws java.io.IOException, ClassNotFoundException
    {
        new StreamLoadHelper(this).help(s);
    }
    /**
     * Saves the state of the MultipleAccessMap to a stream
     * (i.e., serializes it).
     * The threshold (int) and load factor (float) are emitted, followed by
     * the number of buckets (int), the number of key-value mappings (int)
     * and the key (Object) and value (Object) of each mapping.
	 * 
     * @param      s the output stream
     * @exception java.io.IOException thrown if writing to output stream fails
     */
    private void writeObject(java.io.ObjectOutputStream s)
    throws java.io.IOException
    {
        execute(-1, new ObjectWriteHelper(this), s);
    }

    /**
     * Returns a string value of map.
     */
    public synchronized String toString() {
        
    	return (String) execute(-1, new ToStringHelper(this), null);
    }

    /**
     * Creates a clone of the map
     */
    public Object clone() {
        return execute(-1, new CloneHelper(this), null);
    }

    /**
     * Removes all data from map
     */
    public synchronized void clear() {
        execute(-1, new ClearHelper(this), null);
    }

    // Acquires every bucket lock in turn, then runs the helper while holding all of them.
    private final Object execute(final int i, final IHelper actuator, final Object args) {
        synchronized(new Object()) {
            if (i+1 < table.length) {
                synchronized(locks[i+1]) {
                    final Object exeResult = execute(i+1, actuator, args);
                    if (exeResult != null) {
                        // A result equal to this marker string wakes any thread waiting on the
                        // next bucket lock.
                        if (exeResult.equals("need to unlock")) {
                            locks[i+1].notifyAll();
                        }
                    }
                    return exeResult;
                }
            } else {
                return actuator.help(args);
            }
        }
    }
    /**
     * Removes the key (and its corresponding value) from this
     * map. This method does nothing if the key is not in the map.
     * @param      key   the key that needs to be removed
     * @return     the value to which the key had been mapped in this map,
     *                  or <code>null</code> if the key did not have a mapping
     */
    public  Object remove(Object key) {
    	boolean tableLocked = false;
        Entry e = null;
        Entry prev = null;
        int hash = key.hashCode();
        // The sign bit is masked so the index is never negative; a hash of -5 gives a large
        // positive number before the modulo.
        int index = ((hash & 0x7FFFFFFF) % table.length);

        while (tableLocked == false) {
            synchronized(locks[index]) {
                // The index is computed again after the lock is taken because a rehash may have
                // resized the table while this thread was waiting.
                int  currIndex = ((hash & 0x7FFFFFFF) % table.length);
                if (index != currIndex) {
                    //table must have rehashed since locks are currently out of synch
                    index = currIndex;
                    //to recheck
                    continue;
                }
                tableLocked = true;//holding table until found
                for (e = table[index] ; e != null ; prev = e,e = e.next) {
                    if (e.hash == hash && e.key.equals(key)) {//found container to remove 
                        if (prev != null) {//if not first
                            prev.next = e.next;
                        } else {//first in chain
                            table[index] = e.next;
                        }
                        synchronized (lock) {
                            count--;
                        }
                        return e.value;
                    }
                }
            }
        }
        return null;
        
        
    }
    /**
     * Maps the specified <code>key</code> to the specified
     * <code>value</code> in this map. Neither the key nor the
     * value can be <code>null</code>.
     *
     * <p> The value can be retrieved by calling the <code>get</code> method
     * with a key that is equal to the original key.
     * @param      key     the MultipleAccessMap key
     * @param      value   the value
     * @return     the previous value to which the <code>key</code> was mapped
     *             in this MultipleAccessMap, or <code>null</code> if the key did not
     *             have a previous mapping.
     */
    public Object put(Object key, Object value) {
        if (value == null) {
            throw new NullPointerException("value = null in putHelper");
        }
        Object result[] = new Object[2];
        boolean stored = false;
        while (stored == false) {
            // doPut reports false when it started or waited on a rehash without storing, so the
            // put is retried until the entry is stored.
            result = doPut(key, value);
            stored = ((Boolean)result[1]).booleanValue();
        }
        return result[0];
    }

    /*
    returns:
    Object[0] - Previous Value Address.
    Object[1] - Flag which whether the value is put into the table or not.
     */

    private Object[] doPut(Object key, Object value) {
        Object retval[] = new Object[2];
        boolean tableLocked = false;
        Object oldVal = null;
        int hash = key.hashCode();
        int index = ((hash & 0x7FFFFFFF) % table.length);
        retval[0] = null;
        retval[1] = new Boolean(false);
        while (tableLocked == false) {    //keep trying to update table buffer
            synchronized(locks[index]) { //synchronize on bucket only
                int  currIndex = ((hash & 0x7FFFFFFF) % table.length);
                if (index != currIndex) {
                    //table must have rehashed since locks are currently out of synch
                    index = currIndex;
                    //to recheck
                    continue;
                }
                Entry e = null;
                for (e = table[index] ; e != null ; e = e.next) {
                    if ((e.hash == hash) && e.key.equals(key)) {
                        //already exists
                        oldVal = e.value;
                        e.value = value;
                        retval[0] = oldVal;
                        retval[1] = new Boolean(true);
                        return retval;
                    }
                }
                // When the size reaches the threshold, only the thread that wins tryStartRehash
                // grows the table; the others wait on their bucket and then retry.
                if (size() >= threshold) {
                	tableLocked = true;
                	if (tryStartRehash(true)) {
                		// leave the bucket lock before rehashing takes every bucket lock
                		break;
                	}
                	else {
                		try {
                			// don't hold any resources while you wait, so rehashing can start
                			locks[index].wait();
                		}
                		catch(Exception e1) {
                			e1.printStackTrace();
                		}
                		return retval;
                	}
                }
                tableLocked = true;
                Entry el = new Entry();
                el.hash = hash;
                el.key = key;
                el.value = value;
                // The new entry is linked at the head of the chain, so it is found first on later
                // lookups.
                el.next = table[index];

                table[index] = el;
                synchronized (lock) {
                    count++;
                }
                retval[1] = new Boolean(true);
                return retval;
            }
        }
        execute(-1,new RehashHelper(this),value);
        // The rehashing flag is cleared only after RehashHelper returns, so no
        // second rehash can start while one is running.
        setRehashing(false);
        return retval;
    }
    
    // return true iff you can set value to true.  synchronized so only one 
    // thead can check or set at a given time  
    private boolean tryStartRehash(boolean value) {
      synchronized (lock) {
    	if (value == false)
    	{
    		rehashing = false;
    		return false;
    	}
    	if (rehashing == false) {
    		rehashing = true;
    		return true;
    	}
    	else 
    		return false;
      }
    }
   
    private void setRehashing(boolean value) {
      synchronized (lock) {
    	rehashing = value;
      }
    }
    /**
     * Rehashes the table while holding all bucket locks.
     */
    protected void rehash() {
    	execute(-1, new RehashHelper(this), null);
    }




    /**
     * Returns the value to which the specified key is mapped in this map.
     *
     * @param   key   the MultipleAccessMap key
     * @return  the value to which the key is mapped in this map;
     *          <code>null</code> if the key is not  mapped to any value in
     *          this map.
     */
    public  Object get(Object key) {
        boolean tableLocked = false;
        Entry    e = null;

        int hash = key.hashCode();
        int index = ((hash & 0x7FFFFFFF) % table.length);

        while (tableLocked == false) {
            synchronized(locks[index]) {
                int  currIndex = ((hash & 0x7FFFFFFF) % table.length);
                if (index != currIndex) {
                    //table must have rehashed since locks are currently out of synch
                    index = currIndex;
                    //to recheck
                    continue;
                }
                tableLocked = true;
                for (e = table[index] ; e != null ; e = e.next) {
                    if ((e.hash == hash) && e.key.equals(key)) {
                        return e.value;
                    }
                }
            }
        }
        return null;
    }


    /**
     * Tests if the specified object is a key in this map.
     * @param  key     possible key
     */
    public synchronized  boolean containsKey(Object key) {
    	return ((Boolean)execute(-1, new ContainsKeyHelper(this), key)).booleanValue();
    }

    /**
     * Tests if some key maps into the specified value in this map.
     * This operation is more expensive than the containsKey() method.
     * 
     * @param      value   a value to search for
     */
    public boolean contains(Object value) {
        // Null values are rejected here, just as put rejects them.
        if (value == null) {
            throw new NullPointerException();
        }
        return ((Boolean)execute(-1, new ContainsValueHelper(this), value)).booleanValue();
    }

    /**
     * Returns an enumeration of the values in this map
     */
    public synchronized Enumeration elements() {
    	return (Enumeration) execute(-1, new ValuesHelper(this), null);
    }

    public Enumeration getAllKeys() {
        return keys();
    }


    /**
     * Returns an enumeration of the keys in this map
     */
    public synchronized Enumeration keys() {
    	return (Enumeration) execute(-1, new KeySetHelper(this), null);        
    }

    public boolean isEmpty() {
        synchronized (lock) {
            return count == 0 ? true : false;
        }
    }

    public int getSize() {
        synchronized (lock) {
            return count;
        }
    }

    public int size() {
        synchronized (lock) {
            return count;
        }
    }

    public MultipleAccessMap() {
        // With the defaults of 101 buckets and a 0.75 load factor, the threshold is (int)(101 *
        // 0.75) = 75 entries.
        this(101, 0.75f);
    }

    public MultipleAccessMap(int initialCapacity) {
        this(initialCapacity, 0.75f);
    }

    public MultipleAccessMap(int initialCapacity, float loadFactor) {
        // A capacity of zero or less, or a load factor of zero or less, is rejected.
        if ((initialCapacity <= 0) || (loadFactor <= 0.0)) {
            throw new IllegalArgumentException();
        }
        this.loadFactor = loadFactor;
        table = new Entry[initialCapacity];
        // One separate lock object is created for each bucket, matching the table length.
        locks = new Object[initialCapacity];
        for (int i = 0;i < initialCapacity; i++) {
            locks[i] = new Object();
        }
        threshold = (int)(initialCapacity * loadFactor);
    }

}
