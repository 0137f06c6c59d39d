package unnamed

import androidx.annotation.DrawableRes

/**
 * One theme's set of pin and illustration drawables, in the order DarkParkStringBundleFactory lists
 * them: the charging pin first, then the emotional images, the four parking pins (camera, quick card, off-street
 * garage, plain) and, last, the upload-invoice image (the order FeatureFlagPairs.featureFlags names them in:
 * ..., parkingCameraPin, parkingQuickcardPin, parkingOffstreetPin, parkingPin, emotionalUploadInvoice).
 */
class LightSet(@DrawableRes vararg val ids: Int) {
    @get:DrawableRes
    val primaryPin: Int get() = ids.first()

    @get:DrawableRes
    val pinSecondary: Int get() = ids[ids.size - 5]

    @get:DrawableRes
    val pinTertiary: Int get() = ids[ids.size - 4]

    @get:DrawableRes
    val pinQuaternary: Int get() = ids[ids.size - 3]

    @get:DrawableRes
    val pinDefault: Int get() = ids[ids.size - 2]
}
