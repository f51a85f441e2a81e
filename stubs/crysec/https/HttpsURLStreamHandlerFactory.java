// Stand-in for the crysec SSL toolkit class crysec.https.HttpsURLStreamHandlerFactory: returns no handler,
// so java.net.URL keeps the JDK's own https (JSSE) handler; only the members this project calls.
package crysec.https;

import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

import crysec.SSL.SSLParams;

public class HttpsURLStreamHandlerFactory implements URLStreamHandlerFactory {

    /**
     * The params argument is ignored in this stub.
     */
    public HttpsURLStreamHandlerFactory(SSLParams params) {
    }

    /** null for every protocol: the JDK default handlers stay in use. */
    public URLStreamHandler createURLStreamHandler(String protocol) {
        return null;
    }
}
