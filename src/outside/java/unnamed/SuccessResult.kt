/*
 * Result of a successful image load. It holds the drawable, the request that produced it, the data
 * source, the optional memory and disk cache keys, and whether the image was sampled and its
 * placeholder cached. Equality compares all seven fields.
 */
package unnamed

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

class SuccessResult(
    @JvmField val drawable: Drawable,
    @JvmField val request: ImageRequest,
    @JvmField val dataSource: DataSource,
    @JvmField val memoryCacheKey: MemoryCache.Key?,
    @JvmField val diskCacheKey: String?,
    @JvmField val isSampled: Boolean,
    @JvmField val isPlaceholderCached: Boolean
) : ResultProvider() {

    override fun request(): ImageRequest {
        return this.request
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SuccessResult) {
            return false
        }
        return drawable == other.drawable && request == other.request && dataSource == other.dataSource && memoryCacheKey == other.memoryCacheKey && diskCacheKey == other.diskCacheKey && isSampled == other.isSampled && isPlaceholderCached == other.isPlaceholderCached
    }

    override fun hashCode(): Int {
        // Fields are folded in with the 31-multiplier pattern, and absent cache keys count as 0.
        val iHashCode = (dataSource.hashCode() + ((request.hashCode() + (drawable.hashCode() * 31)) * 31)) * 31
        val iHashCode2 = (iHashCode + (memoryCacheKey?.hashCode() ?: 0)) * 31
        // isSampled is mixed in through BooleanHashCombiner before the placeholder flag is added,
        // so equal results hash alike.
        return isPlaceholderCached.hashCode() + BooleanHashCombiner.combine((iHashCode2 + (diskCacheKey?.hashCode() ?: 0)) * 31, 31, isSampled)
    }
}
