package unnamed

import coil.decode.ExifOrientationPolicy

/** Fixed image loading options: three enabled flags, a parallelism of 4 and an EXIF orientation policy. */
class DecoderOptions {
    /**
     * Fixed values. They cannot be set per instance or changed after construction.
     */
    val premultipliedAlpha: Boolean = true
    val allowInexactSize: Boolean = true
    val allowRgb565: Boolean = true
    val parallelism: Int = 4
    val exifOrientationPolicy: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE
}
