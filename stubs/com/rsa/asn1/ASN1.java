// Stand-in for the RSA JSAFE toolkit class of this name: a minimal DER walker over plain arrays; only the members this project calls.
package com.rsa.asn1;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

public final class ASN1 {
    private ASN1() {
    }

    /**
     * Walks the DER at offset along the template, in order: each container gets the data, offset
     * and length of its element's content; an EndContainer closes the innermost SEQUENCE.
     * An optional container whose tag does not match is left unset (dataLen -1).
     */
    public static void berDecode(byte[] ber, int offset, ASN1Container[] template) throws IOException {
        Deque<Integer> ends = new ArrayDeque<>();
        int pos = offset;
        for (ASN1Container container : template) {
            if (container instanceof EndContainer) {
                if (ends.isEmpty()) {
                    throw new IOException("EndContainer without an open SEQUENCE");
                }
                pos = ends.pop();
                continue;
            }
            int limit = ends.isEmpty() ? ber.length : ends.peek();
            int tag = pos + 1 < limit ? ber[pos] & 0xff : -1;
            if (tag != container.tag) {
                if (!container.present) {
                    container.dataLen = -1;
                    continue;
                }
                throw new IOException("Expected tag " + container.tag + " at offset " + pos + ", found " + tag);
            }
            int len = ber[pos + 1] & 0xff;
            int start = pos + 2;
            if (len > 0x80 && len <= 0x84) {
                int n = len & 0x7f;
                len = 0;
                for (int i = 0; i < n; i++) {
                    len = (len << 8) | (ber[start++] & 0xff);
                }
            } else if (len >= 0x80) {
                throw new IOException("Unsupported length form at offset " + pos);
            }
            if (len < 0 || start + len > limit) {
                throw new IOException("Element at offset " + pos + " runs past its container");
            }
            container.data = ber;
            container.dataOffset = start;
            container.dataLen = len;
            if (container.tag == 0x30) {
                ends.push(start + len);
                pos = start;
            } else {
                pos = start + len;
            }
        }
    }
}
