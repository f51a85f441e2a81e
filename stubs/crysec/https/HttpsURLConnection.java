// Stand-in for the crysec SSL toolkit class crysec.https.HttpsURLConnection: a java.net.HttpURLConnection that
// passes its calls to the JDK's https connection; only the members this project calls and those the JDK makes abstract.
package crysec.https;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;

/**
 * Setters such as setRequestMethod and setDoOutput reach only the wrapped connection, so this
 * object's inherited getRequestMethod and getDoOutput keep their defaults (GET, false). In
 * java.net.HttpURLConnection these getters return what was set.
 */
public class HttpsURLConnection extends HttpURLConnection {

    private final HttpURLConnection conn;

    HttpsURLConnection(URL url, HttpURLConnection conn) {
        super(url);
        this.conn = conn;
    }

    public void connect() throws IOException {
        conn.connect();
        connected = true;
    }

    public void disconnect() {
        conn.disconnect();
    }

    public boolean usingProxy() {
        return conn.usingProxy();
    }

    public void setRequestMethod(String method) throws ProtocolException {
        conn.setRequestMethod(method);
    }

    public void setDoOutput(boolean doOutput) {
        conn.setDoOutput(doOutput);
    }

    public void setDoInput(boolean doInput) {
        conn.setDoInput(doInput);
    }

    public void setUseCaches(boolean useCaches) {
        conn.setUseCaches(useCaches);
    }

    public void setRequestProperty(String key, String value) {
        conn.setRequestProperty(key, value);
    }

    public OutputStream getOutputStream() throws IOException {
        return conn.getOutputStream();
    }

    public InputStream getInputStream() throws IOException {
        return conn.getInputStream();
    }

    public int getResponseCode() throws IOException {
        return conn.getResponseCode();
    }

    public String getContentType() {
        return conn.getContentType();
    }

    public int getContentLength() {
        return conn.getContentLength();
    }

    public String getHeaderField(String name) {
        return conn.getHeaderField(name);
    }
}
