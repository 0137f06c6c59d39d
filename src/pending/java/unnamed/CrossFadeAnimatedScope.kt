package unnamed

import androidx.compose.ui.Modifier

/**
 * Scope that decorates a modifier according to a [PlaceHolderSize].
 */
interface CrossFadeAnimatedScope {
    /**
     * Returns this modifier decorated with the given [placeHolderSize].
     */
    fun Modifier.sharedBounds(placeHolderSize: PlaceHolderSize): Modifier
}
