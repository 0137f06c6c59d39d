/*
 * Adapts Android's PathMeasure to the PathMeasurer interface by unwrapping each AndroidPath to its
 * internal platform Path.
 */
package unnamed

import android.graphics.PathMeasure
import androidx.compose.ui.graphics.AndroidPath

class PathMeasureWrapper(@JvmField val pathMeasure: PathMeasure) : PathMeasurer {
    override fun setPath(path: AndroidPath?) {
        // The path is never forced closed, and a null path is passed on as null.
        pathMeasure.setPath(path?.internalPath, false)
    }

    override fun getSegment(
        startDistance: Float,
        endDistance: Float,
        destination: AndroidPath?
    ): Boolean {
        // A segment needs a platform Path to write into, so a null destination throws.
        if (destination == null) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        // Passing true starts the segment with a move to its start point.
        return pathMeasure.getSegment(startDistance, endDistance, destination.internalPath, true)
    }

    override fun getLength(): Float {
        return pathMeasure.length
    }
}
