package unnamed

import androidx.compose.runtime.mutableStateOf
import net.quarotro.android.extensions.SerialJobContainer

/**
 * Shared drag state for a circular slider; angle and radius are supplied by the caller.
 */
class CircularAngleState(
    val scope: CoroutineScopeProvider,
    val angle: MutableValue<Float>,
    val radiusPx: MutableValue<Float>,
    val callbacks: SliderActions,
) {
    val isActive = mutableStateOf(false)

    /**
     * Null while no pointer is being tracked.
     */
    var pointerId: Int? = null
    val jobs = SerialJobContainer()
    val gate = VelocityCalculator()
}
