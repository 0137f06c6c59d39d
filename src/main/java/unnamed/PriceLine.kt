package unnamed

import net.quarotro.android.summary.repository.declaration.model.PriceType

/**
 * One price line of a parking summary: its kind, its label, its amount and the server's formatted
 * amount when it sends one.
 */
data class PriceLine(
    val type: PriceType,
    val description: String,
    val value: Double?,
    val formattedValue: String?,
)
