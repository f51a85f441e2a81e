/*
 * Loads a whole PKCS#12 file into memory and parses it with a PFX built from the given password
 * and services. The parsed certificates, CRLs and private keys are then exposed as typed arrays.
 * Both constructors read first and parse second. The getters return null when no safe objects were
 * parsed.
 */
package com.rsa.certj.pkcs12;

import com.rsa.certj.CertJ;
import com.rsa.certj.DatabaseService;
import com.rsa.certj.cert.CRL;
import com.rsa.certj.cert.Certificate;
import com.rsa.jsafe.JSAFE_PrivateKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.Vector;

public class PKCS12 implements Serializable {
    
    /**
     * Parsed structure that every getter reads from.
     */
    private PFX pfx;
    /**
     * Raw file bytes, kept after parsing.
     */
    private byte[] ber;
    
    /**
     * A PKCS12Exception from reading or parsing reaches the caller unchanged.
     */
    public PKCS12(CertJ certj, DatabaseService dbs, char[] password, File file
                  )
    throws PKCS12Exception
    {
        ber = readPKCS12(file);
        
        PFX pfxTemp = new PFX(certj, dbs, password, ber, 0, 0);
        if(pfxTemp!=null){
            pfx = pfxTemp;
        }
    }
    
    /**
     * Any exception here, including a PKCS12Exception, is rewrapped as a new PKCS12Exception that
     * carries only the original message.
     */
    public PKCS12(CertJ certj, DatabaseService dbs, char[] password, String filename
                  )
    throws PKCS12Exception
    {
        try{
            ber = readPKCS12(new File(filename));
            
            PFX pfxTemp = new PFX(certj, dbs, password, ber, 0, 0);
            if(pfxTemp!=null){
                pfx = pfxTemp;
            }
        }catch(Exception e){
            throw new PKCS12Exception(e.getMessage());
        }
    }
    
    /**
     * Copies the certificate Vector into an array in the same order, casting each element. An
     * empty Vector gives an empty array, not null.
     */
    public Certificate[] getCertificates()
    {
        if(pfx!=null && pfx.getSafeObjects()!=null){
            Vector certvector = pfx.getSafeObjects().getCertificates();
            Certificate[] certificates = new Certificate[certvector.size()];
            for( int i = 0 ; i < certvector.size() ; i++ )
            {
                certificates[i] = (Certificate)certvector.elementAt(i);
            }
            return certificates;
        }
        return null;
    }
    
    /**
     * Works the same way as getCertificates, but over the CRL Vector.
     */
    public CRL[] getCrls()
    {
        if(pfx!=null && pfx.getSafeObjects()!=null){
            Vector crlvector = pfx.getSafeObjects().getCrls();
            CRL[] crls = new CRL[crlvector.size()];
            for( int i = 0 ; i < crlvector.size() ; i++ )
            {
                crls[i] = (CRL)crlvector.elementAt(i);
            }
            return crls;
        }
        return null;
    }
    
    /**
     * Works the same way as getCertificates, but over the private-key Vector.
     */
    public JSAFE_PrivateKey[] getKeys()
    {
        if(pfx!=null && pfx.getSafeObjects()!=null){
            Vector keyvector = pfx.getSafeObjects().getKeys();
            JSAFE_PrivateKey[] keys = new JSAFE_PrivateKey[keyvector.size()];
            for( int i = 0 ; i < keyvector.size() ; i++ )
            {
                keys[i] = (JSAFE_PrivateKey)keyvector.elementAt(i);
            }
            return keys;
        }        
        return null;
    }
    
    /**
     * Sizes the buffer from the file length cast to int, so a 2048-byte file gives a 2048-byte
     * buffer. Any failure becomes a PKCS12Exception naming the file, and the original exception is
     * dropped.
     */
    private byte[] readPKCS12(File file)
    throws PKCS12Exception
    {
        try{
            int length = (int)file.length();
            
            FileInputStream inputStream = new FileInputStream( file );
            byte[] buffer = new byte[length];
            inputStream.read( buffer );
            inputStream.close();
            return buffer;
        
        }catch(Exception e){
            throw new PKCS12Exception(new StringBuffer("Could not open file ").append(file).toString());
        }
    }
    
}
