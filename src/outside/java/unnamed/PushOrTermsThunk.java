/*
 * Zero-argument action chosen by kind. Kind 0 hands a Map to
 * BrazeFirebaseMessagingService.Companion.a and returns its result. Any other kind sends
 * TermsBackUITapped to the terms activity's view model and returns Unit.
 */
package unnamed;

import com.braze.push.BrazeFirebaseMessagingService;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.termsandconditions.mvi.ui.TermsAndConditionsAction;
import net.quarotro.android.termsandconditions.ui.TermsAndConditionsActivity;

public final class PushOrTermsThunk implements Function0 {


    public final int kind;
    public final Object target;

    public PushOrTermsThunk(Object target, int kind) {

        this.kind = kind;

        this.target = target;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {

            case 0:

                // For kind 0, target must be a Map, or the cast throws ClassCastException.
                Map map = (Map) this.target;

                return BrazeFirebaseMessagingService.Companion.a(map);

            default:

                TermsAndConditionsActivity activity = (TermsAndConditionsActivity) this.target;

                int id = TermsAndConditionsActivity.DEFAULT_STATE;

                TermsAndConditionsAction.TermsBackUITapped tapped = TermsAndConditionsAction.TermsBackUITapped.INSTANCE;

                // The back tap is reported through the view model's action handler rather than by
                // acting on the activity directly.
                activity.getViewModel().onAction(tapped);

                return Unit.INSTANCE;
        }
    }
}
