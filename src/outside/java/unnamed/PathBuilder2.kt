/*
 * Records path commands in call order in a list presized for 32 entries. Each method appends
 * exactly one command; nothing is validated or drawn here.
 */
package unnamed

class PathBuilder2 {
    val nodes = ArrayList<PathCommand>(32)

    fun close() {
        nodes.add(PathCommand.PathClose)
    }

    fun horizontalLineTo(x: Float) {
        nodes.add(PathCommand.PathHorizontalLineTo(x))
    }

    fun lineTo(x: Float, y: Float) {
        nodes.add(PathCommand.PathLineTo(x, y))
    }

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        nodes.add(PathCommand.PathCurveTo(x1, y1, x2, y2))
    }

    fun verticalLineTo(y: Float) {
        nodes.add(PathCommand.PathVerticalLineTo(y))
    }
}
