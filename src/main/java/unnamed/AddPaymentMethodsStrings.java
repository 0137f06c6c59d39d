/*
 * Exposes three static int values named for the add-payment-methods banner text, close-icon
 * description and top bar title.
 */
package unnamed;

public final class AddPaymentMethodsStrings {
    public static int add_payment_methods_b2b_info_banner_text = 2131951835;
    public static int add_payment_methods_close_icon_content_description = 2131951836;
    public static int add_payment_methods_top_bar_title = 2131951837;
}
