/*
 * Returns a value chosen by the stored variant, computed fresh on each invoke. Variant 0 returns
 * DefaultBannerWebViewClientListener.f(); every other variant returns com.braze.managers.m.q().
 */
package unnamed;

import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class BrazeSupplier2 implements Function0 {
    public final int variant;

    public BrazeSupplier2(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DefaultBannerWebViewClientListener.f();
            default:
                return com.braze.managers.m.q();
        }
    }
}
