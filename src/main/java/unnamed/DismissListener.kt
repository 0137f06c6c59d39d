/*
 * Single-method interface, so a lambda can implement it, that receives a no-argument dismiss
 * callback.
 */
package unnamed

fun interface DismissListener {

	fun setOnDismissListener(listener : () -> Unit)

}
