package com.rsa.jsafe;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.SecureRandom;

/** Random generator that chains digest operations over an internal state. */

public class JG_ChainDigestRandom extends JSAFE_SecureRandom implements Cloneable, Serializable {

    private JA_AlgaeDigest algaeDigest;
    private boolean seedToFinalize;
    /**
     * seedReverseCount starts at 2 and drops by one per seed call, stopping at zero; once it
     * reaches zero, seeding mixes in the current state and updateState switches to adding
     * oddConstant.
     */
    private int digestSize, bytesAvailable, seedReverseCount;
    private byte[] oddConstant, state;
    private boolean obfuscateFlag;
    private transient ObfuscatorItem stateOI;

    protected JG_ChainDigestRandom() {
    }

    JG_ChainDigestRandom(JA_AlgaeChainDigestRandom alga) {
	this(alga, true);
    }

    JG_ChainDigestRandom(JA_AlgaeChainDigestRandom alga, boolean obfuscate) {

	seedReverseCount = 2;
	algaeDigest = alga.getDigestObject();
	digestSize = algaeDigest.getDigestSize();
	oddConstant = alga.getOddConstant();
	// The first digestSize bytes are the hashed value and the last digestSize bytes are the output
	// pool.
	state = new byte[2*digestSize];
	obfuscateFlag = obfuscate;
    }

    public synchronized void autoseed() {

	/* Seed bytes come from java.security.SecureRandom's
	 * seed generator.
	 */

	SecureRandom random =
	    new SecureRandom(new byte[4]);
	byte[] seed = SecureRandom.
	    getSeed(20);
	// The seed is handed to seed() first so that it can be wiped before SecureRandom gets it.
	seed(seed);
	JSAFE_Obfuscator.overwrite(seed);
	random.setSeed(seed);
    }
    public void clearSensitiveData() {

	super.clearSensitiveData();
	if (algaeDigest != null) {
	    algaeDigest.clearSensitiveData();
	}
	if (stateOI != null) {
	    JSAFE_Obfuscator.deregisterOrOverwrite(state, stateOI);
	}
	stateOI = null;
	seedToFinalize = false;
	// Resetting the countdown means the next two seed calls again skip mixing in the old state.
	seedReverseCount = 2;
	bytesAvailable = 0;
    }

    public Object clone() throws CloneNotSupportedException {

	JG_ChainDigestRandom r = new JG_ChainDigestRandom();

	r.seedToFinalize = seedToFinalize;
	r.digestSize = digestSize;
	r.bytesAvailable = bytesAvailable;
	r.seedReverseCount = seedReverseCount;
	if (algaeDigest != null) {
	    r.algaeDigest = (JA_AlgaeDigest)algaeDigest.clone();
	}
	if (stateOI == null) {
	    r.state = (byte[])state.clone();
	}
	else {
	    r.state = (byte[])JSAFE_Obfuscator.copy(state, stateOI);
	    r.stateOI = JSAFE_Obfuscator.getObfuscatorItem(r.state);
	    r.obfuscateFlag = true;
	}
	if (oddConstant != null) {
	    r.oddConstant = (byte[])oddConstant.clone();
	}
	r.setJSAFELevelValues(this);
	return r;
    }

    private void deobfuscate() {

	if (obfuscateFlag) {

	    if (stateOI != null) {

		if (stateOI.getPower()) {
		    stateOI.deobfuscate();
                }
            }
	}
    }

    protected void finalize() {

	clearSensitiveData();
    }

    public synchronized void generateRandomBytes(byte[] output,
        int offset, int length)
    {
	deobfuscate();
	if (seedToFinalize) {

	    // A pending seed digest overwrites the first half, and the old pool is discarded so no
	    // bytes from before seeding are served.
	    algaeDigest.digestFinal(state, 0);
	    seedToFinalize = false;
	    bytesAvailable = 0;
	}

	while (length > bytesAvailable) {

	    if (bytesAvailable > 0) {

		// Unread bytes sit at the tail, so with digestSize 20 and bytesAvailable 5 this copies
		// state[35..39].
		int i = 2*digestSize - bytesAvailable;
		System.arraycopy(state, i, output, offset, bytesAvailable);
		length -= bytesAvailable;
		offset += bytesAvailable;
		bytesAvailable = 0;
	    }
	    algaeDigest.digestInit();
	    // Hashing the first half into the second half refills the pool; the first half must then
	    // change, or the next refill would repeat the same output.
	    algaeDigest.digestUpdate(state, 0, digestSize);
	    algaeDigest.digestFinal(state, digestSize);
	    updateState();
	    bytesAvailable = digestSize;
	}

	/* Enough bytes are now available; they sit at the end
	 * of the second half of state[].
	 */

	int i = 2*digestSize - bytesAvailable;
	System.arraycopy(state, i, output, offset, length);
	bytesAvailable -= length;
	obfuscate();
    }

    public String getAlgorithm() {
	return algaeDigest.getAlgorithm() + "Random";
    }

    private void obfuscate() {

	if (obfuscateFlag == false) {
	    return;
	}
	if (stateOI == null) {
	    stateOI = JSAFE_Obfuscator.register(state);
	}
	if (stateOI.getPower()) {
	    stateOI.obfuscate();
	}
    }

    private void prepareSerialization() {

	deobfuscate();
    }

    private void readObject(ObjectInputStream in) throws IOException {

	try {
	    in.defaultReadObject();
	}
	catch (Exception e) {
	    throw new IOException();
	}
	restoreAfterDeserialization();
    }

    private void restoreAfterDeserialization() {

	obfuscate();
    }

    private void restoreAfterSerialization() {

	obfuscate();
    }

    public synchronized void seed(byte byteBuf[]) {

	if (seedReverseCount > 0) {
	   seedReverseCount--;
        }
	if (seedToFinalize == false) {

	    algaeDigest.digestInit();
	    // Once the countdown has run out, the current state is mixed into each new seed.
	    if (seedReverseCount == 0) {
		// Only state is read here, so it is restored right after; the pending digest stays open
		// until generateRandomBytes finalizes it.
		deobfuscate();
		algaeDigest.digestUpdate(state, 0, digestSize);
		obfuscate();
            }
        }
	algaeDigest.digestUpdate(byteBuf, 0, byteBuf.length);
	seedToFinalize = true;
    }

    private void updateState() {

	if (seedReverseCount != 0) {

	    // Step the bytes of the first half of state

	    for (int i=digestSize-1; i>=0; --i) {
		state[i] += 1;
		if (state[i] != 1) {
		    break;
                }
	    }
	}
	else {
	    // State = State + OddConstant

	    int carry = 0;
	    for (int i=digestSize-1; i>=0; --i) {

		int b1 = state[i] & 0xFF;
		int b2 = oddConstant[i] & 0xFF;
		// Bit 8 of the previous sum is the carry, so 0xFF + 0x03 stores 0x02 and carries 1 into
		// the next byte; the carry out of byte 0 is dropped, making this addition modulo
		// 2^(8*digestSize).
		carry = ((carry & 0x100) >>> 8) + b1 + b2;
		state[i] = (byte)(carry & 0xFF);
	    }
	}
    }

    private void writeObject(ObjectOutputStream out) throws IOException {

	prepareSerialization();
	out.defaultWriteObject();
	restoreAfterSerialization();
    }
}
