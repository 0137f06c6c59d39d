/*
 * Receives a Long action value and two Boolean empty-state flags on each change.
 */
package unnamed

interface StateChangeListener {
	fun onStateChanged(respAction: Long, newEmptyState: Boolean, freshEmptyState: Boolean)
}
