/*
 * Static table of Android string resource identifiers, one public int field per entry. Each value
 * is a fixed id, and nothing here reads or resolves them. The values run in short consecutive
 * blocks, so entries close together in name are also close together in number.
 */
package unnamed;

public final class ParkingAreaResourceIds {
    /**
     * This id and the next two form a consecutive block, 2131951935 through 2131951937.
     */
    public static int area_details_tariff_off_season_header = 2131951935;
    public static int area_details_tariff_off_season_message = 2131951936;
    public static int area_details_tariff_off_season_period = 2131951937;
    /**
     * The four device location ids run consecutively, 2131953838 through 2131953841.
     */
    public static int device_location_is_off = 2131953838;
    public static int device_location_services_dismiss_button = 2131953839;
    public static int device_location_services_is_off_description = 2131953840;
    public static int device_location_services_is_off_title = 2131953841;
    /**
     * This id and the next two are consecutive, 2131953905 through 2131953907.
     */
    public static int enable_location_services = 2131953905;
    public static int enable_precise_location_services = 2131953906;
    public static int enable_precise_location_subtitle = 2131953907;
    public static int getting_nearby_areas = 2131954249;
    public static int gps_accuracy_title = 2131954256;
    public static int info_icon_content_description = 2131954279;
    public static int location_off_npal_v2_subtitle = 2131954349;
    public static int location_permanent_denied = 2131954350;
    public static int move_the_map_around = 2131954653;
    public static int no_areas_found = 2131954733;
    /**
     * The npal ids from here to npal_zoom_in_to_see_area_v2 are consecutive, 2131954774 through
     * 2131954782.
     */
    public static int npal_area_details = 2131954774;
    public static int npal_gps_position_might_be_uncertain = 2131954775;
    public static int npal_no_parking_areas_found = 2131954776;
    public static int npal_search_address_or_area_code = 2131954777;
    public static int npal_select_parking_area = 2131954778;
    public static int npal_title = 2131954779;
    public static int npal_v2_gps_position_might_be_uncertain = 2131954780;
    public static int npal_zoom_in_to_see_area = 2131954781;
    public static int npal_zoom_in_to_see_area_v2 = 2131954782;
    public static int parking_area_details_button = 2131955008;
    public static int precise_location_is_off = 2131955651;
    /**
     * This id and the next two are consecutive, 2131955668 through 2131955670.
     */
    public static int price_per_hour = 2131955668;
    public static int pricese_location_permanent_denied = 2131955669;
    public static int pricese_location_required = 2131955670;
    public static int search = 2131955799;
    public static int see_areas_near_you = 2131955821;
    public static int to_see_nearby_parking_areas_allow_access = 2131956149;
    public static int uncertain_gps_information = 2131956177;
    public static int zoom_in = 2131956358;
}
