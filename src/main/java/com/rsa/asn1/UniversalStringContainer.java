/*
 * Holds an ASN.1 UniversalString; unlike its Teletex and PrintString siblings it passes 4 instead
 * of 1 to the parent, and the byte constructor lets its caller pick dataFormat.
 */
package com.rsa.asn1;

public class UniversalStringContainer extends CharacterStringContainer {
  public UniversalStringContainer
      (int special, boolean emptyOk, int optionTag, String value, int minLen, int maxLen)
      throws ASN_Exception {
    super(special, emptyOk, optionTag, 7168, value, 4, minLen, maxLen);
  }
  
  public UniversalStringContainer
      (int special, boolean emptyOk, int optionTag, byte[] value, int offset, int length,
       int dataFormat, int minLen, int maxLen)
      throws ASN_Exception {
    super(special, emptyOk, optionTag, 7168, value, offset, length, 4, dataFormat, minLen, maxLen);
  }
  
  public ASN1Container getBlankCopy() {
    try {
      // The blank copy fixes dataFormat at 1 and forces emptyOk true, keeping special, optionTag
      // and the bounds; null if construction throws.
      return new UniversalStringContainer(special, true, optionTag, null, 0, 0,
					  1, minLen, maxLen);
    } catch (ASN_Exception exception) {
      return null;
    }
  }
  
  public boolean sameType(ASN1Container container) {
    if (container instanceof UniversalStringContainer) return true;
    return false;
  }
}
