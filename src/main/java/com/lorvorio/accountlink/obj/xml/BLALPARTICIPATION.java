/*
 * Maps a BL.AL.PARTICIPATION XML element to and from an object holding text fields, several nested
 * XmlObject parts and a list of name-value attribute objects. fromXml finds the element and fills
 * each field through its element-taking setter. Each such setter looks up its own child tag and
 * builds the part with ObjectFactory. toXml writes the same fields back, in the same order,
 * between the start and end tags. The attribute list is a live Vector shared with callers of
 * getBLALATTRIBUTE, and its element and index methods ignore null or out-of-range input instead of
 * throwing.
 */
package com.lorvorio.accountlink.obj.xml;

import java.util.Vector;

public class BLALPARTICIPATION implements com.lanrilin.xml.XmlObject {
	protected BLALRECORD_KEEPER _BLALRECORD_KEEPER = null;
	protected BLALSECURITY_TOKEN _BLALSECURITY_TOKEN = null;
	protected java.lang.String _BLALID = null;
	protected java.lang.String _BLALNAME = null;
	protected java.lang.String _BLALPASSWORD = null;
	protected BLALADDRESS _BLALADDRESS = null;
	protected BLHRPARTICIPATION_INFO _BLHRPARTICIPATION_INFO = null;
	protected BLALCENSUS _BLALCENSUS = null;
	/**
	 * Starts as an empty Vector rather than null, so the add, remove and index methods can use it
	 * without a null check; only setBLALATTRIBUTE(Vector) with a non-null argument swaps in
	 * another instance.
	 */
	protected java.util.Vector _BLALATTRIBUTE = new java.util.Vector();
	
	 public BLALPARTICIPATION() {
	}

	 /**
	  * Same as the no-argument constructor followed by fromXml, so a null root, or one with no
	  * matching element, leaves every field at its default.
	  */
	 public BLALPARTICIPATION(com.lanrilin.xml.XmlElement root) {
		fromXml(root);
	}

	 public BLALRECORD_KEEPER getBLALRECORD_KEEPER() {
	 	return _BLALRECORD_KEEPER;
	 }
	 public void setBLALRECORD_KEEPER(BLALRECORD_KEEPER obj) {
		 _BLALRECORD_KEEPER=obj;
	 }
	 /**
	  * Accepts either the BL.AL.RECORD_KEEPER element itself or a parent to search. When neither
	  * yields an element, the field is set to null, so calling fromXml on a participation without
	  * this child erases any earlier value.
	  */
	 public void setBLALRECORD_KEEPER(com.lanrilin.xml.XmlElement xml) {
		 if (xml == null) { _BLALRECORD_KEEPER=null; return; }
		 if (!"BL.AL.RECORD_KEEPER".equals(xml.getName())) {
	 		xml = xml.getSubElement("BL.AL.RECORD_KEEPER"); if (xml==null) { _BLALRECORD_KEEPER=null; return; }
	 	 }
         if (xml==null) { _BLALRECORD_KEEPER=null; return; }
         _BLALRECORD_KEEPER = (BLALRECORD_KEEPER)(ObjectFactory.createObject(xml));
 	}
 	 public BLALSECURITY_TOKEN getBLALSECURITY_TOKEN() {
	 	return _BLALSECURITY_TOKEN;
	 }
	 public void setBLALSECURITY_TOKEN(BLALSECURITY_TOKEN obj) {
		 _BLALSECURITY_TOKEN=obj;
	 }
	 /**
	  * Same lookup-or-clear rule as setBLALRECORD_KEEPER(XmlElement), applied to the
	  * BL.AL.SECURITY_TOKEN child.
	  */
	 public void setBLALSECURITY_TOKEN(com.lanrilin.xml.XmlElement xml) {
		 if (xml == null) { _BLALSECURITY_TOKEN=null; return; }
		 if (!"BL.AL.SECURITY_TOKEN".equals(xml.getName())) {
	 		xml = xml.getSubElement("BL.AL.SECURITY_TOKEN"); if (xml==null) { _BLALSECURITY_TOKEN=null; return; }
	 	 }
         if (xml==null) { _BLALSECURITY_TOKEN=null; return; }
         _BLALSECURITY_TOKEN = (BLALSECURITY_TOKEN)(ObjectFactory.createObject(xml));
 	}
 	 public java.lang.String getBLALID() {
		 return _BLALID;
	 }
	public void setBLALID(String newValue) {
		 _BLALID=newValue;
	 }
	 public java.lang.String getBLALNAME() {
		 return _BLALNAME;
	 }
	public void setBLALNAME(String newValue) {
		 _BLALNAME=newValue;
	 }
	 public java.lang.String getBLALPASSWORD() {
		 return _BLALPASSWORD;
	 }
	public void setBLALPASSWORD(String newValue) {
		 _BLALPASSWORD=newValue;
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
 	 public BLHRPARTICIPATION_INFO getBLHRPARTICIPATION_INFO() {
	 	return _BLHRPARTICIPATION_INFO;
	 }
	 public void setBLHRPARTICIPATION_INFO(BLHRPARTICIPATION_INFO obj) {
		 _BLHRPARTICIPATION_INFO=obj;
	 }
	 /**
	  * Same lookup-or-clear rule; note that this child's tag is in the BL.HR namespace, not BL.AL.
	  */
	 public void setBLHRPARTICIPATION_INFO(com.lanrilin.xml.XmlElement xml) {
		 if (xml == null) { _BLHRPARTICIPATION_INFO=null; return; }
		 if (!"BL.HR.PARTICIPATION_INFO".equals(xml.getName())) {
	 		xml = xml.getSubElement("BL.HR.PARTICIPATION_INFO"); if (xml==null) { _BLHRPARTICIPATION_INFO=null; return; }
	 	 }
         if (xml==null) { _BLHRPARTICIPATION_INFO=null; return; }
         _BLHRPARTICIPATION_INFO = (BLHRPARTICIPATION_INFO)(ObjectFactory.createObject(xml));
 	}
 	 public BLALCENSUS getBLALCENSUS() {
	 	return _BLALCENSUS;
	 }
	 public void setBLALCENSUS(BLALCENSUS obj) {
		 _BLALCENSUS=obj;
	 }
	 public void setBLALCENSUS(com.lanrilin.xml.XmlElement xml) {
		 if (xml == null) { _BLALCENSUS=null; return; }
		 if (!"BL.AL.CENSUS".equals(xml.getName())) {
	 		xml = xml.getSubElement("BL.AL.CENSUS"); if (xml==null) { _BLALCENSUS=null; return; }
	 	 }
         if (xml==null) { _BLALCENSUS=null; return; }
         _BLALCENSUS = (BLALCENSUS)(ObjectFactory.createObject(xml));
 	}
 	 /**
 	  * Returns the live Vector, not a copy; changes made through it show up in
 	  * getBLALATTRIBUTECount and in toXml output.
 	  */
 	 public java.util.Vector getBLALATTRIBUTE() {
		 return _BLALATTRIBUTE;
	 }
	 /**
	  * Out-of-range indexes return null instead of throwing: with three attributes, both index 3
	  * and index -1 give null.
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
	 * A non-null argument is shallow-cloned and replaces the field, so a Vector obtained earlier
	 * from getBLALATTRIBUTE stops tracking this object. A null argument instead empties the
	 * current Vector in place, and that earlier reference sees the change.
	 */
	public void setBLALATTRIBUTE(Vector newVector) {
            if (newVector == null) { _BLALATTRIBUTE.removeAllElements(); } else { _BLALATTRIBUTE = (Vector)(newVector.clone()); }
	 }
	/**
	 * Only direct children named BL.AL.NAMEVALUEPAIR are kept and other children are skipped. The list
	 * is cleared first, so a null element leaves it empty.
	 */
	public void setBLALATTRIBUTE(com.lanrilin.xml.XmlElement xml) {
	try {	_BLALATTRIBUTE.removeAllElements();
		if (xml == null) return;
		int num_elements = xml.getNumSubElements();
		for (int i=0; i<num_elements; i++) {
			com.lanrilin.xml.XmlElement x = xml.getSubElementAt(i);
			if ("BL.AL.NAMEVALUEPAIR".equals(x.getName())) {
				// The class is resolved by name at run time, and a ClassNotFoundException or any
				// factory failure is rethrown unchanged through sneakyThrow. Null factory results
				// are dropped, so the list can be shorter than the number of matching children.
				Object obj=ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR").getName(), x);
				if (obj != null) _BLALATTRIBUTE.addElement(obj);
}}} catch (Throwable e) { throw sneakyThrow(e); }
	 }
	public void addBLALATTRIBUTE(BLALATTRIBUTE obj) {
		if (obj==null) return;
		_BLALATTRIBUTE.addElement(obj);
	}
	/**
	 * Only replaces an existing slot and never grows the list; a null obj or an index outside
	 * 0..size-1 is ignored without effect.
	 */
	public void setBLALATTRIBUTEAt(BLALATTRIBUTE obj, int index) {
		if (obj==null) return;
		if (index<0 || index>=_BLALATTRIBUTE.size()) return;
		_BLALATTRIBUTE.setElementAt(obj,index);
	}
	/**
	 * Removes only the first element equal to obj, as Vector.removeElement does.
	 */
	public void removeBLALATTRIBUTE(BLALATTRIBUTE obj) {
		if (obj==null) return;
		_BLALATTRIBUTE.removeElement(obj);
	}
	public void removeBLALATTRIBUTEAt(int index) {
		if (index<0 || index>=_BLALATTRIBUTE.size()) return;
		_BLALATTRIBUTE.removeElementAt(index);
	}
	 public java.lang.String getXmlTagName() {
		return "BL.AL.PARTICIPATION";
	}
	/**
	 * Static counterpart of getXmlTagName, usable without an instance; both return the tag that
	 * fromXml and toXml use.
	 */
	public static String getClassXmlTagName() {
		return "BL.AL.PARTICIPATION";
	}
	/**
	 * Performs no checks; every instance reports itself valid.
	 */
	public boolean isValid() {
		return true;
	}
	/**
	 * An element with another name is treated as a parent and searched for BL.AL.PARTICIPATION; if
	 * none is found, the method returns and every field stays unchanged. Once the element is
	 * found, every field is overwritten: absent child parts become null, and the attribute list is
	 * rebuilt from scratch.
	 */
	public void fromXml(com.lanrilin.xml.XmlElement xml) {
		if (xml == null) return;
		if (!"BL.AL.PARTICIPATION".equals(xml.getName())) {
	 		xml = xml.getSubElement("BL.AL.PARTICIPATION"); if (xml==null) return;
	 	 }
		setBLALRECORD_KEEPER(xml);
		setBLALSECURITY_TOKEN(xml);
		setBLALID(xml.getData("BL.AL.ID"));
		setBLALNAME(xml.getData("BL.AL.NAME"));
		setBLALPASSWORD(xml.getData("BL.AL.PASSWORD"));
		setBLALADDRESS(xml);
		setBLHRPARTICIPATION_INFO(xml);
		setBLALCENSUS(xml);
		setBLALATTRIBUTE(xml);
	}
	/**
	 * A plain stream is wrapped in a FormattedOutputStream, which the two-argument overload then
	 * uses as-is because it is already an XmlOutputStream. So this overload gives indented output,
	 * where the other overload would fall back to a RawOutputStream.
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
		// Indentation is raised after the start tag and lowered before the end tag only on
		// formatted streams, which keeps the children one level deeper.
		out.writeStartTag("BL.AL.PARTICIPATION", false);
		if (out instanceof com.lanrilin.xml.FormattedOutputStream) {
			(( com.lanrilin.xml.FormattedOutputStream) out).incrementIndent();
		}
		// The instanceof test also skips null parts, so unset parts write nothing.
		if (getBLALRECORD_KEEPER() instanceof com.lanrilin.xml.XmlObject)
			out.write(null, (com.lanrilin.xml.XmlObject)getBLALRECORD_KEEPER(),embed_files);
		if (getBLALSECURITY_TOKEN() instanceof com.lanrilin.xml.XmlObject)
			out.write(null, (com.lanrilin.xml.XmlObject)getBLALSECURITY_TOKEN(),embed_files);
		out.write("BL.AL.ID", getBLALID());
		out.write("BL.AL.NAME", getBLALNAME());
		out.write("BL.AL.PASSWORD", getBLALPASSWORD());
		if (getBLALADDRESS() instanceof com.lanrilin.xml.XmlObject)
			out.write(null, (com.lanrilin.xml.XmlObject)getBLALADDRESS(),embed_files);
		if (getBLHRPARTICIPATION_INFO() instanceof com.lanrilin.xml.XmlObject)
			out.write(null, (com.lanrilin.xml.XmlObject)getBLHRPARTICIPATION_INFO(),embed_files);
		if (getBLALCENSUS() instanceof com.lanrilin.xml.XmlObject)
			out.write(null, (com.lanrilin.xml.XmlObject)getBLALCENSUS(),embed_files);
		// The attribute list is written with a null tag name, unlike the participation list in
		// BLALPERSON, which passes its wrapper tag.
		out.write(null, getBLALATTRIBUTE(),embed_files);
		if (out instanceof com.lanrilin.xml.FormattedOutputStream) {
			(( com.lanrilin.xml.FormattedOutputStream) out).decrementIndent();
		}
		out.writeEndTag("BL.AL.PARTICIPATION");
	}
	// Rethrows any exception, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
