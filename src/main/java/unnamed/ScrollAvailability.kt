/*
 * Pairs two flags for whether scrolling down and scrolling up are possible.
 */
package unnamed

data class ScrollAvailability(
	val canScrollDown: Boolean,
	val canScrollUp: Boolean
)
