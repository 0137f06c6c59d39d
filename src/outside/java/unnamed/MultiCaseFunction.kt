/*
 * Serves three callbacks chosen by kind. 0 tests whether an ActiveEvent has a current value; 1
 * appends the literal 't' to a date-time format builder; any other kind releases an attached
 * session and detaches it.
 */
package unnamed

/**
 * Function whose behaviour is chosen by [kind].
 */
private class MultiCaseFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver = p1 as ActiveEvent
                return receiver.current != null
            }
            1 -> {
                val builder = p1 as FormatBuilder.DateTimeBuilder
                ParserRegistry.appendChar(builder, 't')
                return Unit
            }
            else -> {
                val holder = p1 as AttachedStateHolder
                val prev = holder.getAttachedState()
                if (prev != null) {
                    val session = prev.g
                    // The released flag keeps the primary from being released, and the secondary
                    // from being closed, more than once.
                    if (session != null && !session.released) {
                        session.primary.release()
                        session.secondary.close()
                        session.released = true
                    }
                }
                // The attached state is cleared even when there was no session or it was already
                // released.
                holder.setAttachedState(null)
                return Unit
            }
        }
    }
}
