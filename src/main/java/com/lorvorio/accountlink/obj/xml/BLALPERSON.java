/*
 * Maps a BL.AL.PERSON XML element to and from an object holding identity text fields, nested
 * census, address and security-token parts, a list of participation objects and a list of
 * name-value attributes. fromXml finds the person element and fills each field through its setter,
 * in the same order that toXml later writes them. Participations are read from the children of a
 * BL.AL.PARTICIPATION wrapper element, with no filter on tag name, and are stored as plain
 * Objects. Attributes are taken directly from the person's own BL.AL.NAMEVALUEPAIR children. Both
 * lists are live Vectors returned directly by their getters.
 */
package com.lorvorio.accountlink.obj.xml;

import java.util.Vector;

public class BLALPERSON implements com.lanrilin.xml.XmlObject {
	protected java.lang.String _BLALID = null;
	protected java.lang.String _BLALSSN = null;
	protected java.lang.String _BLALPASSWORD = null;
	protected BLALCENSUS _BLALCENSUS = null;
	protected BLALADDRESS _BLALADDRESS = null;
	/**
	 * Holds whatever ObjectFactory builds from the wrapper's children, typed only as Object;
	 * starts empty rather than null.
	 */
	protected java.util.Vector _BLALPARTICIPATION = new java.util.Vector();
	protected java.util.Vector _BLALATTRIBUTE = new java.util.Vector();
	protected BLALSECURITY_TOKEN _BLALSECURITY_TOKEN = null;
	
	 public BLALPERSON() {
	}

	 /**
	  * Delegates to fromXml, so a null root, or one without a person element, leaves every field
	  * at its default.
	  */
	 public BLALPERSON(com.lanrilin.xml.XmlElement root) {
		fromXml(root);
	}

	 public java.lang.String getBLALID() {
		 return _BLALID;
	 }
	public void setBLALID(String newValue) {
		 _BLALID=newValue;
	 }
	 public java.lang.String getBLALSSN() {
		 return _BLALSSN;
	 }
	public void setBLALSSN(String newValue) {
		 _BLALSSN=newValue;
	 }
	 public java.lang.String getBLALPASSWORD() {
		 return _BLALPASSWORD;
	 }
	public void setBLALPASSWORD(String newValue) {
		 _BLALPASSWORD=newValue;
	 }
	 public BLALCENSUS getBLALCENSUS() {
	 	return _BLALCENSUS;
	 }
	 public void setBLALCENSUS(BLALCENSUS obj) {
		 _BLALCENSUS=obj;
	 }
	 /**
	  * Uses the given element if it is BL.AL.CENSUS, or otherwise looks up that sub-element; if
	  * neither is found the field is set to null, so reparsing a person without census data clears
	  * it.
	  */
	 public void setBLALCENSUS(com.lanrilin.xml.XmlElement xml) {
		 if (xml == null) { _BLALCENSUS=null; return; }
		 if (!"BL.AL.CENSUS".equals(xml.getName())) {
	 		xml = xml.getSubElement("BL.AL.CENSUS"); if (xml==null) { _BLALCENSUS=null; return; }
	 	 }
         if (xml==null) { _BLALCENSUS=null; return; }
         _BLALCENSUS = (BLALCENSUS)(ObjectFactory.createObject(xml));
 	}
 	 public BLALADDRESS getBLALADDRESS() {
	 	return _BLALADDRESS;
	 }
	 public void setBLALADDRESS(BLALADDRESS obj) {
		 _BLALADDRESS=obj;
	 }
	 /**
	  * Same lookup-or-clear rule, applied to the BL.AL.ADDRESS child.
	  */
	 public void setBLALADDRESS(com.lanrilin.xml.XmlElement xml) {
		 if (xml == null) { _BLALADDRESS=null; return; }
		 if (!"BL.AL.ADDRESS".equals(xml.getName())) {
	 		xml = xml.getSubElement("BL.AL.ADDRESS"); if (xml==null) { _BLALADDRESS=null; return; }
	 	 }
         if (xml==null) { _BLALADDRESS=null; return; }
         _BLALADDRESS = (BLALADDRESS)(ObjectFactory.createObject(xml));
 	}
 	 public java.util.Vector getBLALPARTICIPATION() {
		 return _BLALPARTICIPATION;
	 }
	 /**
	  * Returns Object rather than a typed part, because the list accepts any factory result; an
	  * index outside 0..size-1 gives null.
	  */
	 public Object getBLALPARTICIPATIONAt(int index) {
		 if (index<0 || index>=_BLALPARTICIPATION.size()) return null;
		 return _BLALPARTICIPATION.elementAt(index);
	 }
	public int getBLALPARTICIPATIONCount() {
		 if (_BLALPARTICIPATION==null) return 0;
		 return _BLALPARTICIPATION.size();
	 }
	/**
	 * A non-null argument is shallow-cloned into a new field value, detaching Vectors handed out
	 * earlier; a null argument empties the existing Vector in place.
	 */
	public void setBLALPARTICIPATION(Vector newVector) {
            if (newVector == null) { _BLALPARTICIPATION.removeAllElements(); } else { _BLALPARTICIPATION = (Vector)(newVector.clone()); }
	 }
	/**
	 * Reads one level deeper than the attribute setter: it first finds the BL.AL.PARTICIPATION
	 * wrapper, then passes every child of the wrapper to ObjectFactory, whatever its name. For
	 * example, a wrapper with two participation children and one child of another tag yields up to
	 * three entries, because null results are dropped.
	 */
	public void setBLALPARTICIPATION(com.lanrilin.xml.XmlElement xml) {
		// Cleared before the null and wrapper checks, so a missing wrapper leaves an empty list
		// rather than the previous contents.
		_BLALPARTICIPATION.removeAllElements();
		if (xml == null) return;
		if (!"BL.AL.PARTICIPATION".equals(xml.getName())) {
	 		xml = xml.getSubElement("BL.AL.PARTICIPATION"); if (xml==null) return;
	 	 }
		int num_elements = xml.getNumSubElements();
		for (int i=0; i<num_elements; i++) {
			com.lanrilin.xml.XmlElement x = xml.getSubElementAt(i);
			Object obj=ObjectFactory.createObject(x);
			if (obj != null) _BLALPARTICIPATION.addElement(obj);
		}
	 }
	public void addBLALPARTICIPATION(Object obj) {
		if (obj==null) return;
		_BLALPARTICIPATION.addElement(obj);
	}
	/**
	 * Only replaces an existing slot; a null obj or an out-of-range index is ignored, and the list
	 * never grows here.
	 */
	public void setBLALPARTICIPATIONAt(Object obj, int index) {
		if (obj==null) return;
		if (index<0 || index>=_BLALPARTICIPATION.size()) return;
		_BLALPARTICIPATION.setElementAt(obj,index);
	}
	/**
	 * Removes only the first element equal to obj, as Vector.removeElement does.
	 */
	public void removeBLALPARTICIPATION(Object obj) {
		if (obj==null) return;
		_BLALPARTICIPATION.removeElement(obj);
	}
	public void removeBLALPARTICIPATIONAt(int index) {
		if (index<0 || index>=_BLALPARTICIPATION.size()) return;
		_BLALPARTICIPATION.removeElementAt(index);
	}
	 public java.util.Vector getBLALATTRIBUTE() {
		 return _BLALATTRIBUTE;
	 }
	 /**
	  * Returns null for an index outside 0..size-1 instead of throwing.
	  */
	 public BLALATTRIBUTE getBLALATTRIBUTEAt(int index) {
		 if (index<0 || index>=_BLALATTRIBUTE.size()) return null;
		 return (BLALATTRIBUTE)_BLALATTRIBUTE.elementAt(index);
	 }
	public int getBLALATTRIBUTECount() {
		 if (_BLALATTRIBUTE==null) return 0;
		 return _BLALATTRIBUTE.size();
	 }
	/**
	 * Same replace-by-clone or clear-in-place rule as setBLALPARTICIPATION(Vector).
	 */
	public void setBLALATTRIBUTE(Vector newVector) {
            if (newVector == null) { _BLALATTRIBUTE.removeAllElements(); } else { _BLALATTRIBUTE = (Vector)(newVector.clone()); }
	 }
	/**
	 * Collects BL.AL.NAMEVALUEPAIR children of the person element directly; the list is cleared first
	 * even when xml is null.
	 */
	public void setBLALATTRIBUTE(com.lanrilin.xml.XmlElement xml) {
	try {	_BLALATTRIBUTE.removeAllElements();
		if (xml == null) return;
		int num_elements = xml.getNumSubElements();
		for (int i=0; i<num_elements; i++) {
			com.lanrilin.xml.XmlElement x = xml.getSubElementAt(i);
			if ("BL.AL.NAMEVALUEPAIR".equals(x.getName())) {
				// The class is resolved by name at run time, and a lookup or factory failure is
				// rethrown unchanged through sneakyThrow; null results are skipped.
				Object obj=ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR").getName(), x);
				if (obj != null) _BLALATTRIBUTE.addElement(obj);
}}} catch (Throwable e) { throw sneakyThrow(e); }
	 }
	public void addBLALATTRIBUTE(BLALATTRIBUTE obj) {
		if (obj==null) return;
		_BLALATTRIBUTE.addElement(obj);
	}
	public void setBLALATTRIBUTEAt(BLALATTRIBUTE obj, int index) {
		if (obj==null) return;
		if (index<0 || index>=_BLALATTRIBUTE.size()) return;
		_BLALATTRIBUTE.setElementAt(obj,index);
	}
	public void removeBLALATTRIBUTE(BLALATTRIBUTE obj) {
		if (obj==null) return;
		_BLALATTRIBUTE.removeElement(obj);
	}
	public void removeBLALATTRIBUTEAt(int index) {
		if (index<0 || index>=_BLALATTRIBUTE.size()) return;
		_BLALATTRIBUTE.removeElementAt(index);
	}
	 public BLALSECURITY_TOKEN getBLALSECURITY_TOKEN() {
	 	return _BLALSECURITY_TOKEN;
	 }
	 public void setBLALSECURITY_TOKEN(BLALSECURITY_TOKEN obj) {
		 _BLALSECURITY_TOKEN=obj;
	 }
	 /**
	  * Same lookup-or-clear rule, applied to the BL.AL.SECURITY_TOKEN child.
	  */
	 public void setBLALSECURITY_TOKEN(com.lanrilin.xml.XmlElement xml) {
		 if (xml == null) { _BLALSECURITY_TOKEN=null; return; }
		 if (!"BL.AL.SECURITY_TOKEN".equals(xml.getName())) {
	 		xml = xml.getSubElement("BL.AL.SECURITY_TOKEN"); if (xml==null) { _BLALSECURITY_TOKEN=null; return; }
	 	 }
         if (xml==null) { _BLALSECURITY_TOKEN=null; return; }
         _BLALSECURITY_TOKEN = (BLALSECURITY_TOKEN)(ObjectFactory.createObject(xml));
 	}
 	 public java.lang.String getXmlTagName() {
		return "BL.AL.PERSON";
	}
	public static String getClassXmlTagName() {
		return "BL.AL.PERSON";
	}
	/**
	 * Performs no checks; every instance reports itself valid.
	 */
	public boolean isValid() {
		return true;
	}
	/**
	 * A differently named element is searched for a BL.AL.PERSON sub-element; if none is found,
	 * the method returns and all fields keep their values. Otherwise every field is overwritten,
	 * and both lists are rebuilt.
	 */
	public void fromXml(com.lanrilin.xml.XmlElement xml) {
		if (xml == null) return;
		if (!"BL.AL.PERSON".equals(xml.getName())) {
	 		xml = xml.getSubElement("BL.AL.PERSON"); if (xml==null) return;
	 	 }
		setBLALID(xml.getData("BL.AL.ID"));
		setBLALSSN(xml.getData("BL.AL.SSN"));
		setBLALPASSWORD(xml.getData("BL.AL.PASSWORD"));
		setBLALCENSUS(xml);
		setBLALADDRESS(xml);
		setBLALPARTICIPATION(xml);
		setBLALATTRIBUTE(xml);
		setBLALSECURITY_TOKEN(xml);
	}
	/**
	 * A plain stream is wrapped in a FormattedOutputStream, so the two-argument overload takes it
	 * as-is and produces indented output.
	 */
	public void toXml(java.io.OutputStream stream, java.lang.String indent, boolean embed_files) {
		if (stream instanceof com.lanrilin.xml.XmlOutputStream) {
			toXml(stream, embed_files);
		} else {
			com.lanrilin.xml.XmlOutputStream out = new com.lanrilin.xml.FormattedOutputStream(stream);
			toXml(out, embed_files);
	} }
	public void toXml(java.io.OutputStream stream, boolean embed_files) {
		com.lanrilin.xml.XmlOutputStream out= null;
		if (stream instanceof com.lanrilin.xml.XmlOutputStream) {
			out=(com.lanrilin.xml.XmlOutputStream) stream;
		} else {
			out = new com.lanrilin.xml.RawOutputStream(stream);
		}
		out.writeStartTag("BL.AL.PERSON", false);
		if (out instanceof com.lanrilin.xml.FormattedOutputStream) {
			(( com.lanrilin.xml.FormattedOutputStream) out).incrementIndent();
		}
		out.write("BL.AL.ID", getBLALID());
		out.write("BL.AL.SSN", getBLALSSN());
		out.write("BL.AL.PASSWORD", getBLALPASSWORD());
		// The instanceof test doubles as a null check, so unset parts write nothing.
		if (getBLALCENSUS() instanceof com.lanrilin.xml.XmlObject)
			out.write(null, (com.lanrilin.xml.XmlObject)getBLALCENSUS(),embed_files);
		if (getBLALADDRESS() instanceof com.lanrilin.xml.XmlObject)
			out.write(null, (com.lanrilin.xml.XmlObject)getBLALADDRESS(),embed_files);
		// Passes the wrapper tag name with the participation Vector, mirroring
		// setBLALPARTICIPATION, which reads entries from under a BL.AL.PARTICIPATION element; the
		// attribute list on the next line passes null instead.
		out.write("BL.AL.PARTICIPATION", getBLALPARTICIPATION(),embed_files);
		out.write(null, getBLALATTRIBUTE(),embed_files);
		if (getBLALSECURITY_TOKEN() instanceof com.lanrilin.xml.XmlObject)
			out.write(null, (com.lanrilin.xml.XmlObject)getBLALSECURITY_TOKEN(),embed_files);
		if (out instanceof com.lanrilin.xml.FormattedOutputStream) {
			(( com.lanrilin.xml.FormattedOutputStream) out).decrementIndent();
		}
		out.writeEndTag("BL.AL.PERSON");
	}
	// Rethrows any exception, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
