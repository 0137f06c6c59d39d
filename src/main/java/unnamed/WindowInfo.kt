package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

/**
 * A window width threshold in dp (WindowBreakpoints' set). Written from its callers (the redesigned camera-park
 * how-it-works page).
 */
data class SizeBreakpoint(val minWidthDp: Int) {
    fun isAtLeast(other: SizeBreakpoint): Boolean = minWidthDp >= other.minWidthDp
}

/** The current window's size class: the largest of WindowBreakpoints' thresholds its width reaches. */
class WindowInfo(val sizeClass: SizeBreakpoint) {
    fun isCompact(): Boolean = !sizeClass.isAtLeast(WindowBreakpoints.MEDIUM)
}

@Composable
fun rememberWindowInfo(): WindowInfo {
    val widthDp = LocalConfiguration.current.screenWidthDp
    return remember(widthDp) {
        WindowInfo(WindowBreakpoints.breakpoints.filter { it.minWidthDp <= widthDp }.maxBy { it.minWidthDp })
    }
}
