/*
 * Static integer resource identifiers for the organization search screen's query hint, empty list
 * title, header and continue texts.
 */
package unnamed;

public final class SearchStringIds {
    public static int company_name_query_hint = 2131952460;
    public static int item_empty_list_title = 2131954297;
    public static int organization_search_continue_with_item = 2131954968;
    public static int organization_search_header_title = 2131954969;
}
