/*
 * Five mutable static int ids for message center strings, numbered consecutively from 2131954595
 * to 2131954599.
 */
package unnamed;

public final class MessageCenterStringIds {
    public static int message_center_messages = 2131954595;
    public static int message_center_no_updates_information = 2131954596;
    public static int message_center_title = 2131954597;
    public static int message_item_action_text = 2131954598;
    public static int message_item_message = 2131954599;
}
