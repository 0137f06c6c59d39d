/*
 * Adapts fixed price fields to PriceSummary, and always reports total and count as null.
 */
package unnamed

class LegacyPriceDisplayState(
    override val discount: Double?,
    override val amount: Double?,
    override val label: String,
    override val isActive: Boolean
) : PriceSummary {
    override val total: Double? get() = null
    override val count: Int? get() = null
}
