/*
 * Groups integer resource ids for product package screens, product transfer fee text and a
 * create-account confirmation sheet, each a public static int field read by name. The class holds
 * no other state and no methods.
 */
package unnamed;

public final class ProductStringIds {
    /**
     * These four create_account_confirmation_variant_a_sheet ids are consecutive (2131953809 to
     * 2131953812) and lie below the product_ ids, which start at 2131955672.
     */
    public static int create_account_confirmation_variant_a_sheet_back_cta = 2131953809;
    public static int create_account_confirmation_variant_a_sheet_body = 2131953810;
    public static int create_account_confirmation_variant_a_sheet_confirm_cta = 2131953811;
    public static int create_account_confirmation_variant_a_sheet_title = 2131953812;
    public static int product_package_button_see_more_options = 2131955672;
    public static int product_package_cancel = 2131955673;
    public static int product_package_confirmation_billing_card_description = 2131955674;
    public static int product_package_confirmation_billing_card_title = 2131955675;
    public static int product_package_confirmation_billing_description = 2131955676;
    public static int product_package_confirmation_billing_description_2 = 2131955677;
    public static int product_package_confirmation_cta = 2131955678;
    public static int product_package_confirmation_title = 2131955679;
    /**
     * A base call-to-action id sits next to _profile and _us suffixed variants; nothing in this
     * class chooses between them.
     */
    public static int product_package_cta = 2131955680;
    public static int product_package_cta_profile = 2131955681;
    public static int product_package_cta_us = 2131955682;
    public static int product_package_features_overview_title = 2131955683;
    public static int product_package_read_more_button = 2131955684;
    public static int product_package_read_more_button_profile = 2131955685;
    public static int product_package_title = 2131955686;
    public static int product_package_title_profile = 2131955687;
    public static int product_package_title_which_is_better = 2131955688;
    /**
     * After this id the sequence jumps from 2131955689 to 2131955696, so neighbouring fields
     * cannot be found by adding one.
     */
    public static int product_package_top_bar_icon_content_description = 2131955689;
    public static int product_packages_title_no_recurring_fee = 2131955696;
    public static int product_packages_title_recurring_fee = 2131955697;
    public static int product_packages_title_recurring_fee_us = 2131955698;
    /**
     * Five continue formats (fixed, flex, hourly, other, percentage) are followed by four text
     * pieces (leading, leading single, middle, trailing), all with consecutive ids.
     */
    public static int product_transfer_fee_continue_fixed_format = 2131955699;
    public static int product_transfer_fee_continue_flex_format = 2131955700;
    public static int product_transfer_fee_continue_hourly_format = 2131955701;
    public static int product_transfer_fee_continue_other_format = 2131955702;
    public static int product_transfer_fee_continue_percentage_format = 2131955703;
    public static int product_transfer_fee_leading_text = 2131955704;
    public static int product_transfer_fee_leading_text_single = 2131955705;
    public static int product_transfer_fee_middle_text = 2131955706;
    public static int product_transfer_fee_trailing_text = 2131955707;
}
