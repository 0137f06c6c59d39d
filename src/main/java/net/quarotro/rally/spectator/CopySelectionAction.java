/*
 * Copies the current catalog selection's code example link to the clipboard when invoked; if the
 * selection has no link (null), nothing is copied and Unit is still returned.
 */
package net.quarotro.rally.spectator;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.runtime.MutableState;

public final class CopySelectionAction implements Function0 {
    public final MutableState $selection;
    public final ClipboardManager $clipboardManager;

    public CopySelectionAction(MutableState selection, ClipboardManager clipboardManager) {
        this.$selection = selection;
        this.$clipboardManager = clipboardManager;
    }

    @Override
    public final Object invoke() {
        // The selection is read at click time, not at construction, so the copied link matches
        // whatever is selected when the click happens.
        String codeExampleLink = ((CatalogSelection) this.$selection.getValue()).getCodeExampleLink();
        if (codeExampleLink != null) {
            AnnotatedString text = new AnnotatedString(codeExampleLink, java.util.Collections.emptyList(), java.util.Collections.emptyList());
            this.$clipboardManager.setText(text);
        }
        return Unit.INSTANCE;
    }
}
