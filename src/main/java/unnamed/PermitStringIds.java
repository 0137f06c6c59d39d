/*
 * Holds static int ids named after permit screens, navigation and connected-account strings, one
 * field per name.
 */
package unnamed;

public final class PermitStringIds {
    /**
     * Like every field here, it is not final, so it is read at run time, never inlined, and any
     * code can reassign it.
     */
    public static int add_parking_permit = 2131951833;
    public static int content_description_navigate_back = 2131952524;
    public static int manage_connected_accounts = 2131954474;
    public static int no_permits = 2131954738;
    public static int permit_confirm_purchase = 2131955572;
    public static int permit_confirm_purchase_header = 2131955573;
    public static int permit_detail_title = 2131955577;
    public static int permit_detail_valid_from = 2131955578;
    public static int permit_detail_valid_to = 2131955579;
    public static int permit_list_fragment_tab_title = 2131955583;
    public static int permit_prepaid_balance = 2131955588;
    public static int permit_valid_from = 2131955596;
    public static int permit_valid_until = 2131955597;
    public static int permits_general_error_text = 2131955606;
}
