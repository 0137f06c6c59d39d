package unnamed

class SliderStateHolder {

    /**
     * Starts true, while both scale values start at 0.0f.
     */
    val visible = androidx.compose.runtime.mutableStateOf(true)

    val isVisible: Boolean
        get() = visible.getValue()

    val scaleX = androidx.compose.runtime.f.a(0.0f)

    val scaleY = androidx.compose.runtime.f.a(0.0f)
}
