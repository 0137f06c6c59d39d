package unnamed;

import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function that returns BackgroundInAppMessagePreparer.h() for kind 0 and
 * InAppMessageBase.j() for every other kind.
 */
public final class SwitchableProvider implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BackgroundInAppMessagePreparer.h();
            default:
                return InAppMessageBase.j();
        }
    }

    /**
     * kind is fixed at construction, so a given instance always takes the same branch on each
     * invoke.
     */
    public SwitchableProvider(int i) {
        this.kind = i;
    }
}
