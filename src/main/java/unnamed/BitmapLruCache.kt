/*
 * An LRU cache of bitmaps keyed by Int, with capacity and entry sizes counted in kilobytes.
 */
package unnamed

import android.graphics.Bitmap
import android.util.LruCache

class BitmapLruCache(i: Int) : LruCache<Int, Bitmap>(i) {
    override fun sizeOf(key: Int, value: Bitmap) = value.byteCount / 1024
}
