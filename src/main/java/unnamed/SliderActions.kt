/*
 * Groups a slider's value-change callback with its change-finished callback.
 */
package unnamed

interface SliderActions {
    val onValueChange: (Float) -> Unit

    val onValueChangeFinished: () -> Unit
}
