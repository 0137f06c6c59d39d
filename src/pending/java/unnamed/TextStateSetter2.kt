package unnamed

import kotlin.Unit

/**
 * Function object that stores each received text into the wrapped mutable value.
 */
class TextStateSetter2(val stateSetter: MutableValue<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        stateSetter.setValue(text)
    }
}
