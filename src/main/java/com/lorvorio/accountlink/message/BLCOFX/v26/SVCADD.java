/*
 * Carries a service-add request made of up to four nested account objects plus a text token, and
 * converts it to and from XML. fromXml finds the SVCADD element at or below its argument. It hands
 * that element to each account setter, which finds its own child and builds it through
 * ObjectFactory, then reads the token with getData. toXml writes whichever account objects are
 * set, then the token, between SVCADD tags, indenting only on a FormattedOutputStream. The four
 * account fields are independent, and nothing here limits how many of them are set.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class SVCADD implements XmlObject {

    /**
     * Any combination of these may be non-null, and each is written only when set.
     */
    protected BANKACCTTO _BANKACCTTO = null;
    protected CCACCTTO _CCACCTTO = null;
    protected INVACCTTO _INVACCTTO = null;
    protected PRESACCTTO _PRESACCTTO = null;
    protected String _PREAUTHTOKEN = null;

    public SVCADD () {}
    /**
     * Parses at once. With null or no SVCADD element found, all fields keep their null defaults.
     */
    public SVCADD (XmlElement root) { fromXml(root); }

    public BANKACCTTO getBANKACCTTO () { return _BANKACCTTO; }
    public void setBANKACCTTO (BANKACCTTO obj) { _BANKACCTTO = obj; }
    /**
     * Accepts the BANKACCTTO element itself or a parent such as SVCADD. If neither matches, the
     * field is cleared. The factory result is cast to BANKACCTTO, which throws if another type
     * comes back.
     */
    public void setBANKACCTTO (XmlElement xml)
    {
        if (xml == null){
            _BANKACCTTO = null;
            return;
        }
        if (!"BANKACCTTO".equals(xml.getName())) {
            xml = xml.getSubElement("BANKACCTTO");
            if (xml == null) {
                _BANKACCTTO = null;
                return;
            }
        }
        if (xml == null) return;
        _BANKACCTTO = (BANKACCTTO) ObjectFactory.createObject(xml);
    }

    public CCACCTTO getCCACCTTO () { return _CCACCTTO; }
    public void setCCACCTTO (CCACCTTO obj) { _CCACCTTO = obj; }
    /**
     * Same lookup for a CCACCTTO child. A missing child clears the field.
     */
    public void setCCACCTTO (XmlElement xml)
    {
        if (xml == null){
            _CCACCTTO = null;
            return;
        }
        if (!"CCACCTTO".equals(xml.getName())) {
            xml = xml.getSubElement("CCACCTTO");
            if (xml == null) {
                _CCACCTTO = null;
                return;
            }
        }
        if (xml == null) return;
        _CCACCTTO = (CCACCTTO) ObjectFactory.createObject(xml);
    }

    public INVACCTTO getINVACCTTO () { return _INVACCTTO; }
    public void setINVACCTTO (INVACCTTO obj) { _INVACCTTO = obj; }
    /**
     * Same lookup for an INVACCTTO child. A missing child clears the field.
     */
    public void setINVACCTTO (XmlElement xml)
    {
        if (xml == null){
            _INVACCTTO = null;
            return;
        }
        if (!"INVACCTTO".equals(xml.getName())) {
            xml = xml.getSubElement("INVACCTTO");
            if (xml == null) {
                _INVACCTTO = null;
                return;
            }
        }
        if (xml == null) return;
        _INVACCTTO = (INVACCTTO) ObjectFactory.createObject(xml);
    }

    public PRESACCTTO getPRESACCTTO () { return _PRESACCTTO; }
    public void setPRESACCTTO (PRESACCTTO obj) { _PRESACCTTO = obj; }
    /**
     * Same lookup for a PRESACCTTO child. A missing child clears the field.
     */
    public void setPRESACCTTO (XmlElement xml)
    {
        if (xml == null){
            _PRESACCTTO = null;
            return;
        }
        if (!"PRESACCTTO".equals(xml.getName())) {
            xml = xml.getSubElement("PRESACCTTO");
            if (xml == null) {
                _PRESACCTTO = null;
                return;
            }
        }
        if (xml == null) return;
        _PRESACCTTO = (PRESACCTTO) ObjectFactory.createObject(xml);
    }

    public String getPREAUTHTOKEN () { return _PREAUTHTOKEN; }
    public void setPREAUTHTOKEN (String newValue) { _PREAUTHTOKEN = newValue;}

    public String getXmlTagName () { return "SVCADD"; }
    public static String getClassXmlTagName () { return "SVCADD"; }
    /**
     * Reports valid whatever the field contents, so no account object or token is required by this
     * check.
     */
    public boolean isValid () { return true; }
    /**
     * A missing SVCADD element leaves all fields as they were. A found one reassigns all five, so,
     * for example, an element holding only CCACCTTO builds _CCACCTTO and sets the other three
     * account fields to null.
     */
    public void fromXml (XmlElement xml)
    {
        if (xml == null) return;
        if (!"SVCADD".equals(xml.getName())) {
            xml = xml.getSubElement("SVCADD");
            if (xml == null) return;
        }

        setBANKACCTTO (xml);
        setCCACCTTO (xml);
        setINVACCTTO (xml);
        setPRESACCTTO (xml);
        setPREAUTHTOKEN (xml.getData("PREAUTHTOKEN"));
    }

    /**
     * Plain streams are wrapped in FormattedOutputStream, giving indented output, while an
     * XmlOutputStream is used as it is.
     */
    public void toXml (OutputStream stream, String indent, boolean embed_files)
    {
        if (stream instanceof XmlOutputStream) {
            toXml (stream, embed_files);
        } else {
            XmlOutputStream out = new FormattedOutputStream(stream);
            toXml (out, embed_files);
        }
    }

    /**
     * Plain streams passed to this overload go through RawOutputStream instead, so no indentation
     * is applied.
     */
    public void toXml (OutputStream stream, boolean embed_files)
    {
        XmlOutputStream out = null;
        if (stream instanceof XmlOutputStream) {
            out = (XmlOutputStream) stream;
        } else {
            out = new RawOutputStream(stream);
        }

        out.writeStartTag("SVCADD", false);

        if (out instanceof FormattedOutputStream) ((FormattedOutputStream) out).incrementIndent();

        // Account objects are written in declaration order and skipped when null, and PREAUTHTOKEN
        // always comes last. The same order is used in fromXml.
        if (getBANKACCTTO() instanceof com.lanrilin.xml.XmlObject) { out.write((String) null, getBANKACCTTO(), embed_files); }
        if (getCCACCTTO() instanceof com.lanrilin.xml.XmlObject) { out.write((String) null, getCCACCTTO(), embed_files); }
        if (getINVACCTTO() instanceof com.lanrilin.xml.XmlObject) { out.write((String) null, getINVACCTTO(), embed_files); }
        if (getPRESACCTTO() instanceof com.lanrilin.xml.XmlObject) { out.write((String) null, getPRESACCTTO(), embed_files); }
                out.write ("PREAUTHTOKEN", getPREAUTHTOKEN());

        // Lowers the indent raised after the start tag, so the caller's level is restored before
        // SVCADD is closed.
        if (out instanceof FormattedOutputStream) ((FormattedOutputStream) out).decrementIndent();
        out.writeEndTag("SVCADD");
    }
}
