/*
 * Factory lambda that builds a new DismissibleState from the stored initial dismiss value and
 * callback on every invoke, so each call yields a separate instance.
 */
package unnamed;

import androidx.compose.material.DismissValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwipeDismissStateFactory implements Function0 {
    public final DismissValue dismissValue;
    public final Function1 onDismiss;

    public SwipeDismissStateFactory(DismissValue dismissValue, Function1 onDismiss) {
        this.dismissValue = dismissValue;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        DismissValue dismissValue = this.dismissValue;
        Function1 onDismiss = this.onDismiss;
        DismissibleState result = new DismissibleState(dismissValue, onDismiss);
        return result;
    }
}
