/*
 * Replays a list of PathCommand values onto a Path. It tracks the current point, the start of the
 * current subpath and the last control point, so that relative, smooth and arc commands can be
 * resolved to concrete coordinates. ClassPathNode walks the commands in order and passes their
 * coordinates to the path's methods. Arc commands go instead to appendArc. appendArc moves the
 * endpoints into the ellipse's unit-circle space and finds the center there. It then splits the
 * sweep into pieces of at most π/4 and computes two control points and an end point for each
 * piece.
 */
package unnamed

import androidx.compose.ui.graphics.Path
import unnamed.PathCommand.PathAbsoluteCurveTo
import unnamed.PathCommand.PathAbsoluteHorizontalLineTo
import unnamed.PathCommand.PathAbsoluteSmoothCurveTo
import unnamed.PathCommand.PathAbsoluteVerticalLineTo
import unnamed.PathCommand.PathArcTo
import unnamed.PathCommand.PathClose
import unnamed.PathCommand.PathLineTo
import unnamed.PathCommand.PathMoveTo
import unnamed.PathCommand.PathQuadTo
import unnamed.PathCommand.PathRelativeArcTo
import unnamed.PathCommand.PathRelativeCurveTo
import unnamed.PathCommand.PathRelativeHorizontalLineTo
import unnamed.PathCommand.PathRelativeLineTo
import unnamed.PathCommand.PathRelativeMoveTo
import unnamed.PathCommand.PathRelativeQuadTo
import unnamed.PathCommand.PathRelativeSmoothCurveTo
import unnamed.PathCommand.PathRelativeSmoothQuadTo
import unnamed.PathCommand.PathRelativeVerticalLineTo
import unnamed.PathCommand.PathSmoothQuadTo
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

object VectorPaths {

    /**
     * Appends an elliptical arc from (startX, startY) to (endX, endY) to this Path as cubic segments.
     * @param rx The x radius of the ellipse
     * @param ry The y radius of the ellipse
     * @param theta The rotation of the ellipse in degrees
     * @param isMoreThanHalf Draws a large arc if true, a small arc if false
     * @param isPositiveArc Selects the sweep direction
     */
    @JvmStatic
    fun Path.appendArc(
        startX: Double,
        startY: Double,
        endX: Double,
        endY: Double,
        rx: Double,
        ry: Double,
        theta: Double,
        isMoreThanHalf: Boolean,
        isPositiveArc: Boolean
    ) {
        // theta arrives in degrees and is converted to radians here; for example, 90 becomes π/2.
        val thetaD = theta / 180 * PI
        val cosTheta = cos(thetaD)
        val sinTheta = sin(thetaD)
        // Rotating by -theta and dividing by the radii maps both endpoints into a space where the
        // ellipse is a unit circle, so the center can be found with circle geometry.
        val x1 = (+cosTheta * startX + sinTheta * startY) / rx
        val y1 = (-sinTheta * startX + cosTheta * startY) / ry
        val x2 = (+cosTheta * endX + sinTheta * endY) / rx
        val y2 = (-sinTheta * endX + cosTheta * endY) / ry
        val dx = x1 - x2
        val dy = y1 - y2
        val xm = (x1 + x2) / 2
        val ym = (y1 + y2) / 2
        // dSq, the squared chord length in unit space, divides 1.0 on the next step, so the zero
        // case must return first.
        val dSq = dx * dx + dy * dy
        if (dSq == 0.0) {
            return  // Points are coincident
        }
        // The center lies s·sqrt(dSq) from the chord midpoint, with s = sqrt(1/dSq - 1/4). That
        // distance equals sqrt(1 - dSq/4), which puts both points on the unit circle. disc goes
        // negative once the chord exceeds the diameter 2, that is, when dSq > 4.
        val disc = 1.0 / dSq - 1.0 / 4.0
        // For example, a unit-space chord of 4 (dSq = 16) gives adjust ≈ 2.00001. Scaling both
        // radii by it shrinks the chord to about 1.99999, so the retried call finds disc just
        // above zero.
        if (disc < 0.0) {
            // Radii too small: scale them up and retry
            val adjust = (sqrt(dSq) / 1.99999).toFloat()
            appendArc(
                startX,
                startY,
                endX,
                endY,
                rx * adjust,
                ry * adjust,
                theta,
                isMoreThanHalf,
                isPositiveArc
            )
            return
        }
        val s = sqrt(disc)
        // (-sdy, sdx) is the chord turned a quarter turn and scaled by s. The two candidate
        // centers are the midpoint plus or minus this offset.
        val sdx = s * dx
        val sdy = s * dy
        var cx: Double
        var cy: Double
        // Equal flags take the midpoint minus sdy and plus sdx, and unequal flags take the
        // opposite offset, so flipping either flag switches centers.
        if (isMoreThanHalf == isPositiveArc) {
            cx = xm - sdy
            cy = ym + sdx
        } else {
            cx = xm + sdy
            cy = ym - sdx
        }
        val eta0 = atan2(y1 - cy, x1 - cx)
        val eta1 = atan2(y2 - cy, x2 - cx)
        var sweep = eta1 - eta0
        // Forces the sign of sweep to match isPositiveArc. For example, eta0 = 0 and eta1 = π/2
        // give a raw sweep of π/2, and a false isPositiveArc turns that into π/2 - 2π = -3π/2.
        if (isPositiveArc != sweep >= 0) {
            if (sweep > 0) {
                sweep -= 2 * PI
            } else {
                sweep += 2 * PI
            }
        }
        // Scaling by the radii and then rotating by theta takes the center from unit space back to
        // path coordinates, reversing the mapping done at the top.
        cx *= rx
        cy *= ry
        // tcx keeps the unrotated x, because cx is overwritten before cy's formula needs it.
        val tcx = cx
        cx = cx * cosTheta - cy * sinTheta
        cy = tcx * sinTheta + cy * cosTheta
        // Each piece covers at most π/4 of sweep. For example, -3π/2 gives 6 pieces of -π/4, π/2
        // gives 2 pieces, and 0.1 still gives 1 piece.
        val arcToBezier = ceil(abs(sweep * 4 / PI))
        val cosTheta2 = cos(thetaD)
        val sinTheta2 = sin(thetaD)
        val cosEta1 = cos(eta0)
        val sinEta1 = sin(eta0)
        // ep1 is the derivative of the rotated ellipse point with respect to the angle at eta0,
        // which is the tangent direction where the first piece starts.
        var ep1x = (-rx * cosTheta2 * sinEta1) - (ry * sinTheta2 * cosEta1)
        var ep1y = (-rx * sinTheta2 * sinEta1) + (ry * cosTheta2 * cosEta1)
        val anglePerSegment = sweep / arcToBezier
        var e = eta0
        // The walk begins at the start point passed in rather than a recomputed one, so the first
        // piece starts exactly where the path already is.
        var x = startX
        var y = startY
        for (i in 0 until arcToBezier.toInt()) {
            val eta2 = e + anglePerSegment
            val sinEta2 = sin(eta2)
            val cosEta2 = cos(eta2)
            var p2x = cx + (rx * cosTheta2 * cosEta2) - (ry * sinTheta2 * sinEta2)
            var p2y = cy + (rx * sinTheta2 * cosEta2) + (ry * cosTheta2 * sinEta2)
            var ep2x = (-rx * cosTheta2 * sinEta2) - (ry * sinTheta2 * cosEta2)
            var ep2y = (-rx * sinTheta2 * sinEta2) + (ry * cosTheta2 * cosEta2)
            val tanDiff2 = tan((eta2 - e) / 2)
            // alpha scales the tangents for a cubic that approximates an elliptical arc of angle
            // eta2 - e. For a π/4 step, tan(π/8) ≈ 0.414 gives alpha ≈ 0.265.
            val alpha = sin(eta2 - e) * (sqrt(4 + 3 * tanDiff2 * tanDiff2) - 1) / 3
            // The first control point moves from the current point along the start tangent, and
            // the second moves back from p2 along the end tangent.
            val q1x = x + alpha * ep1x
            val q1y = y + alpha * ep1y
            val q2x = p2x - alpha * ep2x
            val q2y = p2y - alpha * ep2y
            b(
                q1x.toFloat(),
                q1y.toFloat(),
                q2x.toFloat(),
                q2y.toFloat(),
                p2x.toFloat(),
                p2y.toFloat()
            )
            // The end point, angle and tangent carry into the next piece, so consecutive pieces
            // share endpoints and tangent directions.
            x = p2x
            y = p2y
            e = eta2
            ep1x = ep2x
            ep1y = ep2y
        }
    }

    /**
     * Add the given path nodes to this [Path]. The first node also serves as the
     * "previous" node when the first node itself is evaluated.
     */
    @JvmStatic
    fun ClassPathNode(
        nodes: List<PathCommand>,
        p: Path
    ) {
        val state = p.q()

        // clear the path, then restore the value read before
        p.m()
        p.i(state)

        // x, y is the absolute current point, controlX/Y is the last control point used for
        // reflections, and moveX/Y is the subpath start that a close returns to. All of them begin
        // at the origin.
        var x = 0f
        var y = 0f
        // With an empty list the loop below never runs, so the PathClose.DEFAULT fallback only
        // gives the variable a value.
        var previousPathCommand: PathCommand = if (nodes.isEmpty()) PathClose.DEFAULT else nodes[0]
        var controlX = 0f
        var controlY = 0f
        var moveX = 0f
        var moveY = 0f
        nodes.forEach { n ->
            when (n) {
                is PathClose -> {
                    p.close()
                    // After a close, both the current point and the control point return to the
                    // last move target.
                    x = moveX
                    y = moveY
                    controlX = moveX
                    controlY = moveY
                }

                is PathRelativeMoveTo -> {
                    x += n.dx
                    y += n.dy
                    p.e(n.dx, n.dy)
                    // Each move records the new current point as the subpath start that a later
                    // PathClose returns to.
                    moveX = x
                    moveY = y
                }

                is PathMoveTo -> {
                    x = n.x
                    y = n.y
                    p.a(x, y)
                    moveY = y
                    moveX = x
                }

                is PathRelativeLineTo -> {
                    // Relative commands pass their deltas to p unchanged and then add them to x,
                    // y, so the tracked point stays absolute.
                    p.t(n.dx, n.dy)
                    x += n.dx
                    y += n.dy
                }

                is PathLineTo -> {
                    x = n.x
                    y = n.y
                    p.c(x, y)
                }

                is PathRelativeHorizontalLineTo -> {
                    p.t(n.dx, 0f)
                    x += n.dx
                }

                is PathAbsoluteHorizontalLineTo -> {
                    x = n.x
                    p.c(x, y)
                }

                is PathRelativeVerticalLineTo -> {
                    p.t(0f, n.dy)
                    y += n.dy
                }

                is PathAbsoluteVerticalLineTo -> {
                    y = n.y
                    p.c(x, y)
                }

                is PathRelativeCurveTo -> {
                    p.f(n.x1, n.y1, n.x2, n.y2, n.x, n.y)
                    // The absolute control point is computed from x, y before they advance,
                    // because the sum needs the point the curve started from.
                    controlX = x + n.x2
                    controlY = y + n.y2
                    x += n.x
                    y += n.y
                }

                is PathAbsoluteCurveTo -> {
                    p.b(n.x1, n.y1, n.x2, n.y2, n.x, n.y)
                    controlX = n.x2
                    controlY = n.y2
                    x = n.x
                    y = n.y
                }

                is PathAbsoluteSmoothCurveTo -> {
                    // If the previous command has afterCubic set, x, y is overwritten with the
                    // last control point reflected about the current point. For example, current
                    // (10,10) and control (8,6) give (12,14). Otherwise the unchanged current
                    // point serves as the first control point.
                    if (previousPathCommand.afterCubic) {
                        x = 2 * x - controlX
                        y = 2 * y - controlY
                    }
                    p.b(
                        x, y,
                        n.x2, n.y2,
                        n.x, n.y
                    )
                    controlX = n.x2; controlY = n.y2
                    x = n.x; y = n.y
                }

                is PathRelativeSmoothCurveTo -> {
                    // The first control point reflects the previous curve's control point
                    val refX:Float
                    val refY:Float
                    if (previousPathCommand.afterCubic) {
                        // Here the reflection is kept relative to the current point: (10,10) with
                        // control (8,6) gives (2,4). Without a preceding cubic it is (0,0), which
                        // is the current point itself.
                        refX = x - controlX
                        refY = y - controlY
                    } else {
                        refX = 0f
                        refY = 0f
                    }
                    p.f(
                        refX, refY,
                        n.x2, n.y2,
                        n.dx, n.dy
                    )
                    controlX = x + n.x2
                    controlY = y + n.y2
                    x += n.dx
                    y += n.dy
                }

                is PathRelativeQuadTo -> {
                    p.o(n.x1, n.y1, n.dx, n.dy)
                    controlX = x + n.x1
                    controlY = y + n.y1
                    x += n.dx
                    y += n.dy
                }

                is PathQuadTo -> {
                    p.j(n.x1, n.y1, n.x, n.y)

                    // Save the control point and end point
                    controlX = n.x1
                    controlY = n.y1
                    x = n.x
                    y = n.y
                }

                is PathRelativeSmoothQuadTo -> {
                    // The control point is the reflection of the previous quad's control point
                    // about the current point (x, y)
                    val refX:Float
                    val refY:Float
                    // afterQuad, not afterCubic, decides reflection here, so a smooth quad after a
                    // cubic uses the current point as its control point.
                    if (previousPathCommand.afterQuad) {
                        refX = x - controlX
                        refY = y - controlY
                    } else {
                        refX = 0f
                        refY = 0f
                    }
                    p.o(
                        refX,
                        refY,
                        n.dx,
                        n.dy
                    )
                    // The control point is saved back in absolute form, so a chain of smooth quads
                    // keeps reflecting the one before.
                    controlX = x + refX
                    controlY = y + refY
                    x += n.dx
                    y += n.dy
                }

                is PathSmoothQuadTo -> {
                    // Reflection
                    if (previousPathCommand.afterQuad) {
                        // x, y temporarily holds the control point: the reflection if a quad came
                        // before, otherwise the unchanged current point.
                        x = 2 * x - controlX
                        y = 2 * y - controlY
                    }
                    p.j(
                        x,
                        y,
                        n.x,
                        n.y
                    )
                    // These are saved before x, y moves to the end point, because x, y still holds
                    // the control point at this step.
                    controlX = x
                    controlY = y
                    x = n.x
                    y = n.y
                }

                is PathRelativeArcTo ->
                    // relative coordinates are in relation to the current point, so translate to absolutes.
                    run {
                        // The target is made absolute because appendArc takes only absolute
                        // endpoints.
                        val newX = x + n.dx
                        val newY = y + n.dy
                        // Setting the control point to the arc's end means any reflection about
                        // that end point yields the same point.
                        controlX = newX
                        controlY = newY

                        p.appendArc(
                            x.toDouble(),
                            y.toDouble(),
                            newX.toDouble(),
                            newY.toDouble(),
                            n.rx.toDouble(),
                            n.ry.toDouble(),
                            n.angle.toDouble(),
                            n.largeArc,
                            n.sweep
                        )
                        x = newX
                        y = newY
                    }

                is PathArcTo ->
                    run {
                        controlX = n.x
                        controlY = n.y
                        p.appendArc(
                            x.toDouble(),
                            y.toDouble(),
                            n.x.toDouble(),
                            n.y.toDouble(),
                            n.rx.toDouble(),
                            n.ry.toDouble(),
                            n.angle.toDouble(),
                            n.largeArc,
                            n.sweep
                        )
                        x = n.x
                        y = n.y
                    }
            }
            // This is assigned after the command is handled, so each smooth command checks the
            // command before it, not itself.
            previousPathCommand = n
        }
    }
}
