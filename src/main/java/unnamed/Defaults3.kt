/*
 * Holds one compile-time integer constant, DEFAULT_VALUE, fixed at zero.
 */
package unnamed

object Defaults3
{
    const val DEFAULT_VALUE = 0
}
