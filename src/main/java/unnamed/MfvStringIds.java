/*
 * Holds integer resource identifiers for the verification flow's strings: account reset,
 * navigation buttons, support calls, icon descriptions, license plate prompts and errors. Code
 * reads these static fields to look up the matching text. The fields are static but not final.
 */
package unnamed;

public final class MfvStringIds {
    /**
     * Values rise in order but skip numbers in places, so neighbouring entries are not guaranteed
     * to be consecutive.
     */
    public static int mfv_account_reset = 2131954600;
    public static int mfv_back = 2131954601;
    public static int mfv_call_customer_care = 2131954603;
    public static int mfv_call_support = 2131954604;
    public static int mfv_cancel = 2131954605;
    public static int mfv_content_description_alert_icon = 2131954607;
    public static int mfv_content_description_finger_snap_icon = 2131954608;
    public static int mfv_continue = 2131954609;
    public static int mfv_enter_license_plate = 2131954610;
    public static int mfv_error_account_locked = 2131954611;
    public static int mfv_error_license_plate_validation = 2131954612;
    public static int mfv_forgot_license_plate_description = 2131954618;
    public static int mfv_forgot_license_plate_header = 2131954619;
    public static int mfv_forgot_license_plate_question = 2131954620;
    public static int mfv_generic_error = 2131954621;
    public static int mfv_previously_used_license_plate = 2131954630;
    public static int mfv_reset_account = 2131954631;
    public static int mfv_reset_account_description = 2131954632;
    public static int mfv_verification = 2131954633;
}
