/*
 * Immutable pair of a semantics key and its SemanticsValue.
 */
package unnamed

class SemanticsEntry(val key: androidx.compose.ui.semantics.a, val value: SemanticsValue)
