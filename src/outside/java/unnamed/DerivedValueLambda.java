/*
 * Zero-argument lambda whose result depends on kind. Kind 0 builds a PagerItemProvider from the
 * current derived pager content and the pager state. Any other kind returns whether a duration is
 * selected and the payment button is enabled.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class DerivedValueLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DerivedValueLambda(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 needs first to be a DerivedStateTarget and second a PagerState; other
                // kinds need a SelectedDuration and a PaymentButtonState.
                DerivedStateTarget derivedSnapshotState = (DerivedStateTarget) this.first;
                androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) this.second;
                PagerIntervalContent content = (PagerIntervalContent) derivedSnapshotState.getValue();
                return new PagerItemProvider(pagerState, content, new androidx.compose.foundation.lazy.layout.g((IntRange) pagerState.d.f_2.getValue(), content));
            default:
                SelectedDuration timeout = (SelectedDuration) this.first;
                PaymentButtonState paymentButtonState = (PaymentButtonState) this.second;
                // A null duration gives false without reading the button state.
                return timeout != null && paymentButtonState.isEnabled();
        }
    }
}
