package unnamed

/**
 * Emitted when the confirmation screen of the purchase flow has been shown to the user.
 */
class PurchaseConfirmationScreenSeenEvent(
    private val parkingType: String?,
    private val setEndTimeOptional: Boolean,
    private val areaId: Long,
    private val areaType: String?,
    private val selectedAccountIsActive: Boolean?,
    private val selectedPaymentMethod: String?,

    // items shown to the user

    // either a spots item is shown or no spots item
    private val spotsItem: SpotsItem,
    private val stockholmTextShown: Boolean,
    private val carPoolCar: Boolean,
    // which area specific info item is shown (if no area specific info then none)
    private val areaSpecificInfoItem: AreaSpecificInfoItem
) : ConfigSection {
    /**
     * The value string is what analytics receives, so renaming an object changes nothing but
     * changing its string changes reported data.
     */
    sealed class SpotsItem(override val value: String) : AnalyticsValue {

        /**
         * No spot item is shown
         */
        data object NoItem : SpotsItem("no-item")

        /**
         * "Add spot" item is shown
         */
        data object AddSpot : SpotsItem("add-spot")

        /**
         * "Change spot" item is shown
         */
        data object ChangeSpot : SpotsItem("change-spot")

    }

    /**
     * As with spots, exactly one of these is always reported, using NoItem when no area info is
     * shown.
     */
    sealed class AreaSpecificInfoItem(override val value: String) : AnalyticsValue {

        /**
         * No area specific info item is shown
         */
        data object NoItem : AreaSpecificInfoItem("no-item")

        /**
         * Sticker requirement info item is shown
         */
        data object StickerRequirement : AreaSpecificInfoItem("sticker-requirement")

        /**
         * Important info item is shown
         */
        data object ImportantInfo : AreaSpecificInfoItem("important-info")

    }

    /**
     * Nullable fields are left out of the map entirely rather than sent empty; the rest are always
     * present.
     */
    override fun properties(): Map<String, AnalyticsParam> = buildMap {
        parkingType?.let { AnalyticsHelper.putEntry("parking-type", it, this, "parking-type") }
        // Each key is repeated inside its param, so the two must be changed together.
        put("set-end-time-optional", AnalyticsParam.AnalyticsBooleanProperty("set-end-time-optional", setEndTimeOptional))
        put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
        areaType?.let { AnalyticsHelper.putEntry("area-type", it, this, "area-type") }
        selectedAccountIsActive?.let {
            put("selected-account-is-active", AnalyticsParam.AnalyticsBooleanProperty("selected-account-is-active", it))
        }
        selectedPaymentMethod?.let { AnalyticsHelper.putEntry("selected-payment-method", it, this, "selected-payment-method") }
        // Sent as the item's value string, for example "add-spot".
        put("spots-item-shown", AnalyticsParam.ObjectProperty("spots-item-shown", spotsItem))
        put("stockholm-text-shown", AnalyticsParam.AnalyticsBooleanProperty("stockholm-text-shown", stockholmTextShown))
        put("car-pool-car", AnalyticsParam.AnalyticsBooleanProperty("car-pool-car", carPoolCar))
        put("area-specific-info-item", AnalyticsParam.ObjectProperty("area-specific-info-item", areaSpecificInfoItem))
    }

    /**
     * Event name as reported to analytics; changing it splits reporting for this screen.
     */
    override val name: String get() = "purchase-confirmation-screen-seen"
}
