/*
 * Holds an ASN.1 PrintableString through CharacterStringContainer and overrides checkCharacters so
 * that a byte outside the PrintableString set raises ASN_Exception.
 */
package com.rsa.asn1;

public class PrintStringContainer extends CharacterStringContainer {
  public PrintStringContainer(
    int special, boolean emptyOk, int optionTag, String value, int minLen, int maxLen)
    throws ASN_Exception {
    super(special, emptyOk, optionTag, 4864, value, 1, minLen, maxLen);
  }
  
  public PrintStringContainer
      (int special, boolean emptyOk, int optionTag, byte[] value, int offset, int length,
       int minLen, int maxLen)
      throws ASN_Exception {
    super(special, emptyOk, optionTag, 4864, value, offset, length, 1, 1, minLen, maxLen);
  }
  
  protected void checkCharacters() throws ASN_Exception {
    super.checkCharacters();
    // The scan is skipped once charactersChecked is true after the parent check.
    if (!charactersChecked) {
      int i = dataOffset;
      // Skip every byte that is a valid PrintableString character.
      for (;
	   (i < dataLen + dataOffset
	    && ((data[i] > 96 && data[i] < 123) || (data[i] > 64	       
						    && data[i] < 91)
		|| data[i] == 32
		|| (data[i] > 38
		    && data[i] < 64 && data[i] != 42 && data[i] != 59
			&& data[i] != 60 && data[i] != 62)));
	   i++) {
      }
      // The loop stops at the first bad byte; a byte like 0xE9 is negative in Java, fails every
      // range, and is shown as char 233 via & 0xff.
      if (i < dataLen + dataOffset)
	throw new ASN_Exception
		  (new StringBuffer().append("Invalid PrintableString character:")
			.append((char) (data[i] & 0xff)).toString());
    }
  }
  
  public ASN1Container getBlankCopy() {
    try {
      // Empty template with emptyOk forced true that keeps special, optionTag and the length
      // bounds; null is returned if construction throws.
      return new PrintStringContainer(special, true, optionTag, null, 0, 0,
				      minLen, maxLen);
    } catch (ASN_Exception exception) {
      return null;
    }
  }
  
  public boolean sameType(ASN1Container container) {
    if (container instanceof PrintStringContainer) return true;
    return false;
  }
}
