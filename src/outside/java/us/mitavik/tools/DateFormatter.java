/*
 * Converts between timestamps, durations and display text. It parses compact, promo-code and
 * ISO8601 strings into Date objects and formats Dates as US-style text. It also turns minute
 * counts, millisecond spans, unit/amount pairs and DD:HH:MM strings into phrases such as "2 Hours
 * 5 Minutes". Each method builds its own SimpleDateFormat or NumberFormat per call, so calls share
 * no formatter state. The only instance state is the logger, used on parse failures and for spam
 * tracing. The DATETIME_* constants index the array built by getDateTime.
 */
package us.mitavik.tools;

import android.text.Html;
import android.text.Spanned;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import us.mitavik.logging.DebugLogger;
import us.mitavik.pancake.Inject;
import us.mitavik.pancake.Pancake;

public class DateFormatter {
    /**
     * Slot positions in the six-element array returned by getDateTime; getDateTime reads them when
     * writing, so changing one moves that field.
     */
    public static int DATETIME_YEAR = 0;
    public static int DATETIME_MONTH = 1;
    public static int DATETIME_DAY = 2;
    public static int DATETIME_HOUR = 3;
    public static int DATETIME_MINUTES = 4;
    public static int DATETIME_SECONDS = 5;

    /**
     * Starts null and is assigned in this class only through the Pancake.inject call in the
     * constructor; the parse-failure and spam-logging paths dereference it.
     */
    @Inject
    private DebugLogger logger = null;
    public DateFormatter() {
        Pancake.inject(this);
    }

	/**
	 * Matching is case-sensitive and checks Minute before Hour before Day. So ("Minutes", 90)
	 * gives "Hour & Minute", ("Minutes", 30) gives "Minute", and "Hours" gives "Hour"; anything
	 * else keeps the default label.
	 */
	public String getDurationSingularUnit(String units, int maxVal)
	{
		String result = "amount of time";
		try
		{
			if (units.contains("Minute")&&maxVal >= 60)
				result = "Hour & Minute";
			else if (units.contains("Minute"))
				result = "Minute";			
			else if (units.contains("Hour"))
				result = "Hour";
			else if (units.contains("Day"))
				result = "Day";
		}
		catch(Exception e)
		{
			result = "amount of time";
		}
		return result;
	}
	
	/**
	 * Splits a minute count into whole hours and leftover minutes. For example 125 gives "2 Hours
	 * 5 Minutes", 60 gives "1 Hour", 1 gives "1 Minute" and 0 gives "0 Minutes".
	 */
	public String convertDurationToString(int duration){
		String durationMinutes = "", durationHours="";
		
		
		if((duration % 60)==0)
			durationMinutes = "0 Minutes";
		else if ((duration % 60)==1)
			durationMinutes = "1 Minute";
		else 
			durationMinutes = duration % 60 + " Minutes";
		
		
		if(duration >= 60)
		{
			if((duration - duration%60)/60==1)
				durationHours = "1 Hour";
			else
				durationHours = (duration - duration%60)/60 + " Hours";
		}
		
		if (!durationHours.equals(""))
		{
			// When the leftover is zero only the hour text is kept, so "0 Minutes" never follows
			// an hour count.
			if(durationMinutes.equals("0 Minutes"))
				durationMinutes = durationHours;
			else
				durationMinutes = durationHours + " " + durationMinutes;
		}
		
		return durationMinutes;
	}
	
	/**
	 * Reads a 14-digit stamp such as 20110809061339 in the default time zone; on failure the error
	 * is logged and null is returned, so callers must null-check.
	 */
	public Date parseEValDate(String date) {
		Date value;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
		try {
			value = sdf.parse(date);
		} catch (ParseException e) {
			logger.errLine("Failed to parse date", e);
			value = null;
		}
		return value;
	}
	
	/**
	 * Same contract as parseEValDate for yyyy-MM-dd text, giving midnight of that day in the
	 * default time zone.
	 */
	public Date parsePromoCodeDate(String dateString) {
		Date value;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		try {
			value = sdf.parse(dateString);
		} catch (ParseException e) {
			logger.errLine("Failed to parse date", e);
			value = null;
		}
		return value;
	}

	public String formatAmericanDateWithoutTime(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		return sdf.format(date);
	}
	
	public String formatAmericanDateWithTime(Date date) {
		// The hour is 12-hour without padding, so 18:05:09 on 9 Aug 2011 prints "08/09/2011 at
		// 6:05:09 PM" in an English locale.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy 'at' h:mm:ss a");
		return sdf.format(date);
	}

	/**
	 * Keeps the last two digits: 2011 gives "11", 7 gives "07", 105 gives "05".
	 */
	public String getTwoDigitYearString(int year) {
		String yearStr = "" + year;
		
		if (yearStr.length() == 1)  
			return "0" + yearStr;
		
		return yearStr.substring(yearStr.length() - 2);
	}
	
	public String getTwoDigitYearString(String year) {
		String yearStr = "??";
		
		// Returns null for a null year and keeps "??" when the text is not an integer.
		try {
			yearStr = year == null ? null : getTwoDigitYearString(Integer.parseInt(year));
		} catch (NumberFormatException e) {
		}
		
		return yearStr;
	}
	

	
	/**
	 * Breaks the span between the two dates into days, hours, minutes and seconds and prints at
	 * most the first three as an English list. For example 1 day 2 hours 3 minutes 4 seconds
	 * yields "1 day, 2 hours, and 3 minutes".
	 */
	public String formatDuration(Date parking, Date exparatio) {
	    StringBuilder ret = new StringBuilder();

		long duration = exparatio.getTime()-parking.getTime();
        ArrayList<Integer> pieces = new ArrayList<Integer>();
        ArrayList<String> labels = new ArrayList<String>();
		
        // The long cast keeps the 365-day millisecond product from overflowing int; longer spans
        // return a fixed phrase.
        if (duration > (long)365*24*60*60*1000) {
        	ret.append("over a year");
            return ret.toString();
        }

        long l;
        // Each step subtracts the units it took, so later steps only see the remainder.
        if (duration > 24l*3600l*1000l) {
            l = duration / 24 / 3600 / 1000;
            duration -= l * 24 * 3600 * 1000;
            pieces.add(new Integer((int) l));
            labels.add("day");
        }

        if (duration > 3600l*1000l) {
            l = duration / 3600 / 1000;
            duration -= l * 3600 * 1000;
            pieces.add(new Integer((int) l));
            labels.add("hour");
        }

        if (duration > 60*1000l) {
            l = duration / 60 / 1000;
            duration -= l * 60 * 1000;
            pieces.add(new Integer((int) l));
            labels.add("minute");
        }

        // The seconds step does not subtract, and any remainder below one second is discarded.
        if (duration > 1000) {
            l = duration / 1000;
            pieces.add(new Integer((int) l));
            labels.add("second");
        }
        
        for (int i = 0; i < pieces.size() && i < 3; i++) {
            // The last piece after the first, or any third piece, is preceded by ", and "; other
            // later pieces get ", ". So two pieces read "2 hours, and 5 minutes".
            if ( (i == pieces.size()-1) && (i > 0) || i == 2 )
            	ret.append(", and ");
            else if (i > 0)
            	ret.append(", ");
            ret.append(pieces.get(i)).append(" ").append(labels.get(i));
            // The plural suffix is added only for counts above one.
            if (pieces.get(i) > 1)
            	ret.append("s");
        }


		return ret.toString();
	}


    /**
     * Input String in Format format:  2011-08-09T06:13:39Z.376
     * */
    public Spanned formatDate(String time, boolean twoLines) {
        // Fixed offsets assume yyyy-MM-dd at the start. "2011-08-09T06:13:39Z.376" becomes
        // "08/09/2011 6:13 AM", or with twoLines the date and time are split by <br/>.
        String year = time.substring(0,4);
        String month = time.substring(5, 7);
        String day = time.substring(8, 10);

        String prettyTime = month +"/"+day+"/"+year;
        // A "T" placeholder joins date and time and is then replaced by the chosen separator.
        prettyTime+="T"+getFormatedTime(time.substring(time.indexOf("T")+1));
        if(twoLines)
        	prettyTime = prettyTime.replace("T","<br/>");
        else
        	prettyTime = prettyTime.replace("T"," ");
        // Parsing as HTML turns the <br/> into a line break in the returned Spanned.
        Spanned message = Html.fromHtml(prettyTime);
        return message;
    }

    /**
    * Input time Format:  06:13:39Z.376
    * */
    private String getFormatedTime(String time) {
       logger.spamLine("time: "+time );
       // Hour and minute are read at fixed positions; seconds and anything after are ignored.
       String hourSt = time.substring(0,2);
       String minSt = time.substring(3,5);
       String myTimeSt = "";
       int hours = Integer.parseInt(hourSt);
       // Hours 0 and 24 map to 12 AM, 12 maps to 12 PM, and 13-23 subtract 12. So "18:05" becomes
       // "6:05 PM", with the hour unpadded and the minutes kept as two digits.
       if (hours == 24)
       {
          myTimeSt = "12:"+minSt+" AM";
         
       }
       else if(hours == 0)
       {
          myTimeSt = "12:"+minSt+" AM";
        
       }
       else if(hours == 12)
       {
          myTimeSt = "12:"+minSt+" PM";
         
       }
       else if(hours < 12){
       	  
          myTimeSt = hours+":"+minSt+" AM";
          
        
       }else{
       	   
          myTimeSt = (hours-12)+":"+minSt+" PM";
       }

       return myTimeSt;
    }


    public String formatPrice(String price) {
    	// A null price is treated as 0 and shown as "$0.00". Non-numeric text makes parseDouble
    	// throw to the caller, and "12.5" becomes "$12.50".
    	double doubleValue = Double.parseDouble(price == null ? "0" : price);
    	NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("en", "US"));
    	String formated = nf.format(doubleValue);

    	return formated;
    }

    /**
     * Input String in ISO8601 Format:  2011-08-09T06:13:39.376
     * */
    public int[] getDateTime(String date) {
        int[] units = new int[6];

        // Fixed offsets require at least yyyy-MM-ddTHH:mm:ss. "2011-08-09T06:13:39.376" yields
        // {2011, 8, 9, 6, 13, 39}, with the month 1-based as written, unlike Calendar.MONTH.
        String stYear = date.substring(0,4);
        String stMonth = date.substring(5, 7);
        String stDay = date.substring(8, 10);

        String stHour = date.substring(11,13);
        String stMinutes = date.substring(14, 16);
        String stSeconds = date.substring(17, 19);

        units[DATETIME_YEAR] = Integer.parseInt(stYear);
        units[DATETIME_MONTH] = Integer.parseInt(stMonth);
        units[DATETIME_DAY] = Integer.parseInt(stDay);

        units[DATETIME_HOUR] = Integer.parseInt(stHour);
        units[DATETIME_MINUTES] = Integer.parseInt(stMinutes);
        units[DATETIME_SECONDS] = Integer.parseInt(stSeconds);


        return units;
    }
    /**
     * Convert long to date and time parts
     * */
    public int getDurationTime(long milliseconds, int what) {
        int returnValue =  0;
        logger.spamLine("Millis: "+ milliseconds);
        // Hours are the total, not capped at 24. For example 3,725,000 ms is 1 hour, 2 minutes and
        // 5 seconds.
        long hours = milliseconds/1000/60/60;
        long minutes = (milliseconds - hours*60*60*1000)/1000/60;
        long seconds = (milliseconds - hours*60*60*1000 - minutes*60*1000)/1000;
        // Only the Calendar HOUR_OF_DAY, MINUTE and SECOND constants select a value; any other
        // field returns 0.
        switch(what) {
            case Calendar.HOUR_OF_DAY:
            {
                logger.spamLine("HOUR_OF_DAY: "+ hours);
                returnValue =  (int) hours;
                break;
            }

            case Calendar.MINUTE:
            {
                logger.spamLine("MINUTE: "+ minutes);
                returnValue =  (int) minutes;
                break;
            }

            case Calendar.SECOND:
            {
                logger.spamLine("SECOND: "+ seconds);
                returnValue =  (int) seconds;
                break;
            }

        }
        return returnValue;
    }
    /**
     * Parses an ISO8601 date-time string (without milliseconds)
     * */
    public Date getDateFromUTCISO8601(final String dateString) throws ParseException {
    	// Parses in the default time zone.
    	return getDateFromUTCISO8601(dateString, false);
    }
    
    /**
     * Parses an ISO8601 date-time string (without milliseconds), optionally reading it as UTC
     * */
    public Date getDateFromUTCISO8601(final String dateString, boolean convertToLocalTimeZone) throws ParseException {
        // The pattern has no zone field, so the formatter's zone decides the instant. With
        // convertToLocalTimeZone the text is read as UTC wall-clock time. Trailing text such as a
        // Z or milliseconds is ignored because parsing stops after the seconds.
        SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        
        if (convertToLocalTimeZone) {
        	logger.spamLine("Asked to convert UTC into "+TimeZone.getDefault().getDisplayName());
	        ISO8601DATEFORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        
        return ISO8601DATEFORMAT.parse(dateString);
    }


    public String getISO8601FromDate(Date date) {
        // Formats in the default zone with no zone suffix, matching what the single-argument
        // getDateFromUTCISO8601 reads back.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        return df.format(date);
    }

    
    /**
     * mins names the unit of duration, matched case-insensitively as minute, then hour, then day.
     * Minute amounts roll up into hours and days, so ("Minutes", "1505") gives "1 Day 1 Hour 5
     * Minutes"; non-numeric duration throws NumberFormatException.
     */
    public String formatDuration(String mins, String duration) {

		int _duration = Integer.parseInt(duration);
		String durationHrs = "";
		String durationMins = "";
		if(mins.toLowerCase().contains("minute"))
		{
			if(_duration < 60)
			{
				durationHrs = "";
				// The caller's text, not the parsed int, is echoed, so "05" prints as "05
				// Minutes".
				durationMins = duration + (_duration == 1 ? " Minute" : " Minutes");
			}
			else
			{
				int hours = _duration / 60;
				int minutes = _duration - hours * 60;
				// Zero leftover minutes produce no minute text at all.
				String minutesText = minutes == 0 ? "" : minutes + (minutes == 1 ? " Minute" : " Minutes");
				if(hours < 24)
				{
					durationHrs = hours + (hours == 1 ? " Hour " : " Hours ");
					durationMins = minutesText;
				}
				else
				{
					int days = hours / 24;
					int remainingHours = hours - days * 24;
					if (days == 1) durationHrs = "1 Day ";
					else durationHrs = days + " Days ";

					if (remainingHours == 0) durationMins = "";
					else if (remainingHours == 1) durationMins = remainingHours + " Hour ";
					else durationMins = remainingHours + " Hours ";

					durationMins += minutesText;
				}
				
			}
		}
		else if(mins.toLowerCase().contains("hour"))
		{
			if(_duration < 24)
			{
				durationHrs = duration + (_duration == 1 ? " Hour" : " Hours");
				durationMins = "";
			}
			else
			{
				// Hour amounts of 24 or more become days plus remaining hours, e.g. 30 gives one
				// day and six hours.
				int days = _duration / 24;
				int remainingHours = _duration - days * 24;
				if (days == 1) durationHrs = "1 Day ";
				else durationHrs = days + " Days ";

				if (remainingHours == 0) durationMins = "";
				else if (remainingHours == 1) durationMins = remainingHours + " Hour ";
				else durationMins = remainingHours + " Hours ";
				
			}
		}
		else if (mins.toLowerCase().contains("day"))
		{
			durationHrs = duration + (_duration == 1 ? " Day" : " Days");
			durationMins = "";
		}
		else
		{
			// Unrecognised units are echoed after the number, e.g. ("Weeks", "3") gives "3 Weeks".
			durationHrs = duration + " " + mins;
			durationMins = "";
		}
		
		return durationHrs + durationMins;
	}


    /**
     * Formats a duration given as DD:HH:MM into readable text
     */
    public String formatDuration(String duration) {
    	//Time units
    	String daysText = null, 
    	hoursText = null, 
    	minsText = null;
    	
    	//Time unit quantity
    	int days, hours, mins;
    	
    	//There is always a Mins duration
    	daysText = duration.substring(0, 2);
		// Fixed offsets expect two-digit fields with one separator character between them, such as
		// "02:03:30"; non-digits make parseInt throw.
		hoursText = duration.substring(3, 5);
		minsText  = duration.substring(6, 8);
    			
		days = Integer.parseInt(daysText);	
		hours = Integer.parseInt(hoursText);
		mins = Integer.parseInt(minsText);	
		
    	StringBuffer formattedDuration = new StringBuffer();
    	

    	// Minutes are always printed. "02:03:30" gives "2 Days, 3 Hours and 30 Minutes", and
    	// "00:00:05" gives "5 Minutes".
    	if(days != 0){
    		formattedDuration.append(days);
    		formattedDuration.append(" Days");
    		if (hours != 0 && mins != 0){
    			formattedDuration.append(", ");
    		}else{
    			formattedDuration.append(" and ");
    		}
    		
    	}
    	
    	if(hours != 0){
    		formattedDuration.append(hours);
    		formattedDuration.append(" Hours");
    		formattedDuration.append(" and ");
    	}
    	
    	formattedDuration.append(mins);
    	formattedDuration.append(" Minutes");
    	
    	return formattedDuration.toString();
    }
}
