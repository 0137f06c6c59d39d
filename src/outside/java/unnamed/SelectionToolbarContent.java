/*
 * Restart lambda that repeats a SelectionToolbar call on multiWaveNativeStateUpdate with the
 * stored selection manager and content whenever Compose invokes it with a Composer.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionToolbarContent implements Function2 {
    public final TextFieldSelectionManager selectionManager;
    public final ComposableLambdaImpl content;
    /**
     * The caller's changed bitmask, kept unchanged between invocations.
     */
    public final int changed;

    public SelectionToolbarContent(TextFieldSelectionManager textFieldSelectionManager, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.selectionManager = textFieldSelectionManager;
        this.content = composableLambdaImpl;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags get bit 0 set before updateChangedFlags; for example, 2 becomes 3.
        multiWaveNativeStateUpdate.SelectionToolbar(this.selectionManager, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
