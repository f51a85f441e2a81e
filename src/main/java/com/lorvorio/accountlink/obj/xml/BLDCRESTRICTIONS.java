package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * Holds a list of BL.AL.NAMEVALUEPAIR children under a BL.DC.RESTRICTIONS element and writes them
 * back in the same element.
 */
public class BLDCRESTRICTIONS
   implements XmlObject
{
   //
   // Constructors
   //
   
   /**
    * Create a default BLDCRESTRICTIONS
    */
   public
   BLDCRESTRICTIONS()
   {
   }
   
   /**
    * Create an BLDCRESTRICTIONS from the provided XML
    * @param root - Root XML object for creation of a BLDCRESTRICTIONS
    */
   public
   BLDCRESTRICTIONS(
      XmlElement root )
   {
      fromXml( root );
   }
   
   //
   // Public methods
   //
   

   /**
    * Get _BLALNAMEVALUEPAIR
    * @return Vector
    */
   public Vector
   getBLALNAMEVALUEPAIR()
   {
      return _BLALNAMEVALUEPAIR;
   }
   
   /**
    * Get the indicated _BLALNAMEVALUEPAIR
    * @param index - Index into the vector
    * @return BLALNAMEVALUEPAIR - null if index is out of bounds
    */
   public BLALNAMEVALUEPAIR
   getBLALNAMEVALUEPAIRAt(
      int index )
   {
      // Out-of-range indexes give null rather than an exception, so callers must check the result.
      if( (index >= 0) && (index < _BLALNAMEVALUEPAIR.size()) )
         return (BLALNAMEVALUEPAIR) _BLALNAMEVALUEPAIR.elementAt(index);
      return null;
   }
   
   /**
    * Get _BLALNAMEVALUEPAIR length
    * @return int - Number of _BLALNAMEVALUEPAIR
    */
   public int
   getBLALNAMEVALUEPAIRCount()
   {
      if( _BLALNAMEVALUEPAIR == null )
         return 0;
      return _BLALNAMEVALUEPAIR.size();
   }
   
   /**
    * Set _BLALNAMEVALUEPAIR - This is NOT by reference
    * @param newVector - New vector of _BLALNAMEVALUEPAIR
    */
   public void
   setBLALNAMEVALUEPAIR(
      Vector newVector )
   {
      // A null argument empties the current vector in place, while a non-null one replaces the
      // field with a shallow copy, so later changes to the caller's vector are not seen here.
      if( newVector == null ) {
         _BLALNAMEVALUEPAIR.removeAllElements();
      } else {
         _BLALNAMEVALUEPAIR = (Vector) newVector.clone();
      }
   }
   
   /**
    * Set _BLALNAMEVALUEPAIR - Clears the vector and fills it from the child elements
    * @param xml - _BLALNAMEVALUEPAIR object
    */
   public void
   setBLALNAMEVALUEPAIR(
      XmlElement xml )
   {
      try {
         // The list is cleared before the null check, so passing null still leaves it empty.
         _BLALNAMEVALUEPAIR.removeAllElements();
         if( xml == null )
            return;
         int num_elements = xml.getNumSubElements();
         for (int i = 0; i < num_elements; i++) {
            XmlElement x = xml.getSubElementAt(i);
            // Children with any other tag name are skipped without error.
            if( "BL.AL.NAMEVALUEPAIR".equals(x.getName()) ) {
               // The class is looked up by name, so renaming or moving BLALNAMEVALUEPAIR makes
               // this throw ClassNotFoundException, which is rethrown unchecked.
               Object obj = ObjectFactory.createObject (Class.forName ("com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR").getName(), x);
               if( obj != null )
                  _BLALNAMEVALUEPAIR.addElement (obj);
            }
         }
      }  catch (Throwable e) {
         // Rethrows the original throwable unwrapped; callers see checked exceptions even though
         // none are declared.
         throw sneakyThrow( e );
      }
   }
   
   /**
    * Add the provided _BLALNAMEVALUEPAIR object
    * @param obj - Object to add
    */
   public void
   addBLALNAMEVALUEPAIR(
      BLALNAMEVALUEPAIR obj )
   {
      if( obj == null )
         return;
      _BLALNAMEVALUEPAIR.addElement (obj);
   }
   
   /**
    * Set the indicated _BLALNAMEVALUEPAIR to the new value
    * @param obj - Object to add
    * @param index - Index to the vector
    */
   public void
   setBLALNAMEVALUEPAIRAt(
      BLALNAMEVALUEPAIR obj,
      int index )
   {
      if( obj == null )
         return;
      if( (index >= 0) && (index < _BLALNAMEVALUEPAIR.size()) )
         _BLALNAMEVALUEPAIR.setElementAt (obj, index );
   }
   
   /**
    * Remove the indicated _BLALNAMEVALUEPAIR
    * @param obj - Object to remove
    */
   public void
   removeBLALNAMEVALUEPAIR(
      BLALNAMEVALUEPAIR obj )
   {
      if( obj == null )
         return;
      _BLALNAMEVALUEPAIR.removeElement (obj);
   }
   
   /**
    * Remove the indicated _BLALNAMEVALUEPAIR
    * @param index - Index to the vector
    */
   public void
   removeBLALNAMEVALUEPAIRAt(
      int index )
   {
      if( (index >= 0) && (index < _BLALNAMEVALUEPAIR.size()) )
         _BLALNAMEVALUEPAIR.removeElementAt (index);
   }
   
   //
   // XmlObject methods
   //
   public String
   getXmlTagName()
   {
      return "BL.DC.RESTRICTIONS";
   }
   
   public static String
   getClassXmlTagName()
   {
      return "BL.DC.RESTRICTIONS";
   }
   
   
   public boolean 
   isValid()
   {
      boolean value = true;

      return value;
   }
   
   public void
   fromXml(
      XmlElement xml )
   {
      if( xml == null )
         return;
      // Accepts either the BL.DC.RESTRICTIONS element itself or a parent that holds one; if
      // neither matches, the object is left unchanged.
      if( !"BL.DC.RESTRICTIONS".equals(xml.getName()) ) {
         xml = xml.getSubElement("BL.DC.RESTRICTIONS");
         if( xml == null )
            return;
      }
      
      setBLALNAMEVALUEPAIR(xml);
   }
   
   public void
   toXml(
      OutputStream stream,
      String indent, 
      boolean embed_files )
   {
      if( stream instanceof XmlOutputStream ) {
         toXml( stream, embed_files );
      } else {
         // The indent argument is ignored; a plain stream is wrapped for formatted output.
         XmlOutputStream out = new FormattedOutputStream (stream);
         toXml( out, embed_files );
      }
   }
   
   public void
   toXml(
      OutputStream stream,
      boolean embed_files )
   {
      XmlOutputStream out = null;
      if( stream instanceof XmlOutputStream ) {
         out = (XmlOutputStream) stream;
      } else {
         // A plain stream here gets unformatted output, unlike the three-argument overload.
         out = new RawOutputStream (stream);
      }
      
      out.writeStartTag ("BL.DC.RESTRICTIONS", false );
      if( out instanceof FormattedOutputStream ) {
         ((FormattedOutputStream) out).incrementIndent();
      }
      
      // A null tag name writes each vector entry under its own element name, with no wrapper
      // element.
      out.write(null, getBLALNAMEVALUEPAIR(), embed_files);
      
      
      if( out instanceof FormattedOutputStream ) {
         ((FormattedOutputStream) out).decrementIndent();
      }
      out.writeEndTag( "BL.DC.RESTRICTIONS" );
   }
   
   /**
    * Rethrow the given throwable unchanged without declaring it
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException
   sneakyThrow(
      Throwable thrown ) throws T
   {
      throw (T) thrown;
   }
   
   //
   // Data
   //
   protected Vector _BLALNAMEVALUEPAIR = new Vector();
}
