/*
 * Publishes one int resource id for each email-related string (add, edit and save texts), for
 * callers to pass to resource lookups.
 */
package unnamed;

public final class EmailStrings {

    /**
     * These fields are non-final, so they are not compile-time constants: callers read the current
     * value at runtime instead of having it inlined into their bytecode.
     */
    public static int add_email_description = 2131951817;
    public static int add_email_for_receipts_bullet_info_and_updates = 2131951818;
    public static int add_email_for_receipts_bullet_point_content_description = 2131951819;
    public static int add_email_for_receipts_bullet_receipt = 2131951820;
    public static int add_email_for_receipts_cta_caption = 2131951821;
    public static int add_email_for_receipts_description = 2131951822;
    public static int add_email_for_receipts_title = 2131951823;
    public static int add_email_general_server_error = 2131951824;
    public static int add_email_input_hint = 2131951825;
    public static int add_email_invalid_email = 2131951826;
    public static int add_email_title = 2131951827;
    public static int add_email_top_bar_content_description_cancel = 2131951828;
    public static int edit_email_title = 2131953900;
    public static int save_email_button = 2131955790;
}
