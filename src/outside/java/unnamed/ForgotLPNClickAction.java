/*
 * Function0 whose invoke runs one of four click actions picked by kind, with target cast to the
 * type that branch needs.
 */
package unnamed;

import android.app.Activity;

import com.braze.BrazeActivityLifecycleCallbackListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.mfv.VerifyLPNViewModel;
import net.quarotro.android.mfv.models.VerifyLpnBackTrigger;
import androidx.compose.runtime.MutableState;

public final class ForgotLPNClickAction implements Function0 {
    public final int kind;
    public final Object target;

    public ForgotLPNClickAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // kind 0 returns the result of a Braze lifecycle call on the target Activity.
                return BrazeActivityLifecycleCallbackListener.a((Activity) this.target);
            // kind 1 sets the target MutableState to false.
            case 1:
                ((MutableState) this.target).setValue(false);
                return Unit.INSTANCE;
            case 2: {
                // kind 2 logs the zero-cars call-us event before dialing the view model's
                // formatted number.
                MfvComposeViewModel mfvComposeViewModel = (MfvComposeViewModel) this.target;
                mfvComposeViewModel.tracker.analytics.log(ZeroCarsCallUsEvent.CALL_US_CLICKED_ZERO_CARS);
                mfvComposeViewModel.dialer.dial(mfvComposeViewModel.formattedPhone);
                return Unit.INSTANCE;
            }
            // Any other kind sends a BackPressed event tagged with the UI trigger; a target of the
            // wrong type fails with ClassCastException.
            default:
                ((VerifyLPNViewModel) this.target).onEvent(new VerifyLpnEvent.BackPressed(VerifyLpnBackTrigger.UI));
                return Unit.INSTANCE;
        }
    }
}
