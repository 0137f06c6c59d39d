/*
 * Holds public static int identifiers for the stop-parking and stop-charging texts. Each name maps
 * to one fixed number, and the parking-included variants have identifiers of their own. The fields
 * are not final, so a write to any of them changes the value every reader sees.
 */
package unnamed;

public final class StopParkingStrings {
	/**
	 * The three message parts have consecutive values and are separate entries, one per part.
	 */
	public static int madrid_stop_parking_message_part1 = 2131954467;

	public static int madrid_stop_parking_message_part2 = 2131954468;

	public static int madrid_stop_parking_message_part3 = 2131954469;

	public static int stop_charging_button = 2131955902;

	public static int stop_charging_button_parking_included = 2131955903;

	public static int stop_charging_cancel_button = 2131955904;

	public static int stop_charging_message = 2131955905;

	public static int stop_charging_message_parking_included = 2131955906;

	public static int stop_charging_popup_title = 2131955907;

	public static int stop_charging_title = 2131955909;

	public static int stop_charging_title_parking_included = 2131955910;

	public static int stop_parking_button = 2131955918;

	public static int stop_parking_error_title = 2131955923;

	public static int stop_parking_message = 2131955929;

	public static int stop_parking_popup_title = 2131955930;

	public static int stop_parking_title = 2131955933;

	public static int stop_parking_top_bar_content_description_cancel = 2131955934;
}
