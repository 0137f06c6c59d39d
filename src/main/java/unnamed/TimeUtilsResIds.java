/*
 * Two mutable static integer identifiers; because they are not final, they are not inlined into
 * callers.
 */
package unnamed;

public final class TimeUtilsResIds {

    public static int time_utils_days = 2131820567;
    public static int time_utils_months = 2131820568;
}
