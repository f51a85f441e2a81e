package com.lanrilin.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Static-only Base64 codec using the standard alphabet; the private constructor keeps it from
 * being instantiated.
 */
public class Base64Codec {
	
	/**
	 * The 64-byte encoding map
	 */
	protected static byte[] _encode_map = new byte[] {
	      'A','B','C','D','E','F','G','H','I','J','K','L','M','N','O','P',
	      'Q','R','S','T','U','V','W','X','Y','Z','a','b','c','d','e','f',
	      'g','h','i','j','k','l','m','n','o','p','q','r','s','t','u','v',
	      'w','x','y','z','0','1','2','3','4','5','6','7','8','9','+','/'
	   };
	
	/**
	 * The 128-byte decoding map
	 */
	protected static byte[] _decode_map = new byte[128];
	
	static {
	    // Characters outside the alphabet keep the default 0 in _decode_map, so they decode as 'A'
	    // rather than being rejected.
	    for (int i = 0; i < _encode_map.length; i++) {
	       _decode_map[_encode_map[i]] = (byte)i;
	    }
	}

	private Base64Codec() {
		
	}
	
	/**
	 * Decodes an InputStream of base 64 data to a byte array.
	 *
	 * @param in   The InputStream of base 64 data to be decoded.
	 * @return  A byte array of the raw data represented by the encoded data.
	 * @exception IOException if problems occur reading from the InputStream.
	 */
	public static final byte[] decode(InputStream in)
	     throws IOException
	{
	    ByteArrayOutputStream out = new ByteArrayOutputStream();
	    decode(in, out);
	    return out.toByteArray();
	}


	/**
	 * Whitespace is removed before buffering; a full 4096-byte buffer is decoded on its own, and
	 * 4096 is a multiple of 4, so groups line up.
	 */
	public static final void decode(InputStream in, OutputStream out)
	     throws IOException
	{
	    int	 BUFSZ = 4096;
	    byte bin[] = new byte[BUFSZ];
	    int  bcnt = 0;
	    int  aval;

	    while ((aval = in.read()) != -1) {
	      if (aval != '\n' && aval != '\r' && aval != '\t' && aval != ' ') {
	        bin[bcnt] = (byte)aval;
	        bcnt++;
	        if (bcnt == BUFSZ) {
	          byte buf[] = decode(bin, bcnt);
	          // A null result from a full buffer ends decoding and drops any input that has not
	          // been read yet.
	          if (buf == null) return;
	          if (buf.length > 0) {
	             out.write(buf);
	          }
	          bcnt = 0;
	        }
	      }
	    }

	    if (bcnt > 0) {
	       byte buf[] = decode(bin, bcnt);
	       if (buf != null && buf.length > 0) {
	          out.write(buf);
	       }
	    }
	}


	/**
	 * Decodes a base 64 array to a byte array of the raw data represented
	 * by the encoded data.
	 *
	 * @param data An array of base 64 characters.
	 * @return The raw data as a byte array.
	 */
	public static final byte[] decode(byte[] data)
	{
	    if (data == null) return null;
	    int datalen = data.length;
	    // Empty input gives null rather than an empty array.
	    if (datalen < 1) return null;
	    return (decode(data, datalen));
	}


	/**
	 * Decodes a base 64 array to a byte array of the raw data
	 * represented by the encoded data.
	 *
	 * @param data An array of base 64 characters.
	 * @param length The number of base 64 characters to be decoded.
	 * @return The raw data as a byte array.
	 */
	public static final byte[] decode(byte[] data, int length)
	{
	    // Decodes in place: data is overwritten with 6-bit values, so the caller's array is
	    // changed.
	    if (data == null) return null;
	    if (length < 1) return null;

	    // Drop whitespace and equals signs at the end of the data.
	    while (Character.isWhitespace((char)data[length-1])) length--;
	    while (data[length-1] == '=') length--;
	    
	    // count is the number of real base64 characters once trailing '=' and inner whitespace are
	    // dropped; the output is count*3/4 bytes.
	    int count = 0;
	    int index;
	    for (index = 0; index < length; index++) {
	       char c = (char)data[index];
	       if (c != '\n' && c != '\t' && c != '\r' && c != ' ') {
	          data[count] = _decode_map[c];
	          count++;
	       }
	    }
	    index = 0;
	    // For example, "QUI" (3 characters) gives 9/4 = 2 bytes, and "QQ" gives 1 byte.
	    byte[] out = new byte[(count*3)/4];
	    // The main loop handles whole 3-byte groups; the one or two bytes left over are filled by
	    // the two steps after it.
	    int outCount = out.length-2;
	    int outIndex = 0;
	    for (outIndex = 0; outIndex < outCount; outIndex += 3) {
	       out[outIndex] =
	          (byte) ((data[index] << 2) & 0xFF |
	                 (data[index+1] >>> 4) & 0x03); 
	       out[outIndex+1] =
	          (byte) ((data[index+1] << 4) & 0xFF |
	                 (data[index+2] >>> 2) & 0x0F); 
	       out[outIndex+2] =
	          (byte) ((data[index+2] << 6) & 0xFF |
	                 (data[index+3]) & 0x3F); 
	       index += 4; 
	    }
	    if (outIndex < out.length) {
	       out[outIndex] =
	          (byte) ((data[index] << 2) & 0xFF |
	                 (data[index+1] >>> 4) & 0x03); 
	    }
	    outIndex++;
	    if (outIndex < out.length) {
	       out[outIndex] =
	          (byte) ((data[index+1] << 4) & 0xFF |
	                 (data[index+2] >>> 2) & 0x0F); 
	    }
	    return out;
	 }


	/**
	 * Decodes an array of base 64 characters to an OutputStream.
	 *
	 * @param data An array of base 64 characters.
	 * @param out The OutputStream in which to place the decoded bytes.
	 * @exception IOException if problems occur writing to the OutputStream.
	 */
	public static final void decode(byte[] data, OutputStream out)
	     throws IOException
	{
	    byte[] bDec = decode(data);
	    if (bDec == null) return;
	    out.write(bDec);
	}

	/**
	 * Encodes a raw data from an InputStream to a byte array of base 64 data.
	 *
	 * @param in The InputStream of raw bytes which to be encoded.
	 * @return An array of base 64 characters.
	 * @exception IOException if problems occur reading from the InputStream.
	 */
	public static final byte[] encode(InputStream in)
	     throws IOException
	{
	    ByteArrayOutputStream out = new ByteArrayOutputStream();
	    encode(in, out);
	    return out.toByteArray();
	}


	/**
	 * Encodes a raw data from an InputStream to an OutputStream of
	 * base 64 data.
	 *
	 * @param in The InputStream of raw bytes which to be encoded.
	 * @param out The OutputStream in which to place the encoded bytes.
	 * @exception IOException if problems occur reading from the InputStream.
	 */
	public static final void encode(InputStream in, OutputStream out)
	     throws IOException
	{
	    // 48 input bytes encode to exactly 64 characters, so each buffer becomes one output line,
	    // with CRLF written between lines.
	    int	 BUFSZ = 48;
	    byte bin[] = new byte[BUFSZ];
	    int  readcnt;
	    boolean first = true;
	    // in.read may return fewer than 48 bytes before the end of the stream, so each buffer is
	    // filled until it is full or the stream ends.
	    while ((readcnt = in.read(bin)) != -1) {
	       int more;
	       while (readcnt < BUFSZ && (more = in.read(bin, readcnt, BUFSZ - readcnt)) != -1) {
	          readcnt += more;
	       }
	       byte buf[] = encode(bin, readcnt);
	       if (buf == null) return;
	       if (buf.length > 0) {
	          if (first) {
	             first = false;
	          } else {
	             out.write('\r');
	             out.write('\n');
	          }
	          out.write(buf);
	       }
	    }
	 }



	/**
	 * Encodes a raw byte array to an array of base 64 characters.
	 *
	 * @param data The data array to be encoded.
	 * @return An array of base 64 characters.
	 */
	public static final byte[] encode(byte[] data) 
	{
	    if (data == null) return null;
	    int datalen = data.length;
	    if (datalen < 1) return null;
	    return (encode(data, datalen));
	}

	/**
	 * The output length is rounded up to a multiple of 4; for example, 4 bytes give 8 characters,
	 * two of them '='.
	 */
	public static final byte[] encode(byte[] data, int length) 
	{
	    if (data == null) return null;
	    byte [] out = new byte[(((length + 2) / 3) * 4)];
	     int len = length;
	     // The loop runs only while three whole input bytes remain; the 1 or 2 trailing bytes are
	     // handled below.
	     length = length - 2;
	     int outIndex = 0;
	     int index = 0;
	     while (index < length) {
	        out[outIndex++] = _encode_map[((data[index] >>> 2) & 0x3F)];
	        out[outIndex++] =
	           _encode_map[(((data[index+1] >>> 4) & 0xF) | ((data[index] << 4) & 0x3F))]; 
	        out[outIndex++] =
	           _encode_map[(((data[index+2] >>> 6) & 0x3) | ((data[index+1] << 2) & 0x3F))]; 
	        out[outIndex++] = _encode_map[((data[index+2]) & 0x3F)];
	        index += 3;
	     }
	     // One leftover byte gives two characters and two leftover bytes give three; the rest is
	     // filled with '='.
	     if (index < len) {
	        out[outIndex++] = _encode_map[((data[index] >>> 2) & 0x3F)];
	        if (index < len - 1) {
	           out[outIndex++] =
	              _encode_map[(((data[index+1] >>> 4) & 0xF) | ((data[index] << 4) & 0x3F))]; 
	           out[outIndex++] = _encode_map[((data[index+1] << 2) & 0x3F)];
	        } else {
	           out[outIndex++] = _encode_map[((data[index] << 4) & 0x3F)];
	        }
	     }
	     while (outIndex < out.length) {
	        out[outIndex++] = '=';
	     }
	     return out;

	}

}
