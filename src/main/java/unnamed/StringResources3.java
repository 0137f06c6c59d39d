/*
 * Static int resource ids for text, grouped by name into location-service and precise-location
 * prompts, zone results (none found, too many), zoom hints, and labels for close, search, zone
 * selection and the settings shortcut. The fields are mutable statics, so readers get whatever
 * value each holds at the time of the read.
 */
package unnamed;

public final class StringResources3 {
    public static int close = 2131952412;
    public static int go_to_settings = 2131954250;
    public static int location_service_message = 2131954355;
    public static int location_service_title = 2131954356;
    public static int no_zones_found_message = 2131954739;
    public static int no_zones_found_title = 2131954740;
    public static int precise_location_message = 2131955652;
    public static int precise_location_service_title = 2131955653;
    public static int search = 2131955799;
    public static int select_zone = 2131955836;
    public static int too_many_zones_subtitle = 2131956150;
    public static int too_many_zones_title = 2131956151;
    public static int zoom_in_button = 2131956359;
    public static int zoom_in_subtitle = 2131956360;
    public static int zoom_in_title = 2131956361;
}
