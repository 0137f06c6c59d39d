package net.quarotro.android.summary.repository.declaration.model

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Price breakdown element.
 */
@JsonClass(generateAdapter = true)
data class ChargingSummaryPriceElement(
    @Json(name = "type")
    val rawType: String,
    val description: String? = null,
    val value: Double?,
    val formattedValue: String? = null
) {
    /**
     * Drops the first character and swaps commas for dots, so "€12,50" yields 12.50; null when
     * formattedValue is null or the rest does not parse.
     */
    val lazyValue: BigDecimal? by lazy {
        // Removes only the first position, even if that character repeats later in the
        // string.
        formattedValue?.drop(1)?.replace(',','.')?.toBigDecimalOrNull()
    }
}
