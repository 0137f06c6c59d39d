/*
 * Click handler for charging area info. When it gets area data, it tracks an event with the area
 * id, enabled flag and a source mapped from the from label. It then always runs onClick.
 */
package unnamed

import net.quarotro.android.parking.flows.charging.start.areainfo.ChargingAreaInfoViewModel

/**
 * Tracks the screen the charging area info was opened from, then runs [onClick].
 */
class ChargingAreaCallback(
    private val onClick: Function0<*>,
    private val viewModel: ChargingAreaInfoViewModel,
    private val from: String
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A null argument skips tracking, but onClick still runs.
        val chargingAreaData = p1 as ChargingAreaData?
        if (chargingAreaData != null) {
            val analytics = viewModel.analytics
            val id = chargingAreaData.id
            val enabled = chargingAreaData.enabled
            // Matching is exact on the label text, so any other string, such as "plugs list" in
            // lower case, maps to Source.Other.
            val source = when (from) {
                "Ongoing Charging Screen" -> ChargingAreaInfoEvent.Source.OngoingChargingScreen
                "Charging Confirmation" -> ChargingAreaInfoEvent.Source.ChargingConfirmation
                "NPAL" -> ChargingAreaInfoEvent.Source.Npal
                "Plugs List" -> ChargingAreaInfoEvent.Source.PlugsList
                else -> ChargingAreaInfoEvent.Source.Other
            }
            analytics.tracker.track(ChargingAreaInfoEvent(id, source, enabled))
        }
        onClick.invoke()
        return Unit
    }
}
