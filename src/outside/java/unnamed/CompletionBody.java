/*
 * No-argument callback whose result depends on the kind fixed at construction: 0, 1 and 2 select
 * their own branches, and any other value, negative included, takes the default.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompletionBody implements Function0 {

    public final int kind;

    public CompletionBody(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Example: kind 2 returns Unit and calls nothing, while kind 7 or -1 falls through to the
        // default branch.
        switch (this.kind) {
            case 0:
                return BrazeNotificationUtils.G();
            case 1:
                return DefaultBannerWebViewClientListener.a();
            case 2:
                return Unit.INSTANCE;
            default:
                return com.braze.managers.m.n();
        }
    }
}
