package com.lorvorio.accountlink.client.v125.exceptions;

/**
 * Notifies that the user is not known by the server
 */
public class UnknownParticipant extends Exception {
  /**
   * The message is passed unchanged to Exception.
   */
  public UnknownParticipant(String m) {
    super(m);
  }

  /**
   * With no message, getMessage returns null.
   */
  public UnknownParticipant() {
    super();
  }
}
