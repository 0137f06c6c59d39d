/*
 * Configures an Android ImageDecoder as soon as the image header is decoded, using values read
 * from decoder.b. It first publishes the decoder through decoderRef. Next it derives a target size
 * and records in scaledRef whether that size downscales. Finally it picks the allocator, memory
 * policy and alpha handling.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.ImageDecoder.ImageInfo
import android.graphics.ImageDecoder.OnHeaderDecodedListener
import android.graphics.ImageDecoder.Source
import coil.decode.ImageDecoderDecoder
import coil.size.Size
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class HeaderDecodedListener(
    private val decoderRef: Ref.ObjectRef<ImageDecoder>,
    private val decoder: ImageDecoderDecoder,
    private val scaledRef: Ref.BooleanRef,
) : OnHeaderDecodedListener {

    override fun onHeaderDecoded(
        element: ImageDecoder,
        info: ImageInfo,
        source: Source,
    ) {
        decoderRef.element = element

        val srcWidth = info.size.width
        val srcHeight = info.size.height

        val size = decoder.b.size
        val scale = decoder.b.scale
        // With Size.ORIGINAL the destination keeps the source dimensions; otherwise each requested
        // dimension is converted with toPixels(scale).
        val dstWidth = if (size == Size.ORIGINAL) {
            srcWidth
        } else {
            size.width.toPixels(scale)
        }
        val dstHeight = if (size == Size.ORIGINAL) {
            srcHeight
        } else {
            size.height.toPixels(scale)
        }

        // Scale to the specified rectangle.
        if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
            val s = computeScale(
                srcWidth,
                srcHeight,
                dstWidth,
                dstHeight,
                decoder.b.scale,
            )

            // Record whether the image gets downscaled.
            scaledRef.element = s < 1.0

            // The target size is set when downscaling, or for any scale when inexact sizes are not
            // allowed; for example, s = 0.5 on 4000x3000 gives 2000x1500.
            if (scaledRef.element || !decoder.b.allowInexactSize) {
                element.setTargetSize((s * srcWidth).roundToInt(), (s * srcHeight).roundToInt())
            }
        }

        // Only the HARDWARE config selects the hardware allocator; any other config decodes in
        // software.
        element.allocator = if (decoder.b.bitmapConfig == Bitmap.Config.HARDWARE) {
            ImageDecoder.ALLOCATOR_HARDWARE
        } else {
            ImageDecoder.ALLOCATOR_SOFTWARE
        }
        element.memorySizePolicy = if (decoder.b.allowRgb565) {
            ImageDecoder.MEMORY_POLICY_LOW_RAM
        } else {
            ImageDecoder.MEMORY_POLICY_DEFAULT
        }
        // Unpremultiplied output is required exactly when premultipliedAlpha is off.
        element.isUnpremultipliedRequired = !decoder.b.premultipliedAlpha

        // The animated transformation entry is looked up, but no post-processor is applied.
        val animatedTransformation = decoder.b.decoderFactory.entries["coil#animated_transformation"]
        element.postProcessor = null
    }
}
