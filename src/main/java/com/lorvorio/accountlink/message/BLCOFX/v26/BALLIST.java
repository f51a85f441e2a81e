/*
 * Holds an ordered list of BAL entries and converts it to and from a BALLIST XML element. fromXml
 * finds the element, then setBAL(XmlElement) rebuilds the list from its BAL children through
 * ObjectFactory. toXml writes the start tag, hands the whole vector to the output stream and
 * closes the tag. The vector is the only state, and getBAL returns it live, so a caller that
 * changes it changes this object.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import lombok.SneakyThrows;

import java.io.OutputStream;
import java.util.Vector;

public class BALLIST implements XmlObject {
	/**
	 * addBAL and setBALAt never insert null, but the Vector and XML setters fill this list without
	 * that check.
	 */
	protected Vector _BAL = new Vector();

	// Constructor(s)
	public BALLIST() { }

	public BALLIST(XmlElement root) {
		fromXml(root);
	}

	// Accessor Method(s)
	public Vector getBAL() {
		return _BAL;
	}

	/**
	 * An out-of-range index, including a negative one, gives null rather than an exception.
	 */
	public BAL getBALAt(int index) {
		if (index >= 0 && index < _BAL.size())
			return (BAL)_BAL.elementAt(index);
		else
			return null;
	}

	public int getBALCount() {
		if (_BAL == null)
			return 0;
		else
			return _BAL.size();
	}

	// Mutator Method(s)
	public void setBAL(Vector newVector) {
		// Null empties the current vector in place, so a vector got earlier from getBAL is emptied
		// too. Otherwise a shallow clone replaces it, and later edits to the caller's vector do
		// not show here.
		if (newVector == null)
			_BAL.removeAllElements();
		else
			_BAL =  (Vector)newVector.clone();
	}

	// A missing BAL class is rethrown unchecked
	@SneakyThrows
	public void setBAL(XmlElement xml) {
		// The list is cleared first. For example, a BALLIST with children BAL, FOO, BAL yields
		// exactly two entries and nothing from before; other names and null factory results are
		// skipped.
		_BAL.removeAllElements();
		if (xml == null)
			return;
		int			num_elements = xml.getNumSubElements();
		for (int i = 0; i < num_elements; i++) {
			XmlElement		x = xml.getSubElementAt(i);
			if ("BAL".equals(x.getName())) {
				Object obj = ObjectFactory.createObject(Class.forName(BAL.class.getName()).getName(), x);
				if (obj != null)
					_BAL.addElement(obj);
			}
		}
	}

	public void addBAL(BAL obj) {
		if (obj == null)
			return;
		_BAL.addElement(obj);
	}

	public void setBALAt(BAL obj, int index) {
		if (obj == null)
			return;
		if (index >= 0 && index < _BAL.size())
			_BAL.setElementAt(obj, index);
	}

	public void removeBAL(BAL obj) {
		if (obj == null)
			return;
		_BAL.removeElement(obj);
	}

	public void removeBALAt(int index) {
		if (index >= 0 && index < _BAL.size())
			_BAL.removeElementAt(index);
	}


	// XML element name
	public String getXmlTagName() {
		return "BALLIST";
	}

	public static String getClassXmlTagName() {
		return "BALLIST";
	}

	public boolean isValid() {
		return true;
	}

	// (De-)Serialization Method(s)
	public void fromXml(XmlElement xml) {
		if (xml == null)
			return;
		// Accepts either the BALLIST element itself or a parent that holds it. If neither is
		// found, the current list is left untouched, because setBAL is never reached.
		if (!getClassXmlTagName().equals(xml.getName())) {
			xml = xml.getSubElement(getClassXmlTagName());
			if (xml == null)
				return;
		}
		setBAL(xml);
	}

	public void toXml(OutputStream stream, String indent, boolean embed_files) {
		if (stream instanceof XmlOutputStream)
			toXml(stream, embed_files);
		else {
			XmlOutputStream out = new FormattedOutputStream(stream);
			toXml(out, embed_files);
		}
	}

	public void toXml(OutputStream stream, boolean embed_files) {
		XmlOutputStream out = null;
		if (stream instanceof XmlOutputStream)
			out = (XmlOutputStream)stream;
		else
			out = new RawOutputStream(stream);
		out.writeStartTag(getClassXmlTagName(), false);
		if (out instanceof FormattedOutputStream) ((FormattedOutputStream)out).incrementIndent();
		out.write(null, getBAL(), embed_files);
		if (out instanceof FormattedOutputStream) ((FormattedOutputStream)out).decrementIndent();
		out.writeEndTag(getClassXmlTagName());
	}
}
