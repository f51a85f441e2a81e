package com.lorvorio.net.https;

import crysec.SSL.SSLParams;
import crysec.https.HttpsURLConnection;
import crysec.https.HttpsURLStreamHandler;
import crysec.https.HttpsURLStreamHandlerFactory;

import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * A subclass of HttpsURLStreamHandler to provide the https URL stream handler.
 */
public class URLStreamHandler extends HttpsURLStreamHandler {
    /**
     * Constructor.
     *
     * @param sslParams parameters for SSL.
     */
    public URLStreamHandler( SSLParams sslParams ) {
        // The SSL parameters passed here decide the connections this handler opens.
        super( sslParams );
    }

    /**
     * No-argument form; the superclass chooses the SSL settings.
     */
    public URLStreamHandler() {
    }

    /**
     * Open a connection to the https URL specified by url.
     *
     * @param url url to open connection to.
     */
    public URLConnection openConnection( URL url ) throws IOException {
        // These overrides only pass through to the superclass and leave its behavior as is.
        return super.openConnection( url );
    }

    /**
     * Parse the inputString from startIndex to limit using spec as the default components.
     * Modify URL url to reflected the parsed output.
     *
     * @param url output param, URL the parsed output is placed into.
     * @param inputString the string to be parsed.
     * @param startIndex starting point for the parse.
     * @param limit ending point for the parse.
     */
    public void parseURL( URL url, String inputString, int startIndex, int limit ) {
        super.parseURL( url, inputString, startIndex, limit );
    }

    /**
     * Convert URL url to a string.
     *
     * @param url url to convert to a string.
     * @return String the string representation.
     */
    public String toExternalForm( URL url ) {
        return super.toExternalForm( url );
    }

    /**
     * Sets the fields of the URL url to the parsed values.
     *
     * @param url output param, URL the parsed output is placed into.
     * @param proto protocol.
     * @param host host.
     * @param port port.
     * @param auth authority.
     * @param file file.
     */
    public void setURL( URL url, String proto, String host, int port, String auth, String file ) {
        super.setURL( url, proto, host, port, auth, file );
    }

    /**
     * URLStreamHandler test method.
     * Posts a fixed trace value to a fixed test url; the command line arguments are not used.
     *
     * @param argv command line arguments (unused).
     */
    public static void main( String[ ] argv ) {
        // Fixed test arguments: url followed by form data.
        String[] testArgs = { "https://service.example/AccountLink/trace/", "on" };

        // Check usage.
        if ( testArgs.length == 0 ) {
            // testArgs is a fixed non-empty array, so this usage branch never runs.
            System.err.println( "Usage: java HttpsPostTest url [arg1 arg2 ...]" );
            return;
        }

        // Create SSLParams object.
        SSLParams params = new SSLParams();

        // Enable debugging output.
        params.setDebug( true );

        // Set client cipher suites.
        short list[] = { 3, 4 };

        // Cipher suites are set by numeric id; this list alone limits what the client offers.
        params.setClientCipherSuites( list );

        // Create URLStreamHandler object.
        URLStreamHandler sh = new URLStreamHandler( params );

        // Set our handler factory.
        URL.setURLStreamHandlerFactory( new HttpsURLStreamHandlerFactory( params ) );

        // Element 0 is the URL; the form values start at index 1.
        String urlString  = testArgs[ 0 ];
        try {
            HttpsURLConnection con = ( HttpsURLConnection )sh.openConnection( new URL( urlString ) );

            con.setRequestMethod( "POST" );
            con.setDoOutput( true );

            OutputStream out = con.getOutputStream();

            // Builds trace=v1&trace=v2; only the first pair has no "&" in front.
            for ( int i = 1; i < testArgs.length; i++ )
                out.write( ( ( i == 1 ? "" : "&" ) + "trace" + "=" + URLEncoder.encode( testArgs[ i ] ) ).getBytes() );

            // getResponseCode completes the POST, so the body must be fully written before this
            // call.
            System.out.println( "Response code = " + con.getResponseCode() );
            System.out.println( "Content type = " + con.getContentType() );

            int a;
            FilterInputStream in = new DataInputStream( con.getInputStream() );
            // cc is never read.
            int cc = 0;

            // Prints the body one character per line; each byte is cast straight to char, so
            // multi-byte text comes out split.
            if ( in != null )
                while ( ( a = in.read() ) != -1 )
                    System.out.println( ((char)a) );

            // Not reached when an exception is thrown, so the connection is then left open.
            con.disconnect();
        }
        catch ( Exception e ) {
            e.printStackTrace();
        }
    }
} // URLStreamHandler
