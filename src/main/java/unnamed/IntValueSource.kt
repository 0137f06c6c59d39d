/*
 * Exposes an integer MutableState whose value getter calls readIntValue, while its setter goes
 * through setIntValue, which by default forwards to applyIntValue.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

interface IntValueSource : MutableState<Int>, State<Int> {
    /**
     * Implementers can override this to change how writes reach applyIntValue.
     */
    fun setIntValue(newValue: Int) {
        applyIntValue(newValue)
    }

    fun readIntValue(): Int

    fun applyIntValue(value: Int)

    override var value: Int
        get() = readIntValue()
        set(value) {
            setIntValue(value)
        }
}
