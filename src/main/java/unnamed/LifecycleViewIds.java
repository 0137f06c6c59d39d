/*
 * Two non-final static int ids, which callers read at run time rather than inlining.
 */
package unnamed;

public final class LifecycleViewIds {

    public static int report_drawn = 2131362599;

    public static int view_tree_on_back_pressed_dispatcher_owner = 2131362968;
}
