/*
 * Style resource ids for notification text appearances, notification action widgets and a
 * coordinator layout, kept as static ints that other code reads by field name.
 */
package unnamed;

public final class NotificationStyles {
    /**
     * The fields are not final, so any code can reassign them at runtime.
     */
    public static int TextAppearance_Compat_Notification = 2132018201;
    public static int TextAppearance_Compat_Notification_Info = 2132018202;
    public static int TextAppearance_Compat_Notification_Line2 = 2132018204;
    public static int TextAppearance_Compat_Notification_Time = 2132018207;
    public static int TextAppearance_Compat_Notification_Title = 2132018209;
    public static int Widget_Compat_NotificationActionContainer = 2132018691;
    public static int Widget_Compat_NotificationActionText = 2132018692;
    public static int Widget_Support_CoordinatorLayout = 2132019030;
}
