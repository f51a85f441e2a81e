/*
 * Checked exception that carries only the message passed to it.
 */
package com.lorvorio.exceptions;

public class AccessDenied extends Exception
{
  public AccessDenied(String m)
  {
    super(m);
  }
}
