/*
 * Holds integer resource identifiers for the account deletion texts, one static field per string.
 * They are grouped by what blocks deletion: an active session, an active subscription in postpay
 * or prepay form, an owned business or an outstanding debt, each with its own title, description
 * or button entries. The general confirmation, description, success, title and privacy policy
 * entries sit alongside them.
 */
package unnamed;

public final class AccountDeletionStrings {
    /**
     * The fields are static but not final, so any code can reassign an identifier at runtime; read
     * the field at the point of use rather than keeping a copy.
     */
    public static int account_deletion_active_session_button = 2131951657;
    public static int account_deletion_active_session_description = 2131951658;
    public static int account_deletion_active_session_title = 2131951659;
    public static int account_deletion_active_subscription_postpay_button = 2131951660;
    public static int account_deletion_active_subscription_postpay_description = 2131951661;
    public static int account_deletion_active_subscription_prepay_button = 2131951662;
    public static int account_deletion_active_subscription_prepay_description = 2131951663;
    public static int account_deletion_active_subscription_title = 2131951664;
    public static int account_deletion_confirmation_v2 = 2131951665;
    public static int account_deletion_description_v3 = 2131951666;
    public static int account_deletion_has_business_button = 2131951667;
    public static int account_deletion_has_business_description = 2131951668;
    public static int account_deletion_not_allowed = 2131951669;
    public static int account_deletion_not_allowed_title = 2131951670;
    public static int account_deletion_outstanding_debt_button = 2131951671;
    public static int account_deletion_outstanding_debt_description = 2131951672;
    public static int account_deletion_outstanding_debt_title = 2131951673;
    public static int account_deletion_privacy_policy_anchor = 2131951674;
    public static int account_deletion_privacy_policy_fallback_link = 2131951675;
    public static int account_deletion_proceed_button = 2131951676;
    public static int account_deletion_success = 2131951677;
    public static int account_deletion_title = 2131951678;
}
