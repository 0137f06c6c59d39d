package unnamed

import androidx.core.splashscreen.SplashScreen
import net.quarotro.android.mvp.splash.SplashActivity

/**
 * Keeps the splash screen up while the splash activity is still visible and its in-app update
 * check is loading; either one turning false releases it.
 */
class KeepOnScreenCondition(private val activity: SplashActivity) : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean = activity.splashVisible && activity.splashEnabled
}
