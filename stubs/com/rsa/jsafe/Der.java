// Helper for the stand-ins of the RSA JSAFE toolkit (not a toolkit class): reads and writes the few DER structures they need.
package com.rsa.jsafe;

import java.io.ByteArrayOutputStream;
import java.util.HexFormat;

final class Der {
    /** AlgorithmIdentifier { rsaEncryption, NULL }. */
    static final byte[] RSA_ALG_ID = HexFormat.of().parseHex("300d06092a864886f70d0101010500");

    private Der() {
    }

    /** Reads the tag and definite length at off: returns {tag, content offset, content length}. */
    static int[] read(byte[] b, int off) throws JSAFE_InputException {
        try {
            int tag = b[off] & 0xff;
            int len = b[off + 1] & 0xff;
            int p = off + 2;
            if (len == 0x80 || len > 0x84) {
                throw new JSAFE_InputException("Unsupported BER length form", null);
            }
            if (len > 0x80) {
                int n = len & 0x7f;
                len = 0;
                for (int i = 0; i < n; i++) {
                    len = (len << 8) | (b[p++] & 0xff);
                }
            }
            if (len < 0 || p + len > b.length) {
                throw new JSAFE_InputException("BER length runs past the data", null);
            }
            return new int[] {tag, p, len};
        } catch (IndexOutOfBoundsException e) {
            throw new JSAFE_InputException("Truncated BER data", e);
        }
    }

    /** Writes one DER element whose content is the concatenation of parts. */
    static byte[] write(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            content.writeBytes(part);
        }
        int len = content.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (len < 0x80) {
            out.write(len);
        } else {
            int n = len > 0xffffff ? 4 : len > 0xffff ? 3 : len > 0xff ? 2 : 1;
            out.write(0x80 | n);
            for (int i = n - 1; i >= 0; i--) {
                out.write(len >>> (8 * i));
            }
        }
        out.writeBytes(content.toByteArray());
        return out.toByteArray();
    }
}
