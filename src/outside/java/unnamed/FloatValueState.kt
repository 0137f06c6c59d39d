/*
 * Float-specialised mutable state. The generic value property reads through getFloatValue and
 * writes through setFloatValue, whose default just calls applyFloatValue, so implementers supply
 * the getter and applyFloatValue.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

interface FloatValueState : MutableState<Float>, State<Float> {

    override var value: Float
        get() = getFloatValue()
        set(value) {
            setFloatValue(value)
        }

    fun getFloatValue(): Float

    fun applyFloatValue(newValue: Float)

    fun setFloatValue(newValue: Float) {
        applyFloatValue(newValue)
    }
}
