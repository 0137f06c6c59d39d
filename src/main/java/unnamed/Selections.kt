/*
 * Pairs an optional selected index with float offsets keyed by index.
 */
package unnamed

data class Selections(val selectedIndex: Int?, val offsetItems: Map<Int, Float>)
