/*
 * Provides a composition local for the location permission source, and reading it with no provider
 * throws IllegalStateException. Content wraps its lambda so that everything inside reads the state
 * from rememberFineLocationPermissionsState.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import net.quarotro.android.permissionhelper.location.impl.rememberFineLocationPermissionsState

public object LocationPermissionContent {
    // Reading it outside Content throws: no handler is provided there.
    @JvmField
    public val contentProvider: ProvidableCompositionLocal<LocationsPermissionSource> =
        compositionLocalOf { throw IllegalStateException("No FineLocationPermissionsState provided") }

    @JvmStatic
    @Composable
    public fun Content(content: @Composable () -> Unit) {
        CompositionLocalProvider(contentProvider provides rememberFineLocationPermissionsState(), content)
    }
}
