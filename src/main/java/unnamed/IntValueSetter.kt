/*
 * Receives an integer value, and implementers get -1 as the default unless they override it.
 */
package unnamed

interface IntValueSetter {
    fun setValue(value: Int)

    val defaultValue: Int
        get() = -1
}
