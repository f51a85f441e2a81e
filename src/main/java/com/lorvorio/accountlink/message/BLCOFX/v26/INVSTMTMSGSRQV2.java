/*
 * Holds three ordered lists of child objects (INVSTMTTRNRQ, INVMAILTRNRQ and INVMAILSYNCRQ
 * entries) and converts them to and from an XML element named INVSTMTMSGSRQV2. Reading starts in
 * fromXml, which finds the element and passes it to the three XmlElement setters. Each of those
 * setters clears its list and rebuilds it from matching direct children through ObjectFactory.
 * Writing goes through toXml, which wraps plain streams and emits the three lists between one
 * start tag and one end tag. The per-list accessors work on the same Vector fields, and a null
 * argument or an out-of-range index makes them return null or do nothing rather than throw.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class INVSTMTMSGSRQV2 implements XmlObject {

	/**
	 * Each list starts empty and keeps document or insertion order. The typed getters cast each
	 * element, so an element of another class put in through a raw Vector makes them throw
	 * ClassCastException.
	 */
	protected Vector _INVSTMTTRNRQ = new Vector();
	protected Vector _INVMAILTRNRQ = new Vector();
	protected Vector _INVMAILSYNCRQ = new Vector();

	// Default constructor
	public INVSTMTMSGSRQV2() {
	}

	/**
	 * Builds the object straight from a parsed element; fromXml accepts the element itself or a
	 * parent of it.
	 */
	public INVSTMTMSGSRQV2(XmlElement root) {
		fromXml(root);
	}

	public Vector getINVSTMTTRNRQ() {
		// Returns the live internal Vector, so changes made through it change this object.
		return _INVSTMTTRNRQ;
	}

	public INVSTMTTRNRQ getINVSTMTTRNRQAt(int index) {
		// An index outside 0..size-1 yields null instead of an exception; with two entries, index
		// 2 or -1 returns null.
		if (index < 0 || index >= _INVSTMTTRNRQ.size())
			return null;
		return (INVSTMTTRNRQ) _INVSTMTTRNRQ.elementAt(index);
	}

	public int getINVSTMTTRNRQCount() {
		if (_INVSTMTTRNRQ == null)
			return 0;
		return _INVSTMTTRNRQ.size();
	}

	public void setINVSTMTTRNRQ(Vector newVector) {
		// A null argument empties the current list in place. Otherwise the field is replaced by a
		// shallow copy, so later changes to the caller's Vector do not reach this object, though
		// the element objects are shared.
		if (newVector == null)
			_INVSTMTTRNRQ.removeAllElements();
			else _INVSTMTTRNRQ = (Vector) newVector.clone();
	}

	/**
	 * For children named INVSTMTTRNRQ, INVMAILTRNRQ and INVSTMTTRNRQ, this produces two entries in
	 * that order and skips the middle child.
	 */
	public void setINVSTMTTRNRQ(XmlElement xml) {
		try {
			// Clearing first makes each call a replacement rather than an append, and a null xml
			// leaves the list empty.
			_INVSTMTTRNRQ.removeAllElements();
			if (xml == null) return;
			Object obj;
			XmlElement x;
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				x = xml.getSubElementAt(i);
				if ("INVSTMTTRNRQ".equals(x.getName())) {
					// Class.forName resolves the class before ObjectFactory builds the object from
					// x; a missing class or any failure in the factory reaches the catch below.
					obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVSTMTTRNRQ").getName(), x);
					// A null result from the factory is dropped, so parsing never puts null in the
					// list.
					if (obj == null) continue;
					_INVSTMTTRNRQ.addElement(obj);
				}
			}
		} catch (Throwable e) {
			// The throwable is rethrown unchanged; entries added before the failure stay in the
			// list.
			throw sneakyThrow(e);
		}
	}

	public void addINVSTMTTRNRQ(INVSTMTTRNRQ obj) {
		if (obj == null) return;
		_INVSTMTTRNRQ.addElement(obj);
	}

	public void setINVSTMTTRNRQAt(INVSTMTTRNRQ obj, int index) {
		if (obj == null) return;
		// Out-of-range indexes are ignored, so this only replaces an existing entry and never
		// appends.
		if (index < 0 || index >= _INVSTMTTRNRQ.size()) return;
		_INVSTMTTRNRQ.setElementAt(obj, index);
	}

	public void removeINVSTMTTRNRQ(INVSTMTTRNRQ obj) {
		if (obj == null) return;
		// Vector.removeElement drops only the first element equal to obj and does nothing if none
		// matches.
		_INVSTMTTRNRQ.removeElement(obj);
	}

	public void removeINVSTMTTRNRQAt(int index) {
		if (index < 0 || index >= _INVSTMTTRNRQ.size()) return;
		_INVSTMTTRNRQ.removeElementAt(index);
	}

	public Vector getINVMAILTRNRQ() {
		return _INVMAILTRNRQ;
	}

	public INVMAILTRNRQ getINVMAILTRNRQAt(int index) {
		if (index < 0 || index >= _INVMAILTRNRQ.size())
			return null;
		return (INVMAILTRNRQ) _INVMAILTRNRQ.elementAt(index);
	}

	public int getINVMAILTRNRQCount() {
		if (_INVMAILTRNRQ == null)
			return 0;
		return _INVMAILTRNRQ.size();
	}

	public void setINVMAILTRNRQ(Vector newVector) {
		if (newVector == null)
			_INVMAILTRNRQ.removeAllElements();
			else _INVMAILTRNRQ = (Vector) newVector.clone();
	}

	public void setINVMAILTRNRQ(XmlElement xml) {
		try {
			_INVMAILTRNRQ.removeAllElements();
			if (xml == null) return;
			Object obj;
			XmlElement x;
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				x = xml.getSubElementAt(i);
				// Only direct children with exactly this tag are kept; the other two kinds are
				// left for their own setters.
				if ("INVMAILTRNRQ".equals(x.getName())) {
					obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVMAILTRNRQ").getName(), x);
					if (obj == null) continue;
					_INVMAILTRNRQ.addElement(obj);
				}
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public void addINVMAILTRNRQ(INVMAILTRNRQ obj) {
		if (obj == null) return;
		_INVMAILTRNRQ.addElement(obj);
	}

	public void setINVMAILTRNRQAt(INVMAILTRNRQ obj, int index) {
		if (obj == null) return;
		if (index < 0 || index >= _INVMAILTRNRQ.size()) return;
		_INVMAILTRNRQ.setElementAt(obj, index);
	}

	public void removeINVMAILTRNRQ(INVMAILTRNRQ obj) {
		if (obj == null) return;
		_INVMAILTRNRQ.removeElement(obj);
	}

	public void removeINVMAILTRNRQAt(int index) {
		if (index < 0 || index >= _INVMAILTRNRQ.size()) return;
		_INVMAILTRNRQ.removeElementAt(index);
	}

	public Vector getINVMAILSYNCRQ() {
		return _INVMAILSYNCRQ;
	}

	public INVMAILSYNCRQ getINVMAILSYNCRQAt(int index) {
		if (index < 0 || index >= _INVMAILSYNCRQ.size())
			return null;
		return (INVMAILSYNCRQ) _INVMAILSYNCRQ.elementAt(index);
	}

	public int getINVMAILSYNCRQCount() {
		if (_INVMAILSYNCRQ == null)
			return 0;
		return _INVMAILSYNCRQ.size();
	}

	public void setINVMAILSYNCRQ(Vector newVector) {
		if (newVector == null)
			_INVMAILSYNCRQ.removeAllElements();
			else _INVMAILSYNCRQ = (Vector) newVector.clone();
	}

	public void setINVMAILSYNCRQ(XmlElement xml) {
		try {
			_INVMAILSYNCRQ.removeAllElements();
			if (xml == null) return;
			Object obj;
			XmlElement x;
			int num_elements = xml.getNumSubElements();
			for (int i = 0; i < num_elements; i++) {
				x = xml.getSubElementAt(i);
				if ("INVMAILSYNCRQ".equals(x.getName())) {
					obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.INVMAILSYNCRQ").getName(), x);
					if (obj == null) continue;
					_INVMAILSYNCRQ.addElement(obj);
				}
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public void addINVMAILSYNCRQ(INVMAILSYNCRQ obj) {
		if (obj == null) return;
		_INVMAILSYNCRQ.addElement(obj);
	}

	public void setINVMAILSYNCRQAt(INVMAILSYNCRQ obj, int index) {
		if (obj == null) return;
		if (index < 0 || index >= _INVMAILSYNCRQ.size()) return;
		_INVMAILSYNCRQ.setElementAt(obj, index);
	}

	public void removeINVMAILSYNCRQ(INVMAILSYNCRQ obj) {
		if (obj == null) return;
		_INVMAILSYNCRQ.removeElement(obj);
	}

	public void removeINVMAILSYNCRQAt(int index) {
		if (index < 0 || index >= _INVMAILSYNCRQ.size()) return;
		_INVMAILSYNCRQ.removeElementAt(index);
	}

	public String getXmlTagName() {
		return "INVSTMTMSGSRQV2";
	}

	public static String getClassXmlTagName() {
		return "INVSTMTMSGSRQV2";
	}

	/**
	 * Checks nothing, so any state, including three empty lists, reports valid.
	 */
	public boolean isValid() {
		return true;
	}

	public void fromXml(XmlElement xml) {
		if (xml == null) return;
		// A root with another name is searched with getSubElement; if that finds nothing, all
		// three lists keep their current contents.
		if (!"INVSTMTMSGSRQV2".equals(xml.getName())) {
			xml = xml.getSubElement("INVSTMTMSGSRQV2");
			if (xml == null) return;
		}
		// Each setter clears its own list before filling it, so a successful call replaces all
		// three lists. The call order does not change the result because each setter picks only
		// its own tag.
		setINVSTMTTRNRQ(xml);
		setINVMAILTRNRQ(xml);
		setINVMAILSYNCRQ(xml);
	}

	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		// A plain stream is wrapped in FormattedOutputStream here, while the two-argument form
		// wraps it in RawOutputStream.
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

		// The lists are written in a fixed order (INVSTMTTRNRQ, then INVMAILTRNRQ, then
		// INVMAILSYNCRQ), each handed to out.write with a null name.
		out.writeStartTag("INVSTMTMSGSRQV2", false);
		// Indent changes apply only to a FormattedOutputStream, and the decrement before the end
		// tag restores the level the caller had.
		if (out instanceof FormattedOutputStream) ((FormattedOutputStream) out).incrementIndent();
		out.write(null, getINVSTMTTRNRQ(), embed_files);
		out.write(null, getINVMAILTRNRQ(), embed_files);
		out.write(null, getINVMAILSYNCRQ(), embed_files);
		if (out instanceof FormattedOutputStream) ((FormattedOutputStream) out).decrementIndent();
		out.writeEndTag("INVSTMTMSGSRQV2");
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the compiler accepts a checked
		// throwable without a throws clause. The method never returns; its RuntimeException return
		// type lets callers write throw sneakyThrow(e) to end a block.
		throw (T) thrown;
	}

}
