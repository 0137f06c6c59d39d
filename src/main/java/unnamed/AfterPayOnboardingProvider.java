/*
 * A zero-argument Kotlin function whose branch is fixed by the variant given at construction, with
 * target holding the one object that branch works on. The caller must pass a target of the type
 * its variant casts to, or invoke() throws ClassCastException when it is called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.AfterPayDirectDebitOnboardingActivity;
import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

/**
 * Selected by variant. Variant 0 passes the activity's default creation extras and an
 * OnboardingViewModelFactoryLambda to HiltViewModelExtensions.withCreationCallback. Any other value sets the
 * MutableValue target to HIDDEN and returns Unit.
 */
public final class AfterPayOnboardingProvider implements Function0 {
    /**
     * Only 0 is special; 1, 7 or -3 all take the default branch.
     */
    public final int variant;
    /**
     * Kept as Object and cast inside invoke(), so a wrong type is not noticed when the object is
     * built.
     */
    public final Object target;

    public AfterPayOnboardingProvider(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                AfterPayDirectDebitOnboardingActivity afterPayDirectDebitOnboardingActivity = (AfterPayDirectDebitOnboardingActivity) obj;
                int i2 = AfterPayDirectDebitOnboardingActivity.DEFAULT_VALUE;
                // The activity's creation extras are returned with the factory lambda attached,
                // and the lambda holds the activity so the view model can be built from it.
                return dagger.hilt.android.lifecycle.HiltViewModelExtensions.withCreationCallback(afterPayDirectDebitOnboardingActivity.getDefaultViewModelCreationExtras(), (kotlin.jvm.functions.Function1) new OnboardingViewModelFactoryLambda(afterPayDirectDebitOnboardingActivity));
            default:
                ((MutableState) obj).setValue(RallyBottomSheetEvent.HIDDEN);
                return Unit.INSTANCE;
        }
    }
}
