// Stand-in for the crysec SSL toolkit class crysec.SSL.SSLParams: SSL settings for the JSSE-based crysec.https
// stand-ins; only the members this project calls (plus the getters those stand-ins read).
package crysec.SSL;

public class SSLParams {

    private boolean debug;
    private short[] clientCipherSuites;

    public SSLParams() {
    }

    /** Turns on a line of diagnostic output per connection opened (on System.err). */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean getDebug() {
        return debug;
    }

    /**
     * Advisory only: the ids (IANA TLS cipher suite codes such as 4 = RSA_WITH_RC4_128_MD5) name suites
     * that Java 17 disables, so connections use the JDK's default suites.
     */
    public void setClientCipherSuites(short[] suites) {
        this.clientCipherSuites = suites == null ? null : suites.clone();
    }

    public short[] getClientCipherSuites() {
        return clientCipherSuites == null ? null : clientCipherSuites.clone();
    }
}
