/*
 * Compass content lambda that emits nothing; it only lets the composer skip its group when the
 * change flags allow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import com.mapbox.maps.extension.compose.ornaments.compass.MapCompassScope
import kotlin.jvm.functions.Function3

class MapboxCompassContent: Function3<MapCompassScope, Composer, Int, Unit> {
    override fun invoke(
        mapboxMapScope: MapCompassScope,
        composer: Composer,
        changed: Int
    ) {
        // With changed = 16, changed and 0x11 is 16, so false is passed as the first argument.
        if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            composer.skipToGroupEnd()
        }
    }
}
