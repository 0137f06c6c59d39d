/*
 * Holds view identifiers as public static int fields, grouped by the prefixes fr_, iv_, pb_ and
 * tv_. None of the fields is final, so any code can reassign them at run time, and later reads
 * then see the new value rather than the value written here.
 */
package unnamed;

public final class IdResources2 {
    public static int fr_container = 2131362255;
    public static int fr_container_out_of_coverage = 2131362256;
    public static int fr_container_zoom_in_more = 2131362257;
    public static int fr_footer = 2131362258;
    public static int fr_footer_initial = 2131362259;
    public static int iv_coin = 2131362355;
    public static int pb_area_info_loading = 2131362563;
    public static int pb_initial_loading = 2131362565;
    public static int pb_loading = 2131362566;
    public static int tv_address = 2131362842;
    public static int tv_area_price = 2131362844;
    public static int tv_area_title = 2131362845;
    public static int tv_area_type = 2131362846;
    public static int tv_out_of_coverage_description = 2131362883;
    public static int tv_out_of_coverage_title = 2131362884;
    public static int tv_title = 2131362931;
    public static int tv_value = 2131362939;
    public static int tv_zoom_in_more_description = 2131362941;
    public static int tv_zoom_in_more_title = 2131362942;
}
