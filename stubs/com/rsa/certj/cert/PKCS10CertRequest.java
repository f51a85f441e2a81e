// Stand-in for the RSA Cert-J toolkit class of this name: holds the DER bytes of a PKCS #10 request; only the members this project calls.
package com.rsa.certj.cert;

import java.util.Arrays;

/** A PKCS #10 certificate request, kept as its DER encoding (only stored and loaded, never read). */
public final class PKCS10CertRequest {
    private final byte[] der;

    /** Takes the DER SEQUENCE that starts at offset. */
    public PKCS10CertRequest(byte[] data, int offset, int special) throws CertificateException {
        try {
            int len = data[offset + 1] & 0xff;
            int start = offset + 2;
            if (len > 0x80 && len <= 0x84) {
                int n = len & 0x7f;
                len = 0;
                for (int i = 0; i < n; i++) {
                    len = (len << 8) | (data[start++] & 0xff);
                }
            } else if (len >= 0x80) {
                len = -1;
            }
            if (data[offset] != 0x30 || len < 0 || start + len > data.length) {
                throw new CertificateException("Not a DER certificate request", null);
            }
            der = Arrays.copyOfRange(data, offset, start + len);
        } catch (IndexOutOfBoundsException e) {
            throw new CertificateException("Truncated certificate request", e);
        }
    }

    public int getDERLen(int special) {
        return der.length;
    }

    /** Copies the DER encoding into output at offset. */
    public void getDEREncoding(byte[] output, int offset, int special) {
        System.arraycopy(der, 0, output, offset, der.length);
    }
}
