/*
 * Function1 that casts its receiver to SemanticsSetter and passes it, with the stored tag, to b.b.
 * It returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsTagSetter implements Function1 {
    public final String tag;

    public SemanticsTagSetter(String tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsSetter setter = (SemanticsSetter) receiver;

        androidx.compose.ui.semantics.b.b(setter, tag);

        return Unit.INSTANCE;
    }
}
