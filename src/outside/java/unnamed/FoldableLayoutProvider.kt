/*
 * Builds a WindowAdaptiveInfo from the current window size and any fold features reported for the
 * context. The window size is bucketed into the largest width and height breakpoints it reaches.
 * The fold list, collected as Compose state, yields both a flag for a half-opened horizontal fold
 * and one HingeInfo per fold.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.flow.map

object FoldableLayoutProvider {
    @Composable
    fun rememberFoldingLayout(): WindowAdaptiveInfo {
        val windowSize = with(LocalDensity.current) {
            LocalWindowInfo.current.containerSize.toSize().toDpSize()
        }
        val supportedBreakpoints = SizeClassInfo.breakpoints
        val widthBreakpoints = WidthBreakpoints.values
        val heightBreakpoints = HeightBreakpoints.values
        // Largest breakpoint that the current window still reaches
        val minWidth = widthBreakpoints.filter { windowSize.width >= it }.maxOf { it.value }
        // maxOf throws on an empty list, so each axis needs at least one breakpoint the window
        // reaches; e.g. a 700dp-wide window with width breakpoints 0, 600 and 840 yields 600.
        val minHeight = heightBreakpoints.filter { windowSize.height >= it }.maxOf { it.value }
        val sizeClass = SizeClassInfo(minWidth.toInt(), minHeight.toInt())

        val context = LocalContext.current
        // remember keyed on context keeps one flow per context; until it emits, collectAsState
        // supplies an empty list, so the first frame reports no folds.
        val foldingFeatures = remember(context) {
            LayoutInfoTracker.forContext(context).layoutInfoFlow(context)
                .map { layoutInfo -> layoutInfo.displayFeatures.filterIsInstance<FoldFeature>() }
        }.collectAsState(emptyList()).value

        val isHorizontalSeparating = foldingFeatures.any { feature ->
            feature.orientation == FoldFeature.HingeOrientation.HORIZONTAL &&
                feature.state == FoldFeature.FoldState.HALF_OPENED
        }

        val hingeFeatures = buildList {
            for (feature in foldingFeatures) {
                add(
                    HingeInfo(
                        feature.bounds.fromRect(),
                        feature.state == FoldFeature.FoldState.FLAT,
                        feature.orientation == FoldFeature.HingeOrientation.VERTICAL,
                        feature.isSeparating,
                        feature.occlusionType == FoldFeature.OcclusionType.FULL
                    ),
                )
            }
        }

        val hinges = FoldPosture(
            isHorizontalSeparating,
            hingeFeatures
        )

        return WindowAdaptiveInfo(sizeClass, hinges)
    }
}
