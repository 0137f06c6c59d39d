/*
 * Shared shadow settings: a color built from components 0, 0, 0 and 0.3 in sRGB, the blend mapper,
 * and a one-entry cache.
 */
package unnamed

import android.annotation.SuppressLint

@SuppressLint("NonRallyColorUsage")
object ShadowDefaults {
    val shadowColor: Long = ColorFactory.create(0.0f, 0.0f, 0.0f, 0.3f, Directions.sRgb)

    val shadowBlend: ShadowBlendFunction = ShadowBlendFunction.INSTANCE

    val shadowCache = ShadowCache(SingleEntryCache(1))
}
