package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Routes the boxed getValue and setValue through the float-specific accessors.
 */
interface FloatValueState : MutableState, State<Float> {

    override fun getValue(): Float {
        return getFloatValue()
    }

    override fun setValue(value: Float) {
        setFloatValue(value)
    }

    fun getFloatValue(): Float

    fun applyFloatValue(newValue: Float)

    /**
     * Defaults to applyFloatValue; implementers may override to add behaviour around the write.
     */
    fun setFloatValue(newValue: Float) {
        applyFloatValue(newValue)
    }
}
