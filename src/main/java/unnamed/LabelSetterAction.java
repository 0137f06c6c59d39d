/*
 * A Compose semantics block that writes the stored label as the receiver's content description and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LabelSetterAction implements Function1 {

    /**
     * Passed unchanged to setContentDescription on every invoke, so the same text is applied each
     * time.
     */
    public final String label;

    public LabelSetterAction(String str) {
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The receiver must be a SemanticsPropertyReceiver, or the cast throws.
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj, this.label);
        return Unit.INSTANCE;
    }
}
