/*
 * Checked exception that carries only the message passed to it.
 */
package com.lorvorio.exceptions;

public class ServerConnection extends Exception
{
  public ServerConnection(String m)
  {
    super(m);
  }
}
