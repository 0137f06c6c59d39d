/*
 * Holds one shared zero-length byte array for callers to reuse.
 */
package unnamed

object EmptyBytes {
    @JvmField val emptyBytes: ByteArray = ByteArray(0)
}
