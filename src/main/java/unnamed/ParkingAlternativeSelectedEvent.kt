/*
 * Analytics event for a chosen parking alternative. properties() always emits the area id and
 * alternative type, and adds the child area id and parking type only when they are non-null.
 */
package unnamed

class ParkingAlternativeSelectedEvent(
    val areaId: Long,
    val alternativeType: AlternativeType,
    val childAreaId: Long?,
    val parkingType: String?
) : ConfigSection {
    override val name = "parking-alternative-selected"

    override fun properties(): Map<String, AnalyticsParam> = mutableMapOf<String, AnalyticsParam>(
        "area-id" to AnalyticsParam.LongProperty("area-id", areaId),
        "alternative-type" to AnalyticsParam.ObjectProperty("alternative-type", alternativeType),
    ).apply {
        childAreaId?.let {
            this["child-area-id"] = AnalyticsParam.LongProperty("child-area-id", it)
        }
        parkingType?.let {
            // The parking type goes through AnalyticsHelper.putEntry, which receives the map being
            // built as its target.
            AnalyticsHelper.putEntry("parking-type", it, this, "parking-type")
        }
    }

    sealed class AlternativeType : AnalyticsValue {
        /**
         * The value is final and fixed, so every subtype reports "multi-choice".
         */
        final override val value: String
            get() = "multi-choice"

        data object MultiChoice : AlternativeType()
    }
}
