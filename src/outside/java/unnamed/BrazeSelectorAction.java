/*
 * Action that returns Braze.C1() for selector 0 and Unit for any other selector.
 */
package unnamed;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeSelectorAction implements Function0 {
    public final int selector;

    public BrazeSelectorAction(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, new BrazeSelectorAction(1) always falls to the default branch and returns
        // Unit.
        switch (this.selector) {
            case 0:
                return Braze.C1();
            default:
                return Unit.INSTANCE;
        }
    }
}
