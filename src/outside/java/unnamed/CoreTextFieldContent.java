/*
 * Compose lambda that calls CoreTextFieldKt.b with the captured modifier, selection manager and
 * decoration box on the composer it receives.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoreTextFieldContent implements Function2 {

    public final androidx.compose.ui.Modifier $modifier;
    public final TextFieldSelectionManager $manager;
    public final ComposableLambdaImpl $decorationBox;

    public CoreTextFieldContent(androidx.compose.ui.Modifier modifier, TextFieldSelectionManager textFieldSelectionManager, ComposableLambdaImpl decorationBox, int changed) {
        this.$modifier = modifier;
        this.$manager = textFieldSelectionManager;
        this.$decorationBox = decorationBox;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed only, so a non-Integer still fails with
        // ClassCastException, but its value plays no part in the flags.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The mask always comes from the fixed value 385, so every invocation hands b the same
        // flags whatever the caller passes.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
        androidx.compose.ui.Modifier modifier = this.$modifier;
        TextFieldSelectionManager manager = this.$manager;
        ComposableLambdaImpl decorationBox = this.$decorationBox;
        // Arguments go in the order modifier, manager, decoration box, composer, flags, which b's
        // parameter order must match.
        CoreTextFieldKt.b(modifier, manager, decorationBox, composer, flags);
        return Unit.INSTANCE;
    }
}
