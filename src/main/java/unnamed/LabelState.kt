/*
 * Closed set of label states: loading, nothing to show, or a text value.
 */
package unnamed

sealed interface LabelState {
    data object Loading : LabelState
    data object Nothing : LabelState
    data class Text(val text: String) : LabelState
}
