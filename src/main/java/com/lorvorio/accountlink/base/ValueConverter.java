/*
 * Provides the same static helpers as Utility: string parsing into Integer, BigDecimal, Boolean
 * and OfxDateTime that yields null on failure, the "1"/"0" boolean code, conversion between
 * BLALNAMEVALUEPAIR vectors and IValuePairs tables, vector appends, and lookup of a Constant by
 * string through a class's static getAllTypes invoked by reflection. The _me instance acts as the
 * ITrace client for every Trace call made here.
 */
package com.lorvorio.accountlink.base;

import com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR;
import com.lorvorio.interfaces.IValuePairs;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.OfxDateTime;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Vector;

public class ValueConverter
        implements ITrace
{

    /**
     * Passed as the trace client to Trace logging calls.
     */
    public
    static
    final
    ValueConverter  _me = new ValueConverter();

    /**
     * A null array adds nothing, but v must be non-null whenever the array has elements, nulls
     * included.
     */
    public
    static
    final
    void addToVector( Object[] array, Vector v )
    {
        // Appends every item of the array to the vector, in order.
        if ( array != null )  for ( int i = 0; i < array.length; i++ )  v.addElement(array[i]);
    }

    public
    static
    final
    String convertToString( Object o )
    {
        // A null object maps to null instead of the text "null".
        return (o != null)
                ? o.toString()
                : null;
    }

    /****************************************************************************
     * buildNameValueVector() - Builds a vector of NameValuePairs     from a table
     ****************************************************************************/
    public static Vector  buildNameValueVector(IValuePairs     table )
    {
        // Each key becomes one pair named by its toString() and valued by the toString() of the
        // value fetched with that string; a null or empty table returns an empty vector.
        Vector vToMake          =  new Vector();
        if (   null != table        &&  table.getSize() > 0 )
        {
            Enumeration         enuTable    = table.getAllKeys();
            while (             enuTable.hasMoreElements()        )
            {
                BLALNAMEVALUEPAIR   thisPair    = new BLALNAMEVALUEPAIR();
                String              thisKey     = enuTable.nextElement().toString();
                thisPair.setBLALNAME(   thisKey                                 );
                thisPair.setBLALVALUE(  table.get(thisKey).toString()          );
                vToMake.addElement(thisPair);
            }
        }
        return vToMake;
    }


    /****************************************************************************
     * buildTableFromNameValueVector() - Fills a table from a vector of     NameValuePairs.
     *                                 Missing names and values are stored
     *                                 as empty strings.
     ****************************************************************************/
    public static void  buildTableFromNameValueVector(
            IValuePairs     table,
            Vector vSource
            )
    {
        // Each element must be a BLALNAMEVALUEPAIR or the cast throws; duplicate names keep the
        // last value, so (a,1) then (a,2) leave "2".
        if (   null                 != vSource  &&
               vSource.size()       > 0         &&
               null                 != table
            )
        {
            Enumeration             enuPairs    = vSource.elements();
            BLALNAMEVALUEPAIR       thisPair    = null;
            String                  name        = null;
            String                  value       = null;
            while (                 enuPairs.hasMoreElements() )
            {
                thisPair            = (BLALNAMEVALUEPAIR)enuPairs.nextElement();
                name                = thisPair.getBLALNAME();
                value               = thisPair.getBLALVALUE();
                if ( name           == null) name   = "";
                if ( value          == null) value  = "";
                table.put(name,value);
            }
        }
    }
    public
    static
    final
    Boolean BIG_BOOLEAN_FALSE = new Boolean( false );
    /**
     * Internal codes written for false and true by convertBooleanToIntrnalStringCode.
     */
    public
    static
    final
    String FALSE = "0";
    public    static
    final
    String TRUE = "1";

    /*
     * Convert a Java Boolean to the Intrnal
     * string code ("1" or "0").
     */
    public
    static
    String
    convertBooleanToIntrnalStringCode( Boolean bool )
    {
        String ret = null;

        if ( bool != null )
        {
            // Auto-unboxing chooses the code; the null check above keeps a null Boolean from being
            // unboxed.
            if ( bool )
            {
                ret = TRUE;
            }
            else
            {
                ret = FALSE;
            }
        }

        return (ret);
    }
    public static final Boolean BIG_BOOLEAN_TRUE = new Boolean( true );
    public static final int GET_OFXDATETIME = 3;
    public static final int GET_BOOLEAN = 2;
    public static final int GET_BIGDECIMAL = 1;
    public static final int GET_INTEGER = 0;

    /**
     * Only exact "1" yields true; any other non-null text, including "true", yields false, and
     * null yields null.
     */
    public static Boolean convertIntrnalStringCodetoBoolean(String val)
    {
        Boolean ret = null;
        if (val != null)
        {
            ret = new Boolean("1".equals(val));
        }
        return (ret);
    }

    public static String convertIntegerToString(Integer intVal)
    {
        String ret = null;
        try
        {
            // A null Integer throws NullPointerException here, caught below, so null is returned.
            ret = intVal.toString();
        }
        catch (Exception e)
        {
        }

        return (ret);
    }

    public static Boolean getBoolean(String intVal)
    {
        return ((Boolean) get(intVal, GET_BOOLEAN));
    }

    public static OfxDateTime getOfxDateTime(String intVal)
    {
        return ((OfxDateTime) get(intVal, GET_OFXDATETIME));
    }

    public static Integer getInteger(String intVal)
    {
        return ((Integer) get(intVal, GET_INTEGER));
    }

    /**
     * Any exception from parsing is swallowed and null returned, so "12a" with GET_INTEGER gives
     * null. GET_BOOLEAN uses Boolean(String), true only for "true" ignoring case, so "1" gives
     * FALSE, and null gives FALSE rather than null.
     */
    public static final Object get(String intVal, int mask)
    {
        Object ret = null;
        try
        {
            switch (mask)
            {
                case GET_INTEGER:
                    ret = new Integer(intVal);
                    break;

                case GET_BIGDECIMAL:
                    ret = new BigDecimal(intVal);
                    break;

                case GET_BOOLEAN:
                    ret = new Boolean(intVal);
                    break;

                case GET_OFXDATETIME:
                    // Null input skips construction and leaves the result null.
                    if (intVal != null)
                    {
                        ret = new OfxDateTime(intVal);
                    }
                    break;

                default:
                    Trace.dbgWarning(_me, "get() no match for switch");
                    break;
            }
        }
        catch (Exception e)
        {
        }

        return (ret);
    }

    public static BigDecimal getBigDecimal(String intVal)
    {
        return ((BigDecimal) get(intVal, GET_BIGDECIMAL));
    }

   /*
    * isIn()   -   Returns String equivalent if whatToLookFor is in whatToLookin
    *              else return null.
    */
    public static String isIn(Object whatToLookFor, Class whatToLookin)
    {
        // A match returns text equal to whatToLookFor.toString(); otherwise, or for null, the
        // result is null.
        Constant found = null;
        found = convertFromString(((whatToLookFor != null)
                ? whatToLookFor.toString()
                : null),
                whatToLookin);
        return ((found != null) ? found.toString() : null);
    }

    /*
     * convertFromString() - To match the string against what can be looked in.
     *                       Invokes the getAllTypes function on the
     *                       class to get its constants.
     *
     *                       *NOTE: case change if any for string must be done outside
     *                       this method.
     */
    public static Constant convertFromString(String whatToLookFor, Class whatToLookin)
    {
        // The first element of the reflected getAllTypes array that is a Constant and whose
        // toString() equals the string exactly is returned; getMethod finds only public methods,
        // and an invocation failure is logged with its stack trace.
        String ret = null;
        Constant found = null;
        if ((whatToLookFor != null)
                && (whatToLookin != null)
                )
        {
            Object[] val = null;
            try
            {
                Method allTypesMethod = whatToLookin.getMethod("getAllTypes");
                val = (Object[]) allTypesMethod.invoke(null);
            }
            catch (Throwable e)
            {
                Trace.dbgError(_me, ("Unable to invoke getAllTypes on class: "
                        + whatToLookin.getName()));
                e.printStackTrace();
            }
            for (int i = 0; i < val.length; i++)
            {
                if (whatToLookFor.equals(val[i].toString())
                        && val[i] instanceof Constant)
                {
                    found = (Constant) val[i];
                    return (found);
                }
            }
        }
        // Reached when an argument is null or nothing matched; logs at info level and returns
        // null.
        Trace.dbgInfo(_me, ("Did not match Constant to string --> Class:"
                + ((whatToLookin == null)
                ? "null"
                : whatToLookin.getName())
                + " Name:"
                + whatToLookFor));
        return (null);
    }

    /*
     * convertStringtoBigDecimal()    Protected. With validation.
     */
    protected static BigDecimal convertStringtoBigDecimal(String val)
    {
        BigDecimal ret = null;

        // Null is checked first and parse errors are caught, so both come back as null.
        if (val != null)
        {
            try
            {
                ret = new BigDecimal(val);
            }
            catch (Exception e)
            {
            }
        }

        return (ret);
    }

    /*
     * convertStringToInteger()    Protected. With validation.
     */
    protected static Integer convertStringToInteger(String val)
    {
        Integer ret = null;

        if (val != null)
        {
            try
            {
                ret = new Integer(val);
            }
            catch (Exception e)
            {
            }
        }

        return (ret);
    }

    /*
     * convertBigDecimaltoString() Returns the String from BigDecimal object or null
     */
    public static String convertBigDecimaltoString(BigDecimal val)
    {
        String ret = null;
        if (val != null)
        {
            ret = val.toString();
        }
        return (ret);
    }

    /*************************************************************************
     * addToVectorIfNotNull()    Adds nonNull objects to the vector
     *
     * @param o - array of objects to be added to vector
     * @param v - vector object that will be the repository.
     * @return    complete vector object created/updated.
     *************************************************************************/
    public static final Vector addToVectorIfNotNull(Object[] o
            , Vector v)
    {
        // A null v is replaced by a new Vector, so the returned reference is the one to keep; null
        // elements are skipped, so {a, null, b} adds only a and b.
        Vector ret = v;
        if (ret == null)
        {
            ret = new Vector();
        }
        if (o != null)
        {
            for (int i = 0; i < o.length; i++)
            {
                if (o[i] != null)
                {
                    ret.addElement(o[i]);
                }
            }
        }
        return (ret);
    }

    /*************************************************************************
     * addToVectorIfNotNull()    Adds nonNull single objects to the vector
     *
     * @param o - an object to be added to vector
     * @param v - vector object that will be the repository.
     * @return    complete vector object created/updated.
     *************************************************************************/
    public static final Vector addToVectorIfNotNull(Object o
            , Vector v)
    {
        // A null v gets a new Vector, and a null object adds nothing, leaving the vector
        // unchanged.
        Vector ret = v;
        if (ret == null)
        {
            ret = new Vector();
        }
        if (o != null)
        {
            ret.addElement(o);
        }
        return (ret);
    }
}
