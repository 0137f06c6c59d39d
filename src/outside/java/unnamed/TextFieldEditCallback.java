/*
 * Handles an AnnotatedString for a text field. It returns false while dragging or unfocused, and
 * otherwise writes the text over the current selection and returns true. With an input session it
 * applies edit commands and updates the session; without one it rebuilds the value itself. Both
 * paths hand the new NavigationState to the editor's pointerListener.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TextFieldEditCallback implements Function1 {
    public final TextFieldSemantics textFieldState;
    public final SemanticsSetter transform;

    public TextFieldEditCallback(TextFieldSemantics textFieldSemantics, SemanticsSetter semanticsSetter) {
        this.textFieldState = textFieldSemantics;
        this.transform = semanticsSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.text.AnnotatedString text = (androidx.compose.ui.text.AnnotatedString) obj;
        TextFieldSemantics textFieldSemantics = this.textFieldState;
        if (textFieldSemantics.isDragging || !textFieldSemantics.isFocused) {
            return false;
        }
        LegacyTextInputSession legacyTextInputSession = textFieldSemantics.textEditor.inputSession;
        if (legacyTextInputSession != null) {
            // Commands run in list order: finish composing, then commit the text.
            ResultCallback4[] commands = {new FinishComposingTextCommand(), new CommitTextCommand(text, 1)};
            List listOf = CollectionsKt.listOf(commands);
            TextFieldStateHolder textFieldStateHolder = textFieldSemantics.textEditor;
            EditCommandApplier editCommandApplier = textFieldStateHolder.layoutState;
            NavigationStateCallback navigationStateCallback = textFieldStateHolder.pointerListener;
            NavigationState newValue = editCommandApplier.applyEditCommands(listOf);
            // The session is updated before the listener sees the new value.
            legacyTextInputSession.onUpdate(null, newValue);
            navigationStateCallback.invoke(newValue);
        } else {
            NavigationState textFieldValue = textFieldSemantics.textFieldValue;
            int rangeBase = TextRangeSupport.base;
            // range packs start in the high 32 bits and end in the low 32: with "hello", range (1
            // << 32) | 3 and text "XY", "el" is replaced, giving "hXYlo".
            String newText = StringsKt.replaceRange(textFieldValue.annotated.b, (int) (textFieldValue.range >> 32), (int) (textFieldValue.range & 4294967295L), text).toString();
            int start = (int) (textFieldSemantics.textFieldValue.range >> 32);
            // The collapsed cursor lands after the inserted text: start 1 plus length 2 gives (3,
            // 3).
            int selectionEnd = text.b.length() + start;
            long newSelection = RangeAndOpUtils.packRange(selectionEnd, selectionEnd);
            NavigationState navigationState = new NavigationState(newSelection, 4, newText);
            NavigationStateCallback navigationStateCallback2 = textFieldSemantics.textEditor.pointerListener;
            navigationStateCallback2.invoke(navigationState);
        }
        return true;
    }
}
