/*
 * Holds named integer ids as public static fields in one class, so callers refer to them by name.
 * The fields are not final, so they are not compile-time constants: callers read the current value
 * at run time, and an assignment to one changes what every later reader sees. The names are in
 * alphabetical order and their values rise in that same order, with no value used twice.
 */
package unnamed;

/**
 * Has only static fields and the implicit public no-argument constructor, so an instance offers
 * nothing the static fields don't already give.
 */
public final class PermitStrings {
    public static int active_subticket = 2131951782;
    public static int active_vehicle = 2131951783;
    public static int apply_for_permit = 2131951934;
    public static int buy_ticket = 2131952079;
    public static int change_vehicle = 2131952151;
    public static int error_generic = 2131954061;
    public static int permit_active_subticket_header = 2131955570;
    public static int permit_active_subticket_text = 2131955571;
    public static int permit_confirm_purchase = 2131955572;
    public static int permit_confirm_purchase_header = 2131955573;
    public static int permit_confirmed_header = 2131955574;
    public static int permit_confirmed_text = 2131955575;
    public static int permit_contact_email = 2131955576;
    public static int permit_expires = 2131955580;
    public static int permit_history_link = 2131955581;
    public static int permit_invalid_email = 2131955582;
    public static int permit_missing_payment_method = 2131955584;
    public static int permit_missing_payment_method_header = 2131955585;
    public static int permit_nbr_upcoming_tickets = 2131955586;
    public static int permit_payment_method_expiry = 2131955587;
    public static int permit_prepaid_balance = 2131955588;
    public static int permit_purchase_failed = 2131955589;
    public static int permit_renew_link = 2131955590;
    public static int permit_required_field = 2131955591;
    public static int permit_select_start_date = 2131955592;
    public static int permit_select_start_time = 2131955593;
    public static int permit_subticket_price = 2131955594;
    public static int permit_type = 2131955595;
    public static int permit_vehicle = 2131955598;
    public static int permit_vehicle_brand = 2131955599;
    public static int permit_vehicle_license_plate = 2131955600;
    public static int permit_vehicle_model = 2131955601;
    public static int permits_change = 2131955602;
    public static int permits_confirm_purchase = 2131955603;
    public static int select_subticket_header = 2131955834;
    public static int selected_subticket_date_header = 2131955842;
    public static int selected_subticket_header = 2131955843;
    public static int selected_subticket_payment_header = 2131955844;
    public static int subticket_expires = 2131955979;
    public static int ticket_type = 2131956129;
    public static int upcoming_subticket = 2131956180;
    public static int valid_from = 2131956213;
    public static int valid_until = 2131956214;
}
