/*
 * Holds a signup response message as seven ordered lists of child objects, each filled from XML
 * sub-elements with a matching tag name and written back out in a fixed order. fromXml accepts
 * either the SIGNUPMSGSRSV2 element itself or a parent that contains it, then passes that element
 * to each of the seven XmlElement setters, which clear their list and rebuild it through
 * ObjectFactory. Each list has the same accessors: a whole-list get and replace, indexed get, set
 * and remove that do nothing or return null for out-of-range indexes, and add and remove that
 * ignore null. toXml wraps a plain stream in an XmlOutputStream and writes the start tag, every
 * list, then the end tag. rethrow lets checked exceptions raised during parsing escape the setters
 * unwrapped.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class SIGNUPMSGSRSV2 implements XmlObject {
   
   /**
    * Each vector keeps its children in the order they were parsed or added, and toXml writes them
    * in that order. The fields start non-null, and the shown setters keep them non-null because a
    * null argument empties the vector instead of replacing it.
    */
   protected Vector _ENROLLTRNRS = new Vector();
   protected Vector _ACCTINFOTRNRS = new Vector();
   protected Vector _BLNFUSERINFOTRNRS = new Vector();
   protected Vector _CHGUSERINFOTRNRS = new Vector();
   protected Vector _CHGUSERINFOSYNCRS = new Vector();
   protected Vector _ACCTTRNRS = new Vector();
   protected Vector _ACCTSYNCRS = new Vector();
   
   public SIGNUPMSGSRSV2() {
   }
   
   public SIGNUPMSGSRSV2(XmlElement root) {
      fromXml(root);
   }
   
   /**
    * Returns the live vector rather than a copy, so a caller that changes it also changes what
    * this object later writes in toXml.
    */
   public Vector getENROLLTRNRS() {
      return _ENROLLTRNRS;
   }
   
   /**
    * An out-of-range index returns null instead of throwing. The cast throws ClassCastException if
    * a vector passed to setENROLLTRNRS(Vector) held objects of another type.
    */
   public ENROLLTRNRS getENROLLTRNRSAt(int index) {
      if ( index < 0  ||  index >= _ENROLLTRNRS.size() )
         return null;
      return (ENROLLTRNRS) _ENROLLTRNRS.elementAt(index);
   }

   public int getENROLLTRNRSCount() {
      if ( _ENROLLTRNRS == null )
         return 0;
      return _ENROLLTRNRS.size();
   }

   /**
    * A null argument empties the current vector in place. A non-null vector is cloned, so later
    * changes to the caller's vector do not reach this object. Vector.clone is shallow, so both
    * vectors still share the same element objects.
    */
   public void setENROLLTRNRS(Vector newVector) {
      if ( newVector == null )
         _ENROLLTRNRS.removeAllElements();
      else
         _ENROLLTRNRS = (Vector) newVector.clone();
   }

   /**
    * The list is cleared first, so each call replaces the list rather than appending to it, and a
    * null element leaves it empty. Only direct children named exactly ENROLLTRNRS are taken, in
    * document order, and all other children are skipped. For example, children ENROLLTRNRS,
    * ACCTTRNRS, ENROLLTRNRS give a list of two.
    */
   public void setENROLLTRNRS(XmlElement xml) {
      try {
         _ENROLLTRNRS.removeAllElements();
         if ( xml == null )
            return;
	 int num_elements = xml.getNumSubElements();
	 for (int i=0; i<num_elements; i++) {
            XmlElement x = xml.getSubElementAt(i);
	    if ( "ENROLLTRNRS".equals(x.getName()) ) {
               // Class.forName followed by getName yields the same name string, but it throws
               // ClassNotFoundException if the class cannot be loaded. A null result from the
               // factory is dropped rather than stored.
               Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ENROLLTRNRS").getName(), x );
               if ( obj != null )
                  _ENROLLTRNRS.addElement(obj);
            }
         }
      } catch(Throwable e) {
         // rethrow never returns, and the throw here tells the compiler the method ends, so any
         // Throwable, checked or not, reaches the caller as it was raised.
         throw rethrow(e);
      }
   }

   /**
    * A null argument is ignored. Duplicates are allowed, so adding the same object twice makes it
    * appear twice in the output.
    */
   public void addENROLLTRNRS(ENROLLTRNRS obj) {
      if ( obj == null )
         return;
      _ENROLLTRNRS.addElement(obj);
   }

   /**
    * Replaces only an existing slot. A null object or an index outside 0 to size-1 does nothing,
    * so this cannot append; index equal to size is rejected.
    */
   public void setENROLLTRNRSAt(ENROLLTRNRS obj, int index) {
      if ( obj == null )
         return;
      if ( index < 0  ||  index >= _ENROLLTRNRS.size() )
         return;
      _ENROLLTRNRS.setElementAt(obj, index);
   }

   /**
    * Vector.removeElement matches by equals and removes only the first match, so an object added
    * twice needs two calls to remove.
    */
   public void removeENROLLTRNRS(ENROLLTRNRS obj) {
      if ( obj == null )
         return;
      _ENROLLTRNRS.removeElement(obj);
   }

   /**
    * Later elements shift down by one, so indexes held by the caller after this point refer to
    * different objects.
    */
   public void removeENROLLTRNRSAt(int index) {
      if ( index < 0  ||  index >= _ENROLLTRNRS.size() )
         return;
      _ENROLLTRNRS.removeElementAt(index);
   }

   public Vector getACCTINFOTRNRS() {
      return _ACCTINFOTRNRS;
   }
   
   public ACCTINFOTRNRS getACCTINFOTRNRSAt(int index) {
      if ( index < 0  ||  index >= _ACCTINFOTRNRS.size() )
         return null;
      return (ACCTINFOTRNRS) _ACCTINFOTRNRS.elementAt(index);
   }

   public int getACCTINFOTRNRSCount() {
      if ( _ACCTINFOTRNRS == null )
         return 0;
      return _ACCTINFOTRNRS.size();
   }

   public void setACCTINFOTRNRS(Vector newVector) {
      if ( newVector == null )
         _ACCTINFOTRNRS.removeAllElements();
      else
         _ACCTINFOTRNRS = (Vector) newVector.clone();
   }

   /**
    * Same clear-then-rebuild rule as the ENROLLTRNRS setter, but it takes only children named
    * ACCTINFOTRNRS.
    */
   public void setACCTINFOTRNRS(XmlElement xml) {
      try {
         _ACCTINFOTRNRS.removeAllElements();
         if ( xml == null )
            return;
	 int num_elements = xml.getNumSubElements();
	 for (int i=0; i<num_elements; i++) {
            XmlElement x = xml.getSubElementAt(i);
	    if ( "ACCTINFOTRNRS".equals(x.getName()) ) {
               // As with the other lists, a missing class ends the whole parse through rethrow,
               // and a null factory result is skipped.
               Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ACCTINFOTRNRS").getName(), x );
               if ( obj != null )
                  _ACCTINFOTRNRS.addElement(obj);
            }
         }
      } catch(Throwable e) {
         throw rethrow(e);
      }
   }

   public void addACCTINFOTRNRS(ACCTINFOTRNRS obj) {
      if ( obj == null )
         return;
      _ACCTINFOTRNRS.addElement(obj);
   }

   public void setACCTINFOTRNRSAt(ACCTINFOTRNRS obj, int index) {
      if ( obj == null )
         return;
      if ( index < 0  ||  index >= _ACCTINFOTRNRS.size() )
         return;
      _ACCTINFOTRNRS.setElementAt(obj, index);
   }

   public void removeACCTINFOTRNRS(ACCTINFOTRNRS obj) {
      if ( obj == null )
         return;
      _ACCTINFOTRNRS.removeElement(obj);
   }

   public void removeACCTINFOTRNRSAt(int index) {
      if ( index < 0  ||  index >= _ACCTINFOTRNRS.size() )
         return;
      _ACCTINFOTRNRS.removeElementAt(index);
   }

   public Vector getBLNFUSERINFOTRNRS() {
      return _BLNFUSERINFOTRNRS;
   }
   
   public BLNFUSERINFOTRNRS getBLNFUSERINFOTRNRSAt(int index) {
      if ( index < 0  ||  index >= _BLNFUSERINFOTRNRS.size() )
         return null;
      return (BLNFUSERINFOTRNRS) _BLNFUSERINFOTRNRS.elementAt(index);
   }

   public int getBLNFUSERINFOTRNRSCount() {
      if ( _BLNFUSERINFOTRNRS == null )
         return 0;
      return _BLNFUSERINFOTRNRS.size();
   }

   public void setBLNFUSERINFOTRNRS(Vector newVector) {
      if ( newVector == null )
         _BLNFUSERINFOTRNRS.removeAllElements();
      else
         _BLNFUSERINFOTRNRS = (Vector) newVector.clone();
   }

   /**
    * The XML tag matched here contains a dot, BLNF.USERINFOTRNRS, while the Java class name has
    * none, so renaming either one must keep this literal in step.
    */
   public void setBLNFUSERINFOTRNRS(XmlElement xml) {
      try {
         _BLNFUSERINFOTRNRS.removeAllElements();
         if ( xml == null )
            return;
	 int num_elements = xml.getNumSubElements();
	 for (int i=0; i<num_elements; i++) {
            XmlElement x = xml.getSubElementAt(i);
	    // An element named BLNFUSERINFOTRNRS without the dot is not matched and is skipped
	    // silently.
	    if ( "BLNF.USERINFOTRNRS".equals(x.getName()) ) {
               Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFUSERINFOTRNRS").getName(), x );
               if ( obj != null )
                  _BLNFUSERINFOTRNRS.addElement(obj);
            }
         }
      } catch(Throwable e) {
         throw rethrow(e);
      }
   }

   public void addBLNFUSERINFOTRNRS(BLNFUSERINFOTRNRS obj) {
      if ( obj == null )
         return;
      _BLNFUSERINFOTRNRS.addElement(obj);
   }

   public void setBLNFUSERINFOTRNRSAt(BLNFUSERINFOTRNRS obj, int index) {
      if ( obj == null )
         return;
      if ( index < 0  ||  index >= _BLNFUSERINFOTRNRS.size() )
         return;
      _BLNFUSERINFOTRNRS.setElementAt(obj, index);
   }

   public void removeBLNFUSERINFOTRNRS(BLNFUSERINFOTRNRS obj) {
      if ( obj == null )
         return;
      _BLNFUSERINFOTRNRS.removeElement(obj);
   }

   public void removeBLNFUSERINFOTRNRSAt(int index) {
      if ( index < 0  ||  index >= _BLNFUSERINFOTRNRS.size() )
         return;
      _BLNFUSERINFOTRNRS.removeElementAt(index);
   }

   public Vector getCHGUSERINFOTRNRS() {
      return _CHGUSERINFOTRNRS;
   }
   
   public CHGUSERINFOTRNRS getCHGUSERINFOTRNRSAt(int index) {
      if ( index < 0  ||  index >= _CHGUSERINFOTRNRS.size() )
         return null;
      return (CHGUSERINFOTRNRS) _CHGUSERINFOTRNRS.elementAt(index);
   }

   public int getCHGUSERINFOTRNRSCount() {
      if ( _CHGUSERINFOTRNRS == null )
         return 0;
      return _CHGUSERINFOTRNRS.size();
   }

   public void setCHGUSERINFOTRNRS(Vector newVector) {
      if ( newVector == null )
         _CHGUSERINFOTRNRS.removeAllElements();
      else
         _CHGUSERINFOTRNRS = (Vector) newVector.clone();
   }

   /**
    * Collects only children named CHGUSERINFOTRNRS. It scans the same parent element as the other
    * setters, independently of them.
    */
   public void setCHGUSERINFOTRNRS(XmlElement xml) {
      try {
         _CHGUSERINFOTRNRS.removeAllElements();
         if ( xml == null )
            return;
	 int num_elements = xml.getNumSubElements();
	 for (int i=0; i<num_elements; i++) {
            XmlElement x = xml.getSubElementAt(i);
	    if ( "CHGUSERINFOTRNRS".equals(x.getName()) ) {
               Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.CHGUSERINFOTRNRS").getName(), x );
               if ( obj != null )
                  _CHGUSERINFOTRNRS.addElement(obj);
            }
         }
      } catch(Throwable e) {
         throw rethrow(e);
      }
   }

   public void addCHGUSERINFOTRNRS(CHGUSERINFOTRNRS obj) {
      if ( obj == null )
         return;
      _CHGUSERINFOTRNRS.addElement(obj);
   }

   public void setCHGUSERINFOTRNRSAt(CHGUSERINFOTRNRS obj, int index) {
      if ( obj == null )
         return;
      if ( index < 0  ||  index >= _CHGUSERINFOTRNRS.size() )
         return;
      _CHGUSERINFOTRNRS.setElementAt(obj, index);
   }

   public void removeCHGUSERINFOTRNRS(CHGUSERINFOTRNRS obj) {
      if ( obj == null )
         return;
      _CHGUSERINFOTRNRS.removeElement(obj);
   }

   public void removeCHGUSERINFOTRNRSAt(int index) {
      if ( index < 0  ||  index >= _CHGUSERINFOTRNRS.size() )
         return;
      _CHGUSERINFOTRNRS.removeElementAt(index);
   }

   public Vector getCHGUSERINFOSYNCRS() {
      return _CHGUSERINFOSYNCRS;
   }
   
   public CHGUSERINFOSYNCRS getCHGUSERINFOSYNCRSAt(int index) {
      if ( index < 0  ||  index >= _CHGUSERINFOSYNCRS.size() )
         return null;
      return (CHGUSERINFOSYNCRS) _CHGUSERINFOSYNCRS.elementAt(index);
   }

   public int getCHGUSERINFOSYNCRSCount() {
      if ( _CHGUSERINFOSYNCRS == null )
         return 0;
      return _CHGUSERINFOSYNCRS.size();
   }

   public void setCHGUSERINFOSYNCRS(Vector newVector) {
      if ( newVector == null )
         _CHGUSERINFOSYNCRS.removeAllElements();
      else
         _CHGUSERINFOSYNCRS = (Vector) newVector.clone();
   }

   /**
    * Collects only children named CHGUSERINFOSYNCRS. The list is cleared even if the parent holds
    * none, so a reparse drops the old entries.
    */
   public void setCHGUSERINFOSYNCRS(XmlElement xml) {
      try {
         _CHGUSERINFOSYNCRS.removeAllElements();
         if ( xml == null )
            return;
	 int num_elements = xml.getNumSubElements();
	 for (int i=0; i<num_elements; i++) {
            XmlElement x = xml.getSubElementAt(i);
	    if ( "CHGUSERINFOSYNCRS".equals(x.getName()) ) {
               Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.CHGUSERINFOSYNCRS").getName(), x );
               if ( obj != null )
                  _CHGUSERINFOSYNCRS.addElement(obj);
            }
         }
      } catch(Throwable e) {
         throw rethrow(e);
      }
   }

   public void addCHGUSERINFOSYNCRS(CHGUSERINFOSYNCRS obj) {
      if ( obj == null )
         return;
      _CHGUSERINFOSYNCRS.addElement(obj);
   }

   public void setCHGUSERINFOSYNCRSAt(CHGUSERINFOSYNCRS obj, int index) {
      if ( obj == null )
         return;
      if ( index < 0  ||  index >= _CHGUSERINFOSYNCRS.size() )
         return;
      _CHGUSERINFOSYNCRS.setElementAt(obj, index);
   }

   public void removeCHGUSERINFOSYNCRS(CHGUSERINFOSYNCRS obj) {
      if ( obj == null )
         return;
      _CHGUSERINFOSYNCRS.removeElement(obj);
   }

   public void removeCHGUSERINFOSYNCRSAt(int index) {
      if ( index < 0  ||  index >= _CHGUSERINFOSYNCRS.size() )
         return;
      _CHGUSERINFOSYNCRS.removeElementAt(index);
   }

   public Vector getACCTTRNRS() {
      return _ACCTTRNRS;
   }
   
   public ACCTTRNRS getACCTTRNRSAt(int index) {
      if ( index < 0  ||  index >= _ACCTTRNRS.size() )
         return null;
      return (ACCTTRNRS) _ACCTTRNRS.elementAt(index);
   }

   public int getACCTTRNRSCount() {
      if ( _ACCTTRNRS == null )
         return 0;
      return _ACCTTRNRS.size();
   }

   public void setACCTTRNRS(Vector newVector) {
      if ( newVector == null )
         _ACCTTRNRS.removeAllElements();
      else
         _ACCTTRNRS = (Vector) newVector.clone();
   }

   /**
    * Collects only children named ACCTTRNRS, in the order they appear under the parent.
    */
   public void setACCTTRNRS(XmlElement xml) {
      try {
         _ACCTTRNRS.removeAllElements();
         if ( xml == null )
            return;
	 int num_elements = xml.getNumSubElements();
	 for (int i=0; i<num_elements; i++) {
            XmlElement x = xml.getSubElementAt(i);
	    if ( "ACCTTRNRS".equals(x.getName()) ) {
               Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ACCTTRNRS").getName(), x );
               if ( obj != null )
                  _ACCTTRNRS.addElement(obj);
            }
         }
      } catch(Throwable e) {
         throw rethrow(e);
      }
   }

   public void addACCTTRNRS(ACCTTRNRS obj) {
      if ( obj == null )
         return;
      _ACCTTRNRS.addElement(obj);
   }

   public void setACCTTRNRSAt(ACCTTRNRS obj, int index) {
      if ( obj == null )
         return;
      if ( index < 0  ||  index >= _ACCTTRNRS.size() )
         return;
      _ACCTTRNRS.setElementAt(obj, index);
   }

   public void removeACCTTRNRS(ACCTTRNRS obj) {
      if ( obj == null )
         return;
      _ACCTTRNRS.removeElement(obj);
   }

   public void removeACCTTRNRSAt(int index) {
      if ( index < 0  ||  index >= _ACCTTRNRS.size() )
         return;
      _ACCTTRNRS.removeElementAt(index);
   }

   public Vector getACCTSYNCRS() {
      return _ACCTSYNCRS;
   }
   
   public ACCTSYNCRS getACCTSYNCRSAt(int index) {
      if ( index < 0  ||  index >= _ACCTSYNCRS.size() )
         return null;
      return (ACCTSYNCRS) _ACCTSYNCRS.elementAt(index);
   }

   public int getACCTSYNCRSCount() {
      if ( _ACCTSYNCRS == null )
         return 0;
      return _ACCTSYNCRS.size();
   }

   public void setACCTSYNCRS(Vector newVector) {
      if ( newVector == null )
         _ACCTSYNCRS.removeAllElements();
      else
         _ACCTSYNCRS = (Vector) newVector.clone();
   }

   /**
    * Collects only children named ACCTSYNCRS. A failing factory call stops the loop, and children
    * already added stay in the list.
    */
   public void setACCTSYNCRS(XmlElement xml) {
      try {
         _ACCTSYNCRS.removeAllElements();
         if ( xml == null )
            return;
	 int num_elements = xml.getNumSubElements();
	 for (int i=0; i<num_elements; i++) {
            XmlElement x = xml.getSubElementAt(i);
	    if ( "ACCTSYNCRS".equals(x.getName()) ) {
               Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.ACCTSYNCRS").getName(), x );
               if ( obj != null )
                  _ACCTSYNCRS.addElement(obj);
            }
         }
      } catch(Throwable e) {
         throw rethrow(e);
      }
   }

   public void addACCTSYNCRS(ACCTSYNCRS obj) {
      if ( obj == null )
         return;
      _ACCTSYNCRS.addElement(obj);
   }

   public void setACCTSYNCRSAt(ACCTSYNCRS obj, int index) {
      if ( obj == null )
         return;
      if ( index < 0  ||  index >= _ACCTSYNCRS.size() )
         return;
      _ACCTSYNCRS.setElementAt(obj, index);
   }

   public void removeACCTSYNCRS(ACCTSYNCRS obj) {
      if ( obj == null )
         return;
      _ACCTSYNCRS.removeElement(obj);
   }

   public void removeACCTSYNCRSAt(int index) {
      if ( index < 0  ||  index >= _ACCTSYNCRS.size() )
         return;
      _ACCTSYNCRS.removeElementAt(index);
   }

   /**
    * The same literal is hardcoded in getClassXmlTagName, fromXml and toXml, so a change to the
    * tag name must be made in all four places.
    */
   public String getXmlTagName() {
      return "SIGNUPMSGSRSV2";
   }

   public static String getClassXmlTagName() {
      return "SIGNUPMSGSRSV2";
   }

   /**
    * Returns true whatever the lists hold, including when all seven are empty.
    */
   public boolean isValid() {
         return true;

   }

   /**
    * A null element is ignored. If the element is not itself SIGNUPMSGSRSV2, the child with that
    * name is used instead. If neither is found, the method returns and every list keeps its
    * previous contents.
    */
   public void fromXml(XmlElement xml) {
      if ( xml == null )
         return;
      if ( ! "SIGNUPMSGSRSV2".equals(xml.getName()) ) {
	 xml = xml.getSubElement("SIGNUPMSGSRSV2");
	 if ( xml == null )
            return;
      }
      // Once the element is found, each setter clears its own list. A reparse therefore replaces
      // all seven lists, even those with no matching children. Because each setter filters by
      // name, the order of these calls does not affect the result.
      setENROLLTRNRS(xml);
      setACCTINFOTRNRS(xml);
      setBLNFUSERINFOTRNRS(xml);
      setCHGUSERINFOTRNRS(xml);
      setCHGUSERINFOSYNCRS(xml);
      setACCTTRNRS(xml);
      setACCTSYNCRS(xml);
   }

   /**
    * An XmlOutputStream is used as it is. Any other stream is wrapped in FormattedOutputStream, so
    * the output is indented, unlike the two-argument overload, which wraps plain streams in
    * RawOutputStream.
    */
   public void toXml(OutputStream stream, String indent,
                     boolean embed_files) {
      if ( stream instanceof XmlOutputStream )
         toXml((XmlOutputStream) stream, embed_files);
      else {
         XmlOutputStream out = new FormattedOutputStream(stream);
         toXml(out,embed_files);
      }
   }

   /**
    * A stream passed in from the three-argument overload is already an XmlOutputStream and is used
    * directly. Callers of this overload with a plain stream get unindented raw output.
    */
   public void toXml(OutputStream stream, boolean embed_files) {
      XmlOutputStream out = null;
      if ( stream instanceof XmlOutputStream )
         out = (XmlOutputStream) stream;
      else
         out = new RawOutputStream(stream);
      out.writeStartTag("SIGNUPMSGSRSV2",false);
      // Indentation is raised only for formatted streams, and it is lowered again before the end
      // tag, so nested children are indented one level deeper than this element.
      if ( out instanceof FormattedOutputStream )
         ((FormattedOutputStream) out).incrementIndent();
      // The lists are written in this fixed order, whatever their order in the source. For
      // example, input with ACCTTRNRS before ENROLLTRNRS comes out with ENROLLTRNRS first. Empty
      // vectors are passed to write as well.
      out.write(null, getENROLLTRNRS(), embed_files);
      out.write(null, getACCTINFOTRNRS(), embed_files);
      out.write(null, getBLNFUSERINFOTRNRS(), embed_files);
      out.write(null, getCHGUSERINFOTRNRS(), embed_files);
      out.write(null, getCHGUSERINFOSYNCRS(), embed_files);
      out.write(null, getACCTTRNRS(), embed_files);
      out.write(null, getACCTSYNCRS(), embed_files);
      if ( out instanceof FormattedOutputStream )
         ((FormattedOutputStream) out).decrementIndent();
      out.writeEndTag("SIGNUPMSGSRSV2");
   }

   // Rethrows any throwable unchecked, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At each call site T is inferred as an unchecked type, so callers need no throws clause.
      // The cast to T is erased at runtime, so the original throwable is thrown unchanged, with
      // its type and stack trace kept.
      throw (T)thrown;
   }

}
