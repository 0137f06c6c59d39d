/*
 * Maps a path point and each of its items through an Android Matrix into a new PathPoint.
 */
package unnamed

import android.graphics.Matrix

internal fun PathPoint.transform(matrix: Matrix): PathPoint {
    // A single two-float buffer is reused by every mapping call instead of being allocated per
    // point.
    val array = FloatArray(2)
    val mapOffset = PointTransformer { pointX, pointY ->
        array[0] = pointX
        array[1] = pointY
        matrix.mapPoints(array)
        Offset(array[0], array[1])
    }
    val transformed = Offset(x, y).transform(mapOffset)
    val points = buildList<PathPointItem> {
        for (i in 0 until items.size) {
            add(items[i].transform(mapOffset))
        }
    }
    return PathPoint(points, transformed.x, transformed.y)
}
