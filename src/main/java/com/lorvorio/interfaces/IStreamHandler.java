package com.lorvorio.interfaces;

import java.io.IOException;
import java.util.ResourceBundle;

/**
 * Define interface for stream handlers to be used in dealing with the
 * application data.
 * 
 */

public interface IStreamHandler {

	/**
	 * One constant per bit, 0x01 to 0x8000, covering the low 16 bits of an int.
	 */
	public static final int STREAM_FLAG_BIT_15 = 0x8000;
	public static final int STREAM_FLAG_BIT_14 = 0x4000;
	/**
	 * Bits are meant to be ORed together, so each must stay a distinct single bit.
	 */
	public static final int STREAM_FLAG_BIT_13 = 0x2000;
	public static final int STREAM_FLAG_BIT_12 = 0x1000;
	public static final int STREAM_FLAG_BIT_11 = 0x800;
	public static final int STREAM_FLAG_BIT_10 = 0x400;
	public static final int STREAM_FLAG_BIT_9 = 0x200;
	public static final int STREAM_FLAG_BIT_8 = 0x100;
	public static final int STREAM_FLAG_BIT_7 = 0x80;
	public static final int STREAM_FLAG_BIT_6 = 0x40;
	public static final int STREAM_FLAG_BIT_5 = 0x20;
	public static final int STREAM_FLAG_BIT_4 = 0x10;
	public static final int STREAM_FLAG_BIT_3 = 0x08;
	public static final int STREAM_FLAG_BIT_2 = 0x04;
	public static final int STREAM_FLAG_BIT_1 = 0x02;
	public static final int STREAM_FLAG_BIT_0 = 0x01;
	/**
	 * Zero means no flags set, the identity for OR.
	 */
	public static final int STREAM_FLAG_NONE = 0x00;

	/**
	 * Reset this stream handler.
	 */
	public void reset();

	/**
	 * Write object to this stream handler.
	 * @param param arguments
	 * @param obj the object to write to the stream handler.
	 */
	public void write( Object param, Object obj ) throws IOException;
	
	/**
	 * Read object from this stream handler.
	 * @param param arguments
	 */
	public Object read( Object param ) throws IOException;
	
	/**
	 * Check size of available data in this stream handler.
	 */
	public int available();
	
	/**
	 * Configure this stream handler using properties.
	 */
	public void configure( ResourceBundle config, String waveId ) throws Exception;
	
	/**
	 * Open this stream handler to start access to data.
	 */
	public void open();
}
