/*
 * Value object for image-loading settings: the context, bitmap decoding options, call, event
 * listener and decoder factories, and cache policies for disk, network and memory. Equality is
 * written by hand over all thirteen fields, the hash folds them in the same order, and a companion
 * copier swaps only the bitmap config. Keep all three in step when a field is added.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import coil.request.CachePolicy
import coil.size.Scale

class ImageLoaderConfig(
    val context: Context,
    val bitmapConfig: Bitmap.Config,
    val size: coil.size.c,
    val scale: Scale,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val allowInexactSize: Boolean,
    val callFactory: okhttp3.h,
    val eventListenerFactory: Tags,
    val decoderFactory: ParameterMap,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val memoryCachePolicy: CachePolicy
) {
    /**
     * Identity short-circuits; otherwise all thirteen fields must match by ==, in declaration
     * order, stopping at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageLoaderConfig &&
            context == other.context &&
            bitmapConfig == other.bitmapConfig &&
            size == other.size &&
            scale == other.scale &&
            allowRgb565 == other.allowRgb565 &&
            premultipliedAlpha == other.premultipliedAlpha &&
            allowInexactSize == other.allowInexactSize &&
            callFactory == other.callFactory &&
            eventListenerFactory == other.eventListenerFactory &&
            decoderFactory == other.decoderFactory &&
            diskCachePolicy == other.diskCachePolicy &&
            networkCachePolicy == other.networkCachePolicy &&
            memoryCachePolicy == other.memoryCachePolicy
    }

    // The 961 (31 * 31) factors leave room for one empty slot after the bitmap config and one after the booleans
    override fun hashCode(): Int {
        // Worked start: a context hash of 1 and a bitmapConfig hash of 2 give 1 * 31 = 31, then (2
        // + 31) * 961 = 31713; overflow simply wraps in Int arithmetic.
        var result = context.hashCode() * 31
        result = (bitmapConfig.hashCode() + result) * 961
        result = (size.hashCode() + result) * 31
        result = (scale.hashCode() + result) * 31
        result = (result + allowRgb565.hashCode()) * 31
        result = (result + premultipliedAlpha.hashCode()) * 31
        result = (result + allowInexactSize.hashCode()) * 961
        result = (callFactory.hashCode() + result) * 31
        // The two factories contribute the hash of their map and entries rather than that of the
        // objects themselves.
        result = (eventListenerFactory.map.hashCode() + result) * 31
        result = (decoderFactory.entries.hashCode() + result) * 31
        result = (diskCachePolicy.hashCode() + result) * 31
        result = (networkCachePolicy.hashCode() + result) * 31
        return memoryCachePolicy.hashCode() + result
    }

    /**
     * A copy built this way equals its source whenever the source already uses ARGB_8888, since
     * every other field is passed through unchanged.
     */
    companion object {
        // Copy of the given config that uses ARGB_8888
        @JvmStatic
        fun withArgb8888(config: ImageLoaderConfig): ImageLoaderConfig = ImageLoaderConfig(
            config.context,
            Bitmap.Config.ARGB_8888,
            config.size,
            config.scale,
            config.allowRgb565,
            config.premultipliedAlpha,
            config.allowInexactSize,
            config.callFactory,
            config.eventListenerFactory,
            config.decoderFactory,
            config.diskCachePolicy,
            config.networkCachePolicy,
            config.memoryCachePolicy
        )
    }
}
