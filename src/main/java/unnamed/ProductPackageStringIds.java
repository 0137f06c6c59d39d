/*
 * Holds integer Android string resource ids for a product package screen: titles, call-to-action
 * buttons, a cancel action and service fee descriptions.
 */
package unnamed;

public final class ProductPackageStringIds {

    public static int product_package_button_see_more_options = 2131955672;

    public static int product_package_cancel = 2131955673;

    public static int product_package_cta = 2131955680;

    public static int product_package_cta_profile = 2131955681;

    public static int product_package_cta_us = 2131955682;

    public static int product_package_features_overview_title = 2131955683;

    public static int product_package_title = 2131955686;

    public static int product_package_title_profile = 2131955687;

    public static int product_package_title_which_is_better = 2131955688;

    public static int product_package_top_bar_icon_content_description = 2131955689;

    /**
     * The service fee descriptions come in fixed, hourly and percentage forms, each with its own
     * id.
     */
    public static int product_packages_description_service_fee_single_fixed = 2131955690;

    public static int product_packages_description_service_fee_single_hourly = 2131955691;

    public static int product_packages_description_service_fee_single_percentage = 2131955692;

    public static int product_packages_title_no_recurring_fee = 2131955696;

    public static int product_packages_title_recurring_fee = 2131955697;

    public static int product_packages_title_recurring_fee_us = 2131955698;
}
