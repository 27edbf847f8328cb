package com.valmeto.isp.common.utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Helpful utilities for Java Dates and Times.
 *
 */
public final class DateUtility {
    /**
     * The product 86,400,000 still fits in an int, so computing it in int arithmetic does not
     * overflow.
     */
    public static final long MILLISECONDS_PER_DAY = 24 * 60 * 60 * 1000;
    
    /* Define formatted times used by the Informatica Server */
    private final static String DATE_FORMAT = "yyyy-MMM-dd";
    private final static String TIME_FORMAT = "yyyy-MMM-dd HH:mm:ss";
    private final static String MILLIS_FORMAT = "yyyy-MMM-dd HH:mm:ss.SSS";

    private DateUtility() {}

    /**
     * Utility for adding or subtracting days on a Date
     * 
     * @param date original Date to change
     * @param amount number of days to add or subtract (subtract if negative)
     * @return Date with new date
     */
    public static Date addDays(Date date, int amount) {
        // The multiplication is done in long. Whole 24-hour steps are added, so across a
        // daylight-saving change the local clock time shifts by an hour.
        return new Date(date.getTime() + (amount * MILLISECONDS_PER_DAY));
    }

    /**
     * Converts string version of date into java.util.Date Format must be
     * yyyy-MMM-dd HH:mm:ss or yyyy-MMM-dd or yyyy-MMM-dd HH:mm:ss.SSS Will
     * return null if can't parse the date. Time will be 00:00:00 if only
     * yyyy-MMM-dd given.
     *
     * @param dateString input date string
     * @return java date object or null if parse failure
     */
    public static Date toDate(String dateString) {
        // New formatter instances on each call, since SimpleDateFormat is not thread-safe.
        // Locale.US makes MMM match English abbreviations such as "Jan".
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        SimpleDateFormat timeFormat = new SimpleDateFormat(TIME_FORMAT, Locale.US);
        SimpleDateFormat millisFormat = new SimpleDateFormat(MILLIS_FORMAT, Locale.US);
        Date date = null;
        
        // Null or empty input returns null without parsing.
        if (dateString != null && dateString.length() > 0) {
            try {
                // The most precise format must come first. parse needs only a matching prefix, so
                // the date-only format would accept "2012-Jan-05 10:00:00" and drop the time.
                // Parsing is lenient, so "2012-Feb-30" rolls into March.
                date = millisFormat.parse(dateString);
            } catch (ParseException pe1) {
                try {
                    date = timeFormat.parse(dateString);
                } catch (ParseException pe2) {
                    try {
                        date = dateFormat.parse(dateString);
                    } catch (ParseException pe3) {
                        date = null;
                    }
                }
            }
        }
        return date;
    }

    /**
     * Utility to output correct format for an Informatica date.
     * 
     * @param date the input java date object
     * @return date string in yyyy-MMM-dd format
     */
    public static String toDateString(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        return dateFormat.format(date); 
    }

    /**
     * Utility to output correct format for an Informatica millisecond time
     * value.
     * 
     * @param date the input java date object
     * @return millisecond time string in format "yyyy-MMM-dd HH:mm:ss.SSS"
     */
    public static String toMillisString(Date date) {
        SimpleDateFormat millisFormat = new SimpleDateFormat(MILLIS_FORMAT, Locale.US);
        return millisFormat.format(date);        
    }
    
    /**
     * Utility to output correct format for an Informatica time value.
     * 
     * @param date the input java date object
     * @return time string in format "yyyy-MMM-dd HH:mm:ss"
     */
    public static String toTimeString(Date date) {
        SimpleDateFormat timeFormat = new SimpleDateFormat(TIME_FORMAT, Locale.US);
        return timeFormat.format(date);        
    }
    
    
    /**
     * Utility to output a date and time using a specific date pattern
     * 
     * @param date the input java date object
     * @param pattern string indicating the pattern of the date such as "mm.dd.yyyy" required by Java class SimpleDateFormat
     * @return String representing Date according to the user's pattern  
     */    
    public static String toPattern(Date date, String pattern) {
    	// An invalid pattern throws IllegalArgumentException.
    	return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /**
     * Utility to return a Date object that points to today at 00:00:00
     * 
     * @return  Java date object representing local time 00:00:00 for today.
     */
    public static Date today() {
        return midnight(System.currentTimeMillis());        
    }    
    
    /**
     * Returns the local midnight (00:00:00.000) of the day containing the given time.
     */
    public static Date midnight(long time) {
        // Uses the default time zone, so the same instant can map to different midnights on
        // different hosts.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis( time );
        cal.set( Calendar.HOUR_OF_DAY, 0 );
        cal.set( Calendar.MINUTE, 0 );
        cal.set( Calendar.SECOND, 0 );
        cal.set( Calendar.MILLISECOND, 0 );
        return cal.getTime();
    }
    
}
