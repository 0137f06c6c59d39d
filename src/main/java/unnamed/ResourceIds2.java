/*
 * Static int id table keyed by layout element names such as toolbar, containers and text views;
 * the fields are not final, so any code can reassign an id and every later reader sees the new
 * value.
 */
package unnamed;

public final class ResourceIds2 {
    public static int bt_action = 2131361942;
    public static int cl_message_center_container = 2131361989;
    public static int fragmentRoot = 2131362261;
    public static int fragment_content_cards = 2131362264;
    public static int iv_message_image = 2131362360;
    public static int ll_container = 2131362398;
    public static int sv_container = 2131362706;
    public static int toolbar = 2131362809;
    public static int toolbar_icon = 2131362811;
    public static int toolbar_layout = 2131362812;
    public static int toolbar_text = 2131362813;
    public static int tv_desc = 2131362860;
    public static int tv_title = 2131362931;
}
