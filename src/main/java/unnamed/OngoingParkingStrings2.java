/*
 * Static string resource IDs for the ongoing parking screen, read by field name.
 */
package unnamed;

public final class OngoingParkingStrings2 {
    public static int ongoing_parking_edit_card = 2131954880;
    public static int ongoing_parking_end_time = 2131954881;
    public static int ongoing_parking_stop = 2131954924;
}
