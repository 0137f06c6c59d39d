/*
 * Generic contract that turns a CharSequence input into a value of type T, covariant in T.
 */
package unnamed

interface Parser<out T> {

    fun parse(input: CharSequence): T
}
