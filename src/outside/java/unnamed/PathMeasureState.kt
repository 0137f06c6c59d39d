/*
 * Groups a source path, a path measurer and a separate output path, each created once per
 * instance.
 */
package unnamed

import android.graphics.PathMeasure
import androidx.compose.ui.graphics.Path

class PathMeasureState {
    val path: Path = Path()

    val pathMeasure = PathMeasureWrapper(PathMeasure())

    val outputPath: Path = Path()
}
