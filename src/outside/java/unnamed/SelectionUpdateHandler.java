/*
 * Semantics handler for setting a text field's selection. It takes start, end and a flag saying
 * whether the offsets are already in original-text coordinates, and returns whether the selection
 * changed.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.jvm.functions.Function3;

public final class SelectionUpdateHandler implements Function3 {
    public final TextFieldSemantics semantics;

    public SelectionUpdateHandler(TextFieldSemantics textFieldSemantics) {
        this.semantics = textFieldSemantics;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z;
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        TextFieldSemantics textFieldSemantics = this.semantics;
        // Without the flag, each offset is converted with scrollState.mapOffset before use.
        if (!booleanValue) {
            intValue = textFieldSemantics.scrollState.mapOffset(intValue);
        }
        if (!booleanValue) {
            intValue2 = textFieldSemantics.scrollState.mapOffset(intValue2);
        }
        // An unfocused field rejects the request and returns false.
        if (textFieldSemantics.isFocused) {
            long j = textFieldSemantics.textFieldValue.selection;
            int i = PackedIntRange.noIndex;
            // The current selection is packed in a long, with start in the high 32 bits and end in
            // the low 32. A request equal to it changes nothing and returns false.
            if (intValue != ((int) (j >> 32)) || intValue2 != ((int) (4294967295L & j))) {
                // Offsets outside 0 to the text length reset the handles to HandleState.None and
                // return false. For the text "hello", a request for (2, 7) fails because 7 > 5.
                if (Math.min(intValue, intValue2) < 0 || Math.max(intValue, intValue2) > textFieldSemantics.textFieldValue.annotatedString.text.length()) {
                    TextFieldSelectionManager textFieldSelectionManager = textFieldSemantics.selectionManager;
                    textFieldSelectionManager.w(false);
                    textFieldSelectionManager.t(HandleState.None);
                    z = false;
                } else {
                    // A non-collapsed range in mapped coordinates takes the j(true) call. A
                    // collapsed range, or one given in original coordinates, resets the handles to
                    // HandleState.None instead.
                    if (!booleanValue && intValue != intValue2) {
                        textFieldSemantics.selectionManager.j(true);
                    } else {
                        TextFieldSelectionManager textFieldSelectionManager2 = textFieldSemantics.selectionManager;
                        textFieldSelectionManager2.w(false);
                        textFieldSelectionManager2.t(HandleState.None);
                    }
                    // The new value keeps the same text with the range packed into one long, so
                    // (2, 4) on "hello" yields a selection from 2 to 4 and a true result.
                    textFieldSemantics.textEditor.onValueChange.invoke(new NavigationState(textFieldSemantics.textFieldValue.annotatedString, RangePacking.pack(intValue, intValue2), null));
                    z = true;
                }
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
