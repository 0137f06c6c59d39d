/*
 * Single-method callback for a selected position; accepts a lambda.
 */
package unnamed

fun interface IndexCallback3 {
  fun onIndexSelected(pos: Int)
}
