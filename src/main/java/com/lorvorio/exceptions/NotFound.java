/*
 * Checked exception that names a missing resource and where it was looked for, stamped with its
 * creation time.
 */
package com.lorvorio.exceptions;

public class NotFound extends Exception
{
  private String location;
  private String resourceName;
  private long timestamp = System.currentTimeMillis();
  private String message;

  /**
   * Built on the first call and cached, as "name not found in loc" followed by the epoch
   * milliseconds at construction.
   */
  public String getMessage()
  {
    if (this.message != null) {
      return this.message;
    }
    this.message = this.resourceName + " not found in " + this.location + " " + this.timestamp;

    return this.message;
  }

  public NotFound(String resourceName, String location)
  {
    this.resourceName = resourceName;
    this.location = location;
  }
}
