/*
 * Semantics block that can first set a zero-valued property, then sets a content description and
 * registers the snackbar action through a ViewModelActionInvoker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsPropertiesLambda implements Function1 {
    public final boolean clearsPrevious;
    public final SnackbarAction action;
    public final String contentDescription;

    public SemanticsPropertiesLambda(boolean clearsPrevious, String contentDescription, SnackbarAction action) {
        this.clearsPrevious = clearsPrevious;
        this.contentDescription = contentDescription;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsSetter modifierLocalSemanticsScope = (SemanticsSetter) obj;
        // When clearsPrevious is false this call is skipped, and only the description and the
        // action are applied.
        if (this.clearsPrevious) {
            androidx.compose.ui.semantics.b.m(modifierLocalSemanticsScope, 0);
        }
        androidx.compose.ui.semantics.b.n(modifierLocalSemanticsScope, this.contentDescription);
        // The action is wrapped with kind 2 each time the block runs, so every run registers a new
        // invoker.
        androidx.compose.ui.semantics.b.a(modifierLocalSemanticsScope, new ViewModelActionInvoker(this.action, 2));
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
