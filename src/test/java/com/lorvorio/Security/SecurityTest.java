/*
 * Builds a certificate store once for the class by running the setup tool in a child JVM. The
 * tests then use that store to check the tool's later -ca and -crl runs, loading of a
 * password-encrypted private key, token and request signatures, the mode 12 encoding and the
 * certificate-expiry check. buildStore first makes a partner key with keytool and writes an ini
 * naming the identities. It then runs the tool and registers the resulting properties file with
 * InstallDirectory, so calls made in this JVM reach the same store. The store is shared, so any
 * certificate or CRL a test adds stays for every test that runs after it.
 */
package com.lorvorio.Security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvorio.application.ALUtilities;
import com.lorvorio.application.CertCheck;
import com.lorvorio.application.CertInfo;
import com.lorvorio.application.InstallDirectory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.security.KeyPairGenerator;
import java.util.HexFormat;
import java.util.Hashtable;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The setup tool, tokens, signatures, encoding and the certificate-expiry check, over a cert
 * store that the setup tool builds for this class: the sample ALServer identity and a partner
 * whose certificate expires in ten days.
 */
public class SecurityTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Folder the setup tool fills; ini writes its path into every config, so each mode of the tool
     * works on this one store.
     */
    static File store;
    /**
     * Combined stdout and stderr of the setup run, kept so a failing assertion can show it.
     */
    static String setupOutput;

    /**
     * Runs a main class in a child JVM with this JVM's java binary and class path, so the child
     * sees the same classes; the array is three longer than args for the binary, -cp and the path.
     */
    static String java(String... args) throws Exception {
        String[] cmd = new String[args.length + 3];
        cmd[0] = System.getProperty("java.home") + "/bin/java";
        cmd[1] = "-cp";
        cmd[2] = System.getProperty("java.class.path");
        System.arraycopy(args, 0, cmd, 3, args.length);
        return exec(cmd);
    }

    /**
     * Stderr is merged into stdout, and the pipe is read to end of stream before waitFor, since a
     * child that filled an unread pipe would block and waitFor would never return. The exit code
     * is not read, so callers judge the run by its text.
     */
    static String exec(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = p.getInputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
        p.waitFor();
        return out.toString();
    }

    /**
     * Each ini starts with the ALServer identity, its store passcode and the store path with a
     * trailing slash, followed by the caller's lines; store must be set first, which buildStore
     * does.
     */
    static File ini(String name, String text) throws Exception {
        File f = new File(tmp.getRoot(), name);
        FileWriter w = new FileWriter(f);
        w.write("myidname=ALServer\npasscode=alserverstore\ncertStorePath=" + store.getPath() + "/\n" + text);
        w.close();
        return f;
    }

    /**
     * Resolves against the working directory, so the config and src/test paths need the tests to
     * run from the project root.
     */
    static String abs(String path) {
        return new File(path).getAbsolutePath();
    }

    @BeforeClass
    public static void buildStore() throws Exception {
        store = tmp.newFolder("store");
        File p12 = new File(tmp.getRoot(), "partner.p12");
        File partnerCert = new File(tmp.getRoot(), "partner.cer");
        String keytool = System.getProperty("java.home") + "/bin/keytool";
        // The 10-day validity is what makes Partner the one certificate the expiry test expects to
        // be listed as old.
        exec(keytool, "-genkeypair", "-alias", "partner", "-keyalg", "RSA", "-keysize", "2048",
             "-validity", "10", "-dname", "CN=Partner", "-keystore", p12.getPath(),
             "-storepass", "changeit", "-keypass", "changeit", "-storetype", "PKCS12");
        exec(keytool, "-exportcert", "-alias", "partner", "-keystore", p12.getPath(),
             "-storepass", "changeit", "-file", partnerCert.getPath());

        // ALServer and ALClient name the same certificate and key files; Partner gets a
        // certificate only.
        File setup = ini("setup.ini",
            "idname.ALServer.cert=" + abs("config/security/ALServer.cer") + "\n"
            + "idname.ALServer.keyAccessCode=alserverkey\n"
            + "idname.ALServer.PrivateKey=" + abs("config/security/ALServer.p8") + "\n"
            + "idname.ALClient.cert=" + abs("config/security/ALServer.cer") + "\n"
            + "idname.ALClient.keyAccessCode=alserverkey\n"
            + "idname.ALClient.PrivateKey=" + abs("config/security/ALServer.p8") + "\n"
            + "idname.Partner.cert=" + partnerCert.getPath() + "\n");
        File encSetup = new File(tmp.getRoot(), "EncSetup.properties");
        setupOutput = java("com.lorvorio.Security.BLCEncryptionAutoSetup", "-c", setup.getPath(), encSetup.getPath());
        // Registers the URI of the properties file the child wrote, so lookups by that name in
        // this JVM find it.
        InstallDirectory.set("EncSetup.properties", encSetup.toURI().toString());
    }

    @Test
    public void setupToolFillsTheStoreForLaterRuns() throws Exception {
        File db = new File(store, "FlatFileDBALServer");
        assertTrue(setupOutput, new File(tmp.getRoot(), "EncSetup.properties").length() > 0);
        assertTrue(new File(db, "keys.p12").exists());
        // Two certificate files after the first run; the -ca run below must raise this to three.
        assertEquals(2, db.list((d, n) -> n.endsWith(".cer")).length);

        // later runs add a CA certificate and a CRL to the same store
        String ca = java("com.lorvorio.Security.BLCEncryptionAutoSetup", "-ca",
                         ini("ca.ini", "Cert.1=" + abs("src/test/resources/security/ca.cer") + "\n").getPath());
        // Since the exit code is not read, a printed exception is the sign of a failed run.
        assertFalse(ca, ca.contains("Exception"));
        assertEquals(3, db.list((d, n) -> n.endsWith(".cer")).length);
        File crls = tmp.newFolder("crls");
        Files.copy(new File("src/test/resources/security/ca.crl").toPath(), new File(crls, "ca.crl").toPath());
        String crl = java("com.lorvorio.Security.BLCEncryptionAutoSetup", "-crl",
                          ini("crl.ini", "CrlPath=" + crls.getPath() + "/\n").getPath());
        assertFalse(crl, crl.contains("Exception"));
        assertEquals(1, db.list((d, n) -> n.endsWith(".crl")).length);

        // A missing ini must be reported by name in the tool's output.
        String missing = java("com.lorvorio.Security.BLCEncryptionAutoSetup", "-c", "no-such.ini", "out");
        assertTrue(missing, missing.contains("File not found: no-such.ini"));
    }

    @Test
    public void anEncryptedKeyOfAnySizeLoads() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        byte[] p8 = generator.generateKeyPair().getPrivate().getEncoded();
        // the file holds the key with no octet string header after its algorithm identifier
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        // p8's own 4-byte header is replaced and its bytes at offsets 22 to 25 are dropped, so the
        // body is p8.length - 8 long. For a 640-byte encoding the new header carries 632 in its
        // last two bytes, high byte first.
        plain.write(new byte[] {0x30, (byte) 0x82, (byte) ((p8.length - 8) >> 8), (byte) (p8.length - 8)});
        plain.write(p8, 4, 18);
        plain.write(p8, 26, p8.length - 26);
        byte[] salt = {1, 2, 3, 4, 5, 6, 7, 8};
        // The password keypass, the fixed salt and the count of 64 are also written into the file,
        // so the loader can derive the same key.
        Cipher cipher = Cipher.getInstance("PBEWithSHA1AndDESede");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("PBEWithSHA1AndDESede")
            .generateSecret(new PBEKeySpec("keypass".toCharArray())), new PBEParameterSpec(salt, 64));
        byte[] encrypted = cipher.doFinal(plain.toByteArray());
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // 33 counts the bytes between this header and the ciphertext: 18 from the hex line, 8 of
        // salt and 7 from the line that ends with the ciphertext length.
        int outer = 33 + encrypted.length;
        file.write(new byte[] {0x30, (byte) 0x82, (byte) (outer >> 8), (byte) outer});
        file.write(HexFormat.of().parseHex("301b060a2a864886f70d010c0103300d0408"));
        file.write(salt);
        // The count 64 is written again here, followed by the ciphertext length in two bytes, high
        // byte first.
        file.write(new byte[] {0x02, 0x01, 64, 0x04, (byte) 0x82, (byte) (encrypted.length >> 8), (byte) encrypted.length});
        file.write(encrypted);
        File key = new File(tmp.getRoot(), "key.enc");
        Files.write(key.toPath(), file.toByteArray());

        com.rsa.jsafe.JSAFE_PrivateKey loaded = CryptoFileUtil.loadEncryptedPrivateKey(key.getPath(), "keypass");
        // Success means the loader rebuilt exactly the original key bytes from the altered layout.
        assertTrue(loaded != null && java.util.Arrays.equals(p8, loaded.getEncoded()));
    }

    @Test
    public void generatedTokenDecryptsAndVerifies() throws Exception {
        Hashtable args = new Hashtable();
        args.put("UID", "u1");
        args.put("rkID", "RK");
        // UID comes back as userID in the token text; the result is a query string whose tok and
        // sig values are URL-encoded.
        String pair = ALUtilities.generateToken("ALClient", args, false);
        Hashtable parts = ALUtilities.getUrlParms(pair);
        String tok = URLDecoder.decode((String) parts.get("tok"), "UTF-8");
        String sig = URLDecoder.decode((String) parts.get("sig"), "UTF-8");

        // as ALClient.decryptAndVerifyToken does
        byte[] token = ALUtilities.decode(tok.getBytes(), "DEFAULT_SIGNER", ALUtilities.BASE64);
        byte[] signature = ALUtilities.decode(sig.getBytes(), null, ALUtilities.BASE64);
        String text = new String(token);
        assertTrue(text, text.startsWith("userID=u1&rkID=RK&"));
        assertTrue(ALUtilities.verifySignature("ALClient", token, signature));
        assertFalse(ALUtilities.tokenExpired(text));

        // Changing one user id in the signed text must fail verification.
        assertFalse(ALUtilities.verifySignature("ALClient", text.replace("u1", "u2").getBytes(), signature));
        // Keeps everything before dateTime= and sets the time 11 minutes back, which tokenExpired
        // must count as past its limit.
        String old = text.substring(0, text.indexOf("dateTime=")) + "dateTime=" + (System.currentTimeMillis() - 11 * 60000L);
        assertTrue(ALUtilities.tokenExpired(old));
        // A token with no dateTime at all counts as expired.
        assertTrue(ALUtilities.tokenExpired("userID=u1"));
    }

    @Test
    public void signedRequestVerifiesAndAChangedOneFails() throws Exception {
        String xml = "<BLC-NF-OFX-V26><SIGNONMSGSRQV2/></BLC-NF-OFX-V26>";
        String sig = ALUtilities.encode(ALUtilities.signRequest("ALClient", xml), 12);
        byte[] decoded = ALUtilities.decode(sig.getBytes(), null, 12);
        assertTrue(ALUtilities.verifySignature("ALClient", xml.getBytes(), decoded));
        // One trailing space must be enough to break the signature.
        assertFalse(ALUtilities.verifySignature("ALClient", (xml + " ").getBytes(), decoded));
    }

    @Test
    public void base64AndUrlEncodingRoundTrips() throws Exception {
        // Holds +, /, =, & and a non-ASCII letter, so the encoding alphabet and the UTF-8 bytes
        // are both tested.
        byte[] data = "a+b/c=d&e\u00e9".getBytes("UTF-8");
        String encoded = ALUtilities.encode(data, 12);
        // A plus sign would be read as a space in a URL query, so mode 12 output must not contain
        // one.
        assertFalse(encoded.contains("+"));
        assertEquals(new String(data, "UTF-8"), new String(ALUtilities.decode(encoded.getBytes(), null, 12), "UTF-8"));
    }

    @Test
    public void aCertificateNearItsEndIsWarnedAbout() {
        // Reads the store built by buildStore; of its three certificates only Partner, with 10
        // days left, may be listed as old.
        CertCheck.updateCerts();
        Vector old = CertCheck.getOldCerts();
        assertEquals(1, old.size());
        assertEquals("Partner", ((CertInfo) old.elementAt(0)).getID());
        assertTrue(CertCheck.shouldSendOldCertMsg("Partner"));
        assertFalse(CertCheck.shouldSendOldCertMsg("ALServer"));
        assertEquals(3, CertCheck.getAllCerts().size());
    }

    @Test
    public void utilitiesMainPrintsAToken() {
        // System.out is swapped for a buffer and restored in finally, so a failing main cannot
        // leave later tests writing into the buffer.
        java.io.PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(out));
        try {
            ALUtilities.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        String[] lines = out.toString().trim().split("\n");
        assertTrue(out.toString(), lines[0].startsWith("&tok=") && lines[0].contains("&sig="));
        // The second printed line must be the length of the first.
        assertEquals(String.valueOf(lines[0].length()), lines[1].trim());
    }
}
