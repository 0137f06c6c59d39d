/*
 * Applies a note-screen navigation result to the ongoing ANPR details. The encoded action string
 * is decoded and mapped to one of the handler's preset messages. That message is written into the
 * handler's note text flow, and the ongoing parking list is then refreshed.
 */
package unnamed

import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingAnprDetailsHandler
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigation
import net.quarotro.android.parking.note.ui.common.navigation.NoteActionSerializer

class NoteActionInvoker(
    private val handler: OngoingAnprDetailsHandler
) : Function2<String, ResultKey, Unit> {

    /**
     * Maps the navigation result to note text; Cancel yields null, which leaves noteText
     * unchanged, but refresh still runs.
     */
    override fun invoke(arg1: String, arg2: ResultKey) {
        // Only the encoded action string decides the outcome; arg2 takes no part in it.
        val resolved = NoteActionSerializer.decode(arg1)
        val newNoteValue = when (resolved) {
            is NoteNavigation.NoteAction.Add -> handler.addedMessage
            is NoteNavigation.NoteAction.Update -> handler.updatedMessage
            is NoteNavigation.NoteAction.Remove -> handler.removedMessage
            is NoteNavigation.NoteAction.Cancel -> null
        }

        newNoteValue?.let { value ->
            val flow = handler.noteText
            // The compare-and-set retries if another writer changed the flow between the read and
            // the write. The new value does not depend on the old one, so the loop ends after the
            // first successful swap.
            while (true) {
                val prevValue = flow.value
                if (flow.compareAndSet(prevValue, value)) break
            }
        }

        handler.refreshOngoingParkingList()
    }
}
