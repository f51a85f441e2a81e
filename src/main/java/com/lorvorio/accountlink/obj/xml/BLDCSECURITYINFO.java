package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * Maps a BL.DC.SECURITYINFO element to eight text fields plus a list of BL.AL.NAMEVALUEPAIR children.
 */
public class BLDCSECURITYINFO
   implements XmlObject
{
   //
   // Constructors
   //
   
   /**
    * Create a default BLDCSECURITYINFO
    */
   public
   BLDCSECURITYINFO()
   {
   }
   
   /**
    * Create an BLDCSECURITYINFO from the provided XML
    * @param root - Root XML object for creation of a BLDCSECURITYINFO
    */
   public
   BLDCSECURITYINFO(
      XmlElement root )
   {
      fromXml( root );
   }
   
   //
   // Public methods
   //
   

   /**
    * Get _BLALSORTORDER
    * @return String
    */
   public String
   getBLALSORTORDER()
   {
      return _BLALSORTORDER;
   }
   

   /**
    * Set _BLALSORTORDER
    * @param newValue - New _BLALSORTORDER
    */
   public void
   setBLALSORTORDER(
      String newValue )
   {
      _BLALSORTORDER = newValue;
   }
   

   /**
    * Get _BLDCTYPE
    * @return String
    */
   public String
   getBLDCTYPE()
   {
      return _BLDCTYPE;
   }
   

   /**
    * Set _BLDCTYPE
    * @param newValue - New _BLDCTYPE
    */
   public void
   setBLDCTYPE(
      String newValue )
   {
      _BLDCTYPE = newValue;
   }
   

   /**
    * Get _BLDCTYPENAME
    * @return String
    */
   public String
   getBLDCTYPENAME()
   {
      return _BLDCTYPENAME;
   }
   

   /**
    * Set _BLDCTYPENAME
    * @param newValue - New _BLDCTYPENAME
    */
   public void
   setBLDCTYPENAME(
      String newValue )
   {
      _BLDCTYPENAME = newValue;
   }
   

   /**
    * Get _BLFINTAXABLE
    * @return String
    */
   public String
   getBLFINTAXABLE()
   {
      return _BLFINTAXABLE;
   }
   

   /**
    * Set _BLFINTAXABLE
    * @param newValue - New _BLFINTAXABLE
    */
   public void
   setBLFINTAXABLE(
      String newValue )
   {
      _BLFINTAXABLE = newValue;
   }
   

   /**
    * Get _BLALSTATUS
    * @return String
    */
   public String
   getBLALSTATUS()
   {
      return _BLALSTATUS;
   }
   

   /**
    * Set _BLALSTATUS
    * @param newValue - New _BLALSTATUS
    */
   public void
   setBLALSTATUS(
      String newValue )
   {
      _BLALSTATUS = newValue;
   }
   

   /**
    * Get _BLFINASSET_CLASS
    * @return String
    */
   public String
   getBLFINASSET_CLASS()
   {
      return _BLFINASSET_CLASS;
   }
   

   /**
    * Set _BLFINASSET_CLASS
    * @param newValue - New _BLFINASSET_CLASS
    */
   public void
   setBLFINASSET_CLASS(
      String newValue )
   {
      _BLFINASSET_CLASS = newValue;
   }
   

   /**
    * Get _BLFINUNIT_PRICE
    * @return String
    */
   public String
   getBLFINUNIT_PRICE()
   {
      return _BLFINUNIT_PRICE;
   }
   

   /**
    * Set _BLFINUNIT_PRICE
    * @param newValue - New _BLFINUNIT_PRICE
    */
   public void
   setBLFINUNIT_PRICE(
      String newValue )
   {
      _BLFINUNIT_PRICE = newValue;
   }
   

   /**
    * Get _BLALEFFECTIVE_DATE
    * @return String
    */
   public String
   getBLALEFFECTIVE_DATE()
   {
      return _BLALEFFECTIVE_DATE;
   }
   

   /**
    * Set _BLALEFFECTIVE_DATE
    * @param newValue - New _BLALEFFECTIVE_DATE
    */
   public void
   setBLALEFFECTIVE_DATE(
      String newValue )
   {
      _BLALEFFECTIVE_DATE = newValue;
   }
   

   /**
    * Get _BLALATTRIBUTE
    * @return Vector
    */
   public Vector
   getBLALATTRIBUTE()
   {
      return _BLALATTRIBUTE;
   }
   
   /**
    * Get the indicated _BLALATTRIBUTE
    * @param index - Index into the vector
    * @return BLALATTRIBUTE - null if index is out of bounds
    */
   public BLALATTRIBUTE
   getBLALATTRIBUTEAt(
      int index )
   {
      if( (index >= 0) && (index < _BLALATTRIBUTE.size()) )
         return (BLALATTRIBUTE) _BLALATTRIBUTE.elementAt(index);
      return null;
   }
   
   /**
    * Get _BLALATTRIBUTE length
    * @return int - Number of _BLALATTRIBUTE
    */
   public int
   getBLALATTRIBUTECount()
   {
      if( _BLALATTRIBUTE == null )
         return 0;
      return _BLALATTRIBUTE.size();
   }
   
   /**
    * Set _BLALATTRIBUTE - This is NOT by reference
    * @param newVector - New vector of _BLALATTRIBUTE
    */
   public void
   setBLALATTRIBUTE(
      Vector newVector )
   {
      // A null argument empties the current vector in place, while a non-null one replaces the
      // field with a shallow copy that does not track the caller's vector.
      if( newVector == null ) {
         _BLALATTRIBUTE.removeAllElements();
      } else {
         _BLALATTRIBUTE = (Vector) newVector.clone();
      }
   }
   
   /**
    * Set _BLALATTRIBUTE - Clears the vector and fills it from the child elements
    * @param xml - _BLALATTRIBUTE object
    */
   public void
   setBLALATTRIBUTE(
      XmlElement xml )
   {
      try {
         // The list is cleared first, so a null element leaves it empty rather than unchanged.
         _BLALATTRIBUTE.removeAllElements();
         if( xml == null )
            return;
         int num_elements = xml.getNumSubElements();
         for (int i = 0; i < num_elements; i++) {
            XmlElement x = xml.getSubElementAt(i);
            // Children whose names differ are skipped without error.
            if( "BL.AL.NAMEVALUEPAIR".equals(x.getName()) ) {
               // The class is looked up by name at run time, so a rename breaks parsing with an
               // unchecked rethrow.
               Object obj = ObjectFactory.createObject (Class.forName ("com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR").getName(), x);
               if( obj != null )
                  _BLALATTRIBUTE.addElement (obj);
            }
         }
      }  catch (Throwable e) {
         // Checked exceptions pass through here undeclared.
         throw sneakyThrow( e );
      }
   }
   
   /**
    * Add the provided _BLALATTRIBUTE object
    * @param obj - Object to add
    */
   public void
   addBLALATTRIBUTE(
      BLALATTRIBUTE obj )
   {
      if( obj == null )
         return;
      _BLALATTRIBUTE.addElement (obj);
   }
   
   /**
    * Set the indicated _BLALATTRIBUTE to the new value
    * @param obj - Object to add
    * @param index - Index to the vector
    */
   public void
   setBLALATTRIBUTEAt(
      BLALATTRIBUTE obj,
      int index )
   {
      if( obj == null )
         return;
      if( (index >= 0) && (index < _BLALATTRIBUTE.size()) )
         _BLALATTRIBUTE.setElementAt (obj, index );
   }
   
   /**
    * Remove the indicated _BLALATTRIBUTE
    * @param obj - Object to remove
    */
   public void
   removeBLALATTRIBUTE(
      BLALATTRIBUTE obj )
   {
      if( obj == null )
         return;
      _BLALATTRIBUTE.removeElement (obj);
   }
   
   /**
    * Remove the indicated _BLALATTRIBUTE
    * @param index - Index to the vector
    */
   public void
   removeBLALATTRIBUTEAt(
      int index )
   {
      if( (index >= 0) && (index < _BLALATTRIBUTE.size()) )
         _BLALATTRIBUTE.removeElementAt (index);
   }
   
   //
   // XmlObject methods
   //
   public String
   getXmlTagName()
   {
      return "BL.DC.SECURITYINFO";
   }
   
   public static String
   getClassXmlTagName()
   {
      return "BL.DC.SECURITYINFO";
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
      // Accepts the element itself or its parent; when no match is found, every field keeps its
      // old value.
      if( !"BL.DC.SECURITYINFO".equals(xml.getName()) ) {
         xml = xml.getSubElement("BL.DC.SECURITYINFO");
         if( xml == null )
            return;
      }
      
      // Each text field is overwritten with whatever getData returns for its tag, so an absent
      // child replaces a previously set value.
      setBLALSORTORDER(xml.getData( "BL.AL.SORTORDER" ));
      setBLDCTYPE(xml.getData( "BL.DC.TYPE" ));
      setBLDCTYPENAME(xml.getData( "BL.DC.TYPENAME" ));
      setBLFINTAXABLE(xml.getData( "BL.FIN.TAXABLE" ));
      setBLALSTATUS(xml.getData( "BL.AL.STATUS" ));
      setBLFINASSET_CLASS(xml.getData( "BL.FIN.ASSET_CLASS" ));
      setBLFINUNIT_PRICE(xml.getData( "BL.FIN.UNIT_PRICE" ));
      setBLALEFFECTIVE_DATE(xml.getData( "BL.AL.EFFECTIVE_DATE" ));
      // Attributes are read from the children of this element, not from a nested wrapper.
      setBLALATTRIBUTE(xml);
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
         // The indent argument is unused; only plain streams are wrapped for formatting.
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
         out = new RawOutputStream (stream);
      }
      
      out.writeStartTag ("BL.DC.SECURITYINFO", false );
      if( out instanceof FormattedOutputStream ) {
         ((FormattedOutputStream) out).incrementIndent();
      }
      // The write order here fixes the order of the child elements in the output.
      out.write( "BL.AL.SORTORDER", getBLALSORTORDER() );
      out.write( "BL.DC.TYPE", getBLDCTYPE() );
      out.write( "BL.DC.TYPENAME", getBLDCTYPENAME() );
      out.write( "BL.FIN.TAXABLE", getBLFINTAXABLE() );
      out.write( "BL.AL.STATUS", getBLALSTATUS() );
      out.write( "BL.FIN.ASSET_CLASS", getBLFINASSET_CLASS() );
      out.write( "BL.FIN.UNIT_PRICE", getBLFINUNIT_PRICE() );
      out.write( "BL.AL.EFFECTIVE_DATE", getBLALEFFECTIVE_DATE() );
      
      // A null tag writes each attribute under its own tag name, with no wrapper element.
      out.write(null, getBLALATTRIBUTE(), embed_files);
      
      
      if( out instanceof FormattedOutputStream ) {
         ((FormattedOutputStream) out).decrementIndent();
      }
      out.writeEndTag( "BL.DC.SECURITYINFO" );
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
   protected String  _BLALSORTORDER;
   protected String  _BLDCTYPE;
   protected String  _BLDCTYPENAME;
   protected String  _BLFINTAXABLE;
   protected String  _BLALSTATUS;
   protected String  _BLFINASSET_CLASS;
   protected String  _BLFINUNIT_PRICE;
   protected String  _BLALEFFECTIVE_DATE;
   protected Vector _BLALATTRIBUTE = new Vector();
}
