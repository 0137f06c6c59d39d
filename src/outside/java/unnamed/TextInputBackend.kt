/*
 * Deprecated contract for a text input backend: start and stop an input session, push state
 * changes, and show or hide the software keyboard.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
@Deprecated(message = "Use PlatformTextInputModifierNode instead.")
interface TextInputBackend {
    fun startInput(
        value: NavigationState,
        imeOptions: ImeOptions,
        editProcessor: ListMappingCallback,
        onImeActionPerformed: DispatchCallback2
    )

    fun stopInput()
    fun updateState(oldValue: NavigationState?, newValue: NavigationState)

    fun showSoftwareKeyboard()
    fun hideSoftwareKeyboard()

    /**
     * The remaining members have empty default bodies, so implementers need not override them.
     */
    open fun notifyFocusedRect(rect: Rect) {
    }

    open fun updateTextLayout(
        value: NavigationState,
        offsetMapping: IntMapper,
        textLayoutResult: ScreenState3,
        textLayoutPositionProvider: TransformInvalidator,
        globalBounds: Rect,
        globalBoundingBox: Rect
    ) {
    }

    open fun reset() = Unit
}
