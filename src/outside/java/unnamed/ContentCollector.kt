/*
 * Takes a suspending block that receives a first-note source and a content change.
 */
package unnamed

interface ContentCollector {
    fun collectContent(block: suspend (FirstNoteSource, ContentChange) -> Unit)
}
