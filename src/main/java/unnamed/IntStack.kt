package unnamed

import kotlin.jvm.JvmField

class IntStack {
    @JvmField
    var values = IntArray(10)

    @JvmField
    var size = 0

    // Peek the top of the stack, or [valueIfEmpty] if the stack is empty.
    fun peekOrDefault(valueIfEmpty: Int): Int =
        if (size - 1 >= 0) values[size - 1]
        else valueIfEmpty

    /**
     * No empty check: popping with size 0 indexes -1 and throws.
     */
    fun pop(): Int = values[--size]

    /**
     * Grows by doubling when full, e.g. capacity 10 becomes 20 on the eleventh push.
     */
    fun push(value: Int) {
        if (size >= values.size) {
            values = values.copyOf(values.size * 2)
        }
        values[size++] = value
    }
}
