/*
 * Formats a millisecond count as a compact duration such as 1d1h1m1s1ms and appends it to a
 * caller's StringBuilder. It also holds a public shared date format and a public shared builder.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DurationFormat {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
    public static final StringBuilder sharedBuilder;

    static {
        new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
        // The shared builder starts with room for 33 characters.
        sharedBuilder = new StringBuilder(33);
    }

    /**
     * Each unit from days down to milliseconds is written only when nonzero, and the remainder
     * carries to the next unit. For example, 90061001 gives 1d1h1m1s1ms, and -1500 gives -1s500ms.
     */
    public static void appendDuration(long j, StringBuilder sb) {
        if (j == 0) {
            sb.append("0s");
            return;
        }
        // Reserves room for the longest output, so the appends below rarely grow the builder.
        sb.ensureCapacity(sb.length() + 27);
        long j5 = j;
        boolean wasMinValue = false;
        if (j5 < 0) {
            sb.append("-");
            if (j5 != Long.MIN_VALUE) {
                j5 = -j5;
            } else {
                // Negating Long.MIN_VALUE would overflow, so the magnitude is capped here and
                // corrected after the day step.
                j5 = Long.MAX_VALUE;
                wasMinValue = true;
            }
        }
        if (j5 >= 86400000) {
            sb.append(j5 / 86400000);
            sb.append("d");
            j5 %= 86400000;
        }
        // Long.MIN_VALUE's magnitude is one more than Long.MAX_VALUE; this is its remainder below a day
        if (wasMinValue) {
            j5 = 25975808;
        }
        if (j5 >= 3600000) {
            sb.append(j5 / 3600000);
            sb.append("h");
            j5 %= 3600000;
        }
        if (j5 >= 60000) {
            sb.append(j5 / 60000);
            sb.append("m");
            j5 %= 60000;
        }
        if (j5 >= 1000) {
            sb.append(j5 / 1000);
            sb.append("s");
            j5 %= 1000;
        }
        if (j5 > 0) {
            sb.append(j5);
            sb.append("ms");
        }
    }
}
