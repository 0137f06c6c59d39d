/*
 * Parameterless supplier whose kind picks the static call: kind 0 returns
 * BrazeNotificationUtils.l0(), and any other kind returns DefaultBannerWebViewClientListener.b().
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {
    public final int kind;

    public ProviderLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeNotificationUtils.l0();
            default:
                return DefaultBannerWebViewClientListener.b();
        }
    }
}
