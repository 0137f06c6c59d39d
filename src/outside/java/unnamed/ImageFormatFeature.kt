/*
 * Describes an image-format feature whose capture output format is fixed at 1 and whose type,
 * returned by a(), is IMAGE_FORMAT. toString names the values 0 and 1 and shows any other value as
 * UNDEFINED.
 */
package unnamed

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal

public class ImageFormatFeature : yp8() {
    public val c: FeatureTypeInternal = FeatureTypeInternal.IMAGE_FORMAT

    override fun a(): FeatureTypeInternal = c

    /**
     * The output format for image capture: 0 is JPEG, 1 is JPEG_R.
     */
    public val imageCaptureOutputFormat: Int = 1

    override fun toString(): String =
        "ImageFormatFeature(imageCaptureOutputFormat=" +
            when (imageCaptureOutputFormat) {
                1 -> "JPEG_R"
                0 -> "JPEG"
                else -> "UNDEFINED($imageCaptureOutputFormat)"
            } + ')'
}
