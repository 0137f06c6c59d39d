package unnamed

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Intrinsics
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * Checks both arguments against null, reporting the given parameter names, and returns the
 * current [ViewModelStoreOwner].
 */
@Composable
fun currentViewModelStoreOwner(
    marker: AnimatedContentScope?,
    markerName: String,
    entry: NavBackStackEntry?,
    entryName: String
): ViewModelStoreOwner? {
    // Both checks run before the owner lookup, so a null argument throws naming the given
    // parameter.
    Intrinsics.checkNotNullParameter(marker, markerName)
    Intrinsics.checkNotNullParameter(entry, entryName)
    // This may be null when no owner is provided in the composition.
    return LocalViewModelStoreOwner.current
}
