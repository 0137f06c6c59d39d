/*
 * Single-method callback, usable as a lambda, run on dismissal.
 */
package unnamed

fun interface DismissListener2 {

    fun onDismiss()
}
