/*
 * Holds a note string in a MutableStateFlow that starts empty and exposes it read-only; setQuery
 * replaces the whole value.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NoteStateHolder : PlateInputHandler2<String> {
    val mutableNote: MutableStateFlow<String> = MutableStateFlow("")
    val noteState: StateFlow<String> = mutableNote.asStateFlow()

    override fun setQuery(note: String) {
        // The compare-and-set loop retries until no other write lands between the read and the
        // set; the new note never depends on the old one.
        do {
            val current = mutableNote.value
        } while (!mutableNote.compareAndSet(current, note))
    }

    override val state: StateFlow<String>
        get() = noteState
}
