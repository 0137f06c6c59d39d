package net.quarotro.android.parking.note.repository.implementation

import unnamed.CollectableFlow
import unnamed.NoteRecentListModel
import unnamed.ValueCollector

class CollectRecentNoteListMapFlow(
    private val source: CollectableFlow<List<*>>,
) : CollectableFlow<NoteRecentListModel> {

    override suspend fun collect(collector: ValueCollector<NoteRecentListModel>) {
        // Every list from the source is wrapped into one NoteRecentListModel before reaching the
        // collector.
        return source.collect(CollectRecentNoteListMapCollector(collector))
    }
}
