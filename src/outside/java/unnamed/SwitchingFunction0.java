/*
 * A single Function0 whose behavior depends on kind. Kind 0 returns a value from the attestation
 * provider's config provider. Kind 1 calls prepareSheet on a thank-you view model, then loops on
 * its sheetOpen flow. Any other kind invokes the function held in a mutable state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import net.quarotro.android.corporate.feature.thankyou.ui.viewmodel.CorporateThankYouViewModel;
import net.quarotro.network.interceptors.attestation.AttestationProviderImpl;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SwitchingFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchingFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The result of get is cast to InstrumentedContext, so the provider must yield
                // that type or null.
                return (InstrumentedContext) ((AttestationProviderImpl) target).configBehaviorProvider.get();
            case 1:
                CorporateThankYouViewModel corporateThankYouViewModel;
                corporateThankYouViewModel = (CorporateThankYouViewModel) target;
                corporateThankYouViewModel.prepareSheet();
                MutableStateFlow stateFlowImpl = corporateThankYouViewModel.sheetOpen;

                // Re-reads sheetOpen on each pass and returns Unit only once sheetOpen.d(current,
                // TRUE) returns true; a false result just repeats the read.
                for (; ; ) {
                    Object value = stateFlowImpl.getValue();
                    ((Boolean) value).getClass();
                    if (stateFlowImpl.d(value, Boolean.TRUE))
                        return Unit.INSTANCE;
                }
            default:
                ((Function0) ((MutableState) target).getValue()).invoke();
                return Unit.INSTANCE;
        }
    }
}
