/*
 * Holds layout resource ids as static int fields, so code can refer to the layouts by name.
 */
package unnamed;

public final class LayoutResourceIds2 {
    /**
     * These fields are not final, so they are not compile-time constants. Code that reads them
     * gets the current field value rather than a copy inlined where it is used. Each id has to
     * match the layout of the same name in the resource table it is used with.
     */
    public static int activity_flag_picker = 2131558443;
    public static int activity_parking_receipt = 2131558446;
    public static int activity_register = 2131558450;
    public static int activity_update_phone = 2131558452;
    public static int activity_verification_code = 2131558453;
    public static int dialog_switch_package = 2131558521;
    public static int element_dialog_title = 2131558524;
    public static int element_schedule_bucket_dialog_title = 2131558525;
    public static int fragment_dialog_payments = 2131558528;
    public static int fragment_flag_picker = 2131558533;
    public static int fragment_marketing_consent = 2131558536;
    public static int fragment_migration_terms_and_conditions = 2131558539;
    public static int fragment_payments = 2131558540;
    public static int fragment_signup_topup = 2131558544;
    public static int fragment_signup_welcome = 2131558545;
    public static int fragment_update_phone = 2131558548;
    public static int fragment_verification_code = 2131558549;
    public static int item_payment_account_info = 2131558558;
    public static int item_welcome_page_info_section = 2131558561;
    public static int listitem_payment = 2131558563;
    public static int listitem_place_suggestion = 2131558565;
    public static int listitem_search_spot_number = 2131558566;
}
