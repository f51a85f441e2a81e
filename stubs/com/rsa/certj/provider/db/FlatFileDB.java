// Stand-in for the RSA Cert-J toolkit class of this name: a database provider kept as files in a directory; only the members this project calls.
package com.rsa.certj.provider.db;

import com.rsa.certj.InvalidParameterException;
import com.rsa.certj.Provider;
import java.io.File;

/**
 * A certificate/CRL/private-key database in the folder "name" under an existing directory: one DER
 * file per certificate and CRL, private keys in a PKCS #12 file under the password (see DatabaseService).
 */
public final class FlatFileDB extends Provider {

    public FlatFileDB(String name, String directory, char[] password) throws InvalidParameterException {
        super(name, storeFolder(name, directory), password);
    }

    private static File storeFolder(String name, String directory) throws InvalidParameterException {
        if (name == null || name.isEmpty() || directory == null || !new File(directory).isDirectory()) {
            throw new InvalidParameterException("FlatFileDB needs a name and an existing directory, not "
                    + name + " in " + directory, null);
        }
        File folder = new File(directory, name);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new InvalidParameterException("Cannot create the database folder " + folder, null);
        }
        return folder;
    }
}
