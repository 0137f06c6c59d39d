/*
 * Base for alignment listeners that record each reported anchor into a JSON-like sink, under a key
 * fixed at construction from side.
 */
package unnamed

internal abstract class AbstractAlignedHandler(
    val eventSink: JsonObject2,
    side: Int) : AlignmentListener {
    val anchorName: String

    init {
        // Side 0 becomes top, 1 becomes bottom, and any other value also falls back to top.
        anchorName = when (side) {
            0 -> "top"
            1 -> "bottom"
            else -> "top"
        }
    }

    /**
     * The method is final and stores four items: the anchor's string form, its side label, then x
     * and y.
     */
    final override fun reportAlignment(alignment: AlignmentInfo.Anchor, x: Float, y: Float) {
        val anchor = when (alignment.side) {
            0 -> "top"
            1 -> "bottom"
            else -> "top"
        }
        val value = ChangeListener2(CharArray(0))
        value.add(JsonValues.wrap(alignment.anchor.toString()))
        value.add(JsonValues.wrap(anchor))
        value.add(LazyFloat(x))
        value.add(LazyFloat(y))
        eventSink.put(anchorName, value)
    }
}
