/*
 * Copies one R id into a mutable static field at class load.
 */
package unnamed;

public final class ViewTreeIds {
    public static int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
}
