/*
 * Six int identifiers held as static fields; being non-final, they are read at run time and can be
 * reassigned.
 */
package unnamed;

public final class MapDrawableIds {
    public static int bottom_sheet_bg = 2131230989;
    public static int ic_find_button = 2131233621;
    public static int ic_puck_navigation_arrow = 2131233853;
    public static int ic_recenter = 2131233862;
    public static int puck_bottom = 2131234459;
    public static int puck_top = 2131234460;
}
