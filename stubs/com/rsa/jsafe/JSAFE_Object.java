// Stand-in for the RSA JSAFE toolkit class of this name: written over the JDK's java.lang.Cloneable; only the members this project calls.
package com.rsa.jsafe;

/** Base of the JSAFE objects: they can be cloned (callers clone a template per use) and cleared. */
public abstract class JSAFE_Object implements Cloneable {

    /** Declared to throw CloneNotSupportedException because the callers catch it. */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /** Drops key material and working state; subclasses that hold any override this. */
    public void clearSensitiveData() {
    }
}
