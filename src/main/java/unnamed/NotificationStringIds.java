/*
 * Holds integer ids for notification strings, covering titles, message variants, action button
 * labels and parking stop and update confirmations, as static fields looked up by name.
 */
package unnamed;

public final class NotificationStringIds {
    public static int notification_action_button_do_not_show = 2131954752;
    public static int notification_action_button_extend = 2131954753;
    public static int notification_action_button_stop = 2131954754;
    public static int notification_do_not_show_again = 2131954759;
    public static int notification_message_variant_a = 2131954760;
    public static int notification_parking_stopped_successfully = 2131954761;
    public static int notification_parking_updated_successfully = 2131954762;
    public static int notification_title_variant_a = 2131954773;
}
