/*
 * Checks that XmlParser turns a small document with escaped attribute and text values into an
 * element tree. Writing that tree back through RawOutputStream must give the input exactly. Output
 * from FormattedOutputStream must escape the same way and parse back to an equal tree. Malformed
 * input must give null and leave an error on the parser.
 */
package com.lanrilin.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class XmlRoundTripTest {

    private static final String XML =
        "<ROOT kind=\"a &amp; b\"><NAME>Tom &amp; &lt;Jerry&gt; &quot;q&quot;</NAME>"
        + "<LIST><ITEM>1</ITEM><ITEM>2</ITEM></LIST></ROOT>";

    /** Writes the element tree back through the given stream, as the XmlObject classes do. */
    private static void write(XmlElement e, XmlOutputStream os) {
        // The start tag is left unterminated so content can follow. Only leaves write data, and
        // the exact raw match below passes only if a null tag writes just the escaped text.
        os.writeStartTag(e.getName(), e.getAttributeList(), false);
        if (e.getNumSubElements() == 0) {
            os.write(null, e.getData());
        }
        for (int i = 0; i < e.getNumSubElements(); i++) {
            write(e.getSubElementAt(i), os);
        }
        os.writeEndTag(e.getName());
    }

    /**
     * Data is compared only on leaves, so whitespace the formatted stream puts between child tags
     * does not count against the match.
     */
    private static void assertSameTree(XmlElement a, XmlElement b) {
        assertEquals(a.getName(), b.getName());
        assertEquals(a.getAttribute("kind"), b.getAttribute("kind"));
        assertEquals(a.getNumSubElements(), b.getNumSubElements());
        if (a.getNumSubElements() == 0) {
            assertEquals(a.getData(), b.getData());
        }
        for (int i = 0; i < a.getNumSubElements(); i++) {
            assertSameTree(a.getSubElementAt(i), b.getSubElementAt(i));
        }
    }

    @Test
    public void parsesAndWritesBackThroughBothStreams() throws Exception {
        XmlElement root = new XmlParser().parse(XML);
        assertNotNull(root);
        // Entities are decoded in attributes as well as text, so "a &amp; b" is read as "a & b".
        assertEquals("a & b", root.getAttribute("kind"));
        assertEquals("Tom & <Jerry> \"q\"", root.findElement("NAME").getData());
        assertEquals("2", root.findElement("LIST").getSubElementAt(1).getData());

        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        write(root, new RawOutputStream(raw));
        // Raw output must equal the input byte for byte, so the stream must escape &, <, > and the
        // double quote just as the input does.
        assertEquals(XML, raw.toString());

        ByteArrayOutputStream formatted = new ByteArrayOutputStream();
        write(root, new FormattedOutputStream(formatted));
        assertTrue(formatted.toString().contains("Tom &amp; &lt;Jerry&gt; &quot;q&quot;"));
        assertSameTree(root, new XmlParser().parse(formatted.toString()));
    }

    @Test
    public void badXmlGivesNoTreeAndAnError() {
        XmlParser parser = new XmlParser();
        // OPEN is never closed, so parse returns null instead of a tree.
        assertEquals(null, parser.parse("<ROOT><OPEN></ROOT>"));
        assertNotNull(parser.getLastError());
    }
}
