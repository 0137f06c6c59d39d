/*
 * Generic holder that adds nothing, passing its index to IndexHolder.
 */
package unnamed

class IndexedHolder<T>(index: Int) : IndexHolder<T>(index)
