// Stand-in for the crysec SSL toolkit class crysec.https.HttpsURLStreamHandler: opens https connections through
// the JDK's JSSE handler and wraps them as crysec.https.HttpsURLConnection; only the members this project calls.
package crysec.https;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;

import crysec.SSL.SSLParams;

public class HttpsURLStreamHandler extends java.net.URLStreamHandler {

    private final SSLParams params;

    public HttpsURLStreamHandler() {
        this(null);
    }

    public HttpsURLStreamHandler(SSLParams params) {
        this.params = params != null ? params : new SSLParams();
    }

    /**
     * The URL is rebuilt from its text so that the JDK's own handler for its protocol opens it
     * (HttpsURLStreamHandlerFactory leaves that handler in place), never this one.
     */
    public URLConnection openConnection(URL url) throws IOException {
        URLConnection c = new URL(url.toExternalForm()).openConnection();
        if (!(c instanceof HttpURLConnection))
            throw new IOException("not an http(s) URL: " + url);
        if (params.getDebug()) {
            short[] suites = params.getClientCipherSuites();
            System.err.println("crysec.https: opening " + url + " with the JDK default cipher suites"
                    + (suites == null ? "" : " (requested suite ids " + Arrays.toString(suites) + " are not used)"));
        }
        return new HttpsURLConnection(url, (HttpURLConnection) c);
    }
}
