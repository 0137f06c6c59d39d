/*
 * A single callback class in which kind selects one of three behaviors. target and the argument
 * are cast to the types that kind expects, so a mismatched pair fails with ClassCastException.
 */
package unnamed

import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigation

internal class SwitchingCallback(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        // Kind 0 stores layout coordinates, which may be null, on the holder's layoutInfo. Kind 1
        // consumes a SingleEvent and runs the action only if a message comes back. Any other kind
        // sets the note navigation result key.
        when (kind) {
            0 -> {
                val holder = target as StateHolder
                val coordinates = it as AttachedCoordinates?
                holder.layoutInfo?.coordinates = coordinates
            }
            1 -> {
                val on = target as () -> Unit
                val event = it as SingleEvent
                // consume is called even when it yields null, so a null result leaves the event
                // consumed without running the action.
                val message = event.consume()
                if (message != null) on()
            }
            else -> {
                val nav = target as NoteNavigation
                val resultKey = it as String
                nav.resultKey = resultKey
            }
        }
    }
}
