package com.lanrilin.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Convenience methods for working with dates.
 * The various parsing and formatting methods support RFC822, VSI Date
 * and simple string formatting and parsing using in {@link SimpleDateFormat}.
 */
public class DateUtilities {

	/**
	 * A {@link SimpleDateFormat} pattern for the RFC822 date format.
	 * Use with {@link SimpleDateFormat}.
	 */
	public static final String RFC822_DATE_FORMAT = "EEE, dd MMM yyyy HH:mm:ss z";
	
	/**
	 * A {@link SimpleDateFormat} pattern for the VSI Date format.
	 * Use with {@link SimpleDateFormat}.
	 */
	public static final String VSI_DATE_FORMAT = "yyyyMMddHHmmss";
	
	/**
	 * The string representation of the current date and time.
	 */
	public static final String NOW = "now";
	
	/**
	 * A constant for the epoch, i.e. <code>new Date(0)</code>
	 */
	public static final Date EPOCH = new Date(0);
	

	/**
	 * Days per month for a non-leap year; February is 28 here, and leap years are handled where
	 * the day is checked.
	 */
	protected static final int[] mdays = {31,28,31,30,31,30,31,31,30,31,30,31};
	/**
	 * ydays[m] holds the days before month m in a non-leap year, e.g. ydays[2] = 31 + 28 = 59;
	 * ydays[0] stays 0.
	 */
	protected static final int[] ydays = new int[12];
	static {
		ydays[1] = mdays[0];
		ydays[2] = ydays[1] + mdays[1];
		ydays[3] = ydays[2] + mdays[2];
		ydays[4] = ydays[3] + mdays[3];
		ydays[5] = ydays[4] + mdays[4];
		ydays[6] = ydays[5] + mdays[5];
		ydays[7] = ydays[6] + mdays[6];
		ydays[8] = ydays[7] + mdays[7];
		ydays[9] = ydays[8] + mdays[8];
		ydays[10] = ydays[9] + mdays[9];
		ydays[11] = ydays[10] + mdays[10];
	}
	
	/**
	 * Indicates that the date is not set
	 */
	protected static final String UNSET_STRING = "-1";
	
	private DateUtilities() {
	}

	/**
	 * Get the current date formatted in RFC822 date format with the default locale.
	 * @return Returns a string representation of the current time in RFC822 format.
	 * @see #getFormattedDate(Date, String, Locale) for more parameters.
	 */
	public static String getFormattedDate() {
		return getFormattedDate(new Date(), null, null);
	}
	
	/**
	 * Get the current date formatted using the specified pattern and the default locale.
	 * @param pattern The {@link SimpleDateFormat} pattern to use (ie. "EEE, dd MMM yyyy HH:mm:ss z").
	 * @return Returns a string representation of the current time in a custom format.
	 * @see #getFormattedDate(Date, String, Locale) for more parameters.
	 */
	public static String getFormattedDate(String pattern) {
		return getFormattedDate(new Date(), pattern, null);
	}

	/**
	 * Get the formatted representation of a date using RFC822 date format and the default locale.
	 * @see #getFormattedDate(Date, String, Locale) for more parameters.
	 */
	public static String getFormattedDate(Date date) {
		return getFormattedDate(date, null, null);
	}

	/**
	 * Get the formatted representation of a date using a custom {@link SimpleDateFormat} pattern and the default locale.
	 * @param date The date to format.
	 * @param pattern The {@link SimpleDateFormat} pattern to use (ie. "EEE, dd MMM yyyy HH:mm:ss z").
	 * @return see {@link #getFormattedDate(Date, String, Locale)}.
	 */
	public static String getFormattedDate(Date date, String pattern) {
		return getFormattedDate(date, pattern, null);
	}
	
	/**
	 * Get the formatted representation of a date using a custom {@link SimpleDateFormat} pattern and locale.
	 * @param date The date to format.
	 * @param pattern The {@link SimpleDateFormat} pattern to use (ie. "EEE, dd MMM yyyy HH:mm:ss z"). (Optional. A null indicates using RFC822 format).
	 * @param locale The locale to use for day and week names. (Optional. A null indicates the default locale).
	 * @return Returns a string representation of a date. A null indicates that the date object was null.
	 */
	public static String getFormattedDate(Date date, String pattern, Locale locale) {
		// A null date gives null instead of throwing; a null pattern or locale falls back to
		// RFC822 and the default locale.
		if (date == null) return null;
		if (pattern == null) pattern = RFC822_DATE_FORMAT;
		if (locale == null) locale = Locale.getDefault();
		SimpleDateFormat rvalue = new SimpleDateFormat(pattern, locale);
		return rvalue.format(date);
	}

	/**
	 * Parse a string in RFC822 date format into a date using the default locale.
	 * @return Returns a date or null if the string could not be parsed.
	 * @see #stringToDate(String, String, Locale) for more parameters.
	 */
	public static Date stringToDate(String date) {
		return stringToDate(date, null, null);
	}

	/**
	 * Parse a string with a specified {@link SimpleDateFormat} pattern using the default locale.
	 * @param date The date as a string.
	 * @param pattern The {@link SimpleDateFormat} pattern to use (Optional. A null indicates RFC822 format).
	 * @return see {@link #stringToDate(String, String, Locale)}
	 */
	public static Date stringToDate(String date, String pattern) {
		return stringToDate(date, pattern, null);
	}
	
	/**
	 * Parse a string with a specified {@link SimpleDateFormat} pattern and locale.
	 * Special String handling includes:
	 * <ul>
	 * <li>null: Returns a null date object</li>
	 * <li>"0": Returns a date representing the epoch (i.e. January 1, 1970)</li>
	 * <li>"-1": Returns a null date object.</li>
	 * <li>"now": Returns the current date.</li>
	 * </ul>
	 * @param date The date as a string.
	 * @param pattern The {@link SimpleDateFormat} pattern to use (Optional. A null indicates RFC822 format).
	 * @param locale The locale to use (Optional. A null indicates the default locale).
	 * @return Returns a date or null if the string could not be parsed.
	 * @see SimpleDateFormat
	 */
	public static Date stringToDate(String date, String pattern, Locale locale) {
		if (date == null) return null;
		// "0" returns the shared EPOCH object, so callers get the same Date instance each time.
		if ("0".equals(date)) return EPOCH;
		else if (UNSET_STRING.equalsIgnoreCase(date)) return null;
		else if (NOW.equalsIgnoreCase(date)) {
			return new Date();
		} else {
			if (pattern == null) pattern = RFC822_DATE_FORMAT;
			else if (pattern.equals(VSI_DATE_FORMAT)) return vsiStringToDate(date);
			if (locale == null) locale = Locale.getDefault();
			SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale);
			// Parsing with a ParsePosition returns null on failure instead of throwing, and text
			// after the date is ignored.
			return sdf.parse(date, new ParsePosition(0));
		}
	}
	
	/**
	 * Parse a string using VSI Date Format.
	 * @param string The date as a string.
	 * @return Returns a date or null if the string could not be parsed.
	 */
	public static Date vsiStringToDate(String string) {
		// A null or empty string is assumed to be wrong. Return null 
		if (string == null || string.length() == 0) {
			return null;
		}
		
		// A date if -1 is interpretted as a null date.
		else if (UNSET_STRING.equals(string)) return null;
		
		// A date of now is interpretted as the current date and time.
		else if (NOW.equalsIgnoreCase(string)) {
			return new Date();
		}
		
		// Normalize the string to a lowercase so that AM/PM becomes am/pm so we don't have to test for all the options
		// Trim it's leading and trailing white space just in case.
		string = string.trim().toLowerCase();
		
		// NOTE since this is the last token in the string we can assume if we see it that there is a match
		int	len = string.length();
		boolean	amflag = false;
		boolean	pmflag = false;
		
		if (string.endsWith("am")) {
			// The am or pm suffix is cut off before digits are gathered, using the trimmed length
			// taken just above.
			string = string.substring(0, len - 2);
			amflag = true;
		} else if (string.endsWith("pm")) {
			string = string.substring(0, len - 2);
			pmflag = true;
		}
		
		// Remove any valid separator character and sanity test our string for valid lengths
		StringBuffer sb = new StringBuffer();
		// All non-digits are dropped, so separators such as "2004-01-02 10:20:30" still reduce to
		// 14 digits.
		for (int i = 0; i < string.length(); i++) {
			char token = string.charAt(i);
			if (Character.isDigit(token)) sb.append(token);
		}
		
		len = sb.length();
		// Safety Net: If we have a string with an odd number of characters let us prepend a 0 signficant so that it is even.
		if ((len & 1) == 1) {
			sb.insert(0,"0");
			len++;
		}
		
		string = sb.toString();
		
		// valid strings are: HHMMSS MMDDHHMMSS YYMMDDHHMMSS CCYYMMDDHHMMSS

		int	years;
		int	months;
		int	days;
		int	hours;
		int	minutes;
		int	seconds;
	
		Calendar calendar = new GregorianCalendar();
	
		// Only 6, 10, 12 or 14 digits are accepted; any other length returns null.
		switch(len) {

			// We have a version of the date missing year, month and day. Assume todays Year, Month and Day. We still need to extract the time values.
			case 6:
				calendar.setTime(new Date());
			
				years = calendar.get(Calendar.YEAR);	
				// Calendar.MONTH is already zero-based, so no subtraction is needed here, unlike
				// the parsed months below.
				months = calendar.get(Calendar.MONTH);	
				days = calendar.get(Calendar.DATE);	
			
				hours = Integer.parseInt(string.substring(0,2));
				minutes = Integer.parseInt(string.substring(2,4));
				seconds = Integer.parseInt(string.substring(4,6));

				break;

			// The year is missing. Assume the current year.
			case 10:
				calendar.setTime(new Date());
			
				years = calendar.get(Calendar.YEAR);	
				months = Integer.parseInt(string.substring(0,2)) - 1;
				days = Integer.parseInt(string.substring(2,4));
				hours = Integer.parseInt(string.substring(4,6));
				minutes = Integer.parseInt(string.substring(6,8));
				seconds = Integer.parseInt(string.substring(8,10));
				break;
			
			case 12:
				years = Integer.parseInt(string.substring(0,2));
				// Two-digit years below 70 are taken as 20xx, the rest as 19xx.
				years += (years < 70) ? 2000 : 1900;
				months = Integer.parseInt(string.substring(2,4)) - 1;
				days = Integer.parseInt(string.substring(4,6));	
				hours = Integer.parseInt(string.substring(6,8));
				minutes = Integer.parseInt(string.substring(8,10));
				seconds = Integer.parseInt(string.substring(10,12));
				break;
			
			case 14:
				years = Integer.parseInt(string.substring(0,4));
				months = Integer.parseInt(string.substring(4,6)) - 1;	
				days = Integer.parseInt(string.substring(6,8));			
				hours = Integer.parseInt(string.substring(8,10));
				minutes = Integer.parseInt(string.substring(10,12));
				seconds = Integer.parseInt(string.substring(12,14));
				break;
			
			default:
				return null;
		}
	
		// 12pm stays 12, and 12am becomes 0.
		if (pmflag && ((hours < 12))) hours += 12;
		if (amflag && (hours == 12)) hours = 0;
		
		// Months are zero-based here.
		if ((minutes >= 60) || (hours >= 24) || (months > 11) || (months < 0)) return null;
		
		// Every year divisible by 4 counts as a leap year, so 1900 and 2100 are treated as leap
		// years.
		boolean	leapyear = ((years % 4) != 0 ? false : true);
		
		// Make the day line up with the expected number in the month
		if (days <= mdays[months] || (leapyear && months == 1 && days == 29)) {
			calendar.set( years, months, days, hours, minutes, seconds );
			calendar.set(Calendar.MILLISECOND, 0);
			return calendar.getTime( );
		} 
		
		return null;
	}
}
