package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

class ClientOrLinkTransform(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Kind 0 handles a Client, any other kind a regex match; the input must match the kind or
        // the cast throws.
        when (kind) {
            0 -> {
                val client = o as Client
                client.run(ClientCreation())
                return Unit
            }
            else -> {
                // Wraps the match in a link unless its first group is empty
                val result = o as MatchResult
                // Both the link target and its text are the whole match.
                return if (result.groupValues[1].length == 0) result.value
                else StringConcat.concat("<a href=\"", result.value, "\">", result.value, "</a>")
            }
        }
    }
}
