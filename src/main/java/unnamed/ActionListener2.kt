/*
 * Declares a single callback, onDismiss, for implementers to react to a dismissal.
 */
package unnamed

interface ActionListener2 {
    fun onDismiss()
}
