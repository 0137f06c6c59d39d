package unnamed

/** Packs the drag position into a long: x in the high 32 bits, y in the low 32 bits. */
fun packDragPosition(holder: DragEventHolder): Long {
    val ev = holder.event
    // Masking y stops its sign extension from overwriting x in the high half.
    return (ev.x.toRawBits().toLong() shl 32) or
            (ev.y.toRawBits().toLong() and 0xFFFFFFFFL)
}
