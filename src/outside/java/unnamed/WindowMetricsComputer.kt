/*
 * Produces window metrics snapshots. For an Activity, it combines WindowBoundsProvider bounds with
 * the helper's density; for any Context, it uses the WindowManager's current window metrics.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.WindowManager

object WindowMetricsComputer : WindowMetricsSource {

    override fun activityMetrics(window: Activity, compatHelper: DensityHelper): MetricsSnapshot =
        WindowBoundsProvider
            .create()
            .getWindowBounds(window)
            .let {
                MetricsSnapshot(
                    BoundsRect(it),
                    compatHelper.density(window),
                )
            }

    override fun currentMetrics(
        context: Context,
        densityCompatHelper: DensityHelper,
    ): MetricsSnapshot {
        // A non-UI context uses the application context's WindowManager instead; a Service
        // context, for example, takes that branch.
        val manager = if (context.isUiContext()) {
            context.getSystemService(WindowManager::class.java)
        } else {
            context.applicationContext.getSystemService(WindowManager::class.java)
        }

        return MetricsSnapshot(
            manager.currentWindowMetrics.bounds,
            manager.currentWindowMetrics.density,
        )
    }
}
