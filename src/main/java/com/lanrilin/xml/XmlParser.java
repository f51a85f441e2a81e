/*
 * Builds an XmlElement tree from SAX1 callbacks. startElement creates a child of the current
 * element, characters collects its text, and endElement stores that text and moves back to the
 * parent, so _current_element tracks the innermost open element. When an element carries a
 * filename attribute, its content is spooled to a uniquely named file in the temp directory and
 * the element's data then holds that file's path. If content-transfer-encoding is base64, that
 * content is decoded in chunks as it arrives. Listeners registered by element name run at the
 * start and end of that element. Unless a listener says otherwise, the finished element is then
 * dropped from its parent.
 */
package com.lanrilin.xml;

import com.lanrilin.util.Base64Codec;
import com.lanrilin.util.Misc;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.Hashtable;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.ParserFactory;

public class XmlParser extends HandlerBase {
  public static final String DEFAULT_PARSER_CLASS="com.ibm.xml.parsers.SAXParser";

  /** the default tmp dir */
  protected static String _default_tmp_dir=null;
  /** the actual tmp dir for this instance */
  protected String _tmp_dir=null;

  /** the doc root element */
  protected XmlElement _root_element=null;

  /** the current element being walked */
  protected XmlElement _current_element=null;

  /** the document's locator */
  protected Locator _locator=null;

  /** the default parser class name */
  protected static String _default_parser_class=DEFAULT_PARSER_CLASS;
  /** the actual parser class name */
  protected String _parser_class=null;

  /** this instance's parser */
  protected Parser _parser=null;

  /** the last parse error */
  protected String _error_msg=null;

  /** the maximum length of data to decode if the data is base64 enc */
  protected static int MAX_DECODE_LEN=1024*4;

  /** parser listeners */
  protected Hashtable _parse_listeners=new Hashtable();
  

  public XmlParser() { 
    super();
    init(null,null);
  }

  public XmlParser(String parser_cls) {
    init(parser_cls,null);
  }

  public XmlParser(String parser_cls, String tmp_dir) {
    init(parser_cls,tmp_dir);
  }

  public synchronized void
  addParserListener(String name, XmlParserListener listener) {
    // Listeners are keyed by element name; registering a second one under the same name replaces
    // the first.
    if ((name == null) || (listener == null)) return;
    _parse_listeners.put(name,listener);
  }

    /**
     * Per-element parse state kept in the element's user-data slot from startElement until
     * endElement clears it; only one of data_buf or stream is ever opened for an element.
     */
    class UserData {
      boolean is_base64=false;
      String filename=null;
      Writer data_buf=null;
      FileOutputStream stream=null;
      StringBuffer decode_buf=null;
    };

  public void 
  characters (char[] ch, 
	      int start, 
	      int length) throws SAXException {

    UserData user_data=(UserData)_current_element.getUserData();
    // Text arriving when the current element has no parse state is ignored.
    if (user_data == null) return;
  
    // The sink is chosen lazily on the first text chunk: memory when there is no filename, a byte
    // stream plus decode buffer for base64 files, otherwise a text file writer. If opening fails,
    // this chunk is dropped and the next chunk tries again.
    if ((user_data.data_buf == null) && (user_data.stream == null)) {
      if (user_data.filename == null) {
	user_data.data_buf=new CharArrayWriter(length);  // expecting at least 'length' chars
      }
      else {
	if (user_data.is_base64 == true) {
	  user_data.decode_buf=new StringBuffer(80);
	  try {
	  user_data.stream=new FileOutputStream(user_data.filename);
	  }
	  catch (IOException ioe) {
	    return;
	  }
	}
	else {
	  try {
	  user_data.data_buf=new FileWriter(user_data.filename);
	  }
	  catch (IOException ioe) {
	    return;
	  }
	}
      }
    }

    try {
      if (user_data.stream != null)
	decode(user_data,ch,start,length);
      else
	user_data.data_buf.write(ch,start,length);
    }
    catch (IOException ioe) {}
  }

  /**
   * Final flush, called by endElement before the stream is closed, that decodes everything still
   * buffered regardless of size; an empty buffer does nothing.
   */
  protected void
  decode(UserData user_data) {
    if ((user_data.stream == null) || (user_data.decode_buf == null))
      return;

    if (user_data.decode_buf.length() < 1) return;

    try {
      Base64Codec.decode(user_data.decode_buf.toString().getBytes(),
			 user_data.stream);
      user_data.decode_buf.setLength(0);
    }
    catch (IOException ioe) {}
  }

  protected void
  decode(UserData user_data,
	 char[] data,
	 int start,
	 int len) {
    String tmp_str=null;

    if ((data==null) || (len < 1) || (user_data.stream==null))
      return;

    // Whitespace is stripped because line breaks inside base64 text are not part of the encoded
    // data.
    int end=start+len;
    // collect the base64 chars, skipping whitespace
    for (int i=start; i < end; i++) {
      if ((data[i] == '\n') || 
	  (data[i] == '\r') || 
	  (data[i] == '\t') || 
	  (data[i] == ' ')) continue;

      user_data.decode_buf.append(data[i]);
    }

    // Decoding waits until MAX_DECODE_LEN (4096) characters are buffered; since 4096 is a multiple
    // of 4, each slice ends on a whole base64 group and decodes on its own.
    if (user_data.decode_buf.length() < MAX_DECODE_LEN) return;

    tmp_str=user_data.decode_buf.toString();
    user_data.decode_buf.setLength(0);

    // Only one slice is decoded per call and the rest is carried over: 4090 buffered plus 20 new
    // chars gives 4110, so 4096 are decoded and 14 stay for later.
    if (tmp_str.length() > MAX_DECODE_LEN) {
      user_data.decode_buf.append(tmp_str.substring(MAX_DECODE_LEN));
      tmp_str=tmp_str.substring(0,MAX_DECODE_LEN);
    }

    try {
      Base64Codec.decode(tmp_str.getBytes(),
			 user_data.stream);
    }
    catch (IOException ioe) {}
  }
  

  public void 
  endElement (String name) throws SAXException {
    UserData user_data=(UserData)_current_element.getUserData();

    if (user_data == null) {
      _current_element=_current_element.getParent();
      return;
    }

    // No filename means characters created a CharArrayWriter, which makes the cast below hold.
    if ((user_data.data_buf != null) && 
	(user_data.filename == null)) {
      CharArrayWriter buf=(CharArrayWriter)user_data.data_buf;	
      _current_element.setData(buf.toCharArray());
    }
    else if (user_data.filename != null) {
      if (user_data.stream != null) {
	decode(user_data);
	try {  user_data.stream.close();  } catch (IOException ioe) {}
	user_data.stream=null;
	user_data.decode_buf=null;
      }
      else if (user_data.data_buf != null) {
	try {  user_data.data_buf.close();  } catch (IOException ioe) {}
	user_data.data_buf=null;
      }
      // The element's data becomes the file path, and the file is marked for deletion when the
      // element is finalized.
      _current_element.setData(user_data.filename);
      _current_element.setIsFile(true);
      _current_element.setDeleteFileOnFinalize(true);
      user_data.filename=null;
    }
    else {
      // An element that received no text gets an empty string, so getData on it does not return
      // null.
      _current_element.setData(""); // don't want null !
    }
    _current_element.setUserData(null);

    // The parent is captured before the listener runs so the element can still be detached from
    // it.
    XmlElement parent=_current_element.getParent();
      
    // call listener if there is one
    if (! _parse_listeners.isEmpty()) {
      XmlParserListener listener=(XmlParserListener)_parse_listeners.get(name);
      if (listener != null) {
	XmlParserEvent ev=new XmlParserEvent(this,name,_current_element);
	listener.endElement(ev);
	// Removal happens only when a listener exists and leaves the event's default; the root has no
	// parent and so is never removed.
	if ((parent != null) && (ev.getRemoveFromParent() == true)) {
	  parent.removeSubElement(_current_element);
	}
      }
    }
    _current_element=parent;
  }

  /** get the default parser class name */
  public static synchronized String
  getDefaultParserClassName() {
    return _default_parser_class;
  }

  /** get the default tmp directory */
  public static synchronized String
  getDefaultTmpDirectory() {
    return _default_tmp_dir;
  }

  /** get the last parse error.  
   *  returns null if last parse went smooth
   */
  public String getLastError() {  return _error_msg;  }

  /** get the parser for this document */
  protected Parser 
  getParser() {
    // The parser is built once and cached; setParserClassName clears the cache. A construction
    // failure records its message and returns null.
    if (_parser != null) return _parser;

    try {
      _parser=ParserFactory.makeParser(getParserClassName());
    }
    catch (Exception e) {
      _parser=null;
      setLastError(e.getMessage());
    }
    return _parser;
  }

  /** get the parser class name */
  public String  getParserClassName() {  return _parser_class;  }

  /** get the document's locator */
  public Locator getDocumentLocator() {  return _locator;  }

  /** get the tmp dir for this instance */
  public synchronized String getTmpDirectory() {  return _tmp_dir;  }

  /**
   * Each setting prefers the explicit argument, then the class-wide default, then the built-in
   * constant or the system temp directory.
   */
  protected void init(String parser_cls, String tmp_dir) {
    if (parser_cls != null)
      _parser_class=parser_cls;
    else {
      if (_default_parser_class != null)
	_parser_class=_default_parser_class;
      else
	_parser_class=DEFAULT_PARSER_CLASS;
    }

    if (tmp_dir != null)
      _tmp_dir=tmp_dir;
    else {
      if (_default_tmp_dir != null)
	_tmp_dir=_default_tmp_dir;
      else
	_tmp_dir=Misc.getSystemTmpDirectory();
    }
  }

  public XmlElement
  parse(File f) {
    if (f == null) return null;

    FileInputStream fis=null;
    try {
       fis=new FileInputStream(f);
    }
    catch (IOException ioe) {
      setLastError(ioe.getMessage());
    }

    XmlElement retval=null;
    // Any failure while parsing or closing is recorded via setLastError and yields null.
    try {
      retval=parse(fis);
      fis.close();
    }
    catch (Exception e) {
      setLastError(e.getMessage());
      return null;
    }
    return retval;
  }

  /** parse the incoming stream */
  public XmlElement
  parse(InputStream is) {
    Parser p=getParser();

    if (p == null) return null;

    // clear members in case this parser is being reused.
    _current_element=null;
    _root_element=null;

    p.setDocumentHandler(this);
    
    try {
      p.parse(new InputSource(is));
    }
    catch (Exception e) {

      // When a locator is available, the error message gains the line and column where parsing
      // stopped.
      if (_locator != null) {
	setLastError(e.getMessage()+" ("+"line: "+_locator.getLineNumber()+", col: "+_locator.getColumnNumber()+")");
      }
      else {
	setLastError(e.getMessage());
      }
      _root_element=null;
    }
    return _root_element;
  }

  /** parse the string arg */
  public XmlElement
  parse(String str) {
    // The string is converted to bytes with the platform default charset before parsing.
    return parse(new ByteArrayInputStream(str.getBytes()));
  }

  public synchronized void
  removeParseListener(String name) {
    _parse_listeners.remove(name);
  }

  /** set the default parser class name */
  public static synchronized void
  setDefaultParserClassName(String name) {
    _default_parser_class=name;
  }

  /** set the default tmp directory for all new instances */
  public static synchronized void
  setDefaultTmpDirectory(String dir) {
    _default_tmp_dir=dir;
  }

  /** methods required by HandlerBase */
  public void
  setDocumentLocator(Locator l) {
    _locator=l;
  }

  public void
  setLastError(String str) {  _error_msg=str;  }

  /** set the parser class name to use */
  public void
  setParserClassName(String name) {
    _parser_class=name;
    // Dropping the cached parser makes the next parse build one from the new class name.
    _parser=null;
  }

  /** set the tmp dir to be used by this instance */
  public synchronized void setTmpDirectory(String dir) {
    _tmp_dir=dir;
  }

  public void 
  startElement(String name, AttributeList attrs) throws SAXException {
    XmlAttributeList xml_attrs=null;
    String filename=null;
    boolean is_base64=false;

    // Attributes are copied in order. The filename name matches in any case, and base64 needs both
    // the name and the value to match ignoring case, so content-transfer-encoding="BASE64" counts.
    if (attrs.getLength() >= 1) {
      xml_attrs=new XmlAttributeList();

      for (int i=0; i < attrs.getLength(); i++) {
	String tmp_name=attrs.getName(i);
	String tmp_val=attrs.getValue(i);
	xml_attrs.add(tmp_name,tmp_val);

	if (tmp_name.equalsIgnoreCase("filename"))
	  filename=tmp_val;
	else if ((tmp_val.equalsIgnoreCase("base64")) &&
		 (tmp_name.equalsIgnoreCase("content-transfer-encoding")))
	  is_base64=true;
      }
    }
    // The constructor links the new element under the current one; the first element seen becomes
    // the root.
    _current_element=new XmlElement(_current_element,name,null,xml_attrs);
    if (_root_element == null)
      _root_element=_current_element;

    UserData user_data=new UserData();
    if (filename != null) {
      try {
	// A unique file is created in the temp directory from the suggested name; failure aborts the
	// whole parse with a SAXException.
	user_data.filename=Misc.createUniqueFile(_tmp_dir,filename);
      }
      catch (IOException ioe) {
	throw new SAXException("couldn't create output file.");
      }
    }
    user_data.is_base64=is_base64;

    _current_element.setUserData(user_data);

    if (! _parse_listeners.isEmpty()) {
      XmlParserListener listener=(XmlParserListener)_parse_listeners.get(name);
      if (listener != null) {        
	// The start listener sees the element before any of its text or children have arrived.
	listener.startElement(new XmlParserEvent(this,
						 name,
						 _current_element));
      }
    }
  }
}
