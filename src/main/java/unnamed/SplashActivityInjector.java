package unnamed;

import net.quarotro.android.mvp.splash.SplashActivity;

/**
 * Injects the splash activity; its context listener calls it on the activity's component.
 */
public interface SplashActivityInjector {
    void injectSplash(SplashActivity activity);
}
