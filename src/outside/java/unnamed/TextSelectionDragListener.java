/*
 * Handles a press at an Offset on a text field. It first requests focus, or, when the field is
 * already focused and the editable flag is false, shows the keyboard controller. Then, if
 * selection is enabled, it either moves the cursor to the pressed character or hands the offset to
 * the selection manager while a selection handle is active.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;

public final class TextSelectionDragListener implements Function1 {
    public TextSelectionDragListener(StateHolder stateHolder, FocusRequester focusRequester, boolean z, boolean z2, TextFieldSelectionManager textFieldSelectionManager, IntMapper intMapper) {
        this.state = stateHolder;
        this.toolbar = focusRequester;
        this.editable = z;
        this.selectionEnabled = z2;
        this.selectionManager = textFieldSelectionManager;
        this.offsetMapping = intMapper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        StateHolder stateHolder = this.state;
        if (!stateHolder.hasFocus()) {
            ((androidx.compose.ui.focus.FocusRequester) this.toolbar).requestFocus();
        } else if (!this.editable) {
            SheetController sheetController = stateHolder.keyboardController;
            if (sheetController != null) {
                sheetController.show();
            }
        }
        // hasFocus is read again here, so the cursor is placed only if the field reports focus at
        // this point, not merely after focus was requested.
        if (stateHolder.hasFocus() && this.selectionEnabled) {
            if (stateHolder.getHandleState() != HandleState.Selection) {
                LayoutResultProxy layoutResult = stateHolder.getLayoutResult();
                if (layoutResult != null) {
                    long j = offset.packedValue;
                    EditCommandApplier editCommandApplier = stateHolder.editProcessor;
                    // The layout offset is mapped back through offsetMapping: if the press lands
                    // on layout offset 7 and the mapper returns 5, the new value carries the range
                    // 5 to 5, a collapsed cursor.
                    int intOrigin = this.offsetMapping.toIntOrigin(layoutResult.getOffsetForPosition(j, true));
                    stateHolder.onValueChange.invoke(NavigationState.copyWith(editCommandApplier.textFieldValue, null, TextRanges.of(intOrigin, intOrigin), 5));
                    // For empty text the handle state is left unchanged, so no cursor handle is
                    // set.
                    if (stateHolder.textDelegate.annotatedText.text.length() > 0) {
                        ((MutableState) stateHolder.handleStateValue).setValue(HandleState.Cursor);
                    }
                }
            } else {
                this.selectionManager.i(offset);
            }
        }
        return Unit.INSTANCE;
    }

    public final boolean editable;
    public final IntMapper offsetMapping;
    public final boolean selectionEnabled;
    public final TextFieldSelectionManager selectionManager;
    public final StateHolder state;
    public final FocusRequester toolbar;
}
