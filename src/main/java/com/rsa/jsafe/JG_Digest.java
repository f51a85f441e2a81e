/*
 * Wraps a JA_AlgaeDigest and enforces call order through objectState: digestInit must come first,
 * any number of digestUpdate calls may follow, and digestFinal ends the sequence. Once digestFinal
 * has run, both update and final throw until digestInit is called again. The digest sizes are read
 * once at construction and returned from the cached fields.
 */
package com.rsa.jsafe;

import java.io.Serializable;

/** Message digest that delegates to a JA_AlgaeDigest and tracks the init/update/final state. */

public final class JG_Digest extends JSAFE_MessageDigest
                             implements Cloneable, Serializable {
    private JA_AlgaeDigest algaeDigest;
    private int outputSize, encodedOutputSize, objectState;

    private static final int NOT_INITIALIZED     = 1;
    private static final int DIGEST_INIT         = 2;
    private static final int DIGEST_UPDATE       = 3;
    private static final int DIGEST_FINAL        = 4;

    /**
     * Used only by clone, which fills every field itself.
     */
    private JG_Digest() {
    }

    JG_Digest(JA_AlgaeDigest algaeDigest) {
	this.algaeDigest = algaeDigest;
	outputSize = algaeDigest.getDigestSize();
	encodedOutputSize = algaeDigest.getEncodedDigestSize();
	objectState = NOT_INITIALIZED;
    }
    public void clearSensitiveData() {

	super.clearSensitiveData();
	if (algaeDigest != null) {
	    algaeDigest.clearSensitiveData();
	}
	// After clearing, update and final throw until digestInit runs again.
	objectState = NOT_INITIALIZED;
    }

    public Object clone() throws CloneNotSupportedException {

	JG_Digest D = new JG_Digest();

	if (algaeDigest != null) {
	    D.algaeDigest = (JA_AlgaeDigest) algaeDigest.clone();
	}
	D.outputSize = outputSize;
	D.encodedOutputSize = encodedOutputSize;
	D.objectState = objectState;
	D.setJSAFELevelValues(this);
	return D;
    }

    public int derEncode(byte[] hash, int hOff, byte[] out, int oOff) {
	return algaeDigest.derEncode(hash, hOff, out, oOff);
    }

    public int digestFinal(byte buf[], int off) throws JSAFE_InvalidUseException {

	// NOT_INITIALIZED and DIGEST_FINAL both fall to the default case, so a second digestFinal
	// without a new digestInit throws.
	switch (objectState) {

	case DIGEST_INIT:
	case DIGEST_UPDATE:
	    int numBytes = algaeDigest.digestFinal(buf, off);
	    objectState = DIGEST_FINAL;
	    return numBytes;

	default:
	    throw new JSAFE_InvalidUseException("Object not initialized.");
	}
    }

    public void digestInit() {

	algaeDigest.digestInit();
	// Calling this at any point restarts the underlying digest, so a half-finished sequence is
	// dropped without error.
	objectState = DIGEST_INIT;
    }

    public void digestUpdate(byte buf[], int off, int len) throws
                                 JSAFE_InvalidUseException {
	switch (objectState) {

	case DIGEST_INIT:
	case DIGEST_UPDATE:
	    algaeDigest.digestUpdate(buf, off, len);
	    objectState = DIGEST_UPDATE;
	    break;

	default:
	    throw new JSAFE_InvalidUseException("Object not initialized.");

	}
    }

    protected void finalize() {

	clearSensitiveData();
    }

    public String getAlgorithm() {
	return algaeDigest.getAlgorithm();
    }

    public byte[] getDERAlgorithmID() {
	return algaeDigest.getDERAlgorithmID();
    }

    public int getDigestSize() {
	return outputSize;
    }

    public int getEncodedDigestSize() {
	return encodedOutputSize;
    }

     void setAlgorithmBER(byte[] ber, int off) {

	algaeDigest.setAlgorithmBER(ber, off);
    }
}
