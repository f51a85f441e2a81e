// Stand-in for the RSA JSAFE toolkit class of this name: written over the JDK's java.util.Base64; only the members this project calls.
package com.rsa.jsafe;

import java.util.Arrays;
import java.util.Base64;

/**
 * Streaming Base64 into caller-owned buffers. "Base64-n" writes lines of n characters separated by
 * '\n' (0: one line); decoding ignores line breaks and other white space.
 */
public final class JSAFE_Recode extends JSAFE_Object {
    private final int lineLength;
    private boolean encoding;
    private byte[] pending = new byte[0]; // input not yet recoded: bytes when encoding, characters when decoding
    private int column;

    private JSAFE_Recode(int lineLength) {
        this.lineLength = lineLength;
    }

    /** Takes "Base64" (lines of 76) or "Base64-n". */
    public static JSAFE_Recode getInstance(String algorithm, String device) throws JSAFE_UnimplementedException {
        // This stub ignores device; JSAFE uses it to choose an implementation.
        if ("Base64".equals(algorithm)) {
            return new JSAFE_Recode(76);
        }
        if (algorithm != null && algorithm.matches("Base64-\\d{1,9}")) {
            return new JSAFE_Recode(Integer.parseInt(algorithm.substring(7)));
        }
        throw new JSAFE_UnimplementedException("Unsupported recode algorithm: " + algorithm, null);
    }

    public void encodeInit() {
        start(true);
    }

    public void decodeInit() {
        start(false);
    }

    /** Room needed in the output buffer for this much more input plus anything still pending. */
    public int getOutputBufferSize(int inputLength) {
        int total = pending.length + inputLength;
        if (!encoding) {
            return total / 4 * 3 + 3;
        }
        int chars = (total + 2) / 3 * 4;
        return chars + (lineLength > 0 ? (column + chars) / lineLength : 0);
    }

    public int encodeUpdate(byte[] input, int offset, int length, byte[] output, int outputOffset)
            throws JSAFE_InvalidUseException, JSAFE_InvalidParameterException {
        checkMode(true);
        byte[] all = append(input, offset, length, false);
        int whole = all.length / 3 * 3;
        pending = Arrays.copyOfRange(all, whole, all.length);
        return emit(Base64.getEncoder().encode(Arrays.copyOf(all, whole)), output, outputOffset);
    }

    public int encodeFinal(byte[] output, int outputOffset) throws JSAFE_InvalidUseException, JSAFE_InvalidParameterException {
        checkMode(true);
        int count = emit(Base64.getEncoder().encode(pending), output, outputOffset);
        start(true);
        return count;
    }

    public int decodeUpdate(byte[] input, int offset, int length, byte[] output, int outputOffset)
            throws JSAFE_InputException, JSAFE_InvalidUseException, JSAFE_InvalidParameterException {
        checkMode(false);
        byte[] all = append(input, offset, length, true);
        int whole = all.length / 4 * 4;
        pending = Arrays.copyOfRange(all, whole, all.length);
        return decode(Arrays.copyOf(all, whole), output, outputOffset);
    }

    public int decodeFinal(byte[] output, int outputOffset)
            throws JSAFE_InputException, JSAFE_InvalidUseException, JSAFE_InvalidParameterException {
        checkMode(false);
        int count = decode(pending, output, outputOffset);
        start(false);
        return count;
    }

    @Override
    public void clearSensitiveData() {
        Arrays.fill(pending, (byte) 0);
        start(encoding);
    }

    private void start(boolean encode) {
        encoding = encode;
        pending = new byte[0];
        column = 0;
    }

    private void checkMode(boolean encode) throws JSAFE_InvalidUseException {
        if (encoding != encode) {
            throw new JSAFE_InvalidUseException("Recode object not initialized for " + (encode ? "encoding" : "decoding"), null);
        }
    }

    /** pending followed by the input, without white space when decoding. */
    private byte[] append(byte[] input, int offset, int length, boolean skipWhiteSpace) {
        byte[] all = Arrays.copyOf(pending, pending.length + length);
        int n = pending.length;
        for (int i = offset; i < offset + length; i++) {
            if (!skipWhiteSpace || !Character.isWhitespace(input[i])) {
                all[n++] = input[i];
            }
        }
        return Arrays.copyOf(all, n);
    }

    private int emit(byte[] chars, byte[] output, int outputOffset) throws JSAFE_InvalidParameterException {
        int p = outputOffset;
        try {
            for (byte c : chars) {
                if (lineLength > 0 && column == lineLength) {
                    output[p++] = '\n';
                    column = 0;
                }
                output[p++] = c;
                column++;
            }
        } catch (IndexOutOfBoundsException e) {
            throw new JSAFE_InvalidParameterException("Output buffer too small", e);
        }
        return p - outputOffset;
    }

    private static int decode(byte[] chars, byte[] output, int outputOffset)
            throws JSAFE_InputException, JSAFE_InvalidParameterException {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(chars);
        } catch (IllegalArgumentException e) {
            throw new JSAFE_InputException("Invalid Base64 data", e);
        }
        if (output.length - outputOffset < bytes.length) {
            throw new JSAFE_InvalidParameterException("Output buffer too small", null);
        }
        System.arraycopy(bytes, 0, output, outputOffset, bytes.length);
        return bytes.length;
    }
}
