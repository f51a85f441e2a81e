package com.lorvorio.utility;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * This class allows for and constructs the different
 * date/time formats necessary to meet the requirements
 * of the OFX String.  
 */
public class OfxDateFormatter {

   // Instance Data
   private SimpleDateFormat   noFractSecFormat;
   private SimpleDateFormat   fullFormat;
   private SimpleDateFormat   currentFormat;
   private final TimeZone timeZone;  
   private final FieldPosition fieldPosition;
   private final StringBuffer buffer = new StringBuffer();  

   // OFX Date Format Constants
   public final static int    OFX_DATE_FORMAT_NO_FRACT_SEC = 2; // Format - yyyy-MM-dd'T'HH:mm:ss plus offset
   /**
    * The value given to requestedFormat selects between these two.
    */
   public final static int    OFX_DATE_FORMAT_FULL         = 1; // Format - yyyy-MM-dd'T'HH:mm:ss.SSSSSS plus offset
   
   // Math Constants
   private final static int MILLIS_PER_HOUR = 3600000; // Number of milliseconds in an hour.


   
   /**
    * Formats a date for the OFX string.
    */
   public String format(
                final int requestedFormat, 
                final Calendar calendar   // The date to convert.
                ) {
                   
      // Retrieve the format for this class if it exists, if not then
      // construct it and return it.
      switch (requestedFormat) {
         // Any other code leaves currentFormat as it was. If that is still null, the format call
         // throws.
         case OFX_DATE_FORMAT_FULL:
            if (this.fullFormat == null) {
               this.initFormat(OFX_DATE_FORMAT_FULL);
            }
            this.currentFormat = this.fullFormat;
            break;
            
         case OFX_DATE_FORMAT_NO_FRACT_SEC:
            if (this.noFractSecFormat == null) {
               this.initFormat(OFX_DATE_FORMAT_NO_FRACT_SEC);
            }
            this.currentFormat = this.noFractSecFormat;
            break;
      }            
                  
      // Clear the buffer and then format the date against the given
      // format and return the string.
      this.buffer.setLength(0);
      // Output goes into one shared buffer and field position, so a single instance must not be
      // used by several threads at once.
      return (this.currentFormat.format(calendar.getTime(), this.buffer, this.fieldPosition).toString());
      
   }

   /**
    * Formats a date for the OFX string.
    */
   public String format(
                final int requestedFormat, 
                final Date date            // The date to convert.
                ) {
                   
      // Retrieve the format for this class if it exists, if not then
      // construct it and return it.
      switch (requestedFormat) {
         case OFX_DATE_FORMAT_FULL:
            if (this.fullFormat == null) {
               this.initFormat(OFX_DATE_FORMAT_FULL);
            }
            this.currentFormat = this.fullFormat;
            break;
            
         case OFX_DATE_FORMAT_NO_FRACT_SEC:
            if (this.noFractSecFormat == null) {
               this.initFormat(OFX_DATE_FORMAT_NO_FRACT_SEC);
            }
            this.currentFormat = this.noFractSecFormat;
            break;
      }            
                  
      // Clear the buffer and then format the date against the given
      // format and return the string.
      this.buffer.setLength(0);
      return (this.currentFormat.format(date, this.buffer, this.fieldPosition).toString());
      
   }
   
   /**
    * Formats the current system date to the format
    * yyyy-MM-dd'T'HH:mm:ss plus the time zone offset
    */
   public String formatNowNoFractSec() {
      return (this.format(OFX_DATE_FORMAT_NO_FRACT_SEC, new Date()));
   }
   
   /**
    * Formats the current system date to the format
    * yyyy-MM-dd'T'HH:mm:ss.SSSSSS plus the time zone offset
    */
   public String formatNowFull() {
      return (this.format(OFX_DATE_FORMAT_FULL, new Date()));
   }
   
   /**
    * Returns the formatting class for the specified format type.
    */
   public SimpleDateFormat getFormat(final int requestedFormat) {
      
      switch (requestedFormat) {
         case OFX_DATE_FORMAT_FULL:
            if (this.fullFormat == null) {
               this.initFormat(OFX_DATE_FORMAT_FULL);
            }
            return (this.fullFormat);
            
         case OFX_DATE_FORMAT_NO_FRACT_SEC:
            if (this.noFractSecFormat == null) {
               this.initFormat(OFX_DATE_FORMAT_NO_FRACT_SEC);
            }
            return (this.noFractSecFormat);
      }            
               
      return (null);     
   }
     
   /**
    * Inits the date format classes and sets time zone information.
    */
   private void initFormat(final int requestedFormat) {
      
      String          pattern          = new String("");
      String          sign             = new String("");      
      // Only whole hours are kept, and daylight saving is ignored. A raw offset of -18000000 ms
      // gives -5.
      int             rawOffsetInHours = this.timeZone.getRawOffset() / OfxDateFormatter.MILLIS_PER_HOUR;
      
      // Determine the time zone sign, "+" for positive; a negative offset carries its own "-".
      sign = (rawOffsetInHours >= 0 ? "+" : "");
      
      // Construct the pattern based on the requested format.
      switch (requestedFormat) {
         case OfxDateFormatter.OFX_DATE_FORMAT_FULL:
            // In SimpleDateFormat, SSSSSS means milliseconds padded to six digits, not
            // microseconds. The offset is fixed when the pattern is built, for example "+1:00" or
            // "-5:00"; it is not padded to two digits.
            pattern = pattern.concat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS").concat(sign).concat(Integer.toString(rawOffsetInHours)).concat(":00");
            this.fullFormat = new SimpleDateFormat(new String(pattern));
            this.fullFormat.setTimeZone(new SimpleTimeZone(rawOffsetInHours * OfxDateFormatter.MILLIS_PER_HOUR, "OFX"));
            break;
         case OfxDateFormatter.OFX_DATE_FORMAT_NO_FRACT_SEC:
            pattern = pattern.concat("yyyy-MM-dd'T'HH:mm:ss").concat(sign).concat(Integer.toString(rawOffsetInHours)).concat(":00");
            this.noFractSecFormat = new SimpleDateFormat(new String(pattern));
            this.noFractSecFormat.setTimeZone(new SimpleTimeZone(rawOffsetInHours * OfxDateFormatter.MILLIS_PER_HOUR, "OFX"));
            break;
      }
   }
   
   public OfxDateFormatter() {
      
      // Allocate class member memory
      this.fieldPosition = new FieldPosition(0);
      
      // Use the default time zone of the system
      this.timeZone = TimeZone.getDefault();
      
      // Init member variables
      this.currentFormat    = null;
      this.fullFormat       = null;
      this.noFractSecFormat = null;
   }
   
}
