/*
 * Function0 whose index picks the result: 0 returns InAppMessageFullView.h(), 1 throws
 * IllegalStateException, and every other value returns com.braze.requests.framework.g.b().
 */
package unnamed;

import com.braze.ui.inappmessage.views.InAppMessageFullView;

import kotlin.jvm.functions.Function0;

public final class SwitchableSupplier2 implements Function0 {
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return InAppMessageFullView.h();
            case 1:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            default:
                return com.braze.requests.framework.g.b();
        }
    }

    /**
     * Negative values and values above 1 take the default branch.
     */
    public SwitchableSupplier2(int i) {
        this.index = i;
    }

    public final int index;
}
