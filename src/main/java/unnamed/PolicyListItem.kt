/*
 * Immutable name and numeric id pair; data class equality compares both fields.
 */
package unnamed

data class PolicyListItem(val name: String, val id: Long)
