package com.lorvorio.utility;

import com.lorvorio.application.InstallDirectory;

import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * The process's registry of resource pools, by pool name.
 *
 * initSingleton reads every "ResourcePool.pool&lt;N&gt;=&lt;name&gt;" entry and builds that pool from
 * the same properties ("ResourcePool.pool&lt;N&gt;.initial|increment|maximum",
 * "&lt;name&gt;.forName"). A name that is already registered keeps its pool.
 */
public class PoolBag {

    public static final String POOL_KEY = "ResourcePool.pool";

    private static Hashtable _pools = new Hashtable();

    public static synchronized void initSingleton(Properties props) throws Exception {
        for (Enumeration e = props.propertyNames(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            // Only the naming entries pass: "ResourcePool.pool1" does,
            // "ResourcePool.pool1.initial" does not.
            if (!key.startsWith(POOL_KEY) || key.indexOf('.', POOL_KEY.length()) >= 0) continue;

            String name = props.getProperty(key);
            // The first pool built under a name is kept; a later entry with the same name is
            // skipped.
            if (_pools.get(name) == null) {
                ResourcePool pool = new ResourcePool();
                // The pool is given its key so it can read key + ".initial" and the rest.
                pool.init(props, key, null);
                _pools.put(name, pool);
            }
        }
    }

    /**
     * A process that has set up no pools (a tool run on its own) gets the ones the server's
     * properties define.
     */
    public static synchronized ResourcePool getPool(String name) {
        // Both methods lock the class, so calling initSingleton from here re-enters the same lock.
        // If loading fails the registry stays empty and the next call tries again.
        if (_pools.isEmpty()) {
            try {
                Properties props = new Properties();
                InputStream in = new URL(InstallDirectory.get("alserver2.properties")).openStream();
                props.load(in);
                in.close();
                initSingleton(props);
            } catch (Exception e) {
                // no server properties here: the caller finds no pool
            }
        }
        return (ResourcePool) _pools.get(name);
    }
}
