package com.lorvorio.utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An OFX date or date-time, as the XML fields carry it: "ccyy-mm-dd" or
 * "ccyy-mm-ddThh:mm:ss.msec-h:mm". toString() gives the same style back.
 */
public class OfxDateTime {

    /**
     * Groups used: 1-3 date, 4 whole time part, 5-6 hour and minute, 8 seconds, 10 fraction
     * digits, 11 zone, 12 its sign, 13 and 15 its hours and minutes.
     */
    private static final Pattern OFX_PATTERN = Pattern.compile(
        "(\\d{4})-(\\d{1,2})-(\\d{1,2})(T(\\d{1,2}):(\\d{2})(:(\\d{2})(\\.(\\d{1,6}))?)?(([+-])(\\d{1,2})(:(\\d{2}))?)?)?");

    private Date _date;          // null when the text could not be read
    private TimeZone _zone;      // the offset the time was given in
    private boolean _hasTime;    // false for a plain date
    private String _text;        // the text as given, kept when it could not be read

    /**
     * @param text an OFX date ("1999-03-17") or date-time ("1999-07-01T00:00:00.000-6:00"); text
     *             in another form is kept as it is
     */
    public OfxDateTime(String text) {
        _text = text;
        // Null text can't match, so it stays unread and toString() returns null.
        Matcher m = OFX_PATTERN.matcher(text == null ? "" : text.trim());
        // On no match _date stays null and toString() gives the text back as it came.
        if (!m.matches()) return;

        _hasTime = m.group(4) != null;
        int offset = 0;
        if (m.group(11) != null) {
            // "-6:00" is (6 * 60 + 0) * 60000 = 21600000 ms, made negative below.
            offset = (Integer.parseInt(m.group(13)) * 60
                      + (m.group(15) == null ? 0 : Integer.parseInt(m.group(15)))) * 60000;
            if ("-".equals(m.group(12))) offset = -offset;
            _zone = new SimpleTimeZone(offset, "OFX");
        } else {
            // With no offset the time is read as local to this machine.
            _zone = TimeZone.getDefault();
        }
        Calendar cal = Calendar.getInstance(_zone);
        // Clearing first makes fields the text doesn't give zero, not the current time.
        cal.clear();
        // Calendar months start at 0. The calendar is lenient, so month 13 rolls into the next
        // year.
        cal.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)));
        if (_hasTime) {
            cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(m.group(5)));
            cal.set(Calendar.MINUTE, Integer.parseInt(m.group(6)));
            if (m.group(8) != null) cal.set(Calendar.SECOND, Integer.parseInt(m.group(8)));
            if (m.group(10) != null) {
                // Digits are padded, then cut to three: ".5" is 500 ms, ".123456" is 123 ms.
                cal.set(Calendar.MILLISECOND, Integer.parseInt((m.group(10) + "00").substring(0, 3)));
            }
        }
        _date = cal.getTime();
    }

    /**
     * @param date the moment, written in this machine's time zone
     */
    public OfxDateTime(Date date) {
        _date = date;
        _zone = TimeZone.getDefault();
        _hasTime = true;
    }

    public String toString() {
        if (_date == null) return _text;

        // A plain date is written back with no time and no offset.
        SimpleDateFormat fmt = new SimpleDateFormat(_hasTime ? "yyyy-MM-dd'T'HH:mm:ss.SSS" : "yyyy-MM-dd");
        fmt.setTimeZone(_zone);
        String ret = fmt.format(_date);
        if (_hasTime) {
            // The offset in force at that instant, so daylight time in the local zone counts: -360
            // minutes gives "-6:00", 330 gives "+5:30".
            int minutes = _zone.getOffset(_date.getTime()) / 60000;
            int abs = Math.abs(minutes);
            ret += (minutes < 0 ? "-" : "+") + (abs / 60) + ":" + (abs % 60 < 10 ? "0" : "") + (abs % 60);
        }
        return ret;
    }
}
