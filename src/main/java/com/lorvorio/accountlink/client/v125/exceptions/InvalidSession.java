package com.lorvorio.accountlink.client.v125.exceptions;

/**
 * Notifies that session is invalid
 */
public class InvalidSession extends Exception {
  /**
   * The message is passed unchanged to Exception.
   */
  public InvalidSession(String m) {
    super(m);
  }
}
