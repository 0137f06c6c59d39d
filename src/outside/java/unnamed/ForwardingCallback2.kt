/*
 * Single-value callback that dispatches on mode to one of two function shapes, casting both the
 * callback and the value to match.
 */
package unnamed

class ForwardingCallback2(val callback: Function<*>, val mode: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(mode) {
            // Mode 0 drops any selection whose text has more than 40 characters. For example, a
            // 41-character selection calls nothing.
            0 -> {
                (callback as (String, TextRangeUtils) -> Unit).let { cb ->
                    (value as TextSelectionRange).takeIf { it.content.text.length <= 40 }
                        ?.let { selection -> cb(selection.content.text, TextRangeUtils(selection.range)) }
                }
            }
            else -> (callback as () -> Unit).let { cb ->
                value as OngoingParking
                // Any other mode only casts the value to OngoingParking, then calls the callback
                // with no arguments.
                cb()
            }
        }
    }
}
