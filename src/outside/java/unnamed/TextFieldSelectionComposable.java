/*
 * Replays one DisposableBinder.bind call, with a stored selection manager and content lambda, as a
 * two-argument function of a composer and a flags value.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldSelectionComposable implements Function2 {
    public final TextFieldSelectionManager selectionManager;
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    public TextFieldSelectionComposable(TextFieldSelectionManager selectionManager, ComposableLambdaImpl content, int changedFlags) {
        this.selectionManager = selectionManager;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 of the stored flags is set before updateChangedFlags, so a stored 0 goes in as 1;
        // the incoming changed argument does not affect it.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DisposableBinder.bind(selectionManager, content, (Composer) composer, changedFlags);
        return Unit.INSTANCE;
    }
}
