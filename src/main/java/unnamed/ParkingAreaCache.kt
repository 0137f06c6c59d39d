/*
 * Wraps an LruCache that keeps at most 100 entries and evicts the least recently used one first.
 */
package unnamed

import android.util.LruCache

class ParkingAreaCache<K, T> {
    val cache = LruCache<K, T>(100)
}
