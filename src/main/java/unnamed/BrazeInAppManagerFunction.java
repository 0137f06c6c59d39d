/*
 * Returns a value chosen by kind: kind 0 returns BrazeInAppMessageManager.Companion.getInstance(),
 * and any other kind returns Unit.
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeInAppManagerFunction implements Function0 {
    /**
     * Fixed at construction, so each instance always takes the same branch.
     */
    public final int kind;

    public BrazeInAppManagerFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeInAppMessageManager.Companion.getInstance();
            default:
                return Unit.INSTANCE;
        }
    }
}
