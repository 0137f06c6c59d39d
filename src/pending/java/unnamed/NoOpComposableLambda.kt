package unnamed

import androidx.compose.runtime.Composable

/**
 * Composable destination content that renders nothing for any back stack entry.
 */
val noOpLambda: @Composable EmptyMarker8.(NavBackStackEntry) -> Unit = { }
