/*
 * Converts extension-level WindowLayoutInfo into a WindowLayoutInfo2 that holds only the folding
 * features this code can describe. getDisplayFeatures2 obtains window metrics according to the
 * platform level. mapDisplayFeatures keeps FoldingFeature entries, and toDisplayFeature translates
 * each one, returning null to drop it when its type, state or bounds do not qualify. Before Q, or
 * on Q with a non-Activity context, it throws UnsupportedOperationException.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.window.extensions.layout.FoldingFeature
import androidx.window.extensions.layout.WindowLayoutInfo

object FoldingFeatureMapper {
    fun getDisplayFeatures2(
        context: Context,
        windowLayoutInfo: WindowLayoutInfo
    ): WindowLayoutInfo2 {
        val windowMetricsProvider = WindowMetricsProvider()
        return when {
            // From R on, the metrics come from the provider for any kind of context.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> mapDisplayFeatures(
                windowMetricsProvider.currentMetrics(context),
                windowLayoutInfo
            )

            // On Q only an Activity can supply metrics, which are computed with the provider's
            // parameters.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context is Activity -> {
                val windowMetricsComputer = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                        WindowMetricsComputer.instance
                    }

                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                        WindowSizeCalculator.instance
                    }

                    else -> {
                        LegacyWindowMetricsComputer.instance
                    }
                }
                val windowMetrics = windowMetricsComputer.activityMetrics(
                    context,
                    windowMetricsProvider.parameters
                )
                mapDisplayFeatures(windowMetrics, windowLayoutInfo)
            }

            else -> {
                throw UnsupportedOperationException(
                    "Display Features are only supported after Q. Display features for " +
                            "non-Activity contexts are not expected to be reported on devices " +
                            "running Q."
                )
            }
        }
    }

    fun mapDisplayFeatures(
        windowMetrics: WindowMetricsSnapshot,
        windowLayoutInfo: WindowLayoutInfo
    ): WindowLayoutInfo2 {
        val mappedDisplayFeatures = windowLayoutInfo.displayFeatures.mapNotNull { displayFeature ->
            if (displayFeature is FoldingFeature) {
                return@mapNotNull toDisplayFeature(
                    windowMetrics,
                    displayFeature
                )
            }
            null
        }
        return WindowLayoutInfo2(mappedDisplayFeatures)
    }

    fun toDisplayFeature(
        windowMetrics: WindowMetricsSnapshot,
        oemFeature: FoldingFeature
    ): FoldingDisplayFeature? {
        // Raw extension codes: type 1 is a hinge and 2 is a fold, while state 1 is flat and 2 is
        // half-opened. Any other code returns null, and the feature is dropped.
        val pFeature = when (oemFeature.type) {
            1 -> FoldingDisplayFeature.Type.HINGE
            2 -> FoldingDisplayFeature.Type.FOLD
            else -> return null
        }

        val foldingState = when (oemFeature.state) {
            1 -> FoldableWindowPosture.FoldState.FLAT
            2 -> FoldableWindowPosture.FoldState.HALF_OPENED
            else -> return null
        }
        val bounds = FeatureBounds(oemFeature.bounds)
        val densityFromDisplayMetrics = windowMetrics.metrics.currentBounds()

        // The feature is kept only if its bounds are not empty, span the window's full width or
        // height, reach at least that size in one dimension, and do not cover the whole window.
        // Example: in a 1080x2400 window, bounds of 1080x0 pass, while 1080x2400 and 500x10 are
        // rejected.
        return if ((bounds.height != 0 || bounds.width != 0) &&
            (bounds.width == densityFromDisplayMetrics.width() ||
                    bounds.height == densityFromDisplayMetrics.height()) &&
            (bounds.width >= densityFromDisplayMetrics.width() ||
                    bounds.height >= densityFromDisplayMetrics.height()) &&
            (bounds.width != densityFromDisplayMetrics.width() ||
                    bounds.height != densityFromDisplayMetrics.height())
        ) {
            val bounds1 = FeatureBounds(oemFeature.bounds)
            val pFold = foldingState
            val pType = pFeature

            FoldingDisplayFeature(
                bounds = bounds1,
                type = pType,
                foldingState = pFold
            )
        } else {
            null
        }
    }
}
