/*
 * Holds resource ids for the account selector strings and a generic OK label.
 */
package unnamed;

public final class StringResourceIds3 {
    /**
     * The fields are static but not final, so they are read at run time rather than inlined into
     * callers as constants.
     */
    public static int account_selector_title = 2131951748;
    public static int account_selector_private_account = 2131951747;
    public static int account_selector_business_account = 2131951738;
    public static int account_selector_inactive_accounts = 2131951746;
    public static int account_selector_action_add_personal_mop = 2131951737;
    public static int account_selector_action_add_personal_account = 2131951736;
    public static int account_selector_action_add_business_account = 2131951735;
    public static int account_selector_charging_not_permitted = 2131951742;
    public static int account_selector_business_contact_admin = 2131951740;
    public static int account_selector_business_add_payment_method = 2131951739;
    public static int account_selector_business_update_payment_method = 2131951741;
    public static int account_selector_context_menu_title = 2131951744;
    public static int account_selector_context_menu_update_mop = 2131951745;
    public static int account_selector_context_menu_cancel = 2131951743;
    /**
     * This is the only entry outside the account_selector group.
     */
    public static int generic_ok = 2131954242;
}
