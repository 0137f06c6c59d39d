/*
 * Computes a window size from bounds and density in two ways. A Context uses its WindowManager's
 * current window bounds and display density, ignoring the helper. An Activity uses a factory-made
 * bounds provider and the helper's density.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.WindowManager

object WindowSizeCalculator : WindowBoundsCalculator {

    override fun computeSizeForContext(context: Context, densityCompatHelper: DensityHelper): WindowSize {
        val systemService = context.getSystemService(WindowManager::class.java)
        val density = context.resources.displayMetrics.density
        // currentWindowMetrics requires API level 30 or later.
        val bounds: Rect = systemService.currentWindowMetrics.bounds
        return WindowSize(bounds, density)
    }

    override fun computeSizeForActivity(activity: Activity, densityCompatHelper: DensityHelper): WindowSize {
        val rect = WindowBoundsProviderFactory.Companion.create().getWindowBounds(activity)
        val bounds = BoundsRect(rect)
        val density = densityCompatHelper.density(activity)
        return WindowSize(bounds, density)
    }
}
