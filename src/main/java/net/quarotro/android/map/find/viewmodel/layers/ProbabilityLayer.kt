/*
 * Recolors a line layer by weekday and time slot: a timer block ticks now, on the next hour and
 * hourly after, and each tick sets the line color to a feature property named for the current day
 * and slot.
 */
package net.quarotro.android.map.find.viewmodel.layers

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import java.util.Date
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.AllowedDurationFlowBuilder
import kotlinx.coroutines.CoroutineScope
import unnamed.SwishHandlerHelpers
import unnamed.TimeOfDay

class ProbabilityLayer(
    private val time: TimeOfDay,
    val layer: LineLayer,
    private val probabilityLayerPropsGenerator: SwishHandlerHelpers,
) {
    fun updateColorsNowAndEveryHour(scope: CoroutineScope) {
        // Ticks now, at the start of the next hour, and then once every hour
        AllowedDurationFlowBuilder {
            emit(Unit)
            // Date.minutes runs 0 to 59, so at 10:45 the wait is 15 minutes; at 10:00 it would be
            // 60, so it becomes 0 and the second tick follows at once.
            val minutesLeft = 60 - Date().minutes
            val minutesLeftAdjusted = if (minutesLeft == 60) 0 else minutesLeft
            delay(minutesLeftAdjusted.minutes)
            emit(Unit)
            while (true) {
                delay(1.hours)
                emit(Unit)
            }
        }
            .map {
                // Sunday (0) is counted as the seventh day
                val day = Date().day
                val dayAdjusted = if (day == 0) 7 else day
                val colorString = "${dayAdjusted}_${time.slot()}_color"
                // Reads the named property from each feature, for example "3_<slot>_color" on a
                // Wednesday, so each line takes its own color.
                Expression.get(colorString)
            }
            .onEach {
                layer.lineColor(it)
            }
            .launchIn(scope)
    }

    class ProbabilityLayerDeps(
        val time: TimeOfDay,
        val probabilityLayerPropsGenerator: SwishHandlerHelpers,
    )
}
