/*
 * Holds the state of a circular slider drag: shared angle and radius, an active flag, the tracked
 * pointer id, a serial job container and a velocity calculator.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import net.quarotro.android.extensions.SerialJobContainer
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class CircularAngleState(
    val scope: CoroutineScope,
    val angle: MutableState<Float>,
    val radiusPx: MutableState<Float>,
    val callbacks: SliderActions,
) {
    val isActive = mutableStateOf(false)

    /**
     * Starts null, before any pointer is recorded.
     */
    var pointerId: Int? = null
    val jobs = SerialJobContainer()
    val gate = VelocityCalculator()
}
