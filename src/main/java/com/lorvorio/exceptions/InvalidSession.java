/*
 * Checked exception that carries only the message passed to it.
 */
package com.lorvorio.exceptions;

public class InvalidSession extends Exception
{
  public InvalidSession(String m)
  {
    super(m);
  }
}
