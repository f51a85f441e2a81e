/*
 * Holds one contact entry for a participant: a name, address and phone set at construction, an
 * optional email, and a type and untyped value that callers may set later. The constructors are
 * package-private, and Participant2.addParticInfo uses the three-argument one when email is null.
 */
package com.lorvorio.accountlink.client.v125.business;

public class ParticipantInfo {
  private String name = null;
  private String address = null;
  private String phone = null;
  private Object value = null;
  private String email = null;
  private String type = null;

  public String getType() {
    return this.type;
  }

  public String getEmail() {
    return this.email;
  }

  public String getName() {
    return this.name;
  }

  public String getPhone () {
    return this.phone;
  }

  public String getAddress() {
    return this.address;
  }

  public Object getValue() {
    return this.value;
  }

  public void setType(String theType) {
    this.type = theType;
  }

  public void setValue(Object theValue) {
    this.value = theValue;
  }

  ParticipantInfo(String name, String address, String phone, String email) {
    this.name = name;
    this.address = address;
    this.phone = phone;
    this.email = email;
  }

  /**
   * Leaves email null, so getEmail returns null for entries built this way.
   */
  ParticipantInfo(String name, String address, String phone) {
	    this.name = name;
	    this.address = address;
	    this.phone = phone;
  	}

}
