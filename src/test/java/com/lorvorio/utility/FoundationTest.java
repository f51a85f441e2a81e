/*
 * Unit tests for OFX date text handling, an expiring cache with an expiry listener, and named
 * resource pools configured through properties and used by a pooled XSL transformer. Each test
 * builds its own inputs. The pool tests call PoolBag.initSingleton with their own properties
 * before looking up a pool, because that configuration is shared static state.
 */
package com.lorvorio.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

import com.lorvorio.interfaces.ICallBack;
import com.lotus.xsl.XSLTInputSource;
import com.lotus.xsl.XSLTResultTarget;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;
import java.io.StringReader;
import java.util.Properties;

import org.junit.Test;

public class FoundationTest {

    @Test
    public void ofxDateTimeReadsAndWritesBothForms() {
        // Both forms come back exactly as given: a full timestamp with fraction and offset, and a
        // bare date. The offset keeps its single hour digit, as in -6:00.
        assertEquals("1999-07-01T00:00:00.000-6:00", new OfxDateTime("1999-07-01T00:00:00.000-6:00").toString());
        assertEquals("1999-03-17", new OfxDateTime("1999-03-17").toString());
        // the same moment written from a Date reads back to that moment
        Date d = new Date(930808800000L);
        String text = new OfxDateTime(d).toString();
        // The text made from the Date is parsed and printed again and must equal itself, so
        // reading and writing agree without the test fixing the exact text.
        assertEquals(text, new OfxDateTime(text).toString());
        // text in no OFX form is kept as it is, with no exception
        assertEquals("next week", new OfxDateTime("next week").toString());
    }

    @Test
    public void ofxTimestampsInSummerTimeNameTheirInstant() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is JVM-wide state, so it is saved first and restored in the finally
        // block to keep other tests unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Chicago"));
        try {
            Calendar july = Calendar.getInstance();
            july.setTime(new Date(930834000000L)); // 1999-07-01 13:00 UTC
            // 13:00 UTC minus six hours is 07:00, so the text carries the -6:00 offset with the
            // hour that matches it, even though July falls in daylight time.
            assertEquals("1999-07-01T07:00:00-6:00",
                new OfxDateFormatter().format(OfxDateFormatter.OFX_DATE_FORMAT_NO_FRACT_SEC, july));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void expiringCacheDropsAnEntryAndCallsItsListener() throws Exception {
        final Vector expired = new Vector();
        ExpiringCache cache = new ExpiringCache(200);
        cache.setCallBack(new ICallBack() {
            public void callBack(Object caller, Object value) {
                expired.addElement(value);
            }
        });
        cache.put("key", "value");
        assertEquals("value", cache.get("key"));
        // Polling for up to five seconds in 50 ms steps tolerates a slow expiry thread without a
        // fixed sleep that could be too short.
        long end = System.currentTimeMillis() + 5000;
        while (expired.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertNull(cache.get("key"));
        assertEquals("value", expired.elementAt(0));
        cache.clear();
        // entries put after a clear still expire and reach the listener
        cache.put("again", "later");
        end = System.currentTimeMillis() + 5000;
        while (expired.size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals("later", expired.elementAt(1));
        cache.clear();

        ExpiringCache plain = new ExpiringCache(200);
        plain.put("key", "value");
        // writeObject throws if the cache or anything it holds cannot be serialized, so this line
        // passes only when it can.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(plain);
        // a dropped cache is not kept alive by its sweeper
        WeakReference dropped = new WeakReference(plain);
        plain = null;
        // Garbage collection is only requested, so it is retried up to 50 times, 20 ms apart,
        // before the reference must be cleared.
        for (int i = 0; i < 50 && dropped.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(dropped.get());
    }

    /**
     * If lock blocked instead of growing the pool, the timeout fails the test rather than letting
     * it hang.
     */
    @Test(timeout = 30000)
    public void aPoolGrowsWhenEveryHandlerIsInUse() throws Exception {
        Properties props = new Properties();
        props.put("ResourcePool.pool2", "Growing");
        props.put("ResourcePool.pool2.initial", "1");
        props.put("ResourcePool.pool2.increment", "1");
        // Starting from one handler with a maximum of two, the second lock can only succeed if the
        // pool adds a handler.
        props.put("ResourcePool.pool2.maximum", "2");
        props.put("Growing.forName", "com.lorvorio.utility.XSLProcessor");
        PoolBag.initSingleton(props);
        ResourcePool pool = PoolBag.getPool("Growing");
        Object first = pool.lock();
        assertNotNull(first);
        Object second = pool.lock();
        assertNotNull(second);
        // Distinct objects show the pool handed out a new handler rather than the one already
        // locked.
        assertTrue(first != second);
    }

    @Test
    public void pooledTransformerIsHandedOutAndTakenBack() throws Exception {
        Properties props = new Properties();
        props.put("ResourcePool.pool1", "AccountLink_XSLPRocessor");
        props.put("ResourcePool.pool1.initial", "1");
        props.put("ResourcePool.pool1.increment", "1");
        props.put("ResourcePool.pool1.maximum", "1");
        props.put("AccountLink_XSLPRocessor.forName", "com.lorvorio.utility.XSLProcessor");
        PoolBag.initSingleton(props);
        ResourcePool pool = PoolBag.getPool("AccountLink_XSLPRocessor");
        assertNotNull(pool);
        // An unconfigured pool name yields null rather than an exception.
        assertNull(PoolBag.getPool("NoSuchPool"));

        String xsl = "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
            + "<xsl:output method=\"text\"/><xsl:template match=\"/A\">[<xsl:value-of select=\"B\"/>]</xsl:template>"
            + "</xsl:stylesheet>";
        PooledParser transformer = new PooledParser("AccountLink_XSLPRocessor");
        // the pool holds one processor: the second run only works if the first gave it back
        for (int i = 0; i < 2; i++) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            transformer.transform(new XSLTInputSource(new StringReader("<A><B>x" + i + "</B></A>")),
                                  new XSLTInputSource(new StringReader(xsl)), new XSLTResultTarget(out));
            // The text-output stylesheet wraps the value of B in brackets, so input x0 gives [x0].
            assertEquals("[x" + i + "]", out.toString());
        }
    }
}
