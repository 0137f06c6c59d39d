/*
 * Holds three public, non-final static int string resource ids for the ongoing-parking card.
 */
package unnamed;

public final class OngoingParkingStrings {
	public static int ongoing_parking_card_button_extend = 2131954861;
	public static int ongoing_parking_end_time = 2131954881;
	public static int ongoing_parking_stop = 2131954924;
}
