/*
 * An immutable pair of a stored value and its display text, compared by both fields.
 */
package unnamed

data class ListItem(
	val value : String,
	val display : String
)
