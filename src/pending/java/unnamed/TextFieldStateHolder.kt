package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.runtime.r
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.MutableState

class TextFieldStateHolder(
    textFieldState: TextLayoutHolder,
    textMeasurer: NotificationPanelTransformerManager,
    clipboardManager: SoftKeyboardController?
) {

    var inputSession: LegacyTextInputSession? = null
    var attachedNode: ModifierSizing? = null
    var cachedLayout: AnnotatedString? = null
    var textFieldState: TextLayoutHolder = textFieldState
    val textMeasurer: NotificationPanelTransformerManager = textMeasurer
    val clipboardManager: SoftKeyboardController? = clipboardManager
    /**
     * value and buffer are seeded from the same text and the same selection, so they start out
     * consistent.
     */
    val editState: EditState = EditState().also {
        val emptyText = androidx.compose.ui.text.c.a
        val value = NavigationState(emptyText, TextRangeValue.ZERO, null)
        it.value = value
        it.buffer = TextBuffer(emptyText, value.selection)
    }
    val focusedState: MutableState<Boolean> = r.g(false)
    val layoutState: MutableState<DimensionValue> = r.g(DimensionValue(0))
    val textLayoutResultState: MutableState<PageLayout?> = r.g(null)
    val handleStateHolder: MutableState<HandleState> = r.g(HandleState.None)
    val cursorHandleVisible: MutableState<Boolean> = r.g(false)
    val startHandleVisible: MutableState<Boolean> = r.g(false)
    val endHandleVisible: MutableState<Boolean> = r.g(false)
    val selectionHandleVisible: MutableState<Boolean> = r.g(false)
    /**
     * Starts true; nothing in this class clears it.
     */
    var isFirstComposition: Boolean = true
    val isEnabled: MutableState<Boolean> = r.g(true)
    val textToolbarHelper: KeyboardActionHandler = KeyboardActionHandler(clipboardManager)
    val highlightVisible: MutableState<Boolean> = r.g(false)
    val recentlyFilled: MutableState<Boolean> = r.g(false)
    /**
     * Defaults to a no-op, so edits reported before a handler is set are dropped.
     */
    var onValueChange: (NavigationState) -> Unit = { }
    val pointerListener: DiscountAddComposable = DiscountAddComposable(this, 0)
    val dragHandler: DragHandlerCallback = DragHandlerCallback(this, 1)
    val focusListener: FocusCallback = FocusCallback(this, 0)
    val coroutineScope: ModifierProvider = ModifierProviderFactory.create()
    var cursorColor: Long = ColorValues.UNSPECIFIED

    /**
     * Handle positions start at TextRangeValue.ZERO and are replaced through the packed-Long
     * setters below.
     */
    val startHandlePosition: MutableState<TextRangeValue> = r.g(TextRangeValue(TextRangeValue.ZERO))
    val endHandlePosition: MutableState<TextRangeValue> = r.g(TextRangeValue(TextRangeValue.ZERO))

    fun getHandleState(): HandleState {
        return handleStateHolder.value
    }

    fun isFocusedValue(): Boolean {
        return focusedState.value
    }

    /**
     * A node that is set but no longer attached counts as absent, so callers never get a detached
     * node.
     */
    fun getAttachedHandle(): ModifierSizing? {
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
     * packed is the Long form TextRangeValue wraps; it is stored as given, with no range check.
     */
    fun setEndHandlePosition(packed: Long) {
        endHandlePosition.value = TextRangeValue(packed)
    }

    fun setStartHandlePosition(packed: Long) {
        startHandlePosition.value = TextRangeValue(packed)
    }
}
