package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

/**
 * Maps a BL.DC.SOURCE element to two nested objects, three text fields and a BL.AL.NAMEVALUEPAIR list.
 */
public class BLDCSOURCE
   implements XmlObject
{
   //
   // Constructors
   //
   
   /**
    * Create a default BLDCSOURCE
    */
   public
   BLDCSOURCE()
   {
      // These assignments only restate the default null, so both nested objects start out absent.
      _BLALACCOUNT_INFO = null;
      _BLDCBASE401K = null;
   }
   
   /**
    * Create an BLDCSOURCE from the provided XML
    * @param root - Root XML object for creation of a BLDCSOURCE
    */
   public
   BLDCSOURCE(
      XmlElement root )
   {
      fromXml( root );
   }
   
   //
   // Public methods
   //
   

   /**
    * Get _BLALACCOUNT_INFO
    * @return BLALACCOUNT_INFO
    */
   public BLALACCOUNT_INFO
   getBLALACCOUNT_INFO()
   {
      return _BLALACCOUNT_INFO;
   }
   

   /**
    * Set _BLALACCOUNT_INFO
    * @param obj - New BLALACCOUNT_INFO to set
    */
   public void
   setBLALACCOUNT_INFO(
      BLALACCOUNT_INFO obj )
   {
      _BLALACCOUNT_INFO = obj;
   }

   /**
    * Set _BLALACCOUNT_INFO - Creates a new object
    * @param xml - _BLALACCOUNT_INFO object
    */
   public void
   setBLALACCOUNT_INFO(
      XmlElement xml )
   {
      if( xml == null ) {
         _BLALACCOUNT_INFO = null;
         return;
      }
      
      // Given a parent element, looks for the BL.AL.ACCOUNT_INFO child; if there is none, the
      // field is cleared, not kept.
      if( !"BL.AL.ACCOUNT_INFO".equals(xml.getName()) ) {
         xml = xml.getSubElement("BL.AL.ACCOUNT_INFO");
         if( xml == null ) {
            _BLALACCOUNT_INFO = null;
            return;
         }
      }
      
      if( xml == null ) {
         _BLALACCOUNT_INFO = null;
      } else {
         // The factory picks the class from the element, and the cast fails if it returns some
         // other type.
         _BLALACCOUNT_INFO = (BLALACCOUNT_INFO) ObjectFactory.createObject (xml);
      }
   }
   
   /**
    * Get _BLDCVESTED_PERCENATAGE
    * @return String
    */
   public String
   getBLDCVESTED_PERCENATAGE()
   {
      return _BLDCVESTED_PERCENATAGE;
   }
   

   /**
    * Set _BLDCVESTED_PERCENATAGE
    * @param newValue - New _BLDCVESTED_PERCENATAGE
    */
   public void
   setBLDCVESTED_PERCENATAGE(
      String newValue )
   {
      _BLDCVESTED_PERCENATAGE = newValue;
   }
   

   /**
    * Get _BLDCBASE401K
    * @return BLDCBASE401K
    */
   public BLDCBASE401K
   getBLDCBASE401K()
   {
      return _BLDCBASE401K;
   }
   

   /**
    * Set _BLDCBASE401K
    * @param obj - New BLDCBASE401K to set
    */
   public void
   setBLDCBASE401K(
      BLDCBASE401K obj )
   {
      _BLDCBASE401K = obj;
   }

   /**
    * Set _BLDCBASE401K - Creates a new object
    * @param xml - _BLDCBASE401K object
    */
   public void
   setBLDCBASE401K(
      XmlElement xml )
   {
      if( xml == null ) {
         _BLDCBASE401K = null;
         return;
      }
      
      // Same lookup as for the account info: the parent or the element itself works, and a missing
      // child clears the field.
      if( !"BL.DC.BASE401K".equals(xml.getName()) ) {
         xml = xml.getSubElement("BL.DC.BASE401K");
         if( xml == null ) {
            _BLDCBASE401K = null;
            return;
         }
      }
      
      if( xml == null ) {
         _BLDCBASE401K = null;
      } else {
         _BLDCBASE401K = (BLDCBASE401K) ObjectFactory.createObject (xml);
      }
   }
   
   /**
    * Get _BLFINMONEYSOURCE
    * @return String
    */
   public String
   getBLFINMONEYSOURCE()
   {
      return _BLFINMONEYSOURCE;
   }
   

   /**
    * Set _BLFINMONEYSOURCE
    * @param newValue - New _BLFINMONEYSOURCE
    */
   public void
   setBLFINMONEYSOURCE(
      String newValue )
   {
      _BLFINMONEYSOURCE = newValue;
   }
   

   /**
    * Get _BLDCTAX_EXEMPT
    * @return String
    */
   public String
   getBLDCTAX_EXEMPT()
   {
      return _BLDCTAX_EXEMPT;
   }
   

   /**
    * Set _BLDCTAX_EXEMPT
    * @param newValue - New _BLDCTAX_EXEMPT
    */
   public void
   setBLDCTAX_EXEMPT(
      String newValue )
   {
      _BLDCTAX_EXEMPT = newValue;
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
      // Null empties the vector in place; otherwise the field is replaced by a shallow copy.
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
         // Cleared before the null check, so null input yields an empty list.
         _BLALATTRIBUTE.removeAllElements();
         if( xml == null )
            return;
         int num_elements = xml.getNumSubElements();
         for (int i = 0; i < num_elements; i++) {
            XmlElement x = xml.getSubElementAt(i);
            if( "BL.AL.NAMEVALUEPAIR".equals(x.getName()) ) {
               // Resolved by class name at run time; failures are rethrown unchecked.
               Object obj = ObjectFactory.createObject (Class.forName ("com.lorvorio.accountlink.obj.xml.BLALNAMEVALUEPAIR").getName(), x);
               if( obj != null )
                  _BLALATTRIBUTE.addElement (obj);
            }
         }
      }  catch (Throwable e) {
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
      return "BL.DC.SOURCE";
   }
   
   public static String
   getClassXmlTagName()
   {
      return "BL.DC.SOURCE";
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
      // Accepts the element or its parent; with no match, nothing is changed.
      if( !"BL.DC.SOURCE".equals(xml.getName()) ) {
         xml = xml.getSubElement("BL.DC.SOURCE");
         if( xml == null )
            return;
      }
      
      // Both nested setters receive the BL.DC.SOURCE element itself and find their own child by
      // tag name.
      setBLALACCOUNT_INFO(xml);
      setBLDCVESTED_PERCENATAGE(xml.getData( "BL.DC.VESTED_PERCENATAGE" ));
      setBLDCBASE401K(xml);
      setBLFINMONEYSOURCE(xml.getData( "BL.FIN.MONEYSOURCE" ));
      setBLDCTAX_EXEMPT(xml.getData( "BL.DC.TAX_EXEMPT" ));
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
      
      out.writeStartTag ("BL.DC.SOURCE", false );
      if( out instanceof FormattedOutputStream ) {
         ((FormattedOutputStream) out).incrementIndent();
      }
      // This instanceof test also rules out null, so an absent nested object writes nothing.
      if( getBLALACCOUNT_INFO() instanceof XmlObject ) {
         out.write( null, (XmlObject) getBLALACCOUNT_INFO(), embed_files );
      }
      // The write order fixes the child order in the output and matches the order used in fromXml.
      out.write( "BL.DC.VESTED_PERCENATAGE", getBLDCVESTED_PERCENATAGE() );
      if( getBLDCBASE401K() instanceof XmlObject ) {
         out.write( null, (XmlObject) getBLDCBASE401K(), embed_files );
      }
      out.write( "BL.FIN.MONEYSOURCE", getBLFINMONEYSOURCE() );
      out.write( "BL.DC.TAX_EXEMPT", getBLDCTAX_EXEMPT() );
      
      // A null tag writes each attribute under its own name.
      out.write(null, getBLALATTRIBUTE(), embed_files);
      
      
      if( out instanceof FormattedOutputStream ) {
         ((FormattedOutputStream) out).decrementIndent();
      }
      out.writeEndTag( "BL.DC.SOURCE" );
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
   protected BLALACCOUNT_INFO _BLALACCOUNT_INFO;
   protected String  _BLDCVESTED_PERCENATAGE;
   protected BLDCBASE401K _BLDCBASE401K;
   protected String  _BLFINMONEYSOURCE;
   protected String  _BLDCTAX_EXEMPT;
   protected Vector _BLALATTRIBUTE = new Vector();
}
