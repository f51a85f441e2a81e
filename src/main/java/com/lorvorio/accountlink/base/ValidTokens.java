/*
 * Defines the fixed set of token names as Constant instances and publishes them through the static
 * getAllTypes, which the reflective convertFromString lookups in Utility and ValueConverter call
 * to turn a string into a token. The static block registers all eight tokens and separately
 * records the string forms of five of them for getRequired.
 */
package com.lorvorio.accountlink.base;

public class ValidTokens extends Constant
{
    public
    static
    final
    ValidTokens  USERID                = new ValidTokens( "userID" );

    public
    static
    final
    ValidTokens  RKID                  = new ValidTokens( "rkID" );

    public
    static
    final
    ValidTokens  PARTICIPANT_PASSWORD  = new ValidTokens( "particKey" );

    public
    static
    final
    ValidTokens  ACCOUNTGROUP          = new ValidTokens( "acctGrp" );

    public
    static
    final
    ValidTokens  ACCOUNTNBR            = new ValidTokens( "acctNbr" );

    public
    static
    final
    ValidTokens  PARTICIPATION_TYPE     = new ValidTokens( "part" );

    public
    static
    final
    ValidTokens  ACCESS_TYPE            = new ValidTokens( "access" );

    public
    static
    final
    ValidTokens  OVERRIDE_URL           = new ValidTokens( "overrideurl" );
    /**
     * Starts null and is filled by the static block; setAllTypes is public, so any caller can
     * replace the list that lookups search.
     */
    private
    static
    Object[]     _types = null;
    private
    static
    String[]     _required =    null;
    /**
     * Static initializers run in textual order, so the eight constants declared above are already
     * built here; moving this block above them would register nulls.
     */
    static
    {
        // All tokens are registered, so convertFromString can find each of them.
        setAllTypes( new Object[]
                                    {
                                        USERID
                                       ,RKID
                                       ,PARTICIPANT_PASSWORD
                                       ,ACCOUNTGROUP
                                       ,ACCOUNTNBR
                                       ,PARTICIPATION_TYPE
                                       ,ACCESS_TYPE
                                       ,OVERRIDE_URL
                                    } );
        // Holds the toString() forms of five tokens; PARTICIPATION_TYPE, ACCESS_TYPE and
        // OVERRIDE_URL are not in this list.
        _required    =   new String[]
                                    {
                                        USERID.toString()
                                       ,RKID.toString()
                                       ,PARTICIPANT_PASSWORD.toString()
                                       ,ACCOUNTGROUP.toString()
                                       ,ACCOUNTNBR.toString()
                                   };
    }

    /**
     * Builds a token through Constant's no-argument constructor; such an instance is not in
     * getAllTypes, so string lookups never return it.
     */
    public   ValidTokens()
    {
        super();
    }


    private   ValidTokens(String val)
    {
        super(val);
    }

    public static void setAllTypes( Object[] val )
    {
        _types = val;
    }

    public static Object[] getAllTypes()
    {
        return( _types );
    }
    public static String[] getRequired()
    {
        return( _required );
    }
}
