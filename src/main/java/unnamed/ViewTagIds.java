/*
 * Holds integer view tag identifiers: one literal, and one copied from the generated resource
 * class.
 */
package unnamed;

public final class ViewTagIds {
    public static int hide_graphics_layer_in_inspector_tag = 2131362304;
    public static int tag_text_view_binding_helper = R.id.tag_text_view_binding_helper;
}
