package com.lorvorio.accountlink.client.v125.exceptions;

/**
 * Notifies that access is denied
 */
public class AccessDenied extends Exception {
  /**
   * The message is passed unchanged to Exception.
   */
  public AccessDenied(String m) {
    super(m);
  }
}
