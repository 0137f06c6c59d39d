/*
 * A Flow that, when collected, wraps each list from the source in a NoteRecentListModel. It does
 * this through CollectRecentNoteListMapCollector, so nothing runs until collect is called.
 */
package net.quarotro.android.parking.note.repository.implementation

import kotlinx.coroutines.flow.Flow
import unnamed.NoteRecentListModel
import kotlinx.coroutines.flow.FlowCollector

class CollectRecentNoteListMapFlow(
    private val source: Flow<List<*>>,
) : Flow<NoteRecentListModel> {

    override suspend fun collect(collector: FlowCollector<NoteRecentListModel>) {
        return source.collect(CollectRecentNoteListMapCollector(collector))
    }
}
