/*
 * Holds integer resource ids for the account details screen's text, one public static field per
 * string, so code can refer to a string by its field name instead of its number. The class has no
 * methods or other state, and every field is read statically without an instance.
 */
package unnamed;

public final class AccountDetailsStringIds {

    /**
     * Ids rise but are not contiguous (2131951684 is followed by 2131951687), so never derive one
     * id from a neighbour by arithmetic; always use the named field.
     */
    public static int account_details_delete_account = 2131951683;

    public static int account_details_email_required = 2131951684;

    public static int account_details_error_message = 2131951687;

    public static int account_details_log_out = 2131951696;

    public static int account_details_logout_cancel = 2131951697;

    public static int account_details_logout_message = 2131951698;

    public static int account_details_name_required = 2131951699;

    public static int account_details_network_error_description = 2131951700;

    public static int account_details_network_success_description = 2131951701;

    public static int account_details_residential_discount_expired = 2131951702;

    public static int account_details_residential_discount_expires = 2131951703;

    public static int account_details_residential_discount_inactive = 2131951704;

    public static int account_details_residential_discount_not_verified = 2131951705;

    public static int account_details_save_button = 2131951706;

    public static int account_details_title_add_user = 2131951711;

    public static int account_details_title_address = 2131951712;

    public static int account_details_title_email = 2131951713;

    public static int account_details_title_name = 2131951714;

    public static int account_details_title_order_sticker = 2131951715;

    public static int account_details_title_personal_number = 2131951716;

    public static int account_details_title_phone_number = 2131951717;

    public static int account_details_title_privacy_policy = 2131951718;

    public static int account_details_title_residential_discount = 2131951719;

    public static int account_details_title_terms_and_conditions = 2131951720;

    public static int account_details_update_account_error_message = 2131951722;

    /**
     * This is the only field here without the account_details_ prefix, and its value lies far
     * outside the range of the others.
     */
    public static int personal_number_failed_message = 2131955625;
}
