/*
 * Receives notice of a new selection start and of changed text.
 */
package unnamed

interface TextEditListener {
    fun onSelectionChanged(newStart: Int)

    fun onTextChanged(newText: String)
}
