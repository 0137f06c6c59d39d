package unnamed

import androidx.annotation.DrawableRes

/**
 * One theme's set of pin and illustration drawables, in the order DarkParkStringBundleFactory lists
 * them: the charging pin first, the four parking pins (camera, quick card, off-street garage,
 * plain) last.
 */
class LightSet(@DrawableRes vararg val ids: Int) {
    @get:DrawableRes
    val primaryPin: Int get() = ids.first()

    @get:DrawableRes
    val pinSecondary: Int get() = ids[ids.size - 4]

    @get:DrawableRes
    val pinTertiary: Int get() = ids[ids.size - 3]

    @get:DrawableRes
    val pinQuaternary: Int get() = ids[ids.size - 2]

    @get:DrawableRes
    val pinDefault: Int get() = ids.last()
}
