/*
 * Composable content for a time wheel's animated visibility slot. It draws a row holding a time
 * label formatted for this wheel, followed by the speed-unit reveal.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.utils.RevealSpeedUnit
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.utils.TimeLabel

internal class TimeAnimatedVisibilityContent2(
    private val wheelIndex: Int,
    private val wheelState: TimeState,
) : @Composable (TimeAnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: TimeAnimatedVisibilityScope) {
        Row(Modifier) {
            // The formatter is kept across recompositions and rebuilt only when the wheel index
            // changes.
            val formatter = remember(wheelIndex) { WheelTextFormatter(wheelIndex) }
            TimeLabel(formatter)
            // Passes true only when the wheel state's selected unit is 0.
            RevealSpeedUnit(wheelState.selectedUnit == 0)
        }
    }
}
