/*
 * Holds three ordered lists of child objects (INVSTMTTRNRS, INVMAILTRNRS and INVMAILSYNCRS
 * entries) and converts them to and from an XML element named INVSTMTMSGSRSV2. fromXml finds that
 * element, directly or under a parent, and hands it to the three XmlElement setters. Each setter
 * empties its list and refills it with objects that ObjectFactory builds from matching direct
 * children. toXml writes the same three lists back inside a single INVSTMTMSGSRSV2 element, in a
 * fixed order. The index-based accessors ignore out-of-range positions and null objects instead of
 * throwing.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class INVSTMTMSGSRSV2 implements XmlObject {

	/**
	 * All three Vectors are created empty, so the accessors can call size() on them right after
	 * construction.
	 */
	protected Vector _INVSTMTTRNRS = new Vector();
	protected Vector _INVMAILTRNRS = new Vector();
	protected Vector _INVMAILSYNCRS = new Vector();

	// Default constructor
	public INVSTMTMSGSRSV2() {
	}

	/**
	 * Parses immediately; a null root or one without a matching element leaves all three lists
	 * empty.
	 */
	public INVSTMTMSGSRSV2(XmlElement root) {
		fromXml(root);
	}

	public Vector getINVSTMTTRNRS() {
		// The returned Vector is the internal one, not a copy.
		return _INVSTMTTRNRS;
	}

	public INVSTMTTRNRS getINVSTMTTRNRSAt(int index) {
		// With three entries, indexes 0 to 2 return elements and 3 or -1 returns null.
		if (index < 0 || index >= _INVSTMTTRNRS.size())
			return null;
		return (INVSTMTTRNRS) _INVSTMTTRNRS.elementAt(index);
	}

	public int getINVSTMTTRNRSCount() {
		if (_INVSTMTTRNRS == null)
			return 0;
		return _INVSTMTTRNRS.size();
	}

	public void setINVSTMTTRNRS(Vector newVector) {
		// Null clears the existing Vector in place; any other Vector replaces the field with a
		// shallow clone, so adding to or removing from the argument afterwards does not change
		// this object.
		if (newVector == null)
			_INVSTMTTRNRS.removeAllElements();
			else _INVSTMTTRNRS = (Vector) newVector.clone();
	}

	public void setINVSTMTTRNRS(XmlElement xml) {
		try {
			// Emptying first means a second parse replaces, rather than adds to, what an earlier
			// parse produced.
			_INVSTMTTRNRS.removeAllElements();
			if (xml == null) return;
			Object obj;
			XmlElement x;
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				x = xml.getSubElementAt(i);
				// Children with other tags are skipped here. From INVSTMTTRNRS, INVMAILSYNCRS,
				// INVSTMTTRNRS, two entries result, in document order.
				if ("INVSTMTTRNRS".equals(x.getName())) {
					// Class.forName fails if the class cannot be loaded; that error, like any
					// thrown by the factory, goes to the catch.
					obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTTRNRS").getName(), x);
					// Null factory results are skipped, so parsed entries are never null.
					if (obj == null) continue;
					_INVSTMTTRNRS.addElement(obj);
				}
			}
		} catch (Throwable e) {
			// Rethrows the original throwable; anything added before it stays in the list.
			throw sneakyThrow(e);
		}
	}

	public void addINVSTMTTRNRS(INVSTMTTRNRS obj) {
		if (obj == null) return;
		_INVSTMTTRNRS.addElement(obj);
	}

	public void setINVSTMTTRNRSAt(INVSTMTTRNRS obj, int index) {
		if (obj == null) return;
		if (index < 0 || index >= _INVSTMTTRNRS.size()) return;
		// Only an existing position is overwritten; an index equal to size() is ignored rather
		// than appended.
		_INVSTMTTRNRS.setElementAt(obj, index);
	}

	public void removeINVSTMTTRNRS(INVSTMTTRNRS obj) {
		if (obj == null) return;
		// Removes only the first element equal to obj, per Vector.removeElement.
		_INVSTMTTRNRS.removeElement(obj);
	}

	public void removeINVSTMTTRNRSAt(int index) {
		if (index < 0 || index >= _INVSTMTTRNRS.size()) return;
		_INVSTMTTRNRS.removeElementAt(index);
	}

	public Vector getINVMAILTRNRS() {
		return _INVMAILTRNRS;
	}

	public INVMAILTRNRS getINVMAILTRNRSAt(int index) {
		if (index < 0 || index >= _INVMAILTRNRS.size())
			return null;
		return (INVMAILTRNRS) _INVMAILTRNRS.elementAt(index);
	}

	public int getINVMAILTRNRSCount() {
		if (_INVMAILTRNRS == null)
			return 0;
		return _INVMAILTRNRS.size();
	}

	public void setINVMAILTRNRS(Vector newVector) {
		if (newVector == null)
			_INVMAILTRNRS.removeAllElements();
			else _INVMAILTRNRS = (Vector) newVector.clone();
	}

	public void setINVMAILTRNRS(XmlElement xml) {
		try {
			_INVMAILTRNRS.removeAllElements();
			if (xml == null) return;
			Object obj;
			XmlElement x;
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				x = xml.getSubElementAt(i);
				if ("INVMAILTRNRS".equals(x.getName())) {
					// Same rebuild as above, keeping only direct children tagged INVMAILTRNRS.
					obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVMAILTRNRS").getName(), x);
					if (obj == null) continue;
					_INVMAILTRNRS.addElement(obj);
				}
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public void addINVMAILTRNRS(INVMAILTRNRS obj) {
		if (obj == null) return;
		_INVMAILTRNRS.addElement(obj);
	}

	public void setINVMAILTRNRSAt(INVMAILTRNRS obj, int index) {
		if (obj == null) return;
		if (index < 0 || index >= _INVMAILTRNRS.size()) return;
		_INVMAILTRNRS.setElementAt(obj, index);
	}

	public void removeINVMAILTRNRS(INVMAILTRNRS obj) {
		if (obj == null) return;
		_INVMAILTRNRS.removeElement(obj);
	}

	public void removeINVMAILTRNRSAt(int index) {
		if (index < 0 || index >= _INVMAILTRNRS.size()) return;
		_INVMAILTRNRS.removeElementAt(index);
	}

	public Vector getINVMAILSYNCRS() {
		return _INVMAILSYNCRS;
	}

	public INVMAILSYNCRS getINVMAILSYNCRSAt(int index) {
		if (index < 0 || index >= _INVMAILSYNCRS.size())
			return null;
		return (INVMAILSYNCRS) _INVMAILSYNCRS.elementAt(index);
	}

	public int getINVMAILSYNCRSCount() {
		if (_INVMAILSYNCRS == null)
			return 0;
		return _INVMAILSYNCRS.size();
	}

	public void setINVMAILSYNCRS(Vector newVector) {
		if (newVector == null)
			_INVMAILSYNCRS.removeAllElements();
			else _INVMAILSYNCRS = (Vector) newVector.clone();
	}

	public void setINVMAILSYNCRS(XmlElement xml) {
		try {
			_INVMAILSYNCRS.removeAllElements();
			if (xml == null) return;
			Object obj;
			XmlElement x;
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				x = xml.getSubElementAt(i);
				if ("INVMAILSYNCRS".equals(x.getName())) {
					// Same rebuild, keeping only direct children tagged INVMAILSYNCRS.
					obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVMAILSYNCRS").getName(), x);
					if (obj == null) continue;
					_INVMAILSYNCRS.addElement(obj);
				}
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public void addINVMAILSYNCRS(INVMAILSYNCRS obj) {
		if (obj == null) return;
		_INVMAILSYNCRS.addElement(obj);
	}

	public void setINVMAILSYNCRSAt(INVMAILSYNCRS obj, int index) {
		if (obj == null) return;
		if (index < 0 || index >= _INVMAILSYNCRS.size()) return;
		_INVMAILSYNCRS.setElementAt(obj, index);
	}

	public void removeINVMAILSYNCRS(INVMAILSYNCRS obj) {
		if (obj == null) return;
		_INVMAILSYNCRS.removeElement(obj);
	}

	public void removeINVMAILSYNCRSAt(int index) {
		if (index < 0 || index >= _INVMAILSYNCRS.size()) return;
		_INVMAILSYNCRS.removeElementAt(index);
	}

	public String getXmlTagName() {
		return "INVSTMTMSGSRSV2";
	}

	public static String getClassXmlTagName() {
		return "INVSTMTMSGSRSV2";
	}

	/**
	 * No content checks are made; every instance reports valid.
	 */
	public boolean isValid() {
		return true;
	}

	public void fromXml(XmlElement xml) {
		if (xml == null) return;
		// For a parent element, getSubElement is used to reach INVSTMTMSGSRSV2; if it returns
		// null, the current lists stay untouched.
		if (!"INVSTMTMSGSRSV2".equals(xml.getName())) {
			xml = xml.getSubElement("INVSTMTMSGSRSV2");
			if (xml == null) return;
		}
		// Each setter clears only its own list, so together these three calls replace the object's
		// whole content.
		setINVSTMTTRNRS(xml);
		setINVMAILTRNRS(xml);
		setINVMAILSYNCRS(xml);
	}

	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		// Plain streams get a FormattedOutputStream here, whereas the two-argument overload uses
		// RawOutputStream.
		if (stream instanceof XmlOutputStream) toXml((XmlOutputStream) stream, embed_files);
		else {
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}

	public void toXml(OutputStream stream, boolean embed_files) {
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream) out = (XmlOutputStream) stream;
		else out = new RawOutputStream(stream);

		// The start tag is written before the indent is raised, so child lists appear one level
		// deeper in formatted output.
		out.writeStartTag("INVSTMTMSGSRSV2", false);
		if (out instanceof FormattedOutputStream) ((FormattedOutputStream) out).incrementIndent();
		// Lists go out as INVSTMTTRNRS, INVMAILTRNRS, then INVMAILSYNCRS, each passed to out.write
		// with a null name.
		out.write(null, getINVSTMTTRNRS(), embed_files);
		out.write(null, getINVMAILTRNRS(), embed_files);
		out.write(null, getINVMAILSYNCRS(), embed_files);
		// Lowering the indent before the end tag leaves the stream at the level it had on entry.
		if (out instanceof FormattedOutputStream) ((FormattedOutputStream) out).decrementIndent();
		out.writeEndTag("INVSTMTMSGSRSV2");
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// At the call site T becomes RuntimeException, so checked throwables pass through
		// undeclared; nothing is ever returned.
		throw (T) thrown;
	}

}
