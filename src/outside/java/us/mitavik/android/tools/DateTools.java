/*
 * Converts between the app's date strings, Date objects and display text: parsers for fixed
 * patterns, and formatters that turn durations and timestamps into wording. No state is kept
 * between calls, and each call builds its own SimpleDateFormat. Failures differ by method: the two
 * simple parsers log and return null, the ISO 8601 parser throws ParseException, and the
 * string-slicing formatters throw on input that is too short or not numeric.
 */
package us.mitavik.android.tools;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import net.cytenix.parkmobilev2.R;

import us.mitavik.android.logging.L;

public class DateTools {
    public static int DATETIME_YEAR = 0;
    public static int DATETIME_MONTH = 1;
    public static int DATETIME_DAY = 2;
    public static int DATETIME_HOUR = 3;
    public static int DATETIME_MINUTES = 4;
    public static int DATETIME_SECONDS = 5;

    /**
     * Picks a resource label by case-sensitive substring checks, in order. 'Minute' with more than
     * 60 picks the hour-and-minute label, so 'Minutes' with 90 picks it but with 60 gives the
     * plain minute label. Any exception, such as a null units string, falls through to the generic
     * label.
     */
    public static String getDurationSingularUnit(Context context, String units, int quantity) {

        try {
            if (units.contains("Minute") && quantity > 60) {
                return context.getString(R.string.date_tools_hour_and_minute);
            } else if (units.contains("Minute")) {
                return context.getString(R.string.date_tools_minute);
            } else if (units.contains("Hour")) {
                return context.getString(R.string.date_tools_hour);
            } else if (units.contains("Day")) {
                return context.getString(R.string.date_tools_day);
            }
        } catch (Exception ex/* NOPMD */) {
            // Too bad, this is really non-crucial.
        }

        return context.getString(R.string.date_tools_amount_of_time);
    }

    /**
     * Parses a 14-digit year-to-seconds stamp in the default time zone; on failure it logs and
     * returns null, so callers must check the result.
     */
    public static Date parseEValDate(String date) {

        Date d = null;

        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);

        try {
            d = df.parse(date);
        } catch (ParseException e) {
            L.err("Failed to parse date: " + e.getMessage());
        }

        return d;
    }

    /**
     * Same contract as parseEValDate, for a dashed year-month-day string read as midnight in the
     * default zone.
     */
    public static Date parsePromoCodeDate(String date) {
        Date d = null;

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        try {
            d = df.parse(date);
        } catch (ParseException e) {
            L.err("Failed to parse date: " + e.getMessage());
        }

        return d;
    }

    /**
     * Keeps the last two digits, or pads a single digit with a leading zero: 7 gives '07', 123
     * gives '23'.
     */
    public static String getTwoDigitYearString(int dayYear) {
        String year = "" + dayYear;

        if (year.length() == 1) {
            year = "0" + year;

        } else {
            year = year.substring(year.length() - 2);

        }

        return year;
    }

    /**
     * Adds a count and a label only for each non-zero unit, then prints at most the first three. A
     * gap under one second, or an end before the start, yields an empty string.
     */
    public static String formatDuration(Context context, Date start, Date end) {
        StringBuilder builder = new StringBuilder();

        long diff = end.getTime() - start.getTime();

        long t = 0;
        ArrayList<Integer> t2 = new ArrayList<Integer>();
        ArrayList<String> t3 = new ArrayList<String>();

        // The test is strictly greater, so exactly 365 days still gets the itemised form.
        if (diff > 365 * 24 * 60 * 60 * 1000L) {
            return context.getString(R.string.date_tools_format_duration_over_a_year);
        }

        // days
        if (diff >= 24 * 60 * 60 * 1000L) {
            t = diff / 24 / 60 / 60 / 1000;
            // Removes the counted days so the next unit sees only the remainder; hours and minutes
            // repeat this, and milliseconds below a second are dropped.
            diff -= t * 24 * 60 * 60 * 1000;
            t2.add(new Integer((int) t));
            t3.add(context.getString(R.string.date_tools_format_duration_day));
        }

        // hours
        if (diff >= 60 * 60 * 1000L) {
            t = diff / 60 / 60 / 1000;
            diff -= t * 60 * 60 * 1000;
            t2.add(new Integer((int) t));
            t3.add(context.getString(R.string.date_tools_format_duration_hour));
        }

        // minutes
        if (diff >= 60 * 1000L) {
            t = diff / 60 / 1000;
            diff -= t * 60 * 1000;
            t2.add(new Integer((int) t));
            t3.add(context.getString(R.string.date_tools_format_duration_minute));
        }

        // seconds
        if (diff >= 1000L) {
            t = diff / 1000;

            t2.add(new Integer((int) t));
            t3.add(context.getString(R.string.date_tools_format_duration_second));
        }

        for (int i = 0; i < t2.size() && i < 3; ++i) {
            // Separators: the last of several items, or the third item, gets comma-and, and other
            // later items get a comma. For 1 day, 0 hours and 5 minutes, only day and minute are
            // listed, so the output is the day count, then comma-and, then 5 with the minute
            // label. With days, hours, minutes and seconds all present, the seconds are never
            // printed.
            if ((i == (t2.size() - 1) && i > 0) || i == 2) {
                builder.append(context.getString(R.string.date_tools_format_duration_comma_and));
            } else if (i > 0) {
                builder.append(", ");
            }

            builder.append(t2.get(i)).append(" ").append(t3.get(i));

            // The 's' goes after the resource label, and only for counts above one.
            if (t2.get(i) > 1) {
                builder.append("s");

            }

        }

        return builder.toString();
    }

    /**
     * Reads year, month and day from fixed positions 0, 5 and 8, and the time from after the first
     * 'T'. A temporary 'T' joins date and time and is then replaced by a line break or a space.
     * Month 03, day 05 and time 14:30 give 'Mar 5, ' plus the year, then 2:30 with the pm label.
     */
    public static Spanned formatDate(Context context, String time, boolean two_lines) {
        String[] months = {
                "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
        };
        String year = time.substring(0, 4);
        String month = time.substring(5, 7);
        String day = time.substring(8, 10);
        String formatedDate = months[Integer.parseInt(month) - 1] + " " + Integer.parseInt(day)
                + ", " + year;
        formatedDate += "T" + getFormatedTime(context, time.substring(time.indexOf("T") + 1));

        if (two_lines) {
            formatedDate = formatedDate.replace("T", "<br/>");

        } else {
            formatedDate = formatedDate.replace("T", " ");
        }

        Spanned message = Html.fromHtml(formatedDate);
        return message;
    }

    private static String getFormatedTime(Context context, String time) {

        L.spam("time: " + time);

        String formated = "";
        // Hours are parsed from the first two characters, while minutes are copied as text from
        // positions 3 and 4.
        String hourSt = time.substring(0, 2); // NOPMD
        String minSt = time.substring(3, 5); // NOPMD

        int hours = Integer.parseInt(hourSt);

        // Hours 0 and 24 both map to 12 am and hour 12 maps to 12 pm. Later hours lose 12, so
        // '18:40' gives 6:40 pm, and '09:05' gives 9:05 am.
        if (hours == 24) {
            formated = "12:" + minSt + context.getString(R.string.date_tools_am);
        } else if (hours == 0) {
            formated = "12:" + minSt + context.getString(R.string.date_tools_am);
        } else if (hours == 12) {
            formated = "12:" + minSt + context.getString(R.string.date_tools_pm);
        } else if (hours < 12) {
            formated = hours + ":" + minSt + context.getString(R.string.date_tools_am);
        } else {
            formated = (hours - 12) + ":" + minSt + context.getString(R.string.date_tools_pm);
        }

        return formated;
    }

    public static Date getDateFromUTCISO8601(String in) throws ParseException {
        return getDateFromUTCISO8601(in, false);
    }

    /**
     * Reads the text as UTC unless localize is true, in which case the default zone applies. Text
     * after the seconds, such as fractions or an offset, is ignored; malformed input throws
     * ParseException.
     */
    public static Date getDateFromUTCISO8601(String in, boolean localize) throws ParseException {
        final SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                Locale.US);
        if (localize == false) {
            L.spam("Asked not to convert UTC into " + TimeZone.getDefault().getDisplayName());
            ISO8601DATEFORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        return ISO8601DATEFORMAT.parse(in);
    }

    public static String getISO8601FromDate(Date date) {
        // Writes minute precision with an offset such as -0500, in the default time zone.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ");
        return df.format(date);
    }

    /**
     * Matches the lower-cased units on minute, then hour, then day; any other units print as
     * quantity then units. Below the threshold the quantity text is echoed as given, so '05'
     * minutes prints '05 Minutes'.
     */
    public static String formatDuration(String units, String quantity) {

        String s = "";
        int quantityInt = Integer.parseInt(quantity);
        if (units.toLowerCase().contains("minute")) {

            if (quantityInt < 60) {
                s = quantity + (quantityInt == 1 ? " Minute" : " Minutes");
            }

            else {

                // 90 minutes gives '1 Hour 30 Minutes'. 1500 minutes gives 25 hours, which splits
                // into 1 day and 1 hour, printed as '1 Day 1 Hour ' with a trailing space.
                int hour = quantityInt / 60;

                int minutes = quantityInt - (hour * 60);

                if (hour < 24) {

                    s = hour + (hour == 1 ? " Hour " : " Hours ")
                            + (minutes == 0 ? "" : minutes + (minutes == 1 ? " Minute" : " Minutes"));
                } else {

                    int days = hour / 24;

                    int hours = hour - (days * 24);

                    s = (days == 1 ? "1 Day " + (hours == 0 ? "" : hours + (hours == 1 ? " Hour " : " Hours "))
                            + (minutes == 0 ? "" : minutes + (minutes == 1 ? " Minute" : " Minutes"))
                            : days + " Days " + (hours == 0 ? "" : hours + (hours == 1 ? " Hour " : " Hours "))
                                    + (minutes == 0 ? "" : minutes + (minutes == 1 ? " Minute" : " Minutes")));

                }
            }
        } else if (units.toLowerCase().contains("hour")) {

            if (quantityInt < 24)
                s = quantity + (quantityInt == 1 ? " Hour" : " Hours");
            else {

                int days = quantityInt / 24;
                int hours = quantityInt - (days * 24);

                s = (days == 1 ? "1 Day " + (hours == 0 ? "" : hours + (hours == 1 ? " Hour " : " Hours "))
                        : days + " Days " + (hours == 0 ? "" : hours + (hours == 1 ? " Hour " : " Hours ")));
            }

        }

        else if (units.toLowerCase().contains("day")) {
            s = quantity + (quantityInt == 1 ? " Day" : " Days");
        } else {
            s = quantity + " " + units;

        }

        return s;
    }

	/**
	 * Reads two-digit days, hours and minutes at positions 0, 3 and 6, ignoring whatever
	 * characters separate them.
	 */
	public static String formatDuration(String duration) {
		String daysString = duration.substring(0, 2);
		String hoursString = duration.substring(3, 5);
		String minsString = duration.substring(6, 8);
		
		int days = Integer.parseInt(daysString);
		int hours = Integer.parseInt(hoursString);
		int mins = Integer.parseInt(minsString);
		
		StringBuffer formattedDuration = new StringBuffer();
		
		if (days != 0) {
			formattedDuration.append(days);
			formattedDuration.append(" Days");
			// A comma follows the days only when both hours and minutes are non-zero. '01:02:03'
			// gives '1 Days, 2 Hours and 3 Minutes', and '02:00:10' gives '2 Days and 10 Minutes'.
			if (hours != 0 && mins != 0) {
				formattedDuration.append(", ");
			} else {
				formattedDuration.append(" and ");
			}
		}
		
		if (hours != 0) {
			formattedDuration.append(hours);
			formattedDuration.append(" Hours");
			formattedDuration.append(" and ");
		}
		
		// Minutes are always printed, so '00:03:00' gives '3 Hours and 0 Minutes'.
		formattedDuration.append(mins);
		formattedDuration.append(" Minutes");
		
		return formattedDuration.toString();
	}

}
