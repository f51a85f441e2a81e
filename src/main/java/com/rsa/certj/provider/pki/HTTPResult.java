/*
 * Holds one parsed HTTP response for the PKI transport code: the status code, the header lines
 * after the status line, and the body bytes. The arrays are stored as given, without copying.
 */
package com.rsa.certj.provider.pki;

public class HTTPResult {
    private int status;
    private String[] headers;
    private byte[] message;

    public HTTPResult(int status, String[] headers, byte[] message) {
        this.status = status;
        this.headers = headers;
        this.message = message;
    }

    public String[] getHeaders() {
        return this.headers;
    }

    public byte[] getMessage() {
        return this.message;
    }

    public int getStatus() {
        return this.status;
    }
}
