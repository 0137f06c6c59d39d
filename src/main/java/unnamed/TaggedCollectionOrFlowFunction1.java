/*
 * Acts as a one-argument function whose behaviour depends on tag. Tag 0 reports whether the target
 * collection contains the argument. Any other tag treats the target as the onboarding view model
 * and the argument as a Boolean, which is written into the model's terms state.
 */
package unnamed;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TaggedCollectionOrFlowFunction1 implements Function1 {
    public final int tag;
    public final Object target;

    public TaggedCollectionOrFlowFunction1(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object other) {
        switch (this.tag) {
            case 0:
                return Boolean.valueOf(((Collection) this.target).contains(other));
            default: {
                final AfterPayDirectDebitOnboardingViewModel afterPayDirectDebitOnboardingViewModel = (AfterPayDirectDebitOnboardingViewModel) this.target;
                // A null or non-Boolean argument throws here before any state is touched.
                boolean declineSameAs = ((Boolean) other).booleanValue();
                MutableStateFlow state = afterPayDirectDebitOnboardingViewModel.getTermsAndConditionsState$main();
                Object currentValue;
                // Retry until the state update is accepted.
                // (The copy's defaults written out, as javac sees no copy$default.)
                AfterPayDirectDebitData data;
                // Each attempt copies every field from the value it just read and replaces only
                // the last one, so concurrent changes to the other fields are kept.
                while (!state.compareAndSet(currentValue = state.getValue(), (data = (AfterPayDirectDebitData) currentValue).copy(data.getIban(), data.getStreetName(), data.getStreetNumber(), data.getZipCode(), data.getCity(), data.getTermsAndConditions(), declineSameAs))) {}
                return Unit.INSTANCE;
            }
        }
    }
}
