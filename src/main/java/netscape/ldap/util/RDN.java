package netscape.ldap.util;

import java.io.Serializable;

/**
 * Class for handling a Relative Distinguished Name (RDN).
 */
public final class RDN implements Serializable {

    static final long serialVersionUID = 7895454691174650321L;
    private String m_type = null;
    private String m_value = null;

    /**
     * Constructs a Relative Distinguished Name (RDN) from a string
     * representation. May be in the form
     * <BR>type=value
     * <BR>or type = value
     * <P>
     * @param rdnString string containing a Relative Distinguished Name (RDN) in
     * either the form "type=value", or "type = value"
     */
    public RDN(String rdnString) {
        // Only the first "=" splits the string, so a value may itself contain "=": "cn=a=b" gives
        // type "cn" and value "a=b".
        int index = rdnString.indexOf("=");
        // With no "=" or a leading "=", both fields stay null; isRDN then returns false and
        // explodeRDN returns null.
        if (index <= 0) {
            return;
        }
        m_type = rdnString.substring(0, index).trim();
        // An empty value stays an empty string, not null: "cn=" gives type "cn" and value "".
        m_value = rdnString.substring(index + 1).trim();
    }

    /**
     * Compares the RDN to another RDN. The comparison is not case sensitive.
     * @return true if the RDNs contain the same information.
     */
    public boolean equals(RDN other) {
        // Both sides are compared in their trimmed type=value form, so "CN = Foo" equals "cn=foo";
        // two unparsed RDNs are also equal, both being "null=null".
        return (toString().toUpperCase().equals(other.toString().
                toUpperCase()));
    }

    /**
     * Returns the single component of this RDN.
     * @param valueOnly specifies whether to retrieve only the value
     * component of the RDN (true) or the RDN as type=value (false).
     * @return a one-element array with the component, or null if the RDN
     * has no type.
     */
    public String[] explodeRDN(boolean valueOnly) {
        if (m_type == null)
            return null;
        String[] values = new String[1];

        if (valueOnly)
            values[0] = getValue();
        else
            values[0] = toString();
        return values;
    }

    /**
     * Returns the type of RDN.
     * @return the type of RDN.
     */
    public String getType() {
        return m_type;
    }

    /**
     * Returns the value of this RDN.
     * @return the value of this RDN.
     */
    public String getValue() {
        return m_value;
    }

    /**
     * Checks if the specified string is an RDN (has type and value).
     * @param rdnString the string to check.
     * @return true if the string is an RDN.
     */
    public static boolean isRDN(String rdnString) {
        RDN rdn = new RDN(rdnString);
        return (rdn.getType() != null && rdn.getValue() != null);
    }

    /**
     * Converts the RDN into a string representation.
     * @return string containing the Relative Distinguished Name (RDN),
     * in the form &quot;type=value&quot;.
     */
    public String toString() {
        // An unparsed RDN renders as "null=null", since both null fields print as "null".
        return m_type + "=" + m_value;
    }
}
