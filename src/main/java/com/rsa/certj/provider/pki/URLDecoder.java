/*
 * Decodes form-encoded text: '+' becomes a space, "%XX" becomes the one char whose code is the hex
 * value XX, and every other char is copied unchanged, so "a%20b+c" gives "a b c".
 */
package com.rsa.certj.provider.pki;

import com.rsa.certj.spi.pki.PKIException;

public class URLDecoder {
    public static String decode(String str) throws PKIException {
        StringBuffer stringBuffer = new StringBuffer();
        int i = 0;
        while (i < str.length()) {
            switch (str.charAt(i)) {
                case '%':
                    try {
                        // Each escape yields exactly one char, so "%C3%A9" becomes two chars
                        // rather than one combined character. A pair that parseInt rejects throws
                        // PKIException.
                        stringBuffer.append((char) Integer.parseInt(str.substring(i + 1, i + 3), 16));
                        i += 3;
                    } catch (NumberFormatException e) {
                        throw new PKIException(new StringBuffer("URLDecoder.decode: illegal character after %[").append(str.substring(i + 1, i + 3)).append("](").append(e.getMessage()).append(").").toString());
                    }
                    break;
                case '+':
                    stringBuffer.append(' ');
                    i++;
                    break;
                default:
                    stringBuffer.append(str.charAt(i));
                    i++;
                    break;
            }
        }
        return stringBuffer.toString();
    }
}
