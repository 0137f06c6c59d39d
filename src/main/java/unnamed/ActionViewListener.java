/*
 * Callback pair for when an action view expands or collapses; the interface is marked deprecated.
 */
package unnamed;

@Deprecated
public interface ActionViewListener {
    void onActionViewCollapsed();

    void onActionViewExpanded();
}
