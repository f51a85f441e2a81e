/*
 * Handles SAX 1 callbacks for an envelope and builds one ALDocument from it. Each DOCUMENT element
 * gathers text from its NAME, TYPE and DESCRIPTION children plus NAMEVALUEPAIR attributes, and
 * passes them to ALDocument.put when it closes. Pairs outside a DOCUMENT update the ALDocument
 * directly. Call getDocument once parsing has finished.
 */
package com.lorvorio.accountlink.server;

import com.lorvorio.accountlink.ALDocument;
import com.lorvorio.trace.ITrace;
import com.lorvorio.utility.HashValueBridge;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.SAXException;

/**
 * A SAX handler that parses the top level envelope xml into an ALDocument.
 *
 ***********************************************************************/

public class EnvelopeParser extends HandlerBase implements ITrace
{
   private static final String DOCUMENT_TAG = "DOCUMENT";
   private static final String NAME_TAG = "NAME";
   private static final String DESCRIPTION_TAG = "DESCRIPTION";
   private static final String TYPE_TAG = "TYPE";
   private static final String PARMS_ALREQUEST_TAG = "PARMS";
   private static final String PAIRS_TAG = "NAMEVALUEPAIR";
   private static final String NAME = "name";
   private static final String VALUE = "value";

   public EnvelopeParser ()
   {}

   public void startElement (String elementName, AttributeList attribs) throws SAXException
   {
      // Clearing at each start tag leaves endElement only the text since the latest start tag; for
      // <NAME>Payroll</NAME> the buffer holds "Payroll" when NAME closes.
      imBuff.setLength (0);
      if (elementName.equalsIgnoreCase (DOCUMENT_TAG))
      {
         _inDoc = true;
         _getChars = true;
      }
      else if (elementName.equalsIgnoreCase (PAIRS_TAG))
      {
         // AttributeList.getValue returns null when an attribute is absent, so a pair missing name
         // or value passes null along.
         if (_inDoc)
            _docParms.put (attribs.getValue (NAME), attribs.getValue (VALUE));
         else
            _alDoc.updateValue (attribs.getValue (NAME), attribs.getValue (VALUE));
      }
   }

   public void characters (char chars [], int start, int length) throws SAXException
   {
      // Text is kept only between a DOCUMENT start and end tag.
      if (_getChars)
      {
         imBuff.append (chars, start, length);
      }
   }

   public void endElement (String elementName) throws SAXException
   {
      String chars = imBuff.toString ();
      if (_inDoc)
      {
         if (elementName.equalsIgnoreCase (DOCUMENT_TAG))
         {
            _inDoc = false;
            _getChars = false;
            // Any of NAME, TYPE or DESCRIPTION missing from this document arrives as null, since
            // the fields start null and are reset below.
            _alDoc.put (_docName, _docDescription, _docType, _docParms, null);
            // A new map is made rather than clearing the one just passed to put, so the next
            // document starts with no parameters.
            _docParms = new HashValueBridge ();
            _docName = null;
            _docDescription = null;
            _docType    = null;
         }
         else if (elementName.equalsIgnoreCase (NAME_TAG))
            _docName = chars;
         else if (elementName.equalsIgnoreCase (TYPE_TAG))
            _docType = chars;
         else if (elementName.equalsIgnoreCase (DESCRIPTION_TAG))
            _docDescription = chars;
      }

   }

   public ALDocument getDocument ()
   {
      return _alDoc;
   }

   private StringBuffer imBuff = new StringBuffer ();
   private StringBuffer xmlBuff = new StringBuffer ();
   private String _docName;
   private String _docDescription;
   private String _docType;
   private HashValueBridge _docParms = new HashValueBridge ();
   private ALDocument _alDoc = new ALDocument ();
   private boolean _inDoc    = false;
   private boolean _getChars = false;
}
