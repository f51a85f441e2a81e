/*
 * Rewrites an XML report by copying its element tree into a new string while changing the text
 * inside chosen tags according to a properties table. The public constructor reads numbered
 * XML13TO125_TAG entries into a tag-to-data-type table and, for MAP tags, into value-mapping
 * tables. service parses the report and hands the first child of the document to travelDoc, which
 * recurses through the nodes. Text under a DATETIME tag is cut down to its date, and text under a
 * MAP tag is swapped for its mapped value.
 */
package com.lorvorio.accountlink.server;

import com.lorvorio.accountlink.server.interfaces.IXMLDataTypeConverter;
import com.lorvorio.application.ALUtilities;
import com.lorvorio.trace.ConsoleServer;
import com.lorvorio.trace.ITrace;
import com.lorvorio.trace.Trace;
import com.lorvorio.utility.PoolBag;

import java.io.File;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

final public class XMLDataTypeConverter13To125 
   implements IXMLDataTypeConverter, ITrace
{
   /**
    * Tag name to data type; static and therefore shared by all instances, and replaced with an
    * empty table at the start of each public constructor, so the last instance built decides it
    * for every instance.
    */
   private static Hashtable _hsh = new Hashtable();
   /**
    * Class loading runs the private constructor once here, which sets up tracing; every public
    * constructor runs it again through this().
    */
   private static ITrace _trace = new XMLDataTypeConverter13To125();
   private static final String PROP_PREFIX = "XML13TO125_TAG";
   private static final String DATA_TYPE = ".DATA_TYPE";
   private static final String MAPVALS = ".MAPVALS";
   private static final String MAPNAME = ".MAPNAME";

   private static final String DATETIME = "DATETIME";
   private static final String MAP = "MAP";
   
   /**
    * Registers this object as the trace module and adds a console trace server with all tracing
    * on; a failure to add the server is only logged.
    */
   private XMLDataTypeConverter13To125()
   {
      _trace = this; 
      Trace.initModule(_trace);
      try
      {
         Trace.addServer( (ConsoleServer)Class.forName("com.lorvorio.trace.ConsoleServer")
                                              .newInstance()
                        );
         Trace.traceAll();
      }
      catch(Exception e)
      {
         Trace.dbgError(_trace, "Error adding trace.");
      }
   }
   
   
   public XMLDataTypeConverter13To125(Properties props)
   {
      this();
      _hsh = new Hashtable();
      // Entries are numbered from 0 upwards and read until the first missing XML13TO125_TAG<n>, so
      // a gap in the numbering ends the scan.
      int ii = 0;
      String val;

      try
      {
         String tagName;
         String dataType;

         while(true)
         {
            tagName  = props.getProperty(PROP_PREFIX.concat(ii+""));  if(tagName == null) break;
            dataType = props.getProperty(PROP_PREFIX.concat(ii+"").concat(DATA_TYPE));
            // A tag with no .DATA_TYPE entry is not stored.
            if(dataType != null) _hsh.put(tagName, dataType);

            if(tagName == null)
               break;


            else if(dataType == null)
            { Trace.dbgError(_trace, PROP_PREFIX.concat(ii+"").concat(DATA_TYPE).concat(" value not in the props file."));}
            else
            {
               // Map names are shared: only the first tag naming a map reads <map>.MAPVALS, and
               // later tags only record the tag-to-map link in the else branch below.
               if(MAP.equals(dataType))
               {
                  String map = props.getProperty(PROP_PREFIX.concat(ii+"").concat(MAPNAME));

                  if(map == null)
                     Trace.dbgError(_trace, PROP_PREFIX.concat(ii+"").concat(MAPNAME).concat(" entry not found"));

                  else if(_maps.get(map) == null)
                  {
                     // create the mapping and add it to the map set
                     //
                     val = props.getProperty(map.concat(MAPVALS));


                     if(val == null)
                        Trace.dbgError(_trace, map.concat(MAPVALS).concat(" did not have a value in the props file"));
                     else
                     {
                        // The value is read as '&'-separated pairs; the leading '&' is added
                        // before handing it to getUrlParms.
                        Hashtable mapvals = ALUtilities.getUrlParms("&"+val);
                        
                        Hashtable finalMap;
                        
                        Enumeration e = mapvals.keys();
                        while(e.hasMoreElements())
                        {
                           _xmlToMapMames.put(tagName, map);
                           
                           finalMap = (Hashtable)_maps.get(map);
                           
                           if(finalMap == null)
                           {
                              finalMap = new Hashtable();
                              _maps.put(map, finalMap);
                           }
                           
                           String mapFrom = (String)e.nextElement();
                           String mapto   = (String)mapvals.get(mapFrom);
   
                           if(mapto == null)
                              Trace.dbgError(_trace, PROP_PREFIX.concat(ii+"").concat(MAPVALS).concat(" had a bad entry on the right side of the entry"));
                           else
                           {
                              
                              String newKey = null;
                              int idx = 0;
                              int pos = mapFrom.indexOf(",");
                              
                              // A key with no comma is stored as it is; otherwise each piece
                              // ending in a comma is stored, so a key "Y,1," puts "Y" and "1",
                              // both mapping to the same value.
                              if(pos == -1)
                                 finalMap.put(mapFrom, mapto);
                              else
                              {
                                 while(pos != -1)
                                 {
                                    newKey = mapFrom.substring(idx, pos);
                                    finalMap.put(newKey, mapto);
                                    idx = pos+1;
                                    pos = mapFrom.indexOf(",", idx);
                                 }                                 
                              }
                           }
                        }
                     }
                  }
                  else
                     _xmlToMapMames.put(tagName, map);
               }
            }
            ++ii;
         }
      }catch(Exception e){e.printStackTrace();}
   }



    
    /**
     * Parses the report with ALUtilities.parse and writes only the first child of the document and
     * its subtree; the second argument is not read.
     */
    public final String service(String report, Object m) 
                     throws Exception
    {
      StringBuffer buff = new StringBuffer();

      byte[] data = report.getBytes();

      Document document = ALUtilities.parse(data);
      Node rootNode     = document.getFirstChild();

      travelDoc(rootNode, buff);

      return buff.toString();
    }
    
    
    
    /**
     * Appends node and its subtree to buff as markup, writing elements by name only, so attributes
     * are dropped and an empty element comes out as an opening and a closing tag.
     */
    final private void travelDoc(Node node, StringBuffer buff)    
    {      
       String name  = node.getNodeName();
       
       // Text nodes are converted using the data type of their enclosing element, then written
       // with & < > escaped.
       if(node.getNodeType() == Node.COMMENT_NODE)
          return;
       // CDATA sections are handled like text, so their content is written escaped rather than as
       // a CDATA section.
       if(node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE)
       {
          Node parentNode         = node.getParentNode();
          String parentName       = parentNode.getNodeName();
          String nodeValue        = node.getNodeValue();
          String datetimeDataType = null;
          
          // look up the configured data type of the parent tag
          //
          datetimeDataType = (String)_hsh.get(parentName);
          
          // The data type is looked up by the name of the enclosing element, so one tag name has
          // one rule wherever it appears in the document.
          if(datetimeDataType != null && nodeValue != null && !"".equals(nodeValue))
          {
             if(datetimeDataType.equalsIgnoreCase(DATETIME))
             {
                // current format is ccyy-mm-ddThh:mm:ss.msec-hh:mm
                // we need the ccyy-mm-dd part
                
                int posT   = nodeValue.indexOf("T");
                int posDot = nodeValue.indexOf(".");
                
                // Only values holding both a 'T' and a '.' are cut, e.g.
                // "1970-05-22T00:00:00.000-6:00" becomes "1970-05-22", while "1970-05-22T00:00:00"
                // stays as it is.
                if(posT!=-1 && posDot!=-1)
                   nodeValue = nodeValue.substring(0, posT);
             }
             else if(MAP.equals(datetimeDataType))
             {
                String map = (String)_xmlToMapMames.get(parentName);
                Hashtable mapvals = (Hashtable)_maps.get(map);
                String newval = null;
                
                if(mapvals != null && map != null)
                {
                   newval = (String)mapvals.get(nodeValue);
                   
                   if(newval == null)
                   {
                      Trace.dbgInfo(_trace, "Could not map the XML tag "+parentName+" to a mapped name in the props file"+" nodeValue="+nodeValue);
                   }
                   
                   // A value absent from the map is kept unchanged after the info trace.
                   nodeValue = newval==null?nodeValue:newval;
                }
                else
                   Trace.dbgError(_trace, "Could not map the XML tag "+parentName+" to a mapped name in the props file");
             }
          }

          // '&' is replaced first so the '&' of the "&lt;" and "&gt;" added afterwards is not
          // escaped a second time.
          buff.append(nodeValue.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
          return;
       }

       // append this node
       //
       buff.append("<");
       buff.append(name);
       buff.append(">");

       NodeList nodeList = node.getChildNodes();

       /// travel down the children nodes
       for(int i=0; i<nodeList.getLength(); i++)    
        travelDoc(nodeList.item(i), buff);   
       
       
       // append the closing node
       //
       buff.append("</");
       buff.append(name);
       buff.append(">");
    }

    


   /**
    * Sets up a parser pool through PoolBag, loads replacement properties from a file and prints
    * the conversion of a sample report holding DATETIME and repeated tags.
    */
   public static void main(String[] argc)
   {
     Properties props = new Properties();
     props.put("ResourcePool.pool1", "RevalidatingDOMParser");
     props.put("ResourcePool.pool1.initial", "5");
     props.put("ResourcePool.pool1.increment", "1");
     props.put("ResourcePool.pool1.maximum", "7");
     props.put("RevalidatingDOMParser.forName", "com.lorvorio.utility.Parsers");

    
     String replaceProp = null;
     // The pool settings act as defaults of the replacement properties, so lookups that miss the
     // loaded file still find them.
     Properties replaceProperties = new Properties(props);
     

       // initialize the singleton
       //
       try
       {
          PoolBag.initSingleton(props);

          replaceProp = "C:\\blc\\al\\server\\config\\replace.props";
          replaceProperties.load(new FileInputStream(new File(replaceProp)));

          // PoolBag.initSingleton runs first, above, before the converter is built or service is
          // called.
          IXMLDataTypeConverter cvtr = new XMLDataTypeConverter13To125(replaceProperties);
          
          String xml = "<BL.DC.INFO401K test=\"test\"><BL.DC.ADVICE_ELIGIBLE>true</BL.DC.ADVICE_ELIGIBLE><BL.DC.HIGHLY_COMPENSATED>true</BL.DC.HIGHLY_COMPENSATED><BL.AL.OFFICER>true</BL.AL.OFFICER><BL.HR.PARTICIPATION_INFO><BL.HR.PARTICIPATION_STATUS>ACTIVE</BL.HR.PARTICIPATION_STATUS><BLNF.HCE>true</BLNF.HCE><BLNF.HCE>false</BLNF.HCE><BLNF.HCE>3</BLNF.HCE><BLNF.HCE>4</BLNF.HCE><BLNF.HCE>A</BLNF.HCE><BL.HR.ELIGIBILITY_DATE>1970-05-22T00:00:00.000-6:00</BL.HR.ELIGIBILITY_DATE><BL.HR.PARTICIPATION_DATE>1999-07-01T00:00:00.000-6:00</BL.HR.PARTICIPATION_DATE></BL.HR.PARTICIPATION_INFO></BL.DC.INFO401K>";
          System.out.println(cvtr.service(xml, null));
       }
       catch(Exception e){System.out.println(e);}
    }

    
   

    /**
     * Map name to its table of source value to replacement value; per instance, filled by the
     * public constructor.
     */
    private Hashtable _maps = new Hashtable();
    /**
     * Tag name to the map name its text is translated with; read by travelDoc for MAP tags.
     */
    private Hashtable _xmlToMapMames = new Hashtable();

}
