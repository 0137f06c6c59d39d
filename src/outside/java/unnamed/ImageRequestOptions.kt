/*
 * Holds image request defaults whose later values chain off earlier ones: fetch defaults to the IO
 * dispatcher, decode to fetch, disk cache policy to memory and network to disk, so overriding an
 * earlier value moves the later ones unless they are also given. Equality and hashing are written
 * by hand over all eleven properties.
 */
package unnamed

import android.graphics.Bitmap
import coil.request.CachePolicy
import coil.size.Precision
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

// Default options applied to image requests.
class ImageRequestOptions(
    val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main.immediate,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    val fetchDispatcher: CoroutineDispatcher = ioDispatcher,
    val decodeDispatcher: CoroutineDispatcher = fetchDispatcher,
    val transitionFactory: ImageTransition.Factory = NoTransitionFactory,
    val precision: Precision = Precision.AUTOMATIC,
    val bitmapConfig: Bitmap.Config = defaultBitmapConfig,
    val allowHardware: Boolean = true,
    val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
    val diskCachePolicy: CachePolicy = memoryCachePolicy,
    val networkCachePolicy: CachePolicy = diskCachePolicy,
) {
    override fun equals(other: Any?): Boolean {
        // Identity shortcut skips the field comparisons.
        if (this === other) return true
        // The class is not open, so the is check only admits other ImageRequestOptions instances.
        return other is ImageRequestOptions &&
            mainDispatcher == other.mainDispatcher &&
            ioDispatcher == other.ioDispatcher &&
            fetchDispatcher == other.fetchDispatcher &&
            decodeDispatcher == other.decodeDispatcher &&
            transitionFactory == other.transitionFactory &&
            precision == other.precision &&
            bitmapConfig == other.bitmapConfig &&
            allowHardware == other.allowHardware &&
            memoryCachePolicy == other.memoryCachePolicy &&
            diskCachePolicy == other.diskCachePolicy &&
            networkCachePolicy == other.networkCachePolicy
    }

    override fun hashCode(): Int {
        // Folds each property in with the usual multiplier 31 over the same properties equals
        // compares, so equal instances hash equally; overflow just wraps.
        var result = mainDispatcher.hashCode()
        result = 31 * result + ioDispatcher.hashCode()
        result = 31 * result + fetchDispatcher.hashCode()
        result = 31 * result + decodeDispatcher.hashCode()
        result = 31 * result + transitionFactory.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + bitmapConfig.hashCode()
        result = 31 * result + allowHardware.hashCode()
        // A constant false flag, then three always-null entries hashing to 0
        result = 31 * result + false.hashCode()
        // Multiplying by 31 three times equals folding in three zero hashes: 31*(31*(31*r+0)+0)+0
        // is 29791*r.
        result = 31 * 31 * 31 * result
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }
}
