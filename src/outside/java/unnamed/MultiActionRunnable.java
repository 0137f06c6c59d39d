/*
 * Function0 whose action depends on type and a single captured object: account deletion dismissal,
 * a parking back callback, a plain action, or a static call with an Application. The capture is
 * cast per case, so it must match the type given to the constructor.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.accountdeletion.AccountDeletionAction;
import net.quarotro.android.accountdeletion.AccountDeletionViewModel;
import net.quarotro.android.homemap.ui.ParkingCallbacks;

public final class MultiActionRunnable implements Function0 {
    public final int type;
    public final Object captured;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                AccountDeletionViewModel accountDeletionViewModel = (AccountDeletionViewModel) this.captured;
                // The dismissal event is tracked first, then the deletion state is set to dismiss
                // the whole flow.
                accountDeletionViewModel.tracker.analytics.track(new AccountDeletionDismissedEvent());
                AccountDeletionViewModel.setDeletionState(accountDeletionViewModel, AccountDeletionAction.DismissEntireFlow.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((ParkingCallbacks) this.captured).onBack.invoke();
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.captured).invoke();
                return Unit.INSTANCE;
            default:
                return ChallengeResultCancelled.p0((Application) this.captured);
        }
    }

    public MultiActionRunnable(Object captured, int type) {
        this.type = type;
        this.captured = captured;
    }
}
