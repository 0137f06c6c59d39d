/*
 * Holds Compose snapshot state for a visibility flag, which starts true, and for two scale
 * factors, which start at zero.
 */
package unnamed

class SliderStateHolder {

    val visible = androidx.compose.runtime.mutableStateOf(true)

    val isVisible: Boolean
        get() = visible.value

    val scaleX = androidx.compose.runtime.mutableFloatStateOf(0.0f)

    val scaleY = androidx.compose.runtime.mutableFloatStateOf(0.0f)
}
