package com.lanrilin.xml;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Date;
import java.util.Vector;

/**
 * Base of the XML writers: RawOutputStream writes with no whitespace, FormattedOutputStream one
 * tag per line. Text goes straight through to the wrapped stream, with no buffering of its own,
 * so subclasses may mix print() with writes to <code>out</code>.
 */
public abstract class XmlOutputStream extends PrintStream
{

    public XmlOutputStream(OutputStream out)
    {
        super(out);
    }

    /**
     * With autoFlush on, PrintStream flushes the wrapped stream on println and on byte array
     * writes.
     */
    public XmlOutputStream(OutputStream out, boolean autoFlush)
    {
        super(out, autoFlush);
    }

    /**
     * Writes the text with the XML special characters &amp; &lt; &gt; and &quot; escaped, for
     * element content and attribute values.
     *
     * @param value The text; null writes nothing.
     */
    protected void escape(String value)
    {
        if (value == null) return;

        // The extra 16 chars leave room for a few entities before the buffer has to grow.
        StringBuffer buf = new StringBuffer(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Only these four characters are replaced, so attribute values written through here
            // must sit in double quotes.
            switch (c) {
                case '&': buf.append("&amp;"); break;
                case '<': buf.append("&lt;"); break;
                case '>': buf.append("&gt;"); break;
                case '"': buf.append("&quot;"); break;
                default: buf.append(c);
            }
        }
        // One print per value, so the escaped text reaches the wrapped stream in one piece.
        print(buf.toString());
    }

    protected abstract void embedAsFile(String tag, String value);

    /**
     * With a null tag the writers put out just the escaped value; the round-trip test relies on
     * this for element text.
     */
    public abstract void write(String tag, String value);

    public abstract void write(String tag, String value, boolean is_file);

    public abstract void write(String tag, int value);

    public abstract void write(String tag, float value);

    public abstract void write(String tag, boolean value);

    public abstract void write(String tag, Date value);

    public abstract void write(String tag, Date value, String format);

    public abstract void write(String tag, XmlObject value, boolean format);

    public abstract void write(String tag, Vector vec, boolean format);

    public abstract void write(String tag, byte[] value, int line_length);

    public abstract void writeStartTag(String tag);

    public abstract void writeStartTag(String tag, boolean terminated);

    public abstract void writeStartTag(String tag, XmlAttributeList attrs);

    /**
     * With terminated false the start tag is left open, for content and a later writeEndTag.
     */
    public abstract void writeStartTag(String tag, XmlAttributeList attrs, boolean terminated);

    public abstract void writeEndTag(String tag);
}
