/*
 * Semantics block that, applied to a SemanticsPropertyReceiver, sets SemanticsActions.c to a
 * LabeledAction. The action pairs the stored label with an action object built from the captured
 * scope and colorScheme value.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class LabeledActionSetter implements Function1 {
    public final String label;
    public final CoroutineScope tooltipState;
    public final androidx.compose.material3.a0 colorScheme;

    public LabeledActionSetter(String label, CoroutineScope tooltipState, androidx.compose.material3.a0 colorScheme) {
      this.label = label;
      this.tooltipState = tooltipState;
      this.colorScheme = colorScheme;
   }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        // A new action object is made on each invocation, so every semantics pass stores a fresh
        // LabeledAction.
        androidx.compose.material3.internal.c action = new androidx.compose.material3.internal.c(tooltipState, colorScheme);
        KProperty<Object>[] delegatedProperties = androidx.compose.ui.semantics.b.a;
        semantics.set(SemanticsActions.c, new LabeledAction<>(this.label, action));
        return Unit.INSTANCE;
    }
}
