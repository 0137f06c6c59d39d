/*
 * Holds a single view-tree tag id, non-final and read at runtime.
 */
package unnamed;

public final class ViewTreeIds2 {
    public static int view_tree_navigation_event_dispatcher_owner = 2131362967;
}
