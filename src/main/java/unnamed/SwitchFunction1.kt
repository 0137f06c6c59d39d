/*
 * Acts as one of two functions picked by kind. Kind 0 writes a Boolean input into a MutableState
 * and returns Unit. Any other kind turns a flat list of alternating keys and values into a map and
 * returns what the callback gives back.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SwitchFunction1(val delegate: Any, val kind: Int) : Function1<Any?, Any?> {
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val state = delegate as MutableState<Boolean>
                state.value = input as Boolean
                return Unit
            }
            else -> {
                val onResult = delegate as Function1<Map<String, Any?>, Any?>
                val list = input as List<Any?>
                val map = LinkedHashMap<String, Any?>()
                // An odd-length list throws IllegalStateException here, so list[i + 1] never runs
                // past the end; ["a", 1, "b", 2] gives {a=1, b=2}.
                check(list.size % 2 == 0) { "non-zero remainder" }
                // The list alternates keys and values.
                var i = 0
                while (i < list.size) {
                    val key = list[i] as String
                    // A repeated key keeps the value from its last occurrence.
                    map[key] = list[i + 1]
                    i += 2
                }
                return onResult(map)
            }
        }
    }
}
