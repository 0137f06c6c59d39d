package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoreTextFieldContent implements Function2 {

    public final androidx.compose.ui.d $modifier;
    public final TextFieldSelectionManager $manager;
    public final ComposableLambdaImpl $decorationBox;

    public CoreTextFieldContent(androidx.compose.ui.d modifier, TextFieldSelectionManager textFieldSelectionManager, ComposableLambdaImpl decorationBox, int changed) {
        this.$modifier = modifier;
        this.$manager = textFieldSelectionManager;
        this.$decorationBox = decorationBox;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // Fixed changed mask 385 is passed for every call; the changed value given to the
        // constructor is not stored.
        int flags = ComposeChangedFlags.updateChangedFlags(385);
        androidx.compose.ui.d modifier = this.$modifier;
        TextFieldSelectionManager manager = this.$manager;
        ComposableLambdaImpl decorationBox = this.$decorationBox;
        // Composes the core text field with the captured modifier, selection manager and
        // decoration box on this composer.
        CoreTextFieldKt.b(modifier, manager, decorationBox, composer, flags);
        return Unit.INSTANCE;
    }
}
