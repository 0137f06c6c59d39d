/*
 * Keeps a byte source with a mutable read limit that starts at 262144.
 */
package unnamed

class SegmentReader(private val source: ByteSource) {
    private var readLimit: Long = 262144L
}
