/*
 * Provides HTTP/1.0 POST transport and helper parsing for PKI providers. sendAndReceiveHttp calls
 * http, which sends either directly or through each proxy in turn via send. send writes the
 * request over a plain socket with writeToSocket, splits the reply with readFromSocket, and reads
 * the status code with findStatusNumber to build an HTTPResult. sendAndReceiveHttp then maps the
 * HTTP status and the response Content-type to a PKIStatusInfo and wraps it, with the body, in a
 * PKIResult. The read timeout comes from the timeoutSecs field; separately, loadProperties reads
 * key=value,value config files, and urlEncodeRegInfo/urlDecodeRegInfo convert Properties to and
 * from name=value&name=value strings.
 */
package com.rsa.certj.provider.pki;

import com.rsa.certj.CertJ;
import com.rsa.certj.InvalidParameterException;
import com.rsa.certj.ProviderImplementation;
import com.rsa.certj.spi.pki.PKIException;
import com.rsa.certj.spi.pki.PKIResult;
import com.rsa.certj.spi.pki.PKIStatusInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public abstract class PKICommonImplementation extends ProviderImplementation {
    /**
     * Headers are matched against these prefixes case-sensitively and exactly as written,
     * including the trailing space.
     */
    public static final String MIME_CONTENT_TYPE_PREFIX = "Content-type: ";
    public static final String MIME_CONTENT_LENGTH_PREFIX = "Content-length: ";
    private static final int DEFAULT_HTTP_PORT = 80;
    private static final int READ_BUFFER_SIZE = 30000;
    private static final char CR = '\r';
    private static final char LF = '\n';
    private static final String CRLF = "\r\n";
    protected String[] destList;
    protected String[] proxyList;
    protected String profile;
    /**
     * Socket read timeout in seconds, applied by send. A negative value leaves the socket default;
     * 0 passes 0 to setSoTimeout, which Java treats as no timeout.
     */
    protected int timeoutSecs;

    protected PKICommonImplementation(CertJ certJ, String name) throws InvalidParameterException {
        super(certJ, name);
    }

    /**
     * Reads the code from the second space-separated token of the status line, one digit at a
     * time. For "HTTP/1.0 200 OK" the token is "200", and status goes 0*10+'2'-48 = 2, then 20,
     * then 200.
     */
    private int findStatusNumber(String statusLine) throws PKIException {
        int status = 0;
        StringTokenizer stringTokenizer = new StringTokenizer(statusLine, " ");
        if (stringTokenizer.countTokens() < 2) {
            throw new PKIException("PKICoommonImplementation.findStatusNumber: Invalid status line.");
        }
        stringTokenizer.nextToken();
        String code = stringTokenizer.nextToken();
        for (int i2 = 0; i2 < code.length(); i2++) {
            char charAt = code.charAt(i2);
            if (charAt < '0' || charAt > '9') {
                throw new PKIException("PKICoommonImplementation.findStatusNumber: Non-decimal digit found in status code.");
            }
            status = (10 * status) + charAt;
            status -= 48;
        }
        return status;
    }

    /**
     * The URL's explicit port wins. Without one, only http URLs fall back to port 80, and any
     * other scheme is an error.
     */
    private int getPort(URL url) throws PKIException {
        int port = url.getPort();
        if (port != -1) {
            return port;
        }
        if (url.getProtocol().equalsIgnoreCase("http")) {
            return DEFAULT_HTTP_PORT;
        }
        throw new PKIException("PKICoommonImplementation.getPort: Make sure to specify the port number for URLs.");
    }

    /**
     * Sends directly when proxies is null or empty; otherwise it tries each proxy in order and
     * returns the first response that send completes. A proxy string that is not a valid URL stops
     * the loop with an exception at once, while any exception from send moves on to the next
     * proxy. If every proxy fails, one PKIException is thrown without the earlier causes.
     */
    public HTTPResult http(String method, URL url, String[] proxies, String[] headers, byte[] body) throws PKIException {
        int length = proxies == null ? 0 : proxies.length;
        if (body == null) {
            // A null body is sent as an empty one, so the request carries Content-length: 0.
            body = new byte[0];
        }
        if (length > 0) {
            url.getHost();
            int i = 0;
            while (i < length) {
                URL proxyUrl;
                try {
                    proxyUrl = new URL(proxies[i]);
                } catch (MalformedURLException e) {
                    throw new PKIException(new StringBuffer("PKICommonImplementation.http: Unable to parse proxy specification").append(proxies[i]).append("(").append(e.getMessage()).append(").").toString());
                }
                try {
                    return send(new URL("http", proxyUrl.getHost(), proxyUrl.getPort(), new StringBuffer("http://").append(url.getHost()).append(url.getPort() == -1 ? "" : new StringBuffer(":").append(url.getPort()).toString()).append(url.getFile()).toString()), method, headers, body);
                } catch (Exception e) {
                    // try the next proxy
                    i++;
                }
            }
            throw new PKIException("PKICommonImplementation.http: No proxy succeeds.");
        }
        return send(url, method, headers, body);
    }

    /**
     * Reads lines like "key = v1, v2" into a Hashtable that maps each key to a Vector of values. A
     * key repeated on several lines collects all its values in file order, so "p = a, b" then "p =
     * c" gives p -> [a, b, c]. Each line is split on '=' and only the first two tokens are used.
     * Lines with no token at all, such as empty lines or lines of only '=', are skipped. Keys and
     * values are trimmed of spaces.
     */
    protected Hashtable loadProperties(File file) throws PKIException {
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            throw new PKIException(new StringBuffer("PKICommonImplementation.loadProperties: Can not find config file ").append(file.toString()).append("(").append(e.getMessage()).append(").").toString());
        }
        Hashtable hashtable = new Hashtable();
        while (true) {
            String line = readLine(fileInputStream);
            if (line == null) {
                return hashtable;
            }
            StringTokenizer lineTokenizer = new StringTokenizer(line, "=");
            if (lineTokenizer.hasMoreTokens()) {
                String key = removeExtraSpaces(lineTokenizer.nextToken());
                StringTokenizer valueTokenizer = new StringTokenizer(lineTokenizer.nextToken(), ",");
                Vector vector = (Vector) hashtable.get(key);
                if (vector == null) {
                    vector = new Vector();
                    hashtable.put(key, vector);
                }
                while (valueTokenizer.hasMoreTokens()) {
                    vector.addElement(removeExtraSpaces(valueTokenizer.nextToken()));
                }
            }
        }
    }

    /**
     * Maps an HTTP status to the fail-info value for PKIStatusInfo. 2xx gives 0, 4xx gives 4, and
     * 5xx gives 2048. Every other value, including 3xx and any code outside 200-599, gives 1024.
     */
    private int mapHTTPFailInfo(int httpStatus) {
        if (httpStatus < 200) {
            return 1024;
        } else if (httpStatus >= 200 && httpStatus < 300) {
            return 0;
        } else if (httpStatus >= 300 && httpStatus < 400) {
            return 1024;
        } else if (httpStatus >= 400 && httpStatus < 500) {
            return 4;
        } else if (httpStatus >= 500 && httpStatus < 600) {
            return 2048;
        }
        return 1024;
    }

    /**
     * Only a 2xx status counts as success (0); every other status gives 2.
     */
    private int mapHTTPStatus(int httpStatus) {
        return (httpStatus < 200 || httpStatus >= 300) ? 2 : 0;
    }

    /**
     * Reads until the peer closes the stream. Bytes up to and including the first CR LF CR LF go
     * to headerStream, and everything after goes to bodyStream. matched counts progress through
     * that terminator: a CR advances it from 0 or 2, an LF advances it from 1 or 3, an
     * out-of-place CR or LF leaves it unchanged, and any other byte resets it. For "\r\r\n\r\n"
     * the counts run 1, 1, 2, 3, 4. If the stream ends before the terminator, every byte is header
     * and the body is empty.
     */
    private void readFromSocket(InputStream inputStream, ByteArrayOutputStream headerStream, ByteArrayOutputStream bodyStream) throws PKIException {
        boolean headerDone = false;
        byte[] buffer = new byte[READ_BUFFER_SIZE];
        // number of consecutive bytes matched from the CR LF CR LF header terminator
        int matched = 0;
        try {
            while (true) {
                int read = inputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                for (int i2 = 0; i2 < read; i2++) {
                    if (headerDone) {
                        bodyStream.write(buffer[i2]);
                    } else {
                        switch (buffer[i2]) {
                            case LF:
                                if (matched == 1 || matched == 3) {
                                    matched++;
                                    break;
                                }
                                break;
                            case CR:
                                if (matched == 0 || matched == 2) {
                                    matched++;
                                    break;
                                }
                                break;
                            default:
                                matched = 0;
                                break;
                        }
                        headerStream.write(buffer[i2]);
                        if (matched == 4) {
                            headerStream.close();
                            headerDone = true;
                        }
                    }
                }
            }
            if (!headerDone) {
                headerStream.close();
            }
            bodyStream.close();
        } catch (IOException e) {
            throw new PKIException(new StringBuffer("PKICoommonImplementation.writeToSocket: ").append(e.getMessage()).toString());
        }
    }

    /**
     * Reads one line byte by byte, stopping at LF or end of file and dropping every CR. Each byte
     * becomes one char, so multi-byte text is not decoded. Null is returned only when end of file
     * comes before any byte, so a last line without LF is still returned and a blank line gives
     * "".
     */
    private String readLine(FileInputStream fileInputStream) throws PKIException {
        try {
            int read = fileInputStream.read();
            if (read == -1) {
                return null;
            }
            StringBuffer stringBuffer = new StringBuffer();
            while (read != -1 && read != 10) {
                if (read != 13) {
                    stringBuffer.append((char) read);
                }
                read = fileInputStream.read();
            }
            return stringBuffer.toString();
        } catch (IOException e) {
            throw new PKIException(new StringBuffer("PKICommonImplementation.readLine: Reading from ").append(fileInputStream.toString()).append(" failed(").append(e.getMessage()).append(").").toString());
        }
    }

    /**
     * Trims leading and trailing ' ' characters only; tabs and other whitespace are kept.
     */
    private String removeExtraSpaces(String str) {
        int i = 0;
        int length = str.length();
        while (str.charAt(i) == ' ') {
            i++;
        }
        while (str.charAt(length - 1) == ' ') {
            length--;
        }
        return str.substring(i, length);
    }

    /**
     * Builds an HTTP/1.0 request, sends it, and parses the reply into an HTTPResult. Only "POST"
     * is accepted. The caller's headers must include one starting with "Content-type: " and must
     * not include "Content-length: ", because this method always adds the length from body.length,
     * followed by the blank line that ends the headers.
     */
    private HTTPResult send(URL url, String method, String[] headers, byte[] body) throws PKIException {
        if (method == null || !method.equals("POST")) {
            throw new PKIException("PKICoommonImplementation.send: Only POST is supported.");
        }
        // url.getFile() is the path plus query, or the whole target URL when http has built url
        // for a proxy.
        StringBuffer stringBuffer = new StringBuffer(new StringBuffer(String.valueOf(method)).append(" ").append(url.getFile()).append(" HTTP/1.0").append(CRLF).toString());
        int length = headers == null ? 0 : headers.length;
        int contentTypeFound = 0;
        for (int i2 = 0; i2 < length; i2++) {
            String header = headers[i2];
            if (header.length() >= MIME_CONTENT_TYPE_PREFIX.length() && MIME_CONTENT_TYPE_PREFIX.equals(header.substring(0, MIME_CONTENT_TYPE_PREFIX.length()))) {
                contentTypeFound = 1;
            }
            if (header.length() >= MIME_CONTENT_LENGTH_PREFIX.length() && MIME_CONTENT_LENGTH_PREFIX.equals(header.substring(0, MIME_CONTENT_LENGTH_PREFIX.length()))) {
                throw new PKIException("PKICoommonImplementation.send: Found Content-Length.");
            }
            stringBuffer.append(new StringBuffer(String.valueOf(header)).append(CRLF).toString());
        }
        if (contentTypeFound == 0) {
            throw new PKIException("PKICoommonImplementation.send: Content-Type not found.");
        }
        stringBuffer.append(new StringBuffer(MIME_CONTENT_LENGTH_PREFIX).append(body.length).append(CRLF).append(CRLF).toString());
        ByteArrayOutputStream headerStream = new ByteArrayOutputStream();
        ByteArrayOutputStream bodyStream = new ByteArrayOutputStream();
        Socket socket = null;
        try {
            socket = new Socket(url.getHost(), getPort(url));
            if (this.timeoutSecs > -1) {
                socket.setSoTimeout(this.timeoutSecs * 1000);
            }
            writeToSocket(socket.getOutputStream(), new String(stringBuffer), body);
            readFromSocket(socket.getInputStream(), headerStream, bodyStream);
            byte[] headerBytes = headerStream.toByteArray();
            byte[] bodyBytes = bodyStream.toByteArray();
            // The header bytes are decoded with the platform default charset.
            String headerText = new String(headerBytes);
            Vector vector = new Vector();
            boolean afterCR = false;
            int lineStart = 0;
            // split the header block into lines ending in CR LF
            for (int i4 = 0; i4 < headerText.length(); i4++) {
                switch (headerText.charAt(i4)) {
                    case LF:
                        if (afterCR) {
                            // The substring stops at i4 - 1 to drop the CR. The blank line of the
                            // terminator becomes an empty string, so "HTTP/1.0 200
                            // OK\r\nContent-type: a/b\r\n\r\n" yields the status line,
                            // "Content-type: a/b" and "". A bare LF does not end a line, and text
                            // after the last CR LF is dropped.
                            vector.addElement(headerText.substring(lineStart, i4 - 1));
                            lineStart = i4 + 1;
                        }
                        afterCR = false;
                        break;
                    case CR:
                        afterCR = true;
                        break;
                    default:
                        afterCR = false;
                        break;
                }
            }
            int size = vector.size();
            if (size == 0) {
                throw new PKIException("PKICoommonImplementation.send: No headers received.");
            }
            // The first line is the status line. The rest, including any trailing empty string,
            // become the HTTPResult headers.
            int findStatusNumber = findStatusNumber((String) vector.elementAt(0));
            String[] responseHeaders = new String[size - 1];
            for (int i6 = 1; i6 < size; i6++) {
                responseHeaders[i6 - 1] = (String) vector.elementAt(i6);
            }
            return new HTTPResult(findStatusNumber, responseHeaders, bodyBytes);
        } catch (UnknownHostException e) {
            throw new PKIException(new StringBuffer("PKICoommonImplementation.send: Unknown host ").append(url.getHost()).append("(").append(e.getMessage()).append(").").toString());
        } catch (IOException e2) {
            throw new PKIException(new StringBuffer("PKICoommonImplementation.send: Socket operation failed(").append(e2.getMessage()).append(").").toString());
        } finally {
            // The socket is closed on every path, including after exceptions. Errors from close
            // are ignored so they cannot replace the result or the exception already thrown.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e3) {
                    // ignore errors while closing
                }
            }
        }
    }

    /**
     * POSTs body through http and turns the reply into a PKIResult. A 2xx reply stays a success
     * only if the first header that starts with "Content-type: " and is longer than that prefix
     * also begins with one of acceptedContentTypes. Entries are compared against the whole header
     * line, so they must include the "Content-type: " prefix, for example "Content-type:
     * text/plain".
     */
    public PKIResult sendAndReceiveHttp(URL url, String[] requestHeaders, String[] proxies, byte[] body, String[] acceptedContentTypes) throws PKIException {
        HTTPResult http = http("POST", url, proxies, requestHeaders, body);
        String[] headers = http.getHeaders();
        int status = http.getStatus();
        int mapHTTPStatus = mapHTTPStatus(status);
        int mapHTTPFailInfo = mapHTTPFailInfo(status);
        if (mapHTTPStatus == 0) {
            String contentType = null;
            int i = 0;
            while (true) {
                if (i >= headers.length) {
                    break;
                }
                String header = headers[i];
                int length = MIME_CONTENT_TYPE_PREFIX.length();
                if (header.length() > length && MIME_CONTENT_TYPE_PREFIX.equals(header.substring(0, length))) {
                    contentType = header;
                    break;
                }
                i++;
            }
            if (contentType == null) {
                // A 2xx reply with no Content-type header throws instead of returning a failed
                // status.
                throw new PKIException("CRSProvider.sendAndReceiveHttp: No Content-type found.");
            }
            boolean accepted = false;
            for (int i2 = 0; i2 < acceptedContentTypes.length; i2++) {
                String acceptedType = acceptedContentTypes[i2];
                if (contentType.length() >= acceptedType.length() && acceptedType.equals(contentType.substring(0, acceptedType.length()))) {
                    accepted = true;
                }
            }
            // An unaccepted content type turns the 2xx result into status 2 with fail info 1024,
            // the same values a 3xx reply gets.
            if (!accepted) {
                mapHTTPStatus = 2;
                mapHTTPFailInfo = 1024;
            }
        }
        // on failure, append a null separator and the response body to the status strings
        if (mapHTTPStatus != 0 && http.getMessage().length > 0) {
            // For headers ["Content-type: text/html", ""] and a non-empty body, this gives
            // ["Content-type: text/html", "", null, body text], with the body decoded in the
            // default charset.
            int length2 = headers.length;
            String[] extendedHeaders = new String[length2 + 2];
            System.arraycopy(headers, 0, extendedHeaders, 0, length2);
            extendedHeaders[length2] = null;
            extendedHeaders[length2 + 1] = new String(http.getMessage());
            headers = extendedHeaders;
        }
        // The raw HTTP status is passed along with the mapped values, and the body is returned
        // whether or not the request succeeded.
        return new PKIResult(new PKIStatusInfo(mapHTTPStatus, mapHTTPFailInfo, headers, status), http.getMessage());
    }

    /**
     * Parses a string such as "a=1&b=x+y" into Properties {a=1, b=x y}, URL-decoding each name and
     * value. Empty pieces between '&' are skipped. A piece with a name but no value, such as
     * "flag", is skipped silently. A piece of only '=' throws, and so does a piece with more than
     * two parts, such as "a=b=c".
     */
    public Properties urlDecodeRegInfo(String regInfo) throws PKIException {
        Properties properties = new Properties();
        StringTokenizer pairTokenizer = new StringTokenizer(regInfo, "&");
        while (pairTokenizer.hasMoreTokens()) {
            StringTokenizer partTokenizer = new StringTokenizer(pairTokenizer.nextToken(), "=");
            if (!partTokenizer.hasMoreTokens()) {
                throw new PKIException("PKICommonImplementation.urlDecodeRegInfo: No property found.");
            }
            String name = partTokenizer.nextToken();
            if (partTokenizer.hasMoreTokens()) {
                String value = partTokenizer.nextToken();
                if (partTokenizer.hasMoreTokens()) {
                    throw new PKIException("PKICommonImplementation.urlDecodeRegInfo: Property does not conform to the valid format (name=value).");
                }
                try {
                    properties.put(URLDecoder.decode(name), URLDecoder.decode(value));
                } catch (Exception e) {
                    throw new PKIException(new StringBuffer("PKICommonImplementation.urlDecodeRegInfo: Error in URL-decoding(").append(e.getMessage()).append(").").toString());
                }
            }
        }
        return properties;
    }

    /**
     * Builds the reverse form of urlDecodeRegInfo: name=value pairs joined by '&', with names in
     * ascending String.compareTo order so the output does not depend on hashtable order. Each part
     * is encoded with URLEncoder.encode(String), which uses the platform default charset. An empty
     * Properties gives "".
     */
    public String urlEncodeRegInfo(Properties properties) {
        int high;
        int size = properties.size();
        Enumeration propertyNames = properties.propertyNames();
        String[] names = new String[size];
        // insertion sort of the property names using binary search
        for (int i2 = 0; i2 < size; i2++) {
            String name = (String) propertyNames.nextElement();
            int low = 0;
            int i4 = i2 - 1;
            while (true) {
                high = i4;
                if (high < low) {
                    break;
                }
                // The binary search leaves low at the insertion point among the i2 names already
                // sorted. Inserting "a" into ["b"] tests mid 0 and sets high to -1; then "b"
                // shifts to index 1 and "a" goes to index 0.
                int mid = (low + high) / 2;
                if (name.compareTo(names[mid]) < 0) {
                    high = mid - 1;
                } else {
                    low = mid + 1;
                }
                i4 = high;
            }
            for (int i6 = i2 - 1; i6 >= low; i6--) {
                names[i6 + 1] = names[i6];
            }
            names[low] = name;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i7 = 0; i7 < size; i7++) {
            String name = names[i7];
            stringBuffer.append(URLEncoder.encode(name));
            stringBuffer.append('=');
            stringBuffer.append(URLEncoder.encode(properties.getProperty(name)));
            stringBuffer.append('&');
        }
        // Removes the '&' left after the last pair.
        if (stringBuffer.length() > 0) {
            stringBuffer.setLength(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }

    /**
     * Writes the header text as default-charset bytes, then the body, and flushes so the whole
     * request is out before send starts reading the reply.
     */
    private void writeToSocket(OutputStream outputStream, String header, byte[] body) throws PKIException {
        try {
            outputStream.write(header.getBytes());
            outputStream.write(body);
            outputStream.flush();
        } catch (IOException e) {
            throw new PKIException(new StringBuffer("PKICoommonImplementation.writeToSocket: ").append(e.getMessage()).toString());
        }
    }
}
