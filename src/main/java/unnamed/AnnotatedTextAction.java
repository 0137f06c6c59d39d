/*
 * Copies a fixed string to the clipboard when invoked, and returns Unit as a Function0.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnnotatedTextAction implements Function0 {
    public final String text;
    public final ClipboardLegacy clipboard;

    public AnnotatedTextAction(ClipboardLegacy clipboardLegacy, String str) {
        this.clipboard = clipboardLegacy;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        // The two empty lists mean no span or paragraph styles, so the clipboard gets the bare
        // text.
        AnnotatedString annotatedString = new AnnotatedString(this.text, java.util.Collections.emptyList(), java.util.Collections.emptyList());
        this.clipboard.setText(annotatedString);
        return Unit.INSTANCE;
    }
}
