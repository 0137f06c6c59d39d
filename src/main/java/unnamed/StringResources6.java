/*
 * Holds two public, non-final static int values under fixed names.
 */
package unnamed;

public final class StringResources6 {
    public static int ongoing_bucket_schedule_time = 2131954801;
    public static int ongoing_parking_end_time = 2131954881;
}
