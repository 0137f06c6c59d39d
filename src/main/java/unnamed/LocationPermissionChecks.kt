/*
 * Groups three helpers on one singleton: a composable lambda built once when the object is
 * initialized, a factory that turns latitude, longitude and meters into a PositionOnMapImpl, and
 * an extension that is true only for LocationsPermission.ALL_GRANTED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

import net.quarotro.android.location.LocationsPermission

public object LocationPermissionChecks {
    public val cachedComposable: ComposableLambda = ComposableLambdaImpl(-1205212360, false, CloseButtonContent3())

    @JvmStatic
    public fun mapPosition(
        lat: Double,
        long: Double,
        meters: Double,
    ): PositionOnMapImpl {
        // The fourth constructor argument is always 0.0, whatever the caller passes.
        return PositionOnMapImpl(lat, long, meters, 0.0)
    }

    public val LocationsPermission.isAllGranted: Boolean
        get() = this == LocationsPermission.ALL_GRANTED
}
