/*
 * Supplies a Coil size, and may suspend until it is available.
 */
package unnamed

import coil.size.Size

interface SizeResolver {
    suspend fun size(): Size
}
