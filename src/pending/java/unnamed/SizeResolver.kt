package unnamed

import coil.size.c

interface SizeResolver {
    /**
     * Suspending, so an implementation may wait until a size is known.
     */
    suspend fun size(): c
}
