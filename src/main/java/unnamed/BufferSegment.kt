/*
 * Fixed 8 KiB byte segments linked into a circular doubly linked list, with readable bytes from
 * pos up to limit. sharedCopy gives a non-owning view of the same array and marks the source
 * shared. Only an owning segment may take writes. writeTo moves bytes by advancing the source's
 * pos and the sink's limit.
 */
package unnamed

class BufferSegment {
    @JvmField
    val data: ByteArray
    @JvmField
    var pos: Int
    @JvmField
    var limit: Int
    @JvmField
    var shared: Boolean
    @JvmField
    val owner: Boolean

    @JvmField
    var next: BufferSegment? = null
    @JvmField
    var prev: BufferSegment? = null

    constructor() {
        data = ByteArray(8 * 1024)
        owner = true
        shared = false
        pos = 0
        limit = 0
    }

    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }

    /**
     * Both links must be set. Returns null when the segment links only to itself, otherwise its
     * former next, and leaves it unlinked.
     */
    fun pop(): BufferSegment? {
        val result = if (next !== this) next else null
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    /**
     * Inserts segment directly after this one.
     */
    fun push(segment: BufferSegment) {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
    }

    fun sharedCopy(): BufferSegment {
        shared = true
        return BufferSegment(data, pos, limit, true, false)
    }

    /** Moves [byteCount] bytes from this segment to [sink]. */
    fun writeTo(sink: BufferSegment, byteCount: Int) {
        check(sink.owner) { "only owner can write" }
        // When the tail lacks room, the unread bytes shift to index 0. This is refused if the sink
        // is shared or the bytes still won't fit. Example: pos 6000, limit 8000, 1000 bytes gives
        // 9000 > 8192. Since 3000 fits, 2000 bytes move to 0 and the copy lands at 2000.
        if (sink.limit + byteCount > 8 * 1024) {
            if (sink.shared) throw IllegalArgumentException()
            if (sink.limit + byteCount - sink.pos > 8 * 1024) throw IllegalArgumentException()
            sink.data.copyInto(
                destination = sink.data,
                destinationOffset = 0,
                startIndex = sink.pos,
                endIndex = sink.limit,
            )
            sink.limit -= sink.pos
            sink.pos = 0
        }
        data.copyInto(
            destination = sink.data,
            destinationOffset = sink.limit,
            startIndex = pos,
            endIndex = pos + byteCount,
        )
        sink.limit += byteCount
        pos += byteCount
    }
}
