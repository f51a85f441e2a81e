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
 * Writes XML with no whitespace between tags; all output is on one line except what the base64
 * encoder emits.
 */
public class RawOutputStream extends XmlOutputStream
{

    /**
     * Creates a new RawOutputStream by wrapping the
     * specified <code>OutputStream</code>.
     *
     * @param os The underlying output stream to be wrapped.
     */
    public RawOutputStream(OutputStream os)
    {
        super(os);
    }


    protected void embedAsFile(String tag, String value) {
        //
        // The value must be in the following form
        //
        // <%embed-data-as-file%>file_path[ \r,\n]binary_content
        //

        int begin_mark_index = "<%embed-data-as-file%>".length();

        // The first '\n' wins and '\r' is only used when there is no '\n'; for "\r\n" the path
        // ends before '\r' and the content starts after '\n'.
        int cr_index = value.indexOf('\n');
        if(cr_index == -1) {
            cr_index = value.indexOf('\r');
        }

        // Covers both a missing break (-1) and a break inside the mark, so substring never throws;
        // nothing is written in that case.
        if(cr_index < begin_mark_index) {
            return;
        }

        int content_index = cr_index + 1;
        if(cr_index > begin_mark_index && value.charAt(cr_index) == '\n'
                && value.charAt(cr_index - 1) == '\r') {
            cr_index--;
        }

        // Get the filename ...
        String filename = value.substring(begin_mark_index, cr_index);
        String content = value.substring(content_index);


        // Tag and filename are printed with no line break so the base64 text follows the ">"
        // directly.
        print("<" + tag + " content-transfer-encoding=\"base64\"");

        File f = new File(filename);

        // Only the last path element is kept, so directories are not written.
        print(" filename=\"" + f.getName() + "\">");

        // getBytes() uses the platform default charset.
        ByteArrayInputStream is = new ByteArrayInputStream(content.getBytes());

        try {
            // Encoded bytes go straight to the wrapped stream; the flush keeps them after the tag
            // already printed.
            Base64Codec.encode(is, super.out);
            super.out.flush();
        } catch (Exception ex) {
        }

        // The end tag is written even when encoding failed, keeping the element balanced.
        writeEndTag(tag);
    }


    /**
     * Processes a float value according to the
     * following <code>MAL</code> rules:
     * <ul>
     * <li> The float value is converted to a string and
     * written via {@link #write(String,String)}.
     * </ul>
     *
     * @param tag   The name of the tag which delimits the output.
     * @param value The float value.
     */
    public void write(String tag, float value)
    {
        try {
            // String.valueOf never throws here; the catch has no effect on output.
            write(tag, String.valueOf(value));
        } catch(NumberFormatException nfe) {}
    }


    /**
     * Processes an integer value according to the
     * following <code>MAL</code> rules:
     * <ul>
     * <li> The integer value is converted to a string and
     * written via {@link #write(String,String)}.
     * </ul>
     *
     * @param tag   The name of the tag which delimits the output.
     * @param value The integer value.
     */
    public void write(String tag, int value)
    {
        try {
            write(tag, String.valueOf(value));
        } catch(NumberFormatException nfe) {}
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
     * @param tag    The tag name string.
     * @param value  The <code>XmlObject</code> value.
     * @param format If <code>true</code> the output is formatted.
     */
    public void write(String tag, XmlObject value, boolean format)
    {
        if (value == null) return;

        boolean wrapWithTag = false;
        // No wrapper when the tag equals the object's tag name, which avoids nesting an element
        // inside one with the same name.
        if (tag != null && !tag.equals(value.getXmlTagName())) {
            wrapWithTag = true;
            writeStartTag(tag);
        }

        // toXml writes through this stream, so the object's output sits between the wrapper tags.
        value.toXml(this, format);

        if (wrapWithTag) {
            writeEndTag(tag);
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
     * @param tag   The name of the tag which delimits the output.
     * @param value The string value.
     */
    public void write(String tag, String value)
    {
        // A null value writes nothing, not even an empty element.
        if (value == null) return;

        if (tag == null) {
            // With no tag only the escaped text is written, for use inside a tag the caller has
            // opened.
            escape(value);
        } else {
            print("<" + tag + ">");
            escape(value);
            print("</" + tag + ">");
        }
    }


    /**
     * Processes a string value that represents a file or binary data.
     *
     * If the value is <code>null</code>, no text is output.
     *
     * The embedded file is encoded (if not already binary)
     * in <code>base64</code> format as per the <code>MIME</code>
     * standard.
     *
     * @param tag     The name of the tag which delimits the output.
     * @param value   The string value.
     * @param is_file Encode the data as <code>base64</code>
     */
    public void write(String tag, String value, boolean is_file) {
        if (value == null) return;

        //
        // In case the string content begins with
        // the file embedding mark, we proceed with
        // the embed as file method.
        //
        if(value.startsWith("<%embed-data-as-file%>")) {
            embedAsFile(tag, value);
            return;
        }

        if(!is_file) {
            write(tag, value);
            return;
        }

        FileInputStream fis = null;
        File f = new File(value);

        try {

            // The open tag is printed before the file is opened, so a missing file still yields an
            // element with empty content.
            print("<" + tag + " content-transfer-encoding=\"base64\"" + " filename=\"" + f.getName() + "\">");
            fis = new FileInputStream(f);
            Base64Codec.encode(fis, super.out);
            super.out.flush();

        } catch (Exception ex) {
        } finally {
            // Always closes the element, even on failure, and closes the input stream if opened.
            writeEndTag(tag);
            if (fis != null) {
                try { fis.close(); } catch (IOException e) {}
            }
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
     * @param tag   The name of the tag which delimits the output.
     * @param value The Date.
     */
    public void write(String tag, Date value)
    {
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
     * @param tag    The name of the tag which delimits the output.
     * @param value  The Date.
     * @param format The format string to use in converting the date to
     *               text.
     */
    public void write(String tag, Date value, String format)
    {
        if (value == null) return;

        String output;

        // Identity check on the shared EPOCH instance; another Date at time zero is caught next,
        // and both give "-1".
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
     * @param tag    The name of the parent tag which delimits the output.
     * @param vec    The <code>Vector</code> of <code>XmlObjects</code>.
     * @param format If <code>true</code> the output is
     *               formatted.
     */
    public void write(String tag, Vector vec, boolean format)
    {
        // Null and empty vectors write nothing, not even the parent tag.
        if (vec == null || vec.size() < 1) return;

        if (tag != null) {
            writeStartTag(tag);
        }

        int vec_cnt = vec.size();
        for (int i = 0; i < vec_cnt; i++) {
            Object v = vec.elementAt(i);
            // Non-XmlObject elements are skipped silently.
            if (v instanceof XmlObject) {
                write(null, (XmlObject) v, format);
            }
        }

        if (tag != null) {
            writeEndTag(tag);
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
     * @param tag   The name of the tag which delimits the output.
     * @param value The boolean value.
     */
    public void write(String tag, boolean value)
    {
        write(tag, value ? "true" : "false");
    }

    /**
     * Writes a set of bytes base64 encoded, with the given line length,
     * delimited by the given tag. Nothing is output if the bytes are
     * <code>null</code> or the line length is zero.
     *
     * @param tag         The name of the tag which delimits the output.
     * @param value       The set of bytes.
     * @param line_length Length of the base64 output lines.
     */
    public void write(String tag, byte[] value, int line_length) {
        // Zero line length writes nothing; other values go to the encoder unchanged.
        if (value == null || line_length == 0) return;

        // The tag is written before encoding, so a null result leaves an empty element.
        print("<" + tag + " content-transfer-encoding=\"base64\">");

        byte[] dest = Base64Codec.encode(value, line_length);

        if(dest != null) {
            try {
                // Written directly to the wrapped stream and flushed so it follows the printed
                // tag.
                super.out.write(dest, 0, dest.length);
                super.out.flush();
            } catch(IOException ex) {}
        }

        writeEndTag(tag);
    }

    /**
     * Outputs the end tag for the current object.
     *
     * @param tag The name of the tag which delimits the output.
     *            If the value is <code>null</code>, no text is output.
     */
    public void writeEndTag(String tag)
    {
        if (tag == null) return;
        print("</" + tag + ">");
    }


    /**
     * Outputs a non-terminated start tag for the current object.
     * This method is equivalent to
     * <code>writeStartTag(tag,false)</code>
     *
     * @param tag The name of the tag which delimits the output.
     *            If the value is <code>null</code>, no output occurs.
     * @see #writeStartTag(String,boolean)
     */
    public void writeStartTag(String tag)
    {
        writeStartTag(tag, false);
    }

    /**
     * Outputs a non-terminated start tag for an attribute list
     * associated with the current object.
     *
     * This method is equivalent to <code>writeStartTag(tag,attrs,false)</code>
     *
     * @param tag   The name of the tag which delimits the output.
     *              If the value is <code>null</code>, no output occurs.
     * @param attrs The set of name-value pairs.
     * @see #writeStartTag(String,XmlAttributeList,boolean)
     */
    public void writeStartTag(String tag, XmlAttributeList attrs)
    {
        writeStartTag(tag, attrs, false);
    }


    /**
     * Outputs a start tag for an attribute list
     * associated with the current object.
     *
     * @param tag        The name of the tag which delimits the output.
     *                   If this value is <code>null</code>, no output occurs.
     * @param attrs      The set of name-value pairs.
     * @param terminated If <code>true</code> the tag is "terminated"
     *                   by appending a "/" to the end. In other words, with empty content.
     */
    public void writeStartTag(String tag,
                              XmlAttributeList attrs,
                              boolean terminated)
    {

        if (attrs == null) {
            writeStartTag(tag, terminated);
            return;
        }


        if (tag == null) return;
        print("<" + tag);

        int attr_cnt = attrs.getLength();

        for (int i = 0; i < attr_cnt; i++) {
            String name = attrs.getName(i);

            // Entries with a null name or value are skipped; the rest are written in list order on
            // the same line.
            if (name != null) {
                String value = attrs.getValue(i);

                if (value != null) {
                    print(" " + name + "=\"");
                    escape(value);
                    print("\"");
                }
            }
        }

        if (terminated) print(" />");
        else print(">");
    }


    /**
     * Outputs a start tag for the current object.
     *
     * @param tag        The name of the tag which delimits the output.
     *                   If this value is <code>null</code>, no output occurs.
     * @param terminated If <code>terminated</code> is <code>true</code>,
     *                   the tag is "terminated"
     *                   by appending a "/" to the end; In other words, the resulting
     *                   tag has an empty content.
     */
    public void writeStartTag(String tag, boolean terminated)
    {
        if (tag == null) return;
        if (terminated) print("<" + tag + " />");
        else print("<" + tag + ">");
    }

}
