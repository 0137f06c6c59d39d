/*
 * Four integer identifiers exposed as public static fields; because they are not final, other code
 * can reassign them.
 */
package unnamed;

public final class NotificationCenterStringIds {
    public static int notification_center_connectivity_error = 2131954755;
    public static int notification_center_error_screen_message = 2131954756;
    public static int notification_center_title = 2131954757;
    public static int notification_center_try_again = 2131954758;
}
