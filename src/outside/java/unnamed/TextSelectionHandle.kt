/*
 * Contract for a selectable: a Long id; attach, detach, reset and clear hooks; an observable
 * selection state; and a layout holder.
 */
package unnamed

interface TextSelectionHandle {
    fun selectableId(): Long
    fun onAttach()
    fun onDetach()
    fun selectionState(): ObservableValue<androidx.compose.foundation.text.selection.b>
    fun layoutResult(): LayoutResultHolder
    fun onReset()
    fun isActive(): Boolean
    fun onClear()
    fun unsubscribe()
}
