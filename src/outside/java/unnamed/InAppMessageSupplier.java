/*
 * Supplies a Braze in-app message object per call: variant 0 returns
 * BackgroundInAppMessagePreparer.m(), and every other variant returns InAppMessageControl.l().
 */
package unnamed;

import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class InAppMessageSupplier implements Function0 {
    public final int variant;

    public InAppMessageSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BackgroundInAppMessagePreparer.m();
            default:
                return InAppMessageControl.l();
        }
    }
}
