/*
 * Packs one of two deferred actions into a single no-argument callback, chosen by id when invoked.
 * Id 0 forwards the account's unique id to a one-argument callback. Any other id hides the
 * keyboard controller when one is present and then runs the second callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda5 implements Function0 {
    public final int id;
    public final Object first;
    public final Object second;

    public DispatchLambda5(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ((Function1) this.first).invoke(((AccountItem4) this.second).getAccountUniqueId());
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.platform.SoftwareKeyboardController sheetController = (androidx.compose.ui.platform.SoftwareKeyboardController) this.first;
                Function0 callback = (Function0) this.second;
                // A null controller is allowed: the keyboard step is skipped but the callback
                // still runs.
                if (sheetController != null) {
                    sheetController.hide();
                }
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
