/*
 * Wraps an Int code; toString labels 1 and 2, and every other value prints Error.
 */
package unnamed

import kotlin.jvm.JvmInline

@JvmInline
value class InputSource(val value: Int) {

    override fun toString(): String {
        return when (value) {
            1 -> "Touch"
            2 -> "Keyboard"
            else -> "Error"
        }
    }
}
