package com.lanrilin.xml;

import com.lanrilin.util.Base64Codec;
import com.lanrilin.util.DateUtilities;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;
import java.util.Vector;

/**
 * Writes XML with one line per tag, indented by the current level. Callers must pair each
 * incrementIndent with a decrementIndent or later siblings stay shifted.
 */
public class FormattedOutputStream extends XmlOutputStream {

    protected boolean _indent = true;
    protected int _indent_level = 0;
    protected String _indent_str = "\t";

    /**
     * Creates a new FormattedOutputStream by wrapping the
     * specified <code>OutputStream</code>.
     *
     * @param out the underlying output stream to be wrapped.
     */
    public FormattedOutputStream(OutputStream out) {
        super(out);
    }

    /**
     * Creates a new FormattedOutputStream by wrapping the
     * specified <code>OutputStream</code> and specifying whether
     * its auto flush capability should be set.
     *
     * @param out       the target output stream.
     * @param autoFlush true if the stream should be auto-flushed.
     */
    public FormattedOutputStream(OutputStream out, boolean autoFlush) {
        super(out, autoFlush);
    }

    /**
     * Decrements the indent level for this
     * FormattedOutputStream by one.
     */
    public void decrementIndent() {
        // Clamped at zero so an extra decrement cannot make writeIndent skip indentation for good;
        // the next increment starts again from zero.
        _indent_level--;
        if (_indent_level < 0) {
            _indent_level = 0;
        }
    }


    protected void embedAsFile(String tag, String value) {
        //
        // The value must be in the following form
        //
        // <%embed-data-as-file%>file_path[ \r,\n]binary_content
        //

        int begin_mark_index = "<%embed-data-as-file%>".length();

        // The first '\n' wins; '\r' is only looked for when there is no '\n'. For "\r\n" the
        // path ends before '\r' and the content starts after '\n'.
        int cr_index = value.indexOf('\n');
        if (cr_index == -1) {
            cr_index = value.indexOf('\r');
        }

        // Also catches -1 (no line break) and a break inside the mark itself, so a malformed value
        // writes nothing rather than throwing from substring.
        if (cr_index < begin_mark_index) {
            return;
        }

        int content_index = cr_index + 1;
        if (cr_index > begin_mark_index && value.charAt(cr_index) == '\n'
                && value.charAt(cr_index - 1) == '\r') {
            cr_index--;
        }

        String filename = value.substring(begin_mark_index, cr_index);
        // Everything after the break is the content, kept as it is.
        String content = value.substring(content_index);


        // The open tag spans two lines: the tag with its encoding attribute, then the filename
        // attribute indented one step further and closed with ">".
        writeIndent();
        println("<" + tag + " content-transfer-encoding=\"base64\"");

        File f = new File(filename);


        writeIndent();
        // Only the last path element is written, so directory parts of the path never reach the
        // output.
        println(_indent_str + "filename=\"" + f.getName() + "\">");

        // getBytes() uses the platform default charset, so the encoded bytes depend on the JVM
        // running this.
        ByteArrayInputStream is = new ByteArrayInputStream(content.getBytes());

        try {
            // Encoded bytes go straight to the wrapped stream, past this class's print buffering,
            // so flushing here keeps them after the tag already printed.
            Base64Codec.encode(is, super.out);
            super.out.flush();
        } catch (Exception ex) {
        }

        // The end tag is always written, even when encoding failed, so the element stays balanced.
        println();

        writeEndTag(tag);
    }


    /**
     * Increments the indent level for this formatted output stream by
     * one.
     *
     * @see #decrementIndent()
     */
    public void incrementIndent() {
        _indent_level++;
    }

    /**
     * Processes a float value according to the
     * following <code>MAL</code> rules:
     * <ul>
     * <li> The float value is converted to a string and
     * written via {@link #write(String,String)}.
     * </ul>
     *
     * @param tag   the name of the tag which delimits the output.
     * @param value the float value.
     */
    public void write(String tag, float value) {
        try {
            // String.valueOf never throws here; the catch has no effect on output.
            write(tag, String.valueOf(value));
        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Processes an integer value according to the
     * following <code>MAL</code> rules:
     * <ul>
     * <li> The integer value is converted to a string and
     * written via {@link #write(String,String)}.
     * </ul>
     *
     * @param tag   the name of the tag which delimits the output.
     * @param value the integer value.
     */
    public void write(String tag, int value) {
        try {
            write(tag, String.valueOf(value));
        } catch (NumberFormatException nfe) {
        }
    }


    /**
     * Processes an XmlObject value (delimited by the specified tag)
     * according to the following MAL rules:
     * <ul>
     * <li> If the <code>XmlObject</code> is <code>null</code>, no
     * text is output.
     * <li> If the <code>tag</code> is not <code>null</code> and differs
     * from the object's tag name, the object's output is wrapped in
     * that tag.
     * <li> The object itself is written via its <code>toXml</code> method.
     * </ul>
     *
     * @param tag    the tag name string.
     * @param value  the <code>XmlObject</code> value.
     * @param format if <code>true</code> the output is formatted.
     */
    public void write(String tag, XmlObject value, boolean format) {
        if (value == null) return;

        boolean wrapWithTag = false;

        // No wrapper when the tag equals the object's own tag name, so the object's element is not
        // nested inside an element of the same name.
        if (tag != null && !tag.equals(value.getXmlTagName())) {
            wrapWithTag = true;
            writeStartTag(tag);
            // The wrapper start tag is already followed by a line break from writeStartTag, so
            // this adds a blank line before the nested content.
            println();
            incrementIndent();
        }

        // toXml writes through this same stream and so picks up the raised indent level.
        value.toXml(this, format);

        if (wrapWithTag) {
            decrementIndent();
            writeEndTag(tag);
            println();
        }
    }

    /**
     * Processes a string value according to the
     * following <code>MAL</code> rules:
     * <ul>
     * <li> If the string value is <code>null</code>, no text is output.
     * <li> Otherwise the start tag is output (if the tag is not
     * <code>null</code>), then the string value is escaped, and then
     * the end tag is output (if the tag is not <code>null</code>).
     * </ul>
     *
     * @param tag   the name of the tag which delimits the output.
     * @param value the string value.
     */
    public void write(String tag, String value) {
        // A null value writes nothing, not even an empty element.
        if (value == null) return;

        if (tag == null) {
            // With no tag only the escaped text is written, with no indent or line break, so it
            // can sit inside a tag the caller has opened.
            escape(value);
        } else {
            writeIndent();
            print("<" + tag + ">");
            escape(value);
            println("</" + tag + ">");
        }
    }


    /**
     * Processes a string value that represents a file or binary data.
     * <p/>
     * If the value is <code>null</code>, no text is output.
     * <p/>
     * The embedded file is encoded (if not already binary)
     * in <code>base64</code> format as per the <code>MIME</code>
     * standard.
     *
     * @param tag     the name of the tag which delimits the output.
     * @param value   the string value.
     * @param is_file encode the data as <code>base64</code>
     */
    public void write(String tag, String value, boolean is_file) {
        if (value == null) return;

        //
        // In case the string content begins with
        // the file embedding mark, we proceed with
        // the embed as file method.
        //
        if (value.startsWith("<%embed-data-as-file%>")) {
            embedAsFile(tag, value);
            return;
        }

        if (!is_file) {
            write(tag, value);
            return;
        }

        FileInputStream fis = null;
        File f = new File(value);

        try {

            writeIndent();
            println("<" + tag + " content-transfer-encoding=\"base64\"");

            writeIndent();
            println(_indent_str + "filename=\"" + f.getName() + "\">");

            // The open tag is printed before the file is opened, so a missing file still gives an
            // element, with empty content.
            fis = new FileInputStream(f);
            Base64Codec.encode(fis, super.out);
            super.out.flush();

        } catch (Exception ex) {
        } finally {
            // Runs on failure too, so the end tag is always written once the open tag may have
            // been printed. The input stream is closed here.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
            println();
            writeEndTag(tag);
        }

    }

    /**
     * Processes a Date according to the following
     * <code>MAL</code> rules:
     * <ul>
     * <li> If the Date is <code>null</code>, no text is output.
     * <li> Otherwise this string value is converted and written
     * via {@link #write(String,String)}.
     * </ul>
     *
     * @param tag   the name of the tag which delimits the output.
     * @param value the Date.
     */
    public void write(String tag, Date value) {
        if (value == null) return;
        write(tag, DateUtilities.getFormattedDate(value));
    }

    /**
     * Processes a Date according to the following
     * <code>MAL</code> rules:
     * <ul>
     * <li> If the Date is <code>null</code>, no text is output.
     * <li> The epoch date is written as "<code>-1</code>".
     * <li> Otherwise this string value is converted and written
     * via {@link #write(String,String)}.
     * </ul>
     *
     * @param tag    the name of the tag which delimits the output.
     * @param value  the Date.
     * @param format the format string to use in converting the date to
     *               text.
     */
    public void write(String tag, Date value, String format) {
        if (value == null) return;

        String output;

        // Identity check on the shared EPOCH instance; any other Date at time zero is caught by
        // the next test, so both give "-1".
        if (value == DateUtilities.EPOCH) {
            output = "-1";
        } else if (value.getTime() == 0) {
            output = "-1";
        } else {
            output = DateUtilities.getFormattedDate(value, format);
        }

        write(tag, output);
    }


    /**
     * Processes a vector of <code>XmlObjects</code> according to the
     * following <code>MAL</code> rules:
     * <ul>
     * <li> If the <code>Vector</code> is <code>null</code> or is
     * empty, no text is output.
     * <li> Otherwise the parent tag is output (if not
     * <code>null</code>), then each <code>XmlObject</code>
     * in the vector is processed via the
     * {@link #write(String,XmlObject,boolean)} method with a
     * <code>null</code> tag.
     * <li> If the parent tag is <code>non-null</code>, the parent
     * end tag is output.
     * </ul>
     *
     * @param tag    the name of the parent tag which delimits the output.
     * @param vec    the <code>Vector</code> of <code>XmlObjects</code>.
     * @param format if <code>true</code> the output is formatted.
     */
    public void write(String tag, Vector vec, boolean format) {
        // Null and empty vectors write nothing, not even the parent tag.
        if (vec == null || vec.size() < 1) return;

        if (tag != null) {
            writeStartTag(tag);
            // Indent is raised after the start tag so the tag itself stays at the outer level.
            incrementIndent();
            println();
        }

        int vec_cnt = vec.size();

        for (int i = 0; i < vec_cnt; i++) {
            Object v = vec.elementAt(i);
            // Elements that are not XmlObject are skipped without output.
            if (v instanceof XmlObject) {
                // A null tag makes each element write its own tag only, with no wrapper.
                write(null, (XmlObject) v, format);
            }
        }

        if (tag != null) {
            decrementIndent();
            writeEndTag(tag);
            println();
        }
    }

    /**
     * Processes a boolean value according to the
     * following <code>MAL</code> rules:
     * <ul>
     * <li> If the boolean value is <code>true</code>,
     * a textual boolean value of "<code>true</code>" is
     * output via {@link #write(String,String)}.
     * <li> Otherwise, a boolean value of "<code>false</code>"
     * is output via {@link #write(String,String)}.
     * </ul>
     *
     * @param tag   the name of the tag which delimits the output.
     * @param value the boolean value.
     */
    public void write(String tag, boolean value) {
        write(tag, (value) ? "true" : "false");
    }

    /**
     * Writes a set of bytes base64 encoded, with the given line length,
     * delimited by the given tag. Nothing is output if the bytes are
     * <code>null</code> or the line length is zero.
     *
     * @param tag         the name of the tag which delimits the output.
     * @param value       the set of bytes.
     * @param line_length length of the base64 output lines.
     */
    public void write(String tag, byte[] value, int line_length) {
        // A zero line length skips output entirely; negative lengths are passed on to the encoder.
        if (value == null || line_length == 0) return;

        writeIndent();
        // The tag is written before encoding, so a null result from the encoder leaves an empty
        // element.
        println("<" + tag + " content-transfer-encoding=\"base64\">");

        byte[] dest = Base64Codec.encode(value, line_length);

        if (dest != null) {
            try {
                // Written directly to the wrapped stream, then flushed so it lands after the tag
                // text.
                super.out.write(dest, 0, dest.length);
                super.out.flush();
            } catch (IOException ex) {
            }
        }

        writeEndTag(tag);
    }

    /**
     * Outputs the end tag for the current object.
     *
     * @param tag the name of the tag which delimits the output.
     *            If the value is <code>null</code>, no text is output.
     */
    public void writeEndTag(String tag) {
        if (tag == null) return;
        writeIndent();
        println("</" + tag + ">");
    }


    /**
     * Writes an indent string matching the current indentation level
     * to the output stream.
     */
    protected void writeIndent() {
        // With indentation off nothing is printed, but line breaks from println remain.
        if (!_indent) {
            return;
        }

        for (int i = 0; i < _indent_level; i++) {
            print(_indent_str);
        }
    }

    /**
     * Outputs a non-terminated start tag for the current object.
     * This method is equivalent to
     * <code>writeStartTag(tag,false)</code>
     *
     * @param tag the name of the tag which delimits the output.
     *            If the value is <code>null</code>, no output occurs.
     * @see #writeStartTag(String,boolean)
     */
    public void writeStartTag(String tag) {
        writeStartTag(tag, false);
    }

    /**
     * Outputs a non-terminated start tag for an attribute list
     * associated with the current object.
     * <p/>
     * This method is equivalent to <code>writeStartTag(tag,attrs,false)</code>
     *
     * @param tag   the name of the tag which delimits the output.
     *              If the value is <code>null</code>, no output occurs.
     * @param attrs the set of name-value pairs.
     * @see #writeStartTag(String,com.lanrilin.xml.XmlAttributeList,boolean)
     */
    public void writeStartTag(String tag, XmlAttributeList attrs) {
        writeStartTag(tag, attrs, false);
    }


    /**
     * Outputs a start tag for an attribute list
     * associated with the current object.
     *
     * @param tag        the name of the tag which delimits the output.
     *                   If this value is <code>null</code>, no output occurs.
     * @param attrs      the set of name-value pairs.
     * @param terminated if <code>true</code> the tag is "terminated"
     *                   by appending a "/" to the end. In other words, with empty content.
     */
    public void writeStartTag(String tag,
                              XmlAttributeList attrs,
                              boolean terminated) {
        if (attrs == null) {
            writeStartTag(tag, terminated);
            return;
        }

        // A null tag writes nothing, but only after the null-attrs path above, which checks the
        // tag itself.
        if (tag == null) return;
        writeIndent();
        print("<" + tag);

        int attr_cnt = attrs.getLength();

        for (int i = 0; i < attr_cnt; i++) {
            String name = attrs.getName(i);

            // Entries with a null name or null value are skipped; the index i still counts them,
            // so if the first entry is skipped no later attribute goes on the tag line.
            if (name != null) {
                String value = attrs.getValue(i);

                if (value != null) {
                    // The first attribute stays on the tag line; each later one starts its own
                    // line, indented one step past the tag.
                    if (i == 0) {
                        print(" " + name + "=\"");
                        escape(value);
                        print("\"");
                    } else {
                        println();
                        writeIndent();
                        print(_indent_str + name + "=\"");
                        escape(value);
                        print("\"");
                    }
                }
            }
        }

        if (terminated) println(" />");
        else println(">");
    }

    /**
     * Outputs a start tag for the current object.
     *
     * @param tag        the name of the tag which delimits the output.
     *                   If this value is <code>null</code>, no output occurs.
     * @param terminated if <code>terminated</code> is <code>true</code>,
     *                   the tag is "terminated"
     *                   by appending a "/" to the end; In other words, the resulting
     *                   tag has an empty content.
     */
    public void writeStartTag(String tag, boolean terminated) {
        if (tag == null) return;
        writeIndent();
        if (terminated) println("<" + tag + " />");
        else println("<" + tag + ">");
    }


}
