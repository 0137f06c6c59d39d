/*
 * Zero-argument action whose behavior depends on kind. The two captured values are untyped, and
 * their real types depend on kind. Kind 0 reports the selected payment profile id, and kind 1
 * records the MFV input and then navigates. Any other kind hands the values, as a String and a
 * Braze enum, to a Braze event factory.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.mvvm.multifactorverificationcompose.MfvInputData;
import androidx.navigation.NavController;

public final class ActionInvoker14 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionInvoker14(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (i) {
            case 0:
                BusinessPaymentSettingsMultipleMopState businessPaymentSettingsMultipleMopState = (BusinessPaymentSettingsMultipleMopState) firstArg;
                BusinessPaymentSettingsActions businessPaymentSettingsActions = (BusinessPaymentSettingsActions) secondArg;
                PaymentProfile paymentProfile = businessPaymentSettingsMultipleMopState.paymentProfile;
                // If the state has no payment profile, or the profile has no id, nothing is
                // invoked and the method returns Unit.
                if (paymentProfile != null) {
                    String paymentProfileId = paymentProfile.paymentProfileId;
                    if (paymentProfileId != null) {
                        businessPaymentSettingsActions.onAddMultiplePaymentMethodSelected.invoke(paymentProfileId);
                        return Unit.INSTANCE;
                    }
                    break;
                }
                break;
            case 1:
                MfvInputViewModel mfvInputViewModel = (MfvInputViewModel) firstArg;
                NavController navController = (NavController) secondArg;
                MfvInputData mfvInputData = mfvInputViewModel.mfvInputData;
                // Tracking happens before navigation, so the input is recorded even if navigate
                // throws.
                mfvInputViewModel.tracker.track(mfvInputData);
                // The route depends on verificationAvailable: true navigates to "verification" and
                // false to "noVerification".
                NavController.navigate(navController, mfvInputData.verificationAvailable ? "verification" : "noVerification");
                return Unit.INSTANCE;
            default:
                // Unlike the other branches, this one returns whatever the factory returns rather
                // than Unit.
                return com.braze.models.outgoing.event.a.b((String) firstArg, (com.braze.enums.h) secondArg);
        }
        return Unit.INSTANCE;
    }
}
