/*
 * Holds six mutable static int identifiers for employee-adding and phone-number texts, with values
 * taken from the shown literals.
 */
package unnamed;

public final class PhoneStringResources {
    public static int add_employee_cta_text = 2131951829;
    public static int add_employee_snack_bar_text = 2131951830;
    public static int add_employee_title = 2131951831;
    public static int add_employee_top_bar_icon_content_description = 2131951832;

    public static int existing_employee_dialog_message = 2131954134;

    public static int phone_number_supporting_text = 2131955626;
}
