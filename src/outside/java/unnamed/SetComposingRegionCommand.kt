/*
 * Applies a start/end pair to t. If t.e() is true it first resets d and e to -1, then clamps both
 * offsets into the text's range and calls g in ascending order, skipping g when they are equal.
 */
package unnamed

data class SetComposingRegionCommand(val start: Int, val end: Int) : v47 {
    override fun a(t: t57) {
        if (t.e()) {
            t.d = -1
            t.e = -1
        }
        val text = t.a
        val start = start.coerceIn(0, text.a())
        val end = end.coerceIn(0, text.a())
        if (start != end) {
            if (start < end) {
                t.g(start, end)
            } else {
                t.g(end, start)
            }
        }
    }
}
