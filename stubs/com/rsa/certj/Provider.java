// Stand-in for the RSA Cert-J toolkit class of this name: a registration record for CertJ; only the members this project calls.
package com.rsa.certj;

import java.io.File;

/** A service provider handed to new CertJ(Provider[]). */
public abstract class Provider {
    final File databaseDirectory; // set by database providers only
    final char[] databasePassword;

    protected Provider(String name) {
        this(name, null, null);
    }

    /** For a database provider: the directory its DatabaseService persists to, and the password for keys. */
    protected Provider(String name, File databaseDirectory, char[] databasePassword) {
        this.databaseDirectory = databaseDirectory;
        this.databasePassword = databasePassword == null ? new char[0] : databasePassword.clone();
    }
}
