package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function: kind 0 returns BrazeInAppMessageManager.I(), and any other kind returns
 * com.braze.managers.t.a(), called afresh on each invoke.
 */
public final class SwitchableFactory implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.I();
            default:
                return com.braze.managers.t.a();
        }
    }

    public SwitchableFactory(int i) {
        this.kind = i;
    }
}
