/*
 * Closed set of note results: Dismissed and Cancelled, both singletons.
 */
package unnamed

sealed class NoteActionResult : BaseResult() {
    object Dismissed : NoteActionResult()
    object Cancelled : NoteActionResult()
}
