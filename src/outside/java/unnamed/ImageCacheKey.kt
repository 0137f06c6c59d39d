/*
 * Holds an image source, its optional MIME type and the data source it came from, with value
 * equality over all three fields.
 */
package unnamed

import coil.decode.DataSource
import coil.decode.e

internal class ImageCacheKey(
    val source: e,
    val mimeType: String?,
    val dataSource: DataSource,
) : ImageResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageCacheKey) return false
        val that = other
        if (this.source != that.source) return false
        if (this.mimeType != that.mimeType) return false
        return this.dataSource == that.dataSource
    }

    /**
     * Combines the three hashes with factor 31. A null MIME type adds 0, so keys that are equal
     * under equals give equal hashes.
     */
    override fun hashCode(): Int =
        (((((((source.hashCode() * 31 + (mimeType?.hashCode() ?: 0))) * 31) +
                dataSource.hashCode()))))
}
