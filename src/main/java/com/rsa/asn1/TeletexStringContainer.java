/*
 * Holds an ASN.1 TeletexString with the same constructors, blank copy and type test as the other
 * string containers, but it inherits checkCharacters from CharacterStringContainer unchanged.
 */
package com.rsa.asn1;

public class TeletexStringContainer extends CharacterStringContainer {
  public TeletexStringContainer
      (int special, boolean emptyOk, int optionTag, String value, int minLen, int maxLen)
      throws ASN_Exception {
    super(special, emptyOk, optionTag, 5120, value, 1, minLen, maxLen);
  }
  
  public TeletexStringContainer
      (int special, boolean emptyOk, int optionTag, byte[] value, int offset, int length,
       int minLen, int maxLen)
      throws ASN_Exception {
    super(special, emptyOk, optionTag, 5120, value, offset, length, 1, 1, minLen, maxLen);
  }
  
  public ASN1Container getBlankCopy() {
    try {
      // Returns an empty template that keeps special, optionTag and the length bounds, with
      // emptyOk forced true; null if the constructor throws.
      return new TeletexStringContainer(special, true, optionTag, null, 0, 0,
					minLen, maxLen);
    } catch (ASN_Exception exception) {
      return null;
    }
  }
  
  public boolean sameType(ASN1Container container) {
    if (container instanceof TeletexStringContainer) return true;
    return false;
  }
}
