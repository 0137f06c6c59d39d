/*
 * Pairs a spot name with its numeric id, compared by value.
 */
package unnamed

data class SpotItem(val name: String, val id: Long)
