package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2 {
    public final ComposableLambdaImpl content;

    public ComposableLambdaInvoker(ComposableLambdaImpl composableLambdaImpl) {
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) ((Integer) obj2)).intValue();
        // Bit 0 forces the call. The pair 2 in bits 0 and 1 means no change, which allows a skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The content gets no change flags, so it decides for itself whether to skip.
            this.content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
