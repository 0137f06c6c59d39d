/*
 * When Compose calls this lambda with a Composer and an int, it calls PaymentCardRemovedPopup
 * again with the stored content callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda3 implements Function2 {
    public final Function0 content;

    public ComposableContentLambda3(int i, Function0 function0) {
        this.content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The changed-flags argument is always updateChangedFlags(1), whatever the caller's int
        // was.
        PaymentCardRemovedPopupKt.PaymentCardRemovedPopup(this.content, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
