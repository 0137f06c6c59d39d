/*
 * Deferred no-argument action whose kind selects the receiver type and the work done. Kind 0 moves
 * an AccountDeletionViewModel to the payment-settings navigation state. Kind 1 sends the
 * select-country action to a LoginActivity's view model. Kinds 2 and 3 and any other value return
 * the results of static calls on a UriAction, an Application and a com.braze.events.internal.t.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import com.braze.ui.actions.UriAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.accountdeletion.AccountDeletionAction;
import net.quarotro.android.accountdeletion.AccountDeletionViewModel;
import net.quarotro.android.login.LoginActivity;

public final class DeferredAction26 implements Function0 {
    public final int kind;
    public final Object receiver;

    public DeferredAction26(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.receiver;
        // The receiver must match kind or the cast throws ClassCastException. Cases 0 and 1 return
        // Unit; the other cases return whatever their call returns.
        switch (i) {
            case 0: {
                AccountDeletionViewModel.setDeletionState((AccountDeletionViewModel) obj, AccountDeletionAction.NavigateToPaymentSettings.instance);
                return Unit.INSTANCE;
            }
            case 1: {
                LoginActivity loginActivity = (LoginActivity) obj;
                int i3 = LoginActivity.SCREEN_ID;
                loginActivity.getViewModel().handleAction(ReferralAction.SelectCountryButtonAction.instance);
                return Unit.INSTANCE;
            }
            case 2:
                return UriAction.e((UriAction) obj);
            case 3:
                return ChallengeResultCancelled.c1((Application) obj);
            default:
                return com.braze.managers.s0.a((com.braze.events.internal.t) obj);
        }
    }
}
