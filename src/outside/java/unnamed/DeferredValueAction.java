/*
 * No-argument callback whose behaviour is picked by variant. Variants 0 and 1 pass the target as a
 * String to two library calls and return their results. Any other value treats the target as a
 * SliderState and returns Unit, so the target's type must match the variant or the cast fails.
 */
package unnamed;

import androidx.compose.material3.SliderState;

import com.braze.BrazeUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredValueAction implements Function0 {
    public final int variant;
    public final Object target;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazeUser.n((String) this.target);
            case 1:
                return com.braze.managers.b0.b((String) this.target);
            default:
                // In this branch b is invoked only when n's Boolean value is false, and a null b
                // is skipped.
                SliderState sliderState = (SliderState) this.target;
                boolean stateValue = ((Boolean) ((StateHolder) sliderState.n).getValue()).booleanValue();
                if (!stateValue) {
                    Function0<Unit> finishedCallback = sliderState.b;
                    if (finishedCallback != null) {
                        finishedCallback.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public DeferredValueAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }
}
