/*
 * Puts three unrelated no-argument actions behind one function type and picks one by kind. Kind 0
 * calls a content-card helper with a card and a boolean ref. Kind 1 hands a connection's current
 * settings to its listener. Any other kind selects a session and then reports the click on it.
 */
package unnamed

import com.braze.jetpackcompose.contentcards.ContentCardsListKt
import com.braze.models.cards.Card
import kotlin.jvm.internal.Ref

class SwitchedAction(
    val kind: Int,
    val first: Any,
    val second: Any,
) : () -> Any? {
    /**
     * first and second are cast unchecked to the types each branch expects, so a kind that does
     * not match them throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> ContentCardsListKt.s(first as Card, second as Ref.BooleanRef)
        1 -> {
            val connection = first as Http2Connection
            val settings = second as Ref.ObjectRef<Settings>
            connection.listener.onSettings(connection, settings.element)
            Unit
        }
        else -> {
            val callbacks = first as ParkByOrderSessionsCallbacks
            val session = second as SessionRef
            callbacks.viewModel.selectSession(session.id)
            callbacks.onSessionClick.invoke(session.id)
            Unit
        }
    }
}
