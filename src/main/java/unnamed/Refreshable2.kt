/*
 * Pairs a readable TextProvider2 state with a refresh action.
 */
package unnamed

interface Refreshable2 {
  val state: TextProvider2
  fun refresh()
}
