package unnamed

import android.graphics.Bitmap

/**
 * Returns [Bitmap.getAllocationByteCount], or an estimate when that call fails.
 */
internal object BitmapSize {
    fun allocationByteCount(bitmap: Bitmap): Int {
        // A recycled bitmap has no pixel data, so no size is reported and the call fails with its
        // dimensions and config.
        if (bitmap.isRecycled) {
            error(
                "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            )
        }

        try {
            return bitmap.allocationByteCount
        } catch (e: Exception) {
            // There are edge cases where the above call throws an exception.
            // Approximate the byte count from the dimensions and the bitmap config.
            return bitmap.width * bitmap.height * when (bitmap.config) {
                Bitmap.Config.ALPHA_8 -> 1
                Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                Bitmap.Config.RGBA_F16 -> 8
                else -> 4
            }
        }
    }
}
