/*
 * Seven named integer ids held as public static, non-final fields, so their values are read at run
 * time rather than inlined into callers; names and values ascend together.
 */
package unnamed;

public final class SubscriptionOverviewStrings {
    public static int subscription_overview_account_details = 2131955972;
    public static int subscription_overview_close_screen = 2131955973;
    public static int subscription_overview_collapse = 2131955974;
    public static int subscription_overview_expand = 2131955975;
    public static int subscription_overview_manage_subscription_header = 2131955976;
    public static int subscription_overview_payment_details = 2131955977;
    public static int subscription_overview_title = 2131955978;
}
