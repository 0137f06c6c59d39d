/*
 * Holds the mutable state behind a text field: the attached layout node, the edit value and
 * buffer, focus, size, the latest text layout and the visibility of the cursor, handles and
 * highlight. Most fields are Compose MutableState, so a write recomposes their readers. The
 * pointer, drag and focus helpers get a reference to this holder and share its state.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.MutableState

class TextFieldStateHolder(
    textFieldState: TextLayoutHolder,
    textMeasurer: NotificationPanelTransformerManager,
    clipboardManager: SoftKeyboardController?
) {

    var inputSession: LegacyTextInputSession? = null
    var attachedNode: androidx.compose.ui.layout.LayoutCoordinates? = null
    var cachedLayout: AnnotatedString? = null
    var textFieldState: TextLayoutHolder = textFieldState
    val textMeasurer: NotificationPanelTransformerManager = textMeasurer
    val clipboardManager: SoftKeyboardController? = clipboardManager
    /**
     * The edit value starts as empty text with a zero selection, and the buffer is seeded with
     * that same text and selection so both agree before the first edit.
     */
    val editState: EditState = EditState().also {
        val emptyText = androidx.compose.ui.text.c.a
        val value = NavigationState(emptyText, TextRangeValue.ZERO, null)
        it.value = value
        it.buffer = TextBuffer(emptyText, value.selection)
    }
    val focusedState: MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)
    val layoutState: MutableState<DimensionValue> = androidx.compose.runtime.mutableStateOf(DimensionValue(0))
    val textLayoutResultState: MutableState<PageLayout?> = androidx.compose.runtime.mutableStateOf(null)
    val handleStateHolder: MutableState<HandleState> = androidx.compose.runtime.mutableStateOf(HandleState.None)
    val cursorHandleVisible: MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)
    val startHandleVisible: MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)
    val endHandleVisible: MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)
    val selectionHandleVisible: MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)
    var isFirstComposition: Boolean = true
    val isEnabled: MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(true)
    val textToolbarHelper: KeyboardActionHandler = KeyboardActionHandler(clipboardManager)
    val highlightVisible: MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)
    val recentlyFilled: MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)
    /**
     * Defaults to a no-op, so changes are dropped until a caller installs a handler.
     */
    var onValueChange: (NavigationState) -> Unit = { }
    /**
     * These helpers receive this holder during construction, before coroutineScope, cursorColor
     * and the handle positions below are set, so their constructors must not read those fields.
     */
    val pointerListener: DiscountAddComposable = DiscountAddComposable(this, 0)
    val dragHandler: DragHandlerCallback = DragHandlerCallback(this, 1)
    val focusListener: FocusCallback = FocusCallback(this, 0)
    val coroutineScope: ModifierProvider = ModifierProviderFactory.create()
    var cursorColor: Long = ColorValues.UNSPECIFIED

    val startHandlePosition: MutableState<TextRangeValue> = androidx.compose.runtime.mutableStateOf(TextRangeValue(TextRangeValue.ZERO))
    val endHandlePosition: MutableState<TextRangeValue> = androidx.compose.runtime.mutableStateOf(TextRangeValue(TextRangeValue.ZERO))

    fun getHandleState(): HandleState {
        return handleStateHolder.value
    }

    fun isFocusedValue(): Boolean {
        return focusedState.value
    }

    /**
     * Returns the stored coordinates only while they report isAttached; a detached or missing node
     * yields null instead of stale coordinates.
     */
    fun getAttachedHandle(): androidx.compose.ui.layout.LayoutCoordinates? {
        val handle = attachedNode
        return if (handle != null && handle.isAttached) {
            handle
        } else {
            null
        }
    }

    fun getTextLayoutResult(): PageLayout? {
        return textLayoutResultState.value
    }

    /**
     * Wraps the packed Long in a TextRangeValue before storing it, so readers of endHandlePosition
     * see a new state value.
     */
    fun setEndHandlePosition(packed: Long) {
        endHandlePosition.value = TextRangeValue(packed)
    }

    fun setStartHandlePosition(packed: Long) {
        startHandlePosition.value = TextRangeValue(packed)
    }
}
