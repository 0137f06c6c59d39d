/*
 * Holds integer identifiers for navigation actions and menu entries as public static fields. The
 * fields are not final, so any code can overwrite them at runtime, and readers get whatever value
 * is current.
 */
package unnamed;

public final class NavigationResourceIds {
    /**
     * The action_right_ entries take consecutive values, one apart, in alphabetical order of their
     * names.
     */
    public static int action_right_account_for_your_company = 2131951754;
    public static int action_right_ai_chatbot = 2131951755;
    public static int action_right_business = 2131951756;
    public static int action_right_camera_park = 2131951757;
    public static int action_right_devoptions = 2131951758;
    public static int action_right_free_parking = 2131951759;
    public static int action_right_get_business_account = 2131951760;
    public static int action_right_help = 2131951761;
    public static int action_right_my_parkings = 2131951762;
    public static int action_right_payment = 2131951763;
    public static int action_right_payment_spanish_users = 2131951764;
    public static int action_right_permits = 2131951765;
    public static int action_right_reservations = 2131951766;
    public static int action_right_settings = 2131951767;
    public static int action_right_vehicle = 2131951768;
    /**
     * The menu_ entries form a separate ascending block, also ordered alphabetically by name.
     */
    public static int menu_account = 2131954576;
    public static int menu_ai_chatbot = 2131954577;
    public static int menu_b2c_subscriptions_v2 = 2131954578;
    public static int menu_business = 2131954579;
    public static int menu_camera_park = 2131954581;
    public static int menu_camera_parking = 2131954582;
    public static int menu_dev_options = 2131954583;
    public static int menu_express_pay = 2131954584;
    public static int menu_help = 2131954585;
    public static int menu_messages = 2131954586;
    public static int menu_notification_settings = 2131954587;
    public static int menu_parking_sessions = 2131954588;
    public static int menu_payment = 2131954589;
    public static int menu_payment_fines = 2131954590;
    public static int menu_permits = 2131954591;
    public static int menu_referrals = 2131954592;
    public static int menu_terms_and_conditions = 2131954593;
    public static int menu_vehicles = 2131954594;
    /**
     * new_badge_menu sits outside both blocks, with a value well above the menu_ entries.
     */
    public static int new_badge_menu = 2131954732;
}
