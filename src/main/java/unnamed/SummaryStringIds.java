/*
 * Groups the int ids for three kinds of summary texts, activity, charging and parking, in static
 * fields that any code can reassign, since none is final. Callers look up the field by name and
 * use the value it holds at that moment.
 */
package unnamed;

public final class SummaryStringIds {
    /**
     * Activity entries take three consecutive values; within each of the three groups the values
     * rise by one in declaration order.
     */
    public static int activity_summary_price_details_incl_service_fee_text = 2131951785;
    public static int activity_summary_price_details_incl_service_fee_text_without_amount = 2131951786;
    public static int activity_summary_toolbar_title = 2131951787;
    /**
     * The charging group starts a separate run of seven consecutive values, with a gap after the
     * activity group, so the groups cannot be told apart by adjacency alone.
     */
    public static int charging_summary_banner_not_ready_refresh_button = 2131952307;
    public static int charging_summary_banner_not_ready_text = 2131952308;
    public static int charging_summary_electricity_consumption = 2131952309;
    public static int charging_summary_payment_business = 2131952310;
    public static int charging_summary_payment_private = 2131952311;
    public static int charging_summary_price_details_close_button = 2131952312;
    public static int charging_summary_price_details_title = 2131952313;
    /**
     * The parking group is the longest run, eighteen consecutive values. A new parking name
     * inserted alphabetically would need every later value in this group shifted by one.
     */
    public static int parking_summary_add_email = 2131955238;
    public static int parking_summary_add_email_button = 2131955239;
    public static int parking_summary_add_email_placeholder = 2131955240;
    public static int parking_summary_add_email_text = 2131955241;
    public static int parking_summary_add_mandatory_expense_note_cta = 2131955242;
    public static int parking_summary_add_note_cta = 2131955243;
    public static int parking_summary_add_note_error_sheet_body = 2131955244;
    public static int parking_summary_add_note_error_sheet_cta = 2131955245;
    public static int parking_summary_add_note_error_sheet_title = 2131955246;
    public static int parking_summary_edit_mandatory_expense_note_cta = 2131955247;
    public static int parking_summary_email_receipt_invalid_email_message = 2131955248;
    public static int parking_summary_help_cta = 2131955249;
    public static int parking_summary_notes_editor_label = 2131955250;
    public static int parking_summary_notes_editor_placeholder = 2131955251;
    public static int parking_summary_price_details = 2131955252;
    public static int parking_summary_price_details_parking_costs = 2131955253;
    public static int parking_summary_price_details_total = 2131955254;
    public static int parking_summary_save_note = 2131955255;
}
