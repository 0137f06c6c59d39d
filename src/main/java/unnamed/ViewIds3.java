/*
 * View identifiers for a parking-permit list screen and its rows: list, spinner, error and
 * empty-state views, plus icons and text for end date, remaining time, allowed vehicles and
 * parking areas. The fields are non-final, so readers fetch the value at runtime rather than
 * inlining it.
 */
package unnamed;

public final class ViewIds3 {
    public static int add_parking_permit_text = 2131361866;
    public static int barrier_divider = 2131361913;
    public static int barrier_end_date = 2131361914;
    public static int fragment_placeholder_my_parkings = 2131362270;
    public static int gl_right_end = 2131362286;
    /**
     * Icon ids with the iv_ prefix pair with tv_ text ids of the same suffix, for example
     * iv_end_date and tv_end_date.
     */
    public static int iv_allowed_vehicles = 2131362349;
    public static int iv_arrow = 2131362350;
    public static int iv_end_date = 2131362358;
    public static int iv_parking_areas = 2131362361;
    public static int iv_remaining_time = 2131362363;
    public static int rv_permits = 2131362614;
    public static int spinner = 2131362677;
    public static int tv_allowed_vehicles = 2131362843;
    public static int tv_empty_permit_list = 2131362866;
    public static int tv_end_date = 2131362867;
    public static int tv_end_date_label = 2131362868;
    public static int tv_parking_areas = 2131362885;
    public static int tv_permit_list_error = 2131362887;
    public static int tv_permit_subtitle = 2131362888;
    public static int tv_permit_title = 2131362889;
    public static int tv_remaining_time = 2131362897;
}
