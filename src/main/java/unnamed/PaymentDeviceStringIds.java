/*
 * Maps names of payment-device view texts to int ids held in static fields. The fields are not
 * final, so any code can reassign them, and readers get whatever value is current when they read
 * it.
 */
package unnamed;

public final class PaymentDeviceStringIds {
    /**
     * The values rise by one in the same alphabetical order as the names, so a new name placed
     * between two others would need later values renumbered.
     */
    public static int payment_device_view_about_to_expire_text = 2131955349;
    public static int payment_device_view_add_payment_method_action_text = 2131955350;
    public static int payment_device_view_business_account = 2131955351;
    public static int payment_device_view_business_text = 2131955352;
    public static int payment_device_view_edit_action_description_text = 2131955353;
    public static int payment_device_view_expired_card_text = 2131955354;
    public static int payment_device_view_expired_text = 2131955355;
    public static int payment_device_view_expires_at_text = 2131955356;
    public static int payment_device_view_inactive_text = 2131955357;
    public static int payment_device_view_mop_contact_admin_text = 2131955358;
    public static int payment_device_view_mop_not_accepted_here_text = 2131955359;
    public static int payment_device_view_mop_not_accepted_text = 2131955360;
    public static int payment_device_view_mop_restricted_text = 2131955361;
    public static int payment_device_view_private_account = 2131955362;
    public static int payment_device_view_private_text = 2131955363;
    public static int payment_device_view_suspended_text = 2131955364;
    public static int payment_device_view_wallet = 2131955365;
    public static int payment_device_view_wallet_balance = 2131955366;
}
