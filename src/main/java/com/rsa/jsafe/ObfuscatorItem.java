package com.rsa.jsafe;

import java.io.Serializable;

final class ObfuscatorItem implements Serializable {
    private Object data;
    private int dataType;
    private ObfuscatorItemFunction oif;
    private boolean power = false;
    private boolean obfuscated = false;

    ObfuscatorItem(Object data, int dataType, boolean power)  {
	this.dataType = dataType;

	// Type 4 returns early, leaving data null and power false.
	if (this.dataType == 4)return;
	this.data = data;
	this.power = power;

	if (power) {
	    oif = new ObfuscatorItemFunction(dataType);
	    obfuscate();
	}
    }

    /*
     * Applies the obfuscation mask to the given object, but only while
     * this item's data is currently obfuscated.
     */
    synchronized void copy(Object temp)  {
	if (!obfuscated) return;
        oif.performXOR(temp);
    }

    void deobfuscate() {
        if (obfuscated && power && oif != null) {
            oif.performXOR(data);
            obfuscated = false;
        }
    }

    protected void destroy()  {
	if (data != null)JSAFE_Obfuscator.overwrite(data);
	if (oif    != null)oif.destroy();
	data = null;
	// Resets to the same type 4 that the constructor treats as empty.
	dataType = 4;
	oif = null;
        obfuscated = false;
    }

    boolean getObfuscationState() {
        return obfuscated;
    }

    boolean getPower() {
	return power;
    }

    void obfuscate() {
        if (!obfuscated && power && oif != null) {
            oif.performXOR(data);
            obfuscated = true;
        }
    }

    void overwrite()  {
	JSAFE_Obfuscator.overwrite(data);
        obfuscated = false;
    }
}
