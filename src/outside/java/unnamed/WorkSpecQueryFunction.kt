/*
 * Acts as a one-argument function whose body is picked by kind. Kind 0 ignores its argument, kind
 * 1 builds a ResultPair from a two-element list, and any other kind answers a count query on
 * workspec.
 */
package unnamed

// Selects which of the three bodies below this instance runs
class WorkSpecQueryFunction(@JvmField val kind: Int) : Function1<Any?, Any> {

    // This form always runs the first body
    constructor(kind: Int, source: CallbackSource) : this(0)

    override operator fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // The cast accepts null; the value is unused and Unit is returned.
                val event = p1 as StateChangeEvent?
                return Unit
            }
            1 -> {
                val list = p1 as List<Any>
                // The list needs at least two elements, and index 0 must be a Boolean, or the
                // indexing or cast throws.
                val stop = list[0] as Boolean
                val second = list[1]
                val fadePair = AnimationSpecPairs.fadePair

                // Only a second element that is neither null nor false goes to fadePair.restore.
                // Otherwise null reaches !! and a NullPointerException is thrown.
                val target = when {
                    second != false && second != null -> {
                        fadePair.restore.invoke(second) as EmojiSupportMatch?
                    }
                    else -> {
                        null
                    }
                }!!.value

                return ResultPair(target, stop)
            }
            else -> {
                val connection = p1 as SqlConnection
                // The query yields one row whose first column holds the comparison as a number.
                // When step() returns false there is no row, and the result is false.
                val query = "SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1"
                val statement = connection.prepare(query)
                // finally closes the statement on either return and also if reading throws.
                try {
                    if (statement.step()) {
                        val count = statement.getLong(0)
                        // Any nonzero value becomes true: 1 gives true, and 0 gives false.
                        val countInt = count.toInt()
                        val z = countInt != 0
                        return z
                    } else {
                        val z = false
                        return z
                    }
                } finally {
                    statement.close()
                }
            }
        }
    }
}
