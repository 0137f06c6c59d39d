/*
 * Appends the value of the text editor's current value to the list and returns true; when there is
 * no current value, it returns false and leaves the list unchanged.
 */
package unnamed

class SelectedItemCollector(val holder: TextFieldSemantics) : (MutableList<Any?>) -> Boolean {
    override fun invoke(list: MutableList<Any?>): Boolean {
        val semantics = holder
        return if (semantics.textEditor.currentValue() !== null) {
            val current = semantics.textEditor.currentValue()!!
            list.add(current.value)
            true
        } else {
            false
        }
    }
}
