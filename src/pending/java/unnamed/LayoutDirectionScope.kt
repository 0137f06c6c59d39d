package unnamed

import androidx.compose.ui.unit.LayoutDirection

interface LayoutDirectionScope : ScreenDensity {
    val layoutDirection: LayoutDirection
    /**
     * Defaults to false; an implementer must override it to mirror.
     */
    val shouldMirrorLayout: Boolean
        get() = false
}
