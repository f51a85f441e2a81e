// Stand-in for the crysec SSL toolkit class crysec.https.HttpsURLConnection: a java.net.HttpURLConnection that
// passes every call to the JDK's https connection; only the members this project calls (and what a wrapper needs).
package crysec.https;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;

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

    public String getRequestMethod() {
        return conn.getRequestMethod();
    }

    public void setDoOutput(boolean doOutput) {
        conn.setDoOutput(doOutput);
    }

    public boolean getDoOutput() {
        return conn.getDoOutput();
    }

    public void setDoInput(boolean doInput) {
        conn.setDoInput(doInput);
    }

    public boolean getDoInput() {
        return conn.getDoInput();
    }

    public void setUseCaches(boolean useCaches) {
        conn.setUseCaches(useCaches);
    }

    public boolean getUseCaches() {
        return conn.getUseCaches();
    }

    public void setRequestProperty(String key, String value) {
        conn.setRequestProperty(key, value);
    }

    public String getRequestProperty(String key) {
        return conn.getRequestProperty(key);
    }

    public OutputStream getOutputStream() throws IOException {
        return conn.getOutputStream();
    }

    public InputStream getInputStream() throws IOException {
        return conn.getInputStream();
    }

    public InputStream getErrorStream() {
        return conn.getErrorStream();
    }

    public int getResponseCode() throws IOException {
        return conn.getResponseCode();
    }

    public String getResponseMessage() throws IOException {
        return conn.getResponseMessage();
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

    public String getHeaderField(int n) {
        return conn.getHeaderField(n);
    }

    public String getHeaderFieldKey(int n) {
        return conn.getHeaderFieldKey(n);
    }

    public Map<String, List<String>> getHeaderFields() {
        return conn.getHeaderFields();
    }
}
