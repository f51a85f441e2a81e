/*
 * Checked exception with a given message, or with none from the no-argument constructor.
 */
package com.lorvorio.exceptions;

public class UnknownParticipant extends Exception
{
  public UnknownParticipant(String m)
  {
    super(m);
  }

  public UnknownParticipant()
  {
  }
}
