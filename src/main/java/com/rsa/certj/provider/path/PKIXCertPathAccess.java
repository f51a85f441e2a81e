package com.rsa.certj.provider.path;

/**
 * Parameter type of the package-visible constructor of the inner class
 * <code>PKIXCertPathImplementation</code>, letting the outer class
 * instantiate it.
 */
class PKIXCertPathAccess {
}
