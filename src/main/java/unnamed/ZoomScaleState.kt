/*
 * Holds a zoom value and an upper bound as Compose float states so reads recompose, with a Saver
 * that stores the three constructor values in constructor order.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

class ZoomScaleState(var maxScale: Float, value: Float, upperBound: Float) {

    val valueState: MutableFloatState = mutableFloatStateOf(value)
    val upperBound: MutableFloatState = mutableFloatStateOf(upperBound)

    val value: Float
        get() = valueState.floatValue

    /**
     * Returns 0 when maxScale is 0 instead of dividing by zero; for example, value 2 with maxScale
     * 4 gives 0.5.
     */
    val fraction: Float
        get() = if (maxScale == 0f) 0f else value / maxScale

    fun setValue(value: Float) {
        val adjusted = value.coerceIn(maxScale, 0f)
        valueState.floatValue = adjusted
    }

    companion object {
        val Saver: Saver<ZoomScaleState, *> = listSaver(
            save = { listOf(it.maxScale, it.value, it.upperBound.floatValue) },
            restore = { ZoomScaleState(it[0], it[1], it[2]) }
        )
    }
}
