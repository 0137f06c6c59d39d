package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import net.quarotro.android.mvp.splash.SplashActivity;

/**
 * Injects the splash activity the first time its context becomes available.
 */
public final class SplashActivityContextListener implements OnContextAvailableListener {
    public final SplashActivityBase activity;

    public SplashActivityContextListener(SplashActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        SplashActivityBase base = this.activity;
        // The flag makes repeated context callbacks skip injection.
        if (!base.injected) {
            base.injected = true;
            ((SplashActivityInjector) base.provide()).injectSplash((SplashActivity) base);
        }
    }
}
