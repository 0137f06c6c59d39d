/*
 * Static string resource IDs for search: titles, hints, recents section labels, and empty,
 * offline, loading and error states, plus one retry button label.
 */
package unnamed;

public final class SearchResourceIds {
    /**
     * This retry button label sits alongside the search entries. Like the rest, the field is not
     * final and can be reassigned at runtime.
     */
    public static int multi_use_card_default_retry_button = 2131954724;
    public static int search_find_parking_and_charging = 2131955806;
    public static int search_for_area_code_name_or_location = 2131955807;
    public static int search_loading_view_title = 2131955808;
    public static int search_locations_bar_hint = 2131955809;
    public static int search_no_internet_title = 2131955811;
    public static int search_no_results_body = 2131955812;
    public static int search_no_results_title = 2131955813;
    public static int search_recents = 2131955814;
    public static int search_recents_expandable_section_collapsed = 2131955815;
    public static int search_recents_expandable_section_expanded = 2131955816;
    public static int search_unknown_error_title = 2131955817;
}
