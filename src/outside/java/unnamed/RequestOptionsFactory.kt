/*
 * Turns an image request and a resolved size into decode options, downgrading settings that the
 * device, target or network state cannot honour. The sizer is chosen once per factory: emulators
 * get FixedBooleanCondition(false), API 26 and 27 get ImageSizeCheck, and other devices get
 * FixedBooleanCondition(true). createOptions consults both the sizer and the companion's
 * allowsHardware. The companion also builds error results that carry the request and the
 * throwable.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build

import coil.RealImageLoader
import coil.request.CachePolicy
import coil.request.NullRequestDataException
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size

class RequestOptionsFactory(
    val imageLoader: RealImageLoader,
    val requestConfig: ImageLoaderComponentCallbacks
) {

    val sizer: SizeMatcher = when {
        isEmulator -> FixedBooleanCondition(false)
        Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27 -> ImageSizeCheck()
        else -> FixedBooleanCondition(true)
    }

    fun createOptions(request: ImageRequest, requestSize: Size): ImageLoaderConfig {
        // Fall back to ARGB_8888 when the config does not suit the transformations
        // or a hardware bitmap is not allowed.
        val bitmapConfig = when {
            // The checks run in order, so transformations with a config outside
            // VALID_TRANSFORMATION_CONFIGS fall back before any hardware check. For example,
            // HARDWARE with no transformations but allowHardware false still ends as ARGB_8888
            // through the next branch.
            request.transformations.isNotEmpty() && request.bitmapConfig !in VALID_TRANSFORMATION_CONFIGS -> Bitmap.Config.ARGB_8888
            request.bitmapConfig == Bitmap.Config.HARDWARE && !allowsHardware(request, request.bitmapConfig) -> Bitmap.Config.ARGB_8888
            // HARDWARE survives only if sizer accepts the requested size as well.
            request.bitmapConfig == Bitmap.Config.HARDWARE && !sizer.matchesSize(requestSize) -> Bitmap.Config.ARGB_8888
            else -> request.bitmapConfig
        }

        // Disable fetching from the network if we know we're offline.
        val networkCachePolicy = if (requestConfig.isOnline) {
            request.networkCachePolicy
        } else {
            CachePolicy.DISABLED
        }

        // An undefined dimension always maps to FIT.
        val scale = if (requestSize.width == Dimension.Undefined || requestSize.height == Dimension.Undefined) {
            Scale.FIT
        } else {
            request.scale
        }

        // RGB_565 is only allowed without transformations and when the config is not ALPHA_8.
        val allowRgb565 =
            request.allowRgb565 && request.transformations.isEmpty() && bitmapConfig != Bitmap.Config.ALPHA_8

        return ImageLoaderConfig(
            context = request.context,
            config = bitmapConfig,
            size = requestSize,
            scale = scale,
            allowInexactSize = request.allowInexactSize,
            allowRgb565 = allowRgb565,
            premultipliedAlpha = request.premultipliedAlpha,
            headers = request.headers,
            tags = request.tags,
            parameters = request.parameters,
            memoryCachePolicy = request.memoryCachePolicy,
            diskCachePolicy = request.diskCachePolicy,
            networkCachePolicy = networkCachePolicy,
        )
    }

    companion object {
        @JvmStatic
        fun createErrorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
            // The first argument of ErrorResult is passed as null.
            return ErrorResult(null, request, throwable)
        }

        @JvmStatic
        fun allowsHardware(request: ImageRequest, config: Bitmap.Config): Boolean {
            // Only a HARDWARE config needs the request and target checks below.
            if (config != Bitmap.Config.HARDWARE) return true
            val target = request.target
            // HARDWARE is allowed only when the request allows it and one of these holds: the
            // target is not a ViewProvider, its view is not attached to a window, or the view is
            // hardware accelerated.
            return request.allowHardware && (target !is ViewProvider
                    || !target.view.isAttachedToWindow || target.view.isHardwareAccelerated)
        }
    }
}
