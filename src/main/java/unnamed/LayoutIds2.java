/*
 * Maps layout names to integer layout resource ids, one public static field per layout, so code
 * can look up these views by name.
 */
package unnamed;

/**
 * The fields are static but not final, so a reassignment anywhere changes the id that every later
 * reader sees.
 */
public final class LayoutIds2 {
    public static int address_form_br = 2131558454;
    public static int address_form_ca = 2131558455;
    public static int address_form_default = 2131558456;
    public static int address_form_gb = 2131558457;
    public static int address_form_input = 2131558458;
    public static int address_form_us = 2131558459;
    public static int address_lookup_option_item_view = 2131558460;
    public static int address_lookup_view = 2131558461;
    public static int adyen_component_view = 2131558462;
    public static int country_view = 2131558501;
    public static int default_pay_button_view = 2131558503;
    public static int logo_view_holder = 2131558568;
    public static int processing_payment_view = 2131558672;
    public static int recycler_list_with_image = 2131558673;
    public static int spinner_list_with_image = 2131558679;
    public static int text_item_view = 2131558682;
    public static int text_view_holder = 2131558683;
    public static int view_payment_in_progress = 2131558686;
}
