/*
 * Runs ALServerServlet and GenerateToken in an embedded Jetty with a plain and a TLS connector on
 * localhost, then drives the client against them end to end. start copies the client's record
 * keeper files into a temporary folder, rewritten so the client posts to Jetty over HTTP. start
 * also sets the base URLs, the trust store system properties and the record keeper location that
 * every test relies on. stop shuts Jetty down after the last test.
 */
package com.lorvorio.accountlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvorio.accountlink.base.IParticipation;
import com.lorvorio.accountlink.client.ALClient;
import com.lorvorio.accountlink.client.ALParms;
import com.lorvorio.accountlink.client.ClientTest;
import com.lorvorio.application.InstallDirectory;
import com.lorvorio.comms.xml.HTTPRequest;
import com.lorvorio.interfaces.IValuePairs;

import crysec.SSL.SSLParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Properties;

import org.eclipse.jetty.server.HttpConfiguration;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.SecureRequestCustomizer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.SslConnectionFactory;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.util.ssl.SslContextFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The two servlets in Jetty, as web.xml maps them, on free ports of this machine; the client's
 * record keeper files point at them (ServerHandler = DefaultServerHandler).
 */
public class WebTest {

    /**
     * As a class rule the folder lasts for the whole class, so the rewritten files serve every
     * test and are removed after the last one.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    static Server jetty;
    /**
     * Base URLs ending in "/accountlink/", known only once start has read the bound ports.
     */
    static String http;
    static String https;

    @BeforeClass
    public static void start() throws Exception {
        jetty = new Server();
        // No port is set, so each connector binds a free one; getLocalPort is read only after
        // jetty.start(), once that port exists.
        ServerConnector plain = new ServerConnector(jetty);
        plain.setHost("localhost");
        // The TLS connector takes its server key from a PKCS12 key store under config.
        SslContextFactory.Server ssl = new SslContextFactory.Server();
        ssl.setKeyStorePath("config/jetty.p12");
        ssl.setKeyStoreType("PKCS12");
        ssl.setKeyStorePassword("changeit");
        HttpConfiguration secure = new HttpConfiguration();
        // SecureRequestCustomizer makes Jetty report requests on the TLS connector as secure, with
        // the https scheme.
        secure.addCustomizer(new SecureRequestCustomizer());
        ServerConnector tls = new ServerConnector(jetty, new SslConnectionFactory(ssl, "http/1.1"), new HttpConnectionFactory(secure));
        tls.setHost("localhost");
        jetty.addConnector(plain);
        jetty.addConnector(tls);
        ServletContextHandler context = new ServletContextHandler();
        // The context path and the servlet mappings together give /accountlink/ALServer and
        // /accountlink/GenerateToken, the names the tests append to the base URLs.
        context.setContextPath("/accountlink");
        context.addServlet(ALServerServlet.class, "/ALServer");
        context.addServlet(GenerateToken.class, "/GenerateToken");
        jetty.setHandler(context);
        jetty.start();
        http = "http://localhost:" + plain.getLocalPort() + "/accountlink/";
        https = "https://localhost:" + tls.getLocalPort() + "/accountlink/";
        // The JSSE trust store properties let the client's HTTPS calls accept the test server's
        // certificate. They are set before any TLS connection is made.
        System.setProperty("javax.net.ssl.trustStore", "config/truststore.p12");
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");

        // the record keeper files, with the server handler and URL changed as README says
        for (String rk : new String[] { "ALServer", "ALServer13" }) {
            // Swapping InlineServerHandler for DefaultServerHandler makes the client post over
            // HTTP instead of calling the server in process. The default URL is replaced with
            // Jetty's. Text that holds neither string is copied unchanged.
            String text = new String(Files.readAllBytes(new File("config/" + rk + ".properties").toPath()));
            text = text.replace("InlineServerHandler", "DefaultServerHandler")
                       .replace("http://localhost:8080/accountlink/", http);
            FileWriter w = new FileWriter(new File(tmp.getRoot(), rk + ".properties"));
            w.write(text);
            w.close();
        }
        // ALServer at 1.25, as README says to fix its version
        Files.write(new File(tmp.getRoot(), "rkprotocols.properties").toPath(),
            (new String(Files.readAllBytes(new File("config/rkprotocols.properties").toPath())) + "ALServer=1.25\n").getBytes());
        // The client reads its record keeper files from this folder, given as a file URI, instead
        // of from config.
        InstallDirectory.set("alclient.rk.location", tmp.getRoot().toURI().toString());
    }

    @AfterClass
    public static void stop() throws Exception {
        jetty.stop();
    }

    /**
     * A status of 400 or more has its body on the error stream, so the text of a failed call is
     * returned too instead of throwing.
     */
    static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        return new String(in.readAllBytes());
    }

    @Test
    public void generateTokenIssuesATokenTheClientAccepts() throws Exception {
        // GenerateToken's reply is read as URL parameters, and tok and sig are URL-decoded before
        // the client checks them. The decrypted token must carry UID as userID and rkID in that
        // order.
        Hashtable pair = com.lorvorio.application.ALUtilities.getUrlParms(get(http + "GenerateToken?identity=ALClient&UID=web&rkID=ALServer"));
        String tok = URLDecoder.decode((String) pair.get("tok"), "UTF-8");
        String sig = URLDecoder.decode((String) pair.get("sig"), "UTF-8");
        assertTrue(ALClient.getALClient().decryptAndVerifyToken(tok, "ALClient", sig).startsWith("userID=web&rkID=ALServer&"));
        // Without identity and rkID the servlet must answer with status 500.
        HttpURLConnection c = (HttpURLConnection) new URL(http + "GenerateToken?UID=web").openConnection();
        assertEquals(500, c.getResponseCode());
    }

    @Test
    public void aPostWithoutARequestIsRefused() throws Exception {
        // The body carries appid but no req or xmlstream field, so doPost refuses it with 400;
        // getResponseCode sends the request.
        HttpURLConnection c = (HttpURLConnection) new URL(http + "ALServer").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write("appid=ALClient".getBytes());
        assertEquals(400, c.getResponseCode());
    }

    @Test
    public void clientMainRunsOverHttp() {
        // System.out is swapped so main's output can be read, and restored in finally even if main
        // throws. The test passes only if the trimmed output ends with "Finished".
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try {
            ALClient.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        assertTrue(out.toString().trim().endsWith("Finished"));
    }

    @Test
    public void clientGetsItsDataOverHttpAt125And13() throws Exception {
        // ALServer is fixed at protocol 1.25 by the rewritten rkprotocols file, so the loop covers
        // 1.25 and whatever ALServer13 negotiates. rk is the assertion message, so a failure names
        // the record keeper. keepAlive and a second execute must also complete without throwing.
        for (String rk : new String[] { "ALServer", "ALServer13" }) {
            ALClient client = ALClient.getALClient();
            IParticipation[] part = ClientTest.signOn(rk);
            client.loadListOfAccounts(part);
            client.loadParticipationInfo(part);
            client.execute(part);
            assertEquals(rk, 1, part[0].getAccounts().length);
            client.keepAlive(part);
            client.execute(part);
        }
    }

    @Test
    public void handshakeGoesOverHttpsThroughSecureRequest() throws Exception {
        // The field is named "req", the one doPost reads first. A preferred 1.25 must be
        // negotiated at 1.25 in the body. The HIGHESTPROTOCOL header still gives the server's own
        // preference, 1.3.
        HTTPRequest request = new HTTPRequest(https + "ALServer", "cookie");
        request.setSecure(true, new SSLParams());
        Reader reply = request.request(new String[] { "req=<HANDSHAKERQ><PREFERRED>1.25</PREFERRED><SUPPORTED>1.25</SUPPORTED></HANDSHAKERQ>" });
        StringBuffer text = new StringBuffer();
        for (int c; (c = reply.read()) != -1;) text.append((char) c);
        assertTrue(text.toString(), text.toString().startsWith("<HANDSHAKERS><PREFERRED>1.25</PREFERRED><NEGOTIATED>1.25</NEGOTIATED>"));
        assertEquals("1.3", request.getHeader("HIGHESTPROTOCOL"));

        // a signed 1.25 OFX request, ALServer's record keeper file set to HTTPS as README says
        IParticipation[] part = ClientTest.signOn("ALServer");
        ALParms parms = (ALParms) ((IValuePairs) part[0]).get("ALParmsKey");
        // The original properties become defaults of the new set, so only srvsecure and url change
        // and parms.props itself is not modified.
        Properties secure = new Properties(parms.props);
        secure.setProperty("srvsecure", "true");
        secure.setProperty("url", https + "ALServer");
        parms.setPropertyFile(secure);
        ALClient.getALClient().loadListOfAccounts(part);
        ALClient.getALClient().execute(part);
        assertEquals(1, part[0].getAccounts().length);
    }
}
