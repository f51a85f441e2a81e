/*
 * Maps a BL.DC.TRANSACTIONMIX element to two text fields, BL.AL.ID and BL.AL.NAME. fromXml fills
 * them from child data, and toXml writes them back, in that order, between the element's start and
 * end tags.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;

public class BLDCTRANSACTIONMIX
   implements XmlObject
{
   //
   // Constructors
   //
   
   /**
    * Create a default BLDCTRANSACTIONMIX
    */
   public
   BLDCTRANSACTIONMIX()
   {
   }
   
   /**
    * Create an BLDCTRANSACTIONMIX from the provided XML
    * @param root - Root XML object for creation of a BLDCTRANSACTIONMIX
    */
   public
   BLDCTRANSACTIONMIX(
      XmlElement root )
   {
      // fromXml accepts null or an enclosing parent element, so this constructor may leave both
      // fields null.
      fromXml( root );
   }
   
   //
   // Public methods
   //
   

   /**
    * Get _BLALID
    * @return String
    */
   public String
   getBLALID()
   {
      return _BLALID;
   }
   

   /**
    * Set _BLALID
    * @param newValue - New _BLALID
    */
   public void
   setBLALID(
      String newValue )
   {
      _BLALID = newValue;
   }
   

   /**
    * Get _BLALNAME
    * @return String
    */
   public String
   getBLALNAME()
   {
      return _BLALNAME;
   }
   

   /**
    * Set _BLALNAME
    * @param newValue - New _BLALNAME
    */
   public void
   setBLALNAME(
      String newValue )
   {
      _BLALNAME = newValue;
   }
   

   //
   // XmlObject methods
   //
   public String
   getXmlTagName()
   {
      return "BL.DC.TRANSACTIONMIX";
   }
   
   public static String
   getClassXmlTagName()
   {
      return "BL.DC.TRANSACTIONMIX";
   }
   
   
   public boolean 
   isValid()
   {
      // No field is checked, so every instance reports valid.
      boolean value = true;

      return value;
   }
   
   public void
   fromXml(
      XmlElement xml )
   {
      if( xml == null )
         return;
      // When the given element is not the TRANSACTIONMIX tag itself, its child of that name is
      // used; if there is none, the current field values are left unchanged.
      if( !"BL.DC.TRANSACTIONMIX".equals(xml.getName()) ) {
         xml = xml.getSubElement("BL.DC.TRANSACTIONMIX");
         if( xml == null )
            return;
      }
      
      // Both fields are overwritten on every call that finds the element.
      setBLALID(xml.getData( "BL.AL.ID" ));
      setBLALNAME(xml.getData( "BL.AL.NAME" ));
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
         // A plain stream is wrapped in FormattedOutputStream here, so this overload produces
         // indented output, while the two-argument overload alone would use RawOutputStream.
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
      
      out.writeStartTag ("BL.DC.TRANSACTIONMIX", false );
      // Indentation is raised only for formatted output and lowered again before the end tag, so
      // later sibling elements keep their depth.
      if( out instanceof FormattedOutputStream ) {
         ((FormattedOutputStream) out).incrementIndent();
      }
      // The order of these writes fixes the order of the child elements in the output.
      out.write( "BL.AL.ID", getBLALID() );
      out.write( "BL.AL.NAME", getBLALNAME() );
      
      
      if( out instanceof FormattedOutputStream ) {
         ((FormattedOutputStream) out).decrementIndent();
      }
      out.writeEndTag( "BL.DC.TRANSACTIONMIX" );
   }
   
   //
   // Data
   //
   protected String  _BLALID;
   protected String  _BLALNAME;
}
