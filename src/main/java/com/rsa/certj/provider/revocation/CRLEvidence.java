/*
 * Holds the evidence behind a CRL revocation answer: the CRL checked, plus the certificate and CRL
 * lists from building its path, stored as passed without copying.
 */
package com.rsa.certj.provider.revocation;

import com.rsa.certj.cert.CRL;

import java.util.Vector;

public final class CRLEvidence
{
  public CRLEvidence (CRL crl, Vector certList, Vector crlList)
  {
    this.crl = crl;
    this.certList = certList;
    this.crlList = crlList;
  }

  public CRL getCRL ()
  {
    return crl;
  }

  public Vector getCRLList ()
  {
    return crlList;
  }

  public Vector getCertList ()
  {
    return certList;
  }

  private CRL crl;
  private Vector certList, crlList;
}
