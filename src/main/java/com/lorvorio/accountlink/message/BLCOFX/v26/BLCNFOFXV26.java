/*
 * Models one message document with five single-valued parts and two repeated request lists, and
 * converts it to and from an XML element tree of the com.lanrilin.xml library. fromXml finds the
 * "BLC-NF-OFX-V26" element, either the given one or its direct child, and hands that element to
 * every XML setter. Each setter then finds its own child by tag and builds the part through
 * ObjectFactory, or leaves the field null (or the list empty) when the child is missing. toXml
 * writes the same parts back inside one root tag, in the fixed order that fromXml reads them. The
 * two Vector fields are created once and are then cleared, appended to, or replaced by clones.
 */
package com.lorvorio.accountlink.message.BLCOFX.v26;

import java.io.OutputStream;
import java.util.Vector;

public class BLCNFOFXV26
   implements com.lanrilin.xml.XmlObject, java.io.Serializable
{ 
   /**
    * Single-valued parts stay null until a setter assigns them, and toXml skips any part that is
    * null.
    */
   protected SIGNONMSGSRQV2 _SIGNONMSGSRQV2 = null;
   protected SIGNUPMSGSRQV2 _SIGNUPMSGSRQV2 = null;
   protected INVSTMTMSGSRQV2 _INVSTMTMSGSRQV2 = null;
   /**
    * Repeated parts start as empty Vectors, and the setters shown never set them to null; a null
    * argument clears the list in place.
    */
   protected Vector _BLNFINVTRNMSGSRQV2 = new Vector();
   protected Vector _SECLISTMSGSRQV2 = new Vector();
   protected SIGNONMSGSRSV2 _SIGNONMSGSRSV2 = null;
   protected SIGNUPMSGSRSV2 _SIGNUPMSGSRSV2 = null;
   protected INVSTMTMSGSRSV2 _INVSTMTMSGSRSV2 = null;
   /**
    * Unlike its request counterpart, this response part is one object rather than a list.
    */
   protected BLNFINVTRNMSGSRSV2 _BLNFINVTRNMSGSRSV2 = null;
   protected SECLISTMSGSRSV2 _SECLISTMSGSRSV2 = null;

   public BLCNFOFXV26()
   {
   }

   /**
    * Parses at once via fromXml, so a null root or a root with no matching element gives the same
    * state as the no-argument constructor.
    */
   public BLCNFOFXV26(com.lanrilin.xml.XmlElement root)
   {
      fromXml(root);
   }

   public SIGNONMSGSRQV2 getSIGNONMSGSRQV2()
   {
     return _SIGNONMSGSRQV2;
   }

   public void setSIGNONMSGSRQV2(SIGNONMSGSRQV2 obj)
   {
      _SIGNONMSGSRQV2 = obj;
   }

   /**
    * Takes either the SIGNONMSGSRQV2 element itself or a parent that contains it; if neither
    * matches, the field is reset to null rather than left unchanged.
    */
   public void setSIGNONMSGSRQV2(com.lanrilin.xml.XmlElement xml)
   {
      if (xml == null) {
         _SIGNONMSGSRQV2 = null;
         return;
      }
      if(! "SIGNONMSGSRQV2".equals(xml.getName())){
         xml = xml.getSubElement("SIGNONMSGSRQV2");
         if (xml == null) {
            _SIGNONMSGSRQV2 = null;
            return;
         }
      }
      if(xml == null) {
         _SIGNONMSGSRQV2 = null;
         return;
      }
      // ObjectFactory chooses the object from the element, so the cast throws ClassCastException
      // if it returns an object of another type.
      _SIGNONMSGSRQV2 = (SIGNONMSGSRQV2) ObjectFactory.createObject(xml);
   }

   public SIGNUPMSGSRQV2 getSIGNUPMSGSRQV2()
   {
     return _SIGNUPMSGSRQV2;
   }

   public void setSIGNUPMSGSRQV2(SIGNUPMSGSRQV2 obj)
   {
      _SIGNUPMSGSRQV2 = obj;
   }

   public void setSIGNUPMSGSRQV2(com.lanrilin.xml.XmlElement xml)
   {
      if (xml == null) {
         _SIGNUPMSGSRQV2 = null;
         return;
      }
      if(! "SIGNUPMSGSRQV2".equals(xml.getName())){
         xml = xml.getSubElement("SIGNUPMSGSRQV2");
         if (xml == null) {
            _SIGNUPMSGSRQV2 = null;
            return;
         }
      }
      if(xml == null) {
         _SIGNUPMSGSRQV2 = null;
         return;
      }
      _SIGNUPMSGSRQV2 = (SIGNUPMSGSRQV2) ObjectFactory.createObject(xml);
   }

   public INVSTMTMSGSRQV2 getINVSTMTMSGSRQV2()
   {
     return _INVSTMTMSGSRQV2;
   }

   public void setINVSTMTMSGSRQV2(INVSTMTMSGSRQV2 obj)
   {
      _INVSTMTMSGSRQV2 = obj;
   }

   public void setINVSTMTMSGSRQV2(com.lanrilin.xml.XmlElement xml)
   {
      if (xml == null) {
         _INVSTMTMSGSRQV2 = null;
         return;
      }
      if(! "INVSTMTMSGSRQV2".equals(xml.getName())){
         xml = xml.getSubElement("INVSTMTMSGSRQV2");
         if (xml == null) {
            _INVSTMTMSGSRQV2 = null;
            return;
         }
      }
      if(xml == null) {
         _INVSTMTMSGSRQV2 = null;
         return;
      }
      _INVSTMTMSGSRQV2 = (INVSTMTMSGSRQV2) ObjectFactory.createObject(xml);
   }

   public Vector getBLNFINVTRNMSGSRQV2()
   {
     return _BLNFINVTRNMSGSRQV2;
   }

   /**
    * An out-of-range index returns null rather than throwing; for example, with two elements,
    * index 2 or -1 gives null.
    */
   public BLNFINVACCTINFOMODTRNRQ getBLNFINVTRNMSGSRQV2At(int index)
   {
      if (index < 0 || index >= _BLNFINVTRNMSGSRQV2.size()) return null;
        // The cast fails if a Vector passed to setBLNFINVTRNMSGSRQV2(Vector) held objects of
        // another type.
        return (BLNFINVACCTINFOMODTRNRQ)_BLNFINVTRNMSGSRQV2.elementAt(index);
   }

   public int getBLNFINVTRNMSGSRQV2Count()
   {
      if(_BLNFINVTRNMSGSRQV2 == null) return 0;
      return _BLNFINVTRNMSGSRQV2.size();
   }

   /**
    * A null argument empties the current Vector, and any other Vector is shallow-cloned. Later
    * adds or removes on the caller's Vector do not reach this list, but the element objects are
    * shared.
    */
   public void setBLNFINVTRNMSGSRQV2(Vector newVector)
   {
      if(newVector == null) 
         _BLNFINVTRNMSGSRQV2.removeAllElements();
      else 
         _BLNFINVTRNMSGSRQV2 = (Vector) newVector.clone();
   }

   public void setBLNFINVTRNMSGSRQV2(com.lanrilin.xml.XmlElement xml)
   {
      try{
         // Clearing comes first, so a document without this list leaves it empty instead of
         // keeping elements from an earlier parse.
         _BLNFINVTRNMSGSRQV2.removeAllElements();
         if(xml == null) return;
         if (!"BLNF.INVTRNMSGSRQV2".equals(xml.getName())){
            xml = xml.getSubElement("BLNF.INVTRNMSGSRQV2");
            if (xml == null) return;
         }
         // Only direct children named "BLNF.INVACCTINFOMODTRNRQ" are kept, and other children are
         // skipped. For example, three children of which two match give a count of 2, provided the
         // factory returns non-null for both.
         int num_elements = xml.getNumSubElements();
         for(int i = 0; i < num_elements; i++){
            com.lanrilin.xml.XmlElement x = xml.getSubElementAt(i);
            if ( "BLNF.INVACCTINFOMODTRNRQ".equals(x.getName()) ){
              // Class.forName loads the class and getName returns the same name string; a missing
              // class raises ClassNotFoundException, which goes to the catch below.
              Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.BLNFINVACCTINFOMODTRNRQ").getName(), x);
              if(obj != null) _BLNFINVTRNMSGSRQV2.addElement(obj);
            }
         }
      }catch(Throwable e){
         // Any failure, including checked exceptions from Class.forName or the factory, is
         // rethrown unchanged, without being wrapped or declared.
         throw sneakyThrow(e);
      }
   }

   /**
    * Null is ignored, so the list never gains null elements through this method.
    */
   public void addBLNFINVTRNMSGSRQV2(BLNFINVACCTINFOMODTRNRQ obj)
   {
      if(obj == null) return;
      _BLNFINVTRNMSGSRQV2.addElement(obj);
   }

   /**
    * Replaces an existing slot only: a null object or an index outside 0 to size-1 is ignored, so
    * this cannot append.
    */
   public void setBLNFINVTRNMSGSRQV2At(BLNFINVACCTINFOMODTRNRQ obj, int index)
   {
      if(obj == null) return;
      if (index < 0 || index >= _BLNFINVTRNMSGSRQV2.size()) return;
      _BLNFINVTRNMSGSRQV2.setElementAt(obj,index);
   }

   /**
    * Removes only the first element equal to obj under equals; if none matches, nothing happens.
    */
   public void removeBLNFINVTRNMSGSRQV2(BLNFINVACCTINFOMODTRNRQ obj)
   {
      if(obj == null) return;
      _BLNFINVTRNMSGSRQV2.removeElement(obj);
   }

   /**
    * Out-of-range indexes are ignored rather than throwing, and later elements shift down by one.
    */
   public void removeBLNFINVTRNMSGSRQV2At(int index)
   {
      if (index < 0 || index >= _BLNFINVTRNMSGSRQV2.size()) return;
      _BLNFINVTRNMSGSRQV2.removeElementAt(index);
   }

   public Vector getSECLISTMSGSRQV2()
   {
     return _SECLISTMSGSRQV2;
   }

   public SECLISTTRNRQ getSECLISTMSGSRQV2At(int index)
   {
      if (index < 0 || index >= _SECLISTMSGSRQV2.size()) return null;
        return (SECLISTTRNRQ)_SECLISTMSGSRQV2.elementAt(index);
   }

   public int getSECLISTMSGSRQV2Count()
   {
      if(_SECLISTMSGSRQV2 == null) return 0;
      return _SECLISTMSGSRQV2.size();
   }

   /**
    * Same null-clears and otherwise shallow-clone rule as the other list setter.
    */
   public void setSECLISTMSGSRQV2(Vector newVector)
   {
      if(newVector == null) 
         _SECLISTMSGSRQV2.removeAllElements();
      else 
         _SECLISTMSGSRQV2 = (Vector) newVector.clone();
   }

   /**
    * Same parse as the other list setter, but for the SECLISTMSGSRQV2 element and its SECLISTTRNRQ
    * children.
    */
   public void setSECLISTMSGSRQV2(com.lanrilin.xml.XmlElement xml)
   {
      try{
         _SECLISTMSGSRQV2.removeAllElements();
         if(xml == null) return;
         if (!"SECLISTMSGSRQV2".equals(xml.getName())){
            xml = xml.getSubElement("SECLISTMSGSRQV2");
            if (xml == null) return;
         }
         int num_elements = xml.getNumSubElements();
         for(int i = 0; i < num_elements; i++){
            com.lanrilin.xml.XmlElement x = xml.getSubElementAt(i);
            if ( "SECLISTTRNRQ".equals(x.getName()) ){
              Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.message.BLCOFX.v26.SECLISTTRNRQ").getName(), x);
              if(obj != null) _SECLISTMSGSRQV2.addElement(obj);
            }
         }
      }catch(Throwable e){
         throw sneakyThrow(e);
      }
   }

   public void addSECLISTMSGSRQV2(SECLISTTRNRQ obj)
   {
      if(obj == null) return;
      _SECLISTMSGSRQV2.addElement(obj);
   }

   public void setSECLISTMSGSRQV2At(SECLISTTRNRQ obj, int index)
   {
      if(obj == null) return;
      if (index < 0 || index >= _SECLISTMSGSRQV2.size()) return;
      _SECLISTMSGSRQV2.setElementAt(obj,index);
   }

   public void removeSECLISTMSGSRQV2(SECLISTTRNRQ obj)
   {
      if(obj == null) return;
      _SECLISTMSGSRQV2.removeElement(obj);
   }

   public void removeSECLISTMSGSRQV2At(int index)
   {
      if (index < 0 || index >= _SECLISTMSGSRQV2.size()) return;
      _SECLISTMSGSRQV2.removeElementAt(index);
   }

   public SIGNONMSGSRSV2 getSIGNONMSGSRSV2()
   {
     return _SIGNONMSGSRSV2;
   }

   public void setSIGNONMSGSRSV2(SIGNONMSGSRSV2 obj)
   {
      _SIGNONMSGSRSV2 = obj;
   }

   /**
    * Like the request-side parsers, this accepts the element or its parent and nulls the field
    * when no match is found.
    */
   public void setSIGNONMSGSRSV2(com.lanrilin.xml.XmlElement xml)
   {
      if (xml == null) {
         _SIGNONMSGSRSV2 = null;
         return;
      }
      if(! "SIGNONMSGSRSV2".equals(xml.getName())){
         xml = xml.getSubElement("SIGNONMSGSRSV2");
         if (xml == null) {
            _SIGNONMSGSRSV2 = null;
            return;
         }
      }
      if(xml == null) {
         _SIGNONMSGSRSV2 = null;
         return;
      }
      _SIGNONMSGSRSV2 = (SIGNONMSGSRSV2) ObjectFactory.createObject(xml);
   }

   public SIGNUPMSGSRSV2 getSIGNUPMSGSRSV2()
   {
     return _SIGNUPMSGSRSV2;
   }

   public void setSIGNUPMSGSRSV2(SIGNUPMSGSRSV2 obj)
   {
      _SIGNUPMSGSRSV2 = obj;
   }

   public void setSIGNUPMSGSRSV2(com.lanrilin.xml.XmlElement xml)
   {
      if (xml == null) {
         _SIGNUPMSGSRSV2 = null;
         return;
      }
      if(! "SIGNUPMSGSRSV2".equals(xml.getName())){
         xml = xml.getSubElement("SIGNUPMSGSRSV2");
         if (xml == null) {
            _SIGNUPMSGSRSV2 = null;
            return;
         }
      }
      if(xml == null) {
         _SIGNUPMSGSRSV2 = null;
         return;
      }
      _SIGNUPMSGSRSV2 = (SIGNUPMSGSRSV2) ObjectFactory.createObject(xml);
   }

   public INVSTMTMSGSRSV2 getINVSTMTMSGSRSV2()
   {
     return _INVSTMTMSGSRSV2;
   }

   public void setINVSTMTMSGSRSV2(INVSTMTMSGSRSV2 obj)
   {
      _INVSTMTMSGSRSV2 = obj;
   }

   public void setINVSTMTMSGSRSV2(com.lanrilin.xml.XmlElement xml)
   {
      if (xml == null) {
         _INVSTMTMSGSRSV2 = null;
         return;
      }
      if(! "INVSTMTMSGSRSV2".equals(xml.getName())){
         xml = xml.getSubElement("INVSTMTMSGSRSV2");
         if (xml == null) {
            _INVSTMTMSGSRSV2 = null;
            return;
         }
      }
      if(xml == null) {
         _INVSTMTMSGSRSV2 = null;
         return;
      }
      _INVSTMTMSGSRSV2 = (INVSTMTMSGSRSV2) ObjectFactory.createObject(xml);
   }

   public BLNFINVTRNMSGSRSV2 getBLNFINVTRNMSGSRSV2()
   {
     return _BLNFINVTRNMSGSRSV2;
   }

   public void setBLNFINVTRNMSGSRSV2(BLNFINVTRNMSGSRSV2 obj)
   {
      _BLNFINVTRNMSGSRSV2 = obj;
   }

   /**
    * In XML the tag contains a dot ("BLNF.INVTRNMSGSRSV2") that the Java names omit; the lookup
    * uses the dotted form.
    */
   public void setBLNFINVTRNMSGSRSV2(com.lanrilin.xml.XmlElement xml)
   {
      if (xml == null) {
         _BLNFINVTRNMSGSRSV2 = null;
         return;
      }
      if(! "BLNF.INVTRNMSGSRSV2".equals(xml.getName())){
         xml = xml.getSubElement("BLNF.INVTRNMSGSRSV2");
         if (xml == null) {
            _BLNFINVTRNMSGSRSV2 = null;
            return;
         }
      }
      if(xml == null) {
         _BLNFINVTRNMSGSRSV2 = null;
         return;
      }
      _BLNFINVTRNMSGSRSV2 = (BLNFINVTRNMSGSRSV2) ObjectFactory.createObject(xml);
   }

   public SECLISTMSGSRSV2 getSECLISTMSGSRSV2()
   {
     return _SECLISTMSGSRSV2;
   }

   public void setSECLISTMSGSRSV2(SECLISTMSGSRSV2 obj)
   {
      _SECLISTMSGSRSV2 = obj;
   }

   public void setSECLISTMSGSRSV2(com.lanrilin.xml.XmlElement xml)
   {
      if (xml == null) {
         _SECLISTMSGSRSV2 = null;
         return;
      }
      if(! "SECLISTMSGSRSV2".equals(xml.getName())){
         xml = xml.getSubElement("SECLISTMSGSRSV2");
         if (xml == null) {
            _SECLISTMSGSRSV2 = null;
            return;
         }
      }
      if(xml == null) {
         _SECLISTMSGSRSV2 = null;
         return;
      }
      _SECLISTMSGSRSV2 = (SECLISTMSGSRSV2) ObjectFactory.createObject(xml);
   }

   /**
    * Returns the same root tag that fromXml looks for and toXml writes.
    */
   public String getXmlTagName(){
      return "BLC-NF-OFX-V26";
   }

   public static String getClassXmlTagName(){
      return "BLC-NF-OFX-V26";
   }

   public boolean isValid()
   {
    return true;
   }

   /**
    * A null or non-matching element returns before any setter runs, so all fields keep their
    * previous values. Once a match is found, every field is reset, even for parts the document
    * lacks.
    */
   public void fromXml(com.lanrilin.xml.XmlElement xml)
   {
      if(xml == null) return;
      if (!"BLC-NF-OFX-V26".equals(xml.getName())){
         xml = xml.getSubElement("BLC-NF-OFX-V26");
         if (xml == null) return;
      }
      // Every setter gets the root element, not the child; each setter does its own child lookup
      // by tag.
      setSIGNONMSGSRQV2(xml);
      setSIGNUPMSGSRQV2(xml);
      setINVSTMTMSGSRQV2(xml);
      setBLNFINVTRNMSGSRQV2(xml);
      setSECLISTMSGSRQV2(xml);
      setSIGNONMSGSRSV2(xml);
      setSIGNUPMSGSRSV2(xml);
      setINVSTMTMSGSRSV2(xml);
      setBLNFINVTRNMSGSRSV2(xml);
      setSECLISTMSGSRSV2(xml);
   }
   /**
    * A plain stream is wrapped in a FormattedOutputStream, while an XmlOutputStream is passed
    * through as it is.
    */
   public void toXml(OutputStream stream,                      String indent,boolean embed_files)
   {
      if (stream instanceof com.lanrilin.xml.XmlOutputStream ){
         this.toXml(stream, embed_files);
      }else{
         com.lanrilin.xml.XmlOutputStream out = new com.lanrilin.xml.FormattedOutputStream(stream);
         this.toXml(out, embed_files);
      }
   }
   /**
    * Without an XmlOutputStream, output goes through a RawOutputStream, so this overload writes
    * unformatted output.
    */
   public void toXml(OutputStream stream,boolean embed_files)
   {
      com.lanrilin.xml.XmlOutputStream out = null;
      if (stream instanceof com.lanrilin.xml.XmlOutputStream ){
         out = (com.lanrilin.xml.XmlOutputStream) stream;
      }else{
         out = new com.lanrilin.xml.RawOutputStream(stream);
      }
      out.writeStartTag("BLC-NF-OFX-V26", false);
      // Indentation changes only for formatted streams, and the decrement before the end tag must
      // stay paired with this increment.
      if(out instanceof com.lanrilin.xml.FormattedOutputStream) ((com.lanrilin.xml.FormattedOutputStream)out).incrementIndent();
      // instanceof is false for null, so unset parts are skipped; passing null as the name lets
      // out.write take the tag from the object.
      if (getSIGNONMSGSRQV2() instanceof com.lanrilin.xml.XmlObject) {
         out.write( null, getSIGNONMSGSRQV2(),  embed_files   );
      }
      if (getSIGNUPMSGSRQV2() instanceof com.lanrilin.xml.XmlObject) {
         out.write( null, getSIGNUPMSGSRQV2(),  embed_files   );
      }
      if (getINVSTMTMSGSRQV2() instanceof com.lanrilin.xml.XmlObject) {
         out.write( null, getINVSTMTMSGSRQV2(),  embed_files   );
      }
         // The list parts are passed on whether they are empty or not, with their wrapper tag
         // named explicitly, because a Vector has no tag of its own.
         out.write( "BLNF.INVTRNMSGSRQV2",getBLNFINVTRNMSGSRQV2(),  embed_files   );
         out.write( "SECLISTMSGSRQV2",getSECLISTMSGSRQV2(),  embed_files   );
      if (getSIGNONMSGSRSV2() instanceof com.lanrilin.xml.XmlObject) {
         out.write( null, getSIGNONMSGSRSV2(),  embed_files   );
      }
      if (getSIGNUPMSGSRSV2() instanceof com.lanrilin.xml.XmlObject) {
         out.write( null, getSIGNUPMSGSRSV2(),  embed_files   );
      }
      if (getINVSTMTMSGSRSV2() instanceof com.lanrilin.xml.XmlObject) {
         out.write( null, getINVSTMTMSGSRSV2(),  embed_files   );
      }
      if (getBLNFINVTRNMSGSRSV2() instanceof com.lanrilin.xml.XmlObject) {
         out.write( null, getBLNFINVTRNMSGSRSV2(),  embed_files   );
      }
      if (getSECLISTMSGSRSV2() instanceof com.lanrilin.xml.XmlObject) {
         out.write( null, getSECLISTMSGSRSV2(),  embed_files   );
      }
      if(out instanceof com.lanrilin.xml.FormattedOutputStream) ((com.lanrilin.xml.FormattedOutputStream)out).decrementIndent();
      out.writeEndTag("BLC-NF-OFX-V26");
   }

   // Rethrows the given throwable as is, without wrapping or declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
      // without any wrapping; the return type only lets callers write "throw sneakyThrow(e)".
      throw (T) thrown;
   }
}
