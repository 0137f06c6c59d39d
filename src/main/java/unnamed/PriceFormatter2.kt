/*
 * Formats a price with its currency code for display, picking the style by the current brand. One
 * brand group gets a locale number with exactly two decimals followed by the raw code. The other
 * group gets the locale's currency format with that currency applied. A null price or null
 * currency yields an empty string.
 */
package unnamed

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import net.quarotro.mobile.one_app_brand.OneAppBrand

class PriceFormatter2(private val flavor: BrandProvider) {

    fun formatPrice(currency: String?, price: Double?): String {
        return if (price != null && currency != null) {
            when (flavor.getBrand()) {
                // Rounds to two decimals and appends the code as given, e.g. 3.5 with "EUR" in a
                // Dutch locale gives "3,50 EUR".
                OneAppBrand.Pmnl, OneAppBrand.Quarotro -> {
                    val format = NumberFormat.getNumberInstance(Locale.getDefault()).apply {
                        minimumFractionDigits = 2
                        maximumFractionDigits = 2
                    }
                    format.format(price) + " " + currency
                }
                // Currency.getInstance throws IllegalArgumentException for a code that is not an
                // ISO 4217 code; symbol and decimals follow the currency, e.g. 3.5 with "USD" in a
                // US locale gives "$3.50".
                OneAppBrand.Ringgo, OneAppBrand.Pmus, OneAppBrand.MitavikUS717Parking, OneAppBrand.MitavikUSFWPark, OneAppBrand.MitavikUSGoMobilePGH, OneAppBrand.MitavikUSmeterUpParking, OneAppBrand.MitavikUSMKEPark, OneAppBrand.MitavikUSPark915, OneAppBrand.MitavikUSParkBoston, OneAppBrand.MitavikUSParkColumbus, OneAppBrand.MitavikUSParkDSM, OneAppBrand.MitavikUSParkHouston, OneAppBrand.MitavikUSParkLancaster, OneAppBrand.MitavikUSParkMaui, OneAppBrand.MitavikUSParkLouie -> {
                    // Get the currency format for the current locale
                    val currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())

                    // Apply the given currency code
                    currencyFormat.currency = Currency.getInstance(currency)

                    // Format the price
                    currencyFormat.format(price)
                }
            }
        } else {
            ""
        }
    }
}
