/*
 * Immutable record holding the values that TextStyleSource and ScrollChooserState expose; as a
 * data class, its equality and copy() cover all nine properties.
 */
package unnamed

data class ScrollChooserData(
    override val selectedDuration: Long,
    override val endTime: Long?,
    override val parkingAreaNumber: String,
    override val ctaButtonState: PaymentState2,
    override val parkingAreaId: Long,
    override val formattedPrice: String?,
    override val maxDuration: Long,
    override val config: LongIndexApi,
    override val timeAdjustedState: EndTimeAdjustment,
) : TextStyleSource, ScrollChooserState
