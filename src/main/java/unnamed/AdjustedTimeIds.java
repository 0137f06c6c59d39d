/*
 * Holds four mutable static int identifiers for adjusted-time texts: two end variants, one start
 * variant and a title.
 */
package unnamed;

public final class AdjustedTimeIds {
    public static int adjusted_time_end_extended = 2131951847;
    public static int adjusted_time_end_reduced = 2131951848;
    public static int adjusted_time_start_extended = 2131951849;
    public static int adjusted_time_title = 2131951850;
}
