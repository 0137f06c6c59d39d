/*
 * Single-method callback that receives a selected index, usable as a lambda.
 */
package unnamed

fun interface IndexCallback {
    fun onIndexSelected(index: Int)
}
