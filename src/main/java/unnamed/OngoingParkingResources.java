/*
 * Holds three mutable static int identifiers named for the ongoing-parking edit card, end time and
 * stop entries.
 */
package unnamed;

public final class OngoingParkingResources {
    public static int ongoing_parking_edit_card = 2131954880;
    public static int ongoing_parking_end_time = 2131954881;
    public static int ongoing_parking_stop = 2131954924;
}
