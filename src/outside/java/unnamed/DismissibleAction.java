/*
 * No-argument function whose result depends on variant. Variant 0 returns the result of the in-app
 * message dismiss callback's a method. Variant 1 reads the default policy local and returns null.
 * Every other variant returns Unit.
 */
package unnamed;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissibleAction implements Function0 {
    /**
     * Set once at construction. Any value other than 0 or 1, including negatives, takes the Unit
     * branch.
     */
    public final int variant;

    public DismissibleAction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1.a();
            case 1:
                {
                    // Only reads the shared value; the result of this branch is null.
                    PolicyValue value = DefaultPolicyLocal.current;
                    return null;
                }
            default:
                return unit;
        }
    }
}
