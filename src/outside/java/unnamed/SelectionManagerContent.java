/*
 * Restart lambda that calls CoreTextFieldKt.d again with the captured selection manager, passing
 * the force bit through updateChangedFlags. The integer that Compose passes in is only cast.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionManagerContent implements Function2 {
    public final TextFieldSelectionManager selectionManager;

    /**
     * The int parameter is not assigned to any field.
     */
    public SelectionManagerContent(TextFieldSelectionManager selectionManager, int i) {
        this.selectionManager = selectionManager;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer $composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        CoreTextFieldKt.d(
                this.selectionManager,
                $composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
