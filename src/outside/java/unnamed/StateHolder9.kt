/*
 * Holds one shared BooleanOption that starts as false, for use as a default.
 */
package unnamed

object StateHolder9 {
    val defaultState = BooleanOption(false)
}
