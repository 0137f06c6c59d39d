/*
 * Holds integer color resource identifiers as public static fields; they are not final, so any
 * code can reassign them.
 */
package unnamed;

public final class ColorIds {
        public static int androidx_core_ripple_material_light = 2131099676;
        public static int androidx_core_secondary_text_default_material_light = 2131099677;
        public static int call_notification_answer_color = 2131099706;
        public static int call_notification_decline_color = 2131099707;
        public static int notification_action_color_filter = 2131100697;
        public static int notification_icon_bg_color = 2131100698;
    }
