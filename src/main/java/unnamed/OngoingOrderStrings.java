/*
 * Holds nine public static int fields, each named after an ongoing-order text entry and set to a
 * fixed integer. The fields are not final, so any code can reassign them.
 */
package unnamed;

public final class OngoingOrderStrings {

    public static int ongoing__cost_service_fee_without_value = 2131954791;
    public static int ongoing_bucket_cancel = 2131954792;
    public static int ongoing_bucket_cost_service_fee = 2131954799;
    public static int ongoing_order_discount_applied = 2131954852;
    public static int ongoing_order_discount_failed = 2131954853;
    public static int ongoing_order_ends_title = 2131954854;
    public static int ongoing_order_extend_parking = 2131954855;
    public static int ongoing_order_start_another_session_title = 2131954856;
    public static int ongoing_order_stop_parking = 2131954857;

}
