/*
 * A mutable holder of an optional boolean and an optional callback that takes a boolean.
 */
package unnamed

class ToggleState2 {
    var value: Boolean? = null;
    var onChanged: ((Boolean) -> Unit)? = null;
}
