package com.lorvorio.accountlink.client.v125.exceptions;

/**
 * Notifies that there is a problem connecting to the server
 */
public class ServerConnection extends Exception {
  /**
   * The message is passed unchanged to Exception.
   */
  public ServerConnection(String m) {
    super(m);
  }
}
