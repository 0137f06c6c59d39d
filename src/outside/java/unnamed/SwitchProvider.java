/*
 * Zero-argument factory chosen by a stored case number; any case other than 0 returns a new
 * ValueHolder(0) on each call.
 */
package unnamed;

import com.braze.push.BrazeNotificationStyleFactory;

import kotlin.jvm.functions.Function0;

public final class SwitchProvider implements Function0 {
    public final int caseId;

    public SwitchProvider(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ((BrazeNotificationStyleFactory.Companion) null).j();
            default:
                return new ValueHolder(0);
        }
    }
}
