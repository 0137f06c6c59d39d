package unnamed

class TextUndoBuffer {
    class UndoEntry(var previous: UndoEntry?, var text: NavigationState)

    var newestEntry: UndoEntry? = null
    var charCount: Int = 0

    var cachedEntry: UndoEntry? = null
    var lastChangeTime: Long? = null
    var mergeNext: Boolean = false

    val maxCharCount = 100_000

    constructor() : this(0)

    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int)

    /**
     * Entries with the same text replace the newest entry in place instead of adding a new one. A
     * change of text pushes a new entry and clears cachedEntry.
     */
    fun recordChange(
        value: NavigationState
    ) {
        mergeNext = false
        // Don't record unchanged values.
        if (value == newestEntry?.text) return

        if (value.content.text == newestEntry?.text?.content?.text) {
            newestEntry?.let {
                it.text = value
            }
        } else {
            newestEntry = UndoEntry(newestEntry, value)

            cachedEntry = null

            // charCount grows by the whole text length of each new entry and is never lowered when
            // the oldest entry is dropped.
            charCount += value.content.text.length

            // Past the limit only the single oldest entry is dropped per call; a lone entry is
            // kept.
            if (charCount > maxCharCount) {
                var entry = newestEntry
                // if buffer only has single event, do not remove it
                if (entry?.previous == null) return
                /**
                 * traverse the linked list from the newest to
                 * the end of the list to get the 2nd last entry.
                 */
                while (entry?.previous?.previous != null) {
                    entry = entry.previous
                }

                // remove the last entry from the linked list
                entry?.previous = null
            }
        }
    }
}
