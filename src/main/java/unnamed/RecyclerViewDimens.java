/*
 * Holds integer resource identifiers for fast-scroll and item-touch-helper dimensions as public
 * static fields that are not final and so can be reassigned.
 */
package unnamed;

public final class RecyclerViewDimens {
    public static int fastscroll_default_thickness = 2131165436;
    public static int fastscroll_margin = 2131165437;
    public static int fastscroll_minimum_range = 2131165438;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131165471;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131165472;
    public static int item_touch_helper_swipe_escape_velocity = 2131165473;
}
