/*
 * Sealed type with two data-free singleton cases, None2 and Some, used as an either-or marker.
 */
package unnamed

sealed class OptionHolder {
    object None2 : OptionHolder()

    object Some : OptionHolder()
}
