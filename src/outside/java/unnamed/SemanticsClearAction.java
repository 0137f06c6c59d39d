/*
 * Semantics block that sets SemanticsProperties.A to Unit on the receiver it is given; the
 * receiver must be a SemanticsSetter or the cast throws.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsClearAction implements Function1 {
    @Override
    public final Object invoke(Object o) {
        SemanticsSetter clearAndSetSemantics = (SemanticsSetter) o;
        clearAndSetSemantics.setProperty(SemanticsProperties.A, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
