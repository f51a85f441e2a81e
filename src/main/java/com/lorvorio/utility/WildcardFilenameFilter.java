package com.lorvorio.utility;

import java.io.File;
import java.io.FilenameFilter;
import java.util.StringTokenizer;

public class WildcardFilenameFilter implements java.io.FilenameFilter {
    private String pattern = null;

    /**
     * Not available to public use
     */
    private WildcardFilenameFilter() {
    }

    /**
     * Create a new WildcardFilenameFilter with the given file system pattern.
     * What one commonly likes to see in a shell. Supported wildcards: '*'.
     * 
     * @param pattern
     *            the wildcard pattern
     */
    public WildcardFilenameFilter(String pattern) {
        this.pattern = pattern;
    }

    /**
     * Determines if this filter would accept the file with the given path.
     */
    public boolean accept(File dir, String filename) {
        boolean accept = true;
        // A pattern that does not start with '*' anchors its first token at the start of the name;
        // an empty pattern throws here.
        boolean startPositionFix = pattern.charAt(0) != '*';

        // Empty tokens are dropped, so "a**b" behaves like "a*b".
        StringTokenizer st = new StringTokenizer(pattern, "*", false);

        int position = 0;

        String nextToken;
        String lastToken = null;
        boolean lastFixed = false;

        while (st.hasMoreTokens()) {
            nextToken = st.nextToken(); // token can't be null
            lastToken = nextToken;
            lastFixed = startPositionFix;

            if (startPositionFix) {
                startPositionFix = false;

                accept = filename.startsWith(nextToken);
                position = nextToken.length();
            }

            else {
                // Each later token must occur after the end of the previous match position; the
                // position is not moved past the token, so tokens may overlap.
                position = filename.indexOf(nextToken, position);
                accept = position != -1;
            }

            if (!accept) {
                // tokens don't match, don't need the others
                return accept;
            }
        }

        // A pattern that does not end with '*' anchors its last token at the end of the name.
        if (lastToken != null && !pattern.endsWith("*")) {
            int endStart = filename.length() - lastToken.length();
            accept = filename.endsWith(lastToken) && (lastFixed ? endStart == 0 : endStart >= position);
        }
        return accept;
    }
}
