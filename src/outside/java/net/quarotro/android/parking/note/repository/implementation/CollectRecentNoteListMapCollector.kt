/*
 * Changes each list it receives into a NoteRecentListModel and passes it to the wrapped collector.
 * Each value must be a List, or the cast fails.
 */
package net.quarotro.android.parking.note.repository.implementation

import unnamed.NoteRecentListModel
import kotlinx.coroutines.flow.FlowCollector

class CollectRecentNoteListMapCollector<T>(
    private val downstream: FlowCollector<NoteRecentListModel>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        return downstream.emit(NoteRecentListModel(items = (value as List<*>)))
    }
}
