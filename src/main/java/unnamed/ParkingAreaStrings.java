/*
 * Holds nineteen public static int string resource ids, one per parking area type label plus one
 * named unknown.
 */
package unnamed;

public final class ParkingAreaStrings {
	/**
	 * The fields are not final, so any code may reassign an id at run time, and the compiler does
	 * not inline these values into callers.
	 */
	public static int parking_area_ux_type_above_ground_garage = 2131955039;
	public static int parking_area_ux_type_administrative = 2131955040;
	public static int parking_area_ux_type_boat_parking = 2131955041;
	public static int parking_area_ux_type_camera_park = 2131955042;
	public static int parking_area_ux_type_camera_parking = 2131955043;
	public static int parking_area_ux_type_evc = 2131955044;
	public static int parking_area_ux_type_evc_offline = 2131955045;
	public static int parking_area_ux_type_event_parking_area = 2131955046;
	public static int parking_area_ux_type_gated = 2131955047;
	public static int parking_area_ux_type_motor_home_parking = 2131955048;
	public static int parking_area_ux_type_off_street = 2131955049;
	public static int parking_area_ux_type_on_street = 2131955050;
	public static int parking_area_ux_type_quick_card = 2131955051;
	public static int parking_area_ux_type_surface_lot = 2131955052;
	public static int parking_area_ux_type_tap_access = 2131955053;
	public static int parking_area_ux_type_ticket_takeover = 2131955054;
	public static int parking_area_ux_type_tolling = 2131955055;
	public static int parking_area_ux_type_underground_garage = 2131955056;
	/**
	 * The entries are in alphabetical order of name, and the values rise by one along the list.
	 */
	public static int parking_area_ux_type_unknown = 2131955057;
}
