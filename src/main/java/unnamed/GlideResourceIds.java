/*
 * Holds one mutable static int id, named for the custom view target tag.
 */
package unnamed;

public final class GlideResourceIds {
    public static int glide_custom_view_target_tag = 2131362287;
}
