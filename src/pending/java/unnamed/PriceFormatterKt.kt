package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** Formats a price using the currency code, falling back to the provided string. */
fun formatPrice(
    price: Double?,
    currencyCode: String?,
    noPriceText: String
): String {
    // A null price short-circuits, so a bad currency code is never looked up.
    if (price == null) return noPriceText
    val currency: Currency? = currencyCode?.let {
        // Currency.getInstance throws IllegalArgumentException for an unknown code; the error is
        // logged and formatting goes on in the locale's default currency.
        try {
            Currency.getInstance(it)
        } catch (exception: IllegalArgumentException) {
            Logger2.forest.logThrowableMessage(
                exception,
                "Failed to get currency instance for currency code: $it"
            )
            null
        }
    }
    // Grouping and symbol placement follow the device locale, for example 1234.5 with USD in en_US
    // gives "$1,234.50".
    val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
    currency?.let { formatter.setCurrency(it) }
    return formatter.format(price)
}

/** Gets the currency symbol (e.g. "$") using the currency code, falling back to an empty string. */
fun getCurrencySymbol(currencyCode: String?): String {
    val currency: Currency? = currencyCode?.let {
        try {
            Currency.getInstance(it)
        } catch (exception: IllegalArgumentException) {
            Logger2.forest.logThrowableMessage(
                exception,
                "Failed to get currency instance for currency code: $currencyCode"
            )
            null
        }
    }
    // Null or unknown codes yield an empty string.
    return currency?.symbol ?: ""
}

@Composable
fun rememberFormattedPrice(
    price: Double?,
    currencyCode: String?,
): String {
    // The result is recomputed only when price or currencyCode changes; a missing price shows
    // "--".
    return remember(price, currencyCode) { formatPrice(price, currencyCode, noPriceText = "--") }
}
