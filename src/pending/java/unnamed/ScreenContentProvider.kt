package unnamed

import androidx.compose.runtime.Composable

/**
 * Pairs a navigation route with the composable that produces its screen content.
 */
interface ScreenContentProvider {
    val route: NavNodes
    val content: @Composable () -> ScreenContent
}
