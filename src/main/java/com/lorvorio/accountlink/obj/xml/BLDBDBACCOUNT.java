/*
 * Maps one BL.DB.DBACCOUNT XML element to a Java object and back. The XmlElement constructor and
 * fromXml read each known child. Child objects are found by tag and built through
 * ObjectFactory.createObject, while text children are read with getData. The repeated
 * BL.DB.BENEFICIARY children are kept in a Vector. toXml writes the same children in the same
 * fixed order between start and end tags. The only state is the fields, and each XmlElement setter
 * overwrites its field, so a later fromXml replaces what an earlier one loaded.
 */
package com.lorvorio.accountlink.obj.xml;

import com.lanrilin.xml.FormattedOutputStream;
import com.lanrilin.xml.RawOutputStream;
import com.lanrilin.xml.XmlElement;
import com.lanrilin.xml.XmlObject;
import com.lanrilin.xml.XmlOutputStream;

import java.io.OutputStream;
import java.util.Vector;

public class BLDBDBACCOUNT implements XmlObject
{
   /**
    * Nested-object fields stay null until set. toXml skips any that are null, and fromXml resets
    * them to null when their child tag is absent.
    */
   protected BLDBGENERALDBACCOUNTINFO _BLDBGENERALDBACCOUNTINFO = null;
   protected BLHREMPLOYMENT _BLHREMPLOYMENT = null;
   protected BLALACCOUNT _BLALACCOUNT = null;
   protected BLALSPONSOR _BLALSPONSOR = null;
   protected String _BLDBESTIMATETYPE = null;
   protected BLDBCOMPONSATION _BLDBCOMPONSATION = null;
   protected BLDBGATT _BLDBGATT = null;
   /**
    * Starts as an empty Vector rather than null, because the index, add and remove methods call it
    * without a null check.
    */
   protected Vector _BLDBBENEFICIARY = new Vector();
   protected BLDBDBINFO _BLDBDBINFO = null;
   protected String _BLDBOPTIONALPAYMENTFORM = null;
   protected String _BLDBNORMALPAYMENTFORM = null;
   protected String _BLDBVESTINGDATE = null;
   protected String _BLDBVESTINGSTATUSPERCENT = null;
   protected String _BLDBFUNDNAME = null;
   protected String _BLDBFUNDID = null;
   protected String _BLDBGROSSBENEFITPAYMENTAMT = null;
   protected String _BLDBPENSIONABLEEARNINGINFO = null;
   protected String _BLDBPAYINCREASEPERCENTAGE = null;
   protected String _BLDBNORMALRETIRMENTAGE = null;
   protected String _BLDBPARTICIPANTDIRSTMNT = null;
   protected String _BLDBCOMMENCEMENTAGE = null;
   protected String _BLDBBENEFITPAYMENTSTARTDT = null;
   protected String _BLDBPLANSTATUS = null;
  
   public BLDBDBACCOUNT()
   {
   }

   /**
    * Parses immediately. If root is null or neither is nor contains BL.DB.DBACCOUNT, fromXml
    * returns early and every field keeps its default.
    */
   public BLDBDBACCOUNT(XmlElement root)
   {
      fromXml(root);
   }

   public BLDBGENERALDBACCOUNTINFO getBLDBGENERALDBACCOUNTINFO()
   {
      return _BLDBGENERALDBACCOUNTINFO;
   }

   public void setBLDBGENERALDBACCOUNTINFO(BLDBGENERALDBACCOUNTINFO obj)
   {
      _BLDBGENERALDBACCOUNTINFO = obj;
   }

   /**
    * Accepts either the BL.DB.GENERALDBACCOUNTINFO element itself or a parent, which is searched
    * by tag. For example, passing the DBACCOUNT element finds its GENERALDBACCOUNTINFO child. When
    * no such child exists, the field becomes null, clearing any earlier value.
    */
   public void setBLDBGENERALDBACCOUNTINFO(XmlElement xml)
   {
      if(xml == null)
      {
         _BLDBGENERALDBACCOUNTINFO = null;
         return;
      }
      if(!"BL.DB.GENERALDBACCOUNTINFO".equals(xml.getName()))
      {
         xml = xml.getSubElement("BL.DB.GENERALDBACCOUNTINFO");
         if(xml == null)
         {
            _BLDBGENERALDBACCOUNTINFO = null;
            return;
         }
      }
      if(xml == null)
      {
         _BLDBGENERALDBACCOUNTINFO = null;
         return;
      }
      // The cast throws ClassCastException if the factory returns an object of another type for
      // this element.
      _BLDBGENERALDBACCOUNTINFO = (BLDBGENERALDBACCOUNTINFO)ObjectFactory.createObject
      (xml);
   }

   public BLHREMPLOYMENT getBLHREMPLOYMENT()
   {
      return _BLHREMPLOYMENT;
   }

   public void setBLHREMPLOYMENT(BLHREMPLOYMENT obj)
   {
      _BLHREMPLOYMENT = obj;
   }

   /**
    * Same lookup-or-clear rule as the general-info setter, for the BL.HR.EMPLOYMENT child.
    */
   public void setBLHREMPLOYMENT(XmlElement xml)
   {
      if(xml == null)
      {
         _BLHREMPLOYMENT = null;
         return;
      }
      if(!"BL.HR.EMPLOYMENT".equals(xml.getName()))
      {
         xml = xml.getSubElement("BL.HR.EMPLOYMENT");
         if(xml == null)
         {
            _BLHREMPLOYMENT = null;
            return;
         }
      }
      if(xml == null)
      {
         _BLHREMPLOYMENT = null;
         return;
      }
      _BLHREMPLOYMENT = (BLHREMPLOYMENT)ObjectFactory.createObject
      (xml);
   }

   public BLALACCOUNT getBLALACCOUNT()
   {
      return _BLALACCOUNT;
   }

   public void setBLALACCOUNT(BLALACCOUNT obj)
   {
      _BLALACCOUNT = obj;
   }

   /**
    * Same lookup-or-clear rule, for the BL.AL.ACCOUNT child.
    */
   public void setBLALACCOUNT(XmlElement xml)
   {
      if(xml == null)
      {
         _BLALACCOUNT = null;
         return;
      }
      if(!"BL.AL.ACCOUNT".equals(xml.getName()))
      {
         xml = xml.getSubElement("BL.AL.ACCOUNT");
         if(xml == null)
         {
            _BLALACCOUNT = null;
            return;
         }
      }
      if(xml == null)
      {
         _BLALACCOUNT = null;
         return;
      }
      _BLALACCOUNT = (BLALACCOUNT)ObjectFactory.createObject
      (xml);
   }

   public BLALSPONSOR getBLALSPONSOR()
   {
      return _BLALSPONSOR;
   }

   public void setBLALSPONSOR(BLALSPONSOR obj)
   {
      _BLALSPONSOR = obj;
   }

   /**
    * Same lookup-or-clear rule, for the BL.AL.SPONSOR child.
    */
   public void setBLALSPONSOR(XmlElement xml)
   {
      if(xml == null)
      {
         _BLALSPONSOR = null;
         return;
      }
      if(!"BL.AL.SPONSOR".equals(xml.getName()))
      {
         xml = xml.getSubElement("BL.AL.SPONSOR");
         if(xml == null)
         {
            _BLALSPONSOR = null;
            return;
         }
      }
      if(xml == null)
      {
         _BLALSPONSOR = null;
         return;
      }
      _BLALSPONSOR = (BLALSPONSOR)ObjectFactory.createObject
      (xml);
   }

   public String getBLDBESTIMATETYPE()
   {
      return _BLDBESTIMATETYPE;
   }

   public void setBLDBESTIMATETYPE(String newValue)
   {
      _BLDBESTIMATETYPE = newValue;
   }

   public BLDBCOMPONSATION getBLDBCOMPONSATION()
   {
      return _BLDBCOMPONSATION;
   }

   public void setBLDBCOMPONSATION(BLDBCOMPONSATION obj)
   {
      _BLDBCOMPONSATION = obj;
   }

   /**
    * Same lookup-or-clear rule, for the BL.DB.COMPONSATION child.
    */
   public void setBLDBCOMPONSATION(XmlElement xml)
   {
      if(xml == null)
      {
         _BLDBCOMPONSATION = null;
         return;
      }
      if(!"BL.DB.COMPONSATION".equals(xml.getName()))
      {
         xml = xml.getSubElement("BL.DB.COMPONSATION");
         if(xml == null)
         {
            _BLDBCOMPONSATION = null;
            return;
         }
      }
      if(xml == null)
      {
         _BLDBCOMPONSATION = null;
         return;
      }
      _BLDBCOMPONSATION = (BLDBCOMPONSATION)ObjectFactory.createObject
      (xml);
   }

   public BLDBGATT getBLDBGATT()
   {
      return _BLDBGATT;
   }

   public void setBLDBGATT(BLDBGATT obj)
   {
      _BLDBGATT = obj;
   }

   /**
    * Same lookup-or-clear rule, for the BL.DB.GATT child.
    */
   public void setBLDBGATT(XmlElement xml)
   {
      if(xml == null)
      {
         _BLDBGATT = null;
         return;
      }
      if(!"BL.DB.GATT".equals(xml.getName()))
      {
         xml = xml.getSubElement("BL.DB.GATT");
         if(xml == null)
         {
            _BLDBGATT = null;
            return;
         }
      }
      if(xml == null)
      {
         _BLDBGATT = null;
         return;
      }
      _BLDBGATT = (BLDBGATT)ObjectFactory.createObject
      (xml);
   }

   /**
    * Returns the live Vector, so changes made through it change this object and what toXml writes.
    */
   public Vector getBLDBBENEFICIARY()
   {
      return _BLDBBENEFICIARY;
   }

   /**
    * Out-of-range indexes yield null instead of throwing. With three beneficiaries, index 3 or -1
    * returns null and index 2 returns the last one.
    */
   public BLDBBENEFICIARY getBLDBBENEFICIARYAt(int index)
   {
      if(index < 0 || index >= _BLDBBENEFICIARY.size())
      {
         return null;
      }
      return (BLDBBENEFICIARY)_BLDBBENEFICIARY.elementAt(index);
   }

   /**
    * Guards against a null vector by reporting 0 rather than throwing.
    */
   public int getBLDBBENEFICIARYCount()
   {
      if(_BLDBBENEFICIARY == null)
      {
         return 0;
      }
      return _BLDBBENEFICIARY.size();
   }

   /**
    * A null argument empties the current vector in place. Otherwise a shallow clone is stored:
    * later changes to the caller's vector do not reach this object, but the beneficiary objects
    * themselves are shared.
    */
   public void setBLDBBENEFICIARY(Vector newVector)
   {
      if(newVector == null)
      {
         _BLDBBENEFICIARY.removeAllElements();
      }
      else
      {
         _BLDBBENEFICIARY = (Vector)newVector.clone();
      }
   }

   /**
    * Unlike the single-object setters, this one does not check the element's own name. It expects
    * the parent element and scans its sub-elements by index, keeping only those named
    * BL.DB.BENEFICIARY. Clearing first means a null element leaves an empty list.
    */
   public void setBLDBBENEFICIARY(XmlElement xml)
   {
      try
      {
         _BLDBBENEFICIARY.removeAllElements();
         if(xml == null)
         {
            return;
         }

         // Example: children BENEFICIARY, FUNDNAME, BENEFICIARY give a vector of size 2 in
         // document order, provided the factory returns non-null for both.
         int num_elements = xml.getNumSubElements();
         for(int i = 0; i < num_elements; i++)
         {
            XmlElement x = xml.getSubElementAt(i);
            if("BL.DB.BENEFICIARY".equals(x.getName()))
            {
               // Class.forName(...).getName() yields the same class-name string, but throws
               // ClassNotFoundException if that class cannot be loaded, which is why the loop sits
               // in a try block.
               Object obj = ObjectFactory.createObject(Class.forName("com.lorvorio.accountlink.obj.xml.BLDBBENEFICIARY").getName(), x);
               if(obj != null)
               {
                  _BLDBBENEFICIARY.addElement(obj);
               }
            }
         }
      }
      catch(Throwable e)
      {
         // Any failure propagates unchanged and unwrapped. The vector keeps whatever beneficiaries
         // were added before the failing child.
         throw sneakyThrow(e);
      }
   }

   /**
    * Null is ignored and duplicates are allowed, so adding the same object twice makes it appear
    * twice.
    */
   public void addBLDBBENEFICIARY(BLDBBENEFICIARY obj)
   {
      if(obj == null)
      {
         return;
      }
      _BLDBBENEFICIARY.addElement(obj);
   }

   /**
    * Only replaces an existing slot. A null object or an index outside 0..size-1, including index
    * == size, is silently ignored rather than appended.
    */
   public void setBLDBBENEFICIARYAt(BLDBBENEFICIARY obj, int index)
   {
      if(obj == null)
      {
         return;
      }
      
      if(index < 0 || index >= _BLDBBENEFICIARY.size())
      {
         return;
      }
      _BLDBBENEFICIARY.setElementAt(obj, index);
   }

   /**
    * Vector.removeElement drops only the first element equal to obj, so a duplicate added twice
    * needs two calls.
    */
   public void removeBLDBBENEFICIARY(BLDBBENEFICIARY obj)
   {
      if(obj == null)
      {
         return;
      }
      _BLDBBENEFICIARY.removeElement(obj);
   }

   /**
    * An out-of-range index is a silent no-op, matching getBLDBBENEFICIARYAt.
    */
   public void removeBLDBBENEFICIARYAt(int index)
   {
      if(index < 0 || index >= _BLDBBENEFICIARY.size())
      {
         return;
      }
      _BLDBBENEFICIARY.removeElementAt(index);
   }

   public BLDBDBINFO getBLDBDBINFO()
   {
      return _BLDBDBINFO;
   }

   public void setBLDBDBINFO(BLDBDBINFO obj)
   {
      _BLDBDBINFO = obj;
   }

   /**
    * Same lookup-or-clear rule, for the BL.DB.DBINFO child.
    */
   public void setBLDBDBINFO(XmlElement xml)
   {
      if(xml == null)
      {
         _BLDBDBINFO = null;
         return;
      }
      if(!"BL.DB.DBINFO".equals(xml.getName()))
      {
         xml = xml.getSubElement("BL.DB.DBINFO");
         if(xml == null)
         {
            _BLDBDBINFO = null;
            return;
         }
      }
      if(xml == null)
      {
         _BLDBDBINFO = null;
         return;
      }
      _BLDBDBINFO = (BLDBDBINFO)ObjectFactory.createObject
      (xml);
   }

   public String getBLDBOPTIONALPAYMENTFORM()
   {
      return _BLDBOPTIONALPAYMENTFORM;
   }

   public void setBLDBOPTIONALPAYMENTFORM(String newValue)
   {
      _BLDBOPTIONALPAYMENTFORM = newValue;
   }

   public String getBLDBNORMALPAYMENTFORM()
   {
      return _BLDBNORMALPAYMENTFORM;
   }

   public void setBLDBNORMALPAYMENTFORM(String newValue)
   {
      _BLDBNORMALPAYMENTFORM = newValue;
   }

   public String getBLDBVESTINGDATE()
   {
      return _BLDBVESTINGDATE;
   }

   public void setBLDBVESTINGDATE(String newValue)
   {
      _BLDBVESTINGDATE = newValue;
   }

   public String getBLDBVESTINGSTATUSPERCENT()
   {
      return _BLDBVESTINGSTATUSPERCENT;
   }

   public void setBLDBVESTINGSTATUSPERCENT(String newValue)
   {
      _BLDBVESTINGSTATUSPERCENT = newValue;
   }

   public String getBLDBFUNDNAME()
   {
      return _BLDBFUNDNAME;
   }

   public void setBLDBFUNDNAME(String newValue)
   {
      _BLDBFUNDNAME = newValue;
   }

   public String getBLDBFUNDID()
   {
      return _BLDBFUNDID;
   }

   public void setBLDBFUNDID(String newValue)
   {
      _BLDBFUNDID = newValue;
   }

   public String getBLDBGROSSBENEFITPAYMENTAMT()
   {
      return _BLDBGROSSBENEFITPAYMENTAMT;
   }

   public void setBLDBGROSSBENEFITPAYMENTAMT(String newValue)
   {
      _BLDBGROSSBENEFITPAYMENTAMT = newValue;
   }

   public String getBLDBPENSIONABLEEARNINGINFO()
   {
      return _BLDBPENSIONABLEEARNINGINFO;
   }

   public void setBLDBPENSIONABLEEARNINGINFO(String newValue)
   {
      _BLDBPENSIONABLEEARNINGINFO = newValue;
   }

   public String getBLDBPAYINCREASEPERCENTAGE()
   {
      return _BLDBPAYINCREASEPERCENTAGE;
   }

   public void setBLDBPAYINCREASEPERCENTAGE(String newValue)
   {
      _BLDBPAYINCREASEPERCENTAGE = newValue;
   }

   public String getBLDBNORMALRETIRMENTAGE()
   {
      return _BLDBNORMALRETIRMENTAGE;
   }

   public void setBLDBNORMALRETIRMENTAGE(String newValue)
   {
      _BLDBNORMALRETIRMENTAGE = newValue;
   }

   public String getBLDBPARTICIPANTDIRSTMNT()
   {
      return _BLDBPARTICIPANTDIRSTMNT;
   }

   public void setBLDBPARTICIPANTDIRSTMNT(String newValue)
   {
      _BLDBPARTICIPANTDIRSTMNT = newValue;
   }

   public String getBLDBCOMMENCEMENTAGE()
   {
      return _BLDBCOMMENCEMENTAGE;
   }

   public void setBLDBCOMMENCEMENTAGE(String newValue)
   {
      _BLDBCOMMENCEMENTAGE = newValue;
   }

   public String getBLDBBENEFITPAYMENTSTARTDT()
   {
      return _BLDBBENEFITPAYMENTSTARTDT;
   }

   public void setBLDBBENEFITPAYMENTSTARTDT(String newValue)
   {
      _BLDBBENEFITPAYMENTSTARTDT = newValue;
   }

   public String getBLDBPLANSTATUS()
   {
      return _BLDBPLANSTATUS;
   }

   public void setBLDBPLANSTATUS(String newValue)
   {
      _BLDBPLANSTATUS = newValue;
   }
   
   /**
    * Returns the same tag as getClassXmlTagName, which fromXml and toXml also use literally.
    */
   public String getXmlTagName()
   {
      return "BL.DB.DBACCOUNT";
   }

   public static String getClassXmlTagName()
   {
      return "BL.DB.DBACCOUNT";
   }

   /**
    * Performs no checks, so any combination of null or empty fields is reported valid.
    */
   public boolean isValid()
   {
      return true;
   }

   /**
    * Accepts the BL.DB.DBACCOUNT element or a parent containing one. If neither applies, nothing
    * changes, unlike the field setters, which clear their fields.
    */
   public void fromXml(XmlElement xml)
   {
      if(xml == null)
      {
         return;
      }
      if(!"BL.DB.DBACCOUNT".equals(xml.getName()))
      {
         xml = xml.getSubElement("BL.DB.DBACCOUNT");
         if(xml == null)
         {
            return;
         }
      }
      // Each object setter receives the DBACCOUNT element and locates its own child by tag. Every
      // call overwrites its field, so fields loaded earlier are reset when their child is missing.
      setBLDBGENERALDBACCOUNTINFO(xml);
      setBLHREMPLOYMENT(xml);
      setBLALACCOUNT(xml);
      setBLALSPONSOR(xml);
      setBLDBESTIMATETYPE(xml.getData("BL.DB.ESTIMATETYPE"));
      setBLDBCOMPONSATION(xml);
      setBLDBGATT(xml);
      // Rebuilds the beneficiary list from scratch, discarding any beneficiaries added before this
      // call.
      setBLDBBENEFICIARY(xml);
      setBLDBDBINFO(xml);
      setBLDBOPTIONALPAYMENTFORM(xml.getData("BL.DB.OPTIONALPAYMENTFORM"));
      setBLDBNORMALPAYMENTFORM(xml.getData("BL.DB.NORMALPAYMENTFORM"));
      setBLDBVESTINGDATE(xml.getData("BL.DB.VESTINGDATE"));
      setBLDBVESTINGSTATUSPERCENT(xml.getData("BL.DB.VESTINGSTATUSPERCENT"));
      setBLDBFUNDNAME(xml.getData("BL.DB.FUNDNAME"));
      setBLDBFUNDID(xml.getData("BL.DB.FUNDID"));
      setBLDBGROSSBENEFITPAYMENTAMT(xml.getData("BL.DB.GROSSBENEFITPAYMENTAMT"));
      setBLDBPENSIONABLEEARNINGINFO(xml.getData("BL.DB.PENSIONABLEEARNINGINFO"));
      setBLDBPAYINCREASEPERCENTAGE(xml.getData("BL.DB.PAYINCREASEPERCENTAGE"));
      setBLDBNORMALRETIRMENTAGE(xml.getData("BL.DB.NORMALRETIRMENTAGE"));
      setBLDBPARTICIPANTDIRSTMNT(xml.getData("BL.DB.PARTICIPANTDIRSTMNT"));
      setBLDBCOMMENCEMENTAGE(xml.getData("BL.DB.COMMENCEMENTAGE"));
      setBLDBBENEFITPAYMENTSTARTDT(xml.getData("BL.DB.BENEFITPAYMENTSTARTDT"));
      setBLDBPLANSTATUS(xml.getData("BL.DB.PLANSTATUS"));
   }

   /**
    * This overload is the route to indented output. A plain stream is wrapped in
    * FormattedOutputStream, whereas the two-argument overload would wrap it in RawOutputStream. A
    * stream that is already an XmlOutputStream is used as given.
    */
   public void toXml(OutputStream stream,  String indent, boolean embed_files)
   {
      if(stream instanceof XmlOutputStream)
      {
         toXml(stream, embed_files);
      }
      else
      {
         XmlOutputStream out = new FormattedOutputStream(stream);
         toXml(out, embed_files);
      }
   }

   /**
    * Writes children in the same order fromXml reads them, so a round trip keeps element order.
    */
   public void toXml(OutputStream stream, boolean embed_files)
   {
      XmlOutputStream out = null;
      if(stream instanceof XmlOutputStream)
      {
         out = (XmlOutputStream)stream;
      }
      else
      {
         out = new RawOutputStream(stream);
      }

      out.writeStartTag("BL.DB.DBACCOUNT", false);
      // The indent increment must stay paired with the decrement before the end tag. Otherwise
      // later siblings written to the same formatted stream would be misindented.
      if(out instanceof FormattedOutputStream)
      {
         ((FormattedOutputStream)out).incrementIndent();
      }
      // instanceof is false for null, so this check also skips unset child objects.
      if(getBLDBGENERALDBACCOUNTINFO() instanceof XmlObject)
      {
         out.write(null, getBLDBGENERALDBACCOUNTINFO(), embed_files);
      }
      if(getBLHREMPLOYMENT() instanceof XmlObject)
      {
         out.write(null, getBLHREMPLOYMENT(), embed_files);
      }
      if(getBLALACCOUNT() instanceof XmlObject)
      {
         out.write(null, getBLALACCOUNT(), embed_files);
      }
      if(getBLALSPONSOR() instanceof XmlObject)
      {
         out.write(null, getBLALSPONSOR(), embed_files);
      }
      out.write("BL.DB.ESTIMATETYPE", getBLDBESTIMATETYPE());
      if(getBLDBCOMPONSATION() instanceof XmlObject)
      {
         out.write(null, getBLDBCOMPONSATION(), embed_files);
      }
      if(getBLDBGATT() instanceof XmlObject)
      {
         out.write(null, getBLDBGATT(), embed_files);
      }
      // The beneficiary vector is written without a check, because it is expected never to be
      // null.
      out.write(null, getBLDBBENEFICIARY(), embed_files);
      if(getBLDBDBINFO() instanceof XmlObject)
      {
         out.write(null, getBLDBDBINFO(), embed_files);
      }
      out.write("BL.DB.OPTIONALPAYMENTFORM", getBLDBOPTIONALPAYMENTFORM());
      out.write("BL.DB.NORMALPAYMENTFORM", getBLDBNORMALPAYMENTFORM());
      out.write("BL.DB.VESTINGDATE", getBLDBVESTINGDATE());
      out.write("BL.DB.VESTINGSTATUSPERCENT", getBLDBVESTINGSTATUSPERCENT());
      out.write("BL.DB.FUNDNAME", getBLDBFUNDNAME());
      out.write("BL.DB.FUNDID", getBLDBFUNDID());
      out.write("BL.DB.GROSSBENEFITPAYMENTAMT", getBLDBGROSSBENEFITPAYMENTAMT());
      out.write("BL.DB.PENSIONABLEEARNINGINFO", getBLDBPENSIONABLEEARNINGINFO());
      out.write("BL.DB.PAYINCREASEPERCENTAGE", getBLDBPAYINCREASEPERCENTAGE());
      out.write("BL.DB.NORMALRETIRMENTAGE", getBLDBNORMALRETIRMENTAGE());
      out.write("BL.DB.PARTICIPANTDIRSTMNT", getBLDBPARTICIPANTDIRSTMNT());
      out.write("BL.DB.COMMENCEMENTAGE", getBLDBCOMMENCEMENTAGE());
      out.write("BL.DB.BENEFITPAYMENTSTARTDT", getBLDBBENEFITPAYMENTSTARTDT());
      out.write("BL.DB.PLANSTATUS", getBLDBPLANSTATUS());
      if(out instanceof FormattedOutputStream)
      {
         ((FormattedOutputStream)out).decrementIndent();
      }
      // The closing tag must match the start tag written above, or the output is not well-formed
      // XML.
      out.writeEndTag("BL.DB.DBACCOUNT");
   }

   // Rethrows any throwable unchanged, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      // Because of generic erasure the cast is not checked at run time, so the original throwable
      // is thrown as is. The RuntimeException return type lets callers write "throw
      // sneakyThrow(e)" so the compiler sees that the path ends.
      throw (T)thrown;
   }
}
