/*
 * Integer identifiers, one per named text used in pricing displays: tariff and fee labels with and
 * without VAT, the start/stop confirmation page's cost lines and hourly rate sheet, the price
 * details sheet with its tax items, a price-block error state and wheel price formats. The fields
 * are public static and not final, so each can be reassigned at runtime.
 */
package unnamed;

public final class PriceStringIds {
    public static int basic_tariff = 2131952005;
    public static int confirmation_price_information_description = 2131952499;
    public static int confirmation_price_information_short_description = 2131952500;
    public static int confirmation_price_information_title = 2131952501;
    public static int parking_fee = 2131955138;
    public static int parking_fee_excluding_vat = 2131955139;
    public static int parking_fee_vat = 2131955141;
    /**
     * The parking_start_stop_confirmation_* group covers the hourly cost amount, disclaimer and
     * total, the service-fee note, the hourly rate sheet's title, body, read-more and close, and
     * three price-details texts.
     */
    public static int parking_start_stop_confirmation_hourly_cost_amount = 2131955217;
    public static int parking_start_stop_confirmation_hourly_cost_disclaimer = 2131955218;
    public static int parking_start_stop_confirmation_hourly_total_cost = 2131955219;
    public static int parking_start_stop_confirmation_incl_service_fee = 2131955220;
    public static int parking_start_stop_confirmation_page_hourly_rate_sheet_body = 2131955225;
    public static int parking_start_stop_confirmation_page_hourly_rate_sheet_close = 2131955226;
    public static int parking_start_stop_confirmation_page_hourly_rate_sheet_read_more = 2131955227;
    public static int parking_start_stop_confirmation_page_hourly_rate_sheet_title = 2131955228;
    public static int parking_start_stop_confirmation_price_details_no_service_fee = 2131955230;
    public static int parking_start_stop_confirmation_price_details_service_fees = 2131955231;
    public static int parking_start_stop_confirmation_price_details_text = 2131955232;
    /**
     * The price_details_* group includes one tax-item label per level: city, country, county,
     * local and state.
     */
    public static int price_details_close = 2131955655;
    public static int price_details_discount_item_title = 2131955656;
    public static int price_details_no_data_available = 2131955658;
    public static int price_details_tax_item_city = 2131955659;
    public static int price_details_tax_item_country = 2131955660;
    public static int price_details_tax_item_county = 2131955661;
    public static int price_details_tax_item_local = 2131955662;
    public static int price_details_tax_item_state = 2131955663;
    public static int price_details_title = 2131955664;
    public static int price_details_title_continue = 2131955665;
    public static int service_fee = 2131955845;
    /**
     * The pair for the price block's failed-fetch state: an error text and a retry button label.
     */
    public static int strings_price_block_error_fetch_price_retry_button_text = 2131955970;
    public static int strings_price_block_error_fetch_price_text = 2131955971;
    public static int total = 2131956173;
    public static int transaction_fee_excluding_vat = 2131956174;
    public static int transaction_fee_vat = 2131956175;
    public static int vehicle_type = 2131956233;
    /**
     * The wheel_* group names the price display's info, price, service fee and total parts, plus
     * the no-price and formatted-price cases.
     */
    public static int wheel_common_price_display_info_desc = 2131956325;
    public static int wheel_common_price_display_price = 2131956326;
    public static int wheel_common_price_display_service_fee = 2131956327;
    public static int wheel_common_price_display_total = 2131956328;
    public static int wheel_no_price = 2131956333;
    public static int wheel_price_format = 2131956334;
}
