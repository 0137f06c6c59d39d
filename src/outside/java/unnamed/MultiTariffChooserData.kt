/*
 * Holds a parking area's tariff choices and exposes them through the generic ScreenModel and
 * SkuProduct properties.
 */
package unnamed

data class MultiTariffChooserData(
    val parkingAreaNumber: String,
    val timeBasedOptions: ChooserId,
    val buyTimeOptions: List<BuyTimeOption>,
    val timeBasedSubTitle: String,
    val buyTimeSubTitle: String
) : ScreenModel,
    SkuProduct {
    override val name: String get() = parkingAreaNumber
    override val items: List<BuyTimeOption> get() = buyTimeOptions
    override val status: ChooserId get() = timeBasedOptions
    /**
     * The mapping crosses over: description returns the buy-time subtitle, and footer returns the
     * time-based one.
     */
    override val description: String get() = buyTimeSubTitle
    override val footer: String get() = timeBasedSubTitle
}
