/*
 * Composable content lambda that shows the account-deletion-blocked screen for a captured reason
 * and callback. When the Compose flags say the inputs are unchanged and skipping is allowed, it
 * skips its group instead of calling the screen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountdeletion.DeletionBlockedReason;

public final class DeletionBlockedContent implements Function2 {
    public final DeletionBlockedCallback callback;
    public final DeletionBlockedReason reason;

    public DeletionBlockedContent(DeletionBlockedReason deletionBlockedReason, DeletionBlockedCallback deletionBlockedCallback) {
        this.reason = deletionBlockedReason;
        this.callback = deletionBlockedCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The trailing 0 passes no change information for either argument, so the callee has
            // to compare both itself.
            AccountDeletionBlockedKt.AccountDeletionBlocked(this.reason, this.callback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
