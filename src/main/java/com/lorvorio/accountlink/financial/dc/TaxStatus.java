/*
 * Defines three fixed tax-status values, PRE_TAX, POST_TAX and OTHER, as instances of a constant
 * type and keeps a static array of all three.
 */
package com.lorvorio.accountlink.financial.dc;

import com.lorvorio.accountlink.base.Constant;

/**
 * Type safe constants class TaxStatus.
 */

public class TaxStatus extends Constant {

  /**
   * The string passed to the constructor uses a space, PRE TAX, not the underscore of the field
   * name.
   */
  public static final TaxStatus PRE_TAX = new TaxStatus( "PRE TAX" );

  public static final TaxStatus POST_TAX = new TaxStatus( "POST TAX" );
  
  public static final TaxStatus OTHER = new TaxStatus( "OTHER" );

  private static Object[] _types;

  static
  {
    setAllTypes( new Object[]
                {
                    PRE_TAX, POST_TAX, OTHER
                });
  }

  private TaxStatus()
  {
  }

  private TaxStatus( String type )
  {
    super( type );
  }

  public static void setAllTypes( Object[] types )
  {
    _types = types;
  }

  public static Object[] getAllTypes()
  {
    return _types;
  }
}
