/*
 * Builds a closed shape outline inside a rectangle from four corner treatments and four edge
 * treatments. The first pass in buildPath fills each corner's local path, then places it at its
 * corner of the bounds with a rotation that grows by 90 degrees per index. It also records where
 * the following edge starts. The second pass joins the corners with lines and inserts each edge's
 * path. When a callback is given, it also stores transformed shadow operations on the callback's
 * drawable. Edges that need clipping or that overlap a corner are drawn into a separate path,
 * which is merged into the result at the end. All scratch paths, matrices and buffers are fields
 * reused by every call, so one instance must not build two shapes at the same time.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ShapePathBuilder {
    /**
     * Local-space path of each corner. By the bounds point chosen in buildPath, index 0 is
     * top-right, 1 is bottom-right, 2 is bottom-left and 3 is top-left.
     */
    public final ShapePath[] cornerPaths = new ShapePath[4];

    /**
     * Scratch path that receives the mapped edge being tested for clipping and corner overlap.
     */
    public final Path cornerPathTemp;

    /**
     * Maps each corner's local path onto its point of the bounds, rotated for that corner.
     */
    public final Matrix[] cornerTransforms;

    /**
     * Places each edge's local path at the mapped end of the preceding corner, using that corner's
     * rotation.
     */
    public final Matrix[] edgeTransforms;
    /**
     * Set to true in the constructor and never changed, so the clip-or-overlap test below always
     * runs.
     */
    public final boolean shadowEnabled;
    /**
     * Two-element scratch array that holds the next corner's mapped start point.
     */
    public final float[] edgeBuffer;
    /**
     * Collects the edges that are drawn apart from the main contour; it is merged with UNION after
     * both passes.
     */
    public final Path edgePath;
    /**
     * Scratch path into which intersectsCorner places a corner's mapped path.
     */
    public final Path boundsPath;

    /**
     * Two-element scratch array used with Matrix.mapPoints for corner and edge endpoints.
     */
    public final float[] pointBuffer;
    /**
     * Single ShapePath that each edge treatment fills in turn; it is reset before every edge.
     */
    public final ShapePath edgeTreatment;
    /**
     * Rectangle of the current bounds, rebuilt at the start of each buildPath call.
     */
    public final Path clipPath;
    /**
     * Bounds corner at which the current corner path is placed.
     */
    public final PointF tempPoint;

    public ShapePathBuilder() {
        int i = 0;
        this.shadowEnabled = true;
        this.cornerTransforms = new Matrix[4];
        this.edgeTransforms = new Matrix[4];
        this.tempPoint = new PointF();
        this.edgePath = new Path();
        this.clipPath = new Path();
        this.edgeTreatment = new ShapePath();
        this.pointBuffer = new float[2];
        this.edgeBuffer = new float[2];
        this.cornerPathTemp = new Path();
        this.boundsPath = new Path();
        for (i = 0; i < 4; ++i) {
            this.cornerPaths[i] = new ShapePath();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }
    }

    /**
     * Maps corner cornerIndex into boundsPath, intersects the given path with it in place, and
     * reports whether the result has non-empty bounds. The caller's path is replaced by that
     * intersection.
     */
    public final boolean intersectsCorner(@NonNull final Path path, final int cornerIndex) {
        this.boundsPath.reset();
        this.cornerPaths[cornerIndex].addToPath(this.cornerTransforms[cornerIndex], this.boundsPath);
        final RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.boundsPath.computeBounds(rectF, true);
        path.op(this.boundsPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        return !rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f);
    }

    /**
     * Rebuilds path for the given bounds. A non-null shapePathRotation supplies a fixed size for
     * each corner instead of the model's corner sizes, using the same indices as cornerPaths.
     * interpolation is passed to every corner and edge treatment.
     */
    public final void buildPath(@NonNull final ShapeCorners shapeAppearanceModel, final float[] shapePathRotation, final float interpolation, final RectF bounds, final CommonViewModelLambda shadowCompatOperationAdder, @NonNull final Path path) {
        // The output and scratch paths are rewound so that nothing from a previous call remains in
        // them.
        path.rewind();
        this.edgePath.rewind();
        this.clipPath.rewind();
        this.clipPath.addRect(bounds, Path.Direction.CW);
        CornerSize cornerSize;
        BackgroundExecutors cornerTreatment;
        int n;
        EdgeTreatment edgeTreatment;
        int n5;
        // Place each corner and compute the transform of the edge that follows it
        for (int i = 0; i < 4; ++i) {
            // Without an override array, sizes come from the model: top-right for 0, bottom-right
            // for 1, bottom-left for 2 and top-left for 3.
            if (shapePathRotation == null) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            cornerSize = shapeAppearanceModel.topRightSize;
                        }
                        else {
                            cornerSize = shapeAppearanceModel.topLeftSize;
                        }
                    }
                    else {
                        cornerSize = shapeAppearanceModel.bottomLeftSize;
                    }
                }
                else {
                    cornerSize = shapeAppearanceModel.bottomRightSize;
                }
            }
            else {
                // Corner i reads shapePathRotation[i], so a non-null array needs at least four
                // entries.
                cornerSize = new FixedCornerSize(shapePathRotation[i]);
            }
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        cornerTreatment = shapeAppearanceModel.topRightTreatment;
                    }
                    else {
                        cornerTreatment = shapeAppearanceModel.topLeftTreatment;
                    }
                }
                else {
                    cornerTreatment = shapeAppearanceModel.bottomLeftTreatment;
                }
            }
            else {
                cornerTreatment = shapeAppearanceModel.bottomRightTreatment;
            }
            // The treatment writes cornerPaths[i] in local coordinates, using the size resolved
            // against the bounds.
            cornerTreatment.applyCorner(this.cornerPaths[i], interpolation, cornerSize.calculate(bounds));
            // Rotation for corners 0 to 3 is 90, 180, 270 and 0 degrees. For example, i = 1 gives
            // (2 % 4) * 90 = 180.
            n = (i + 1) % 4 * 90;
            this.cornerTransforms[i].reset();
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        this.tempPoint.set(bounds.right, bounds.top);
                    }
                    else {
                        this.tempPoint.set(bounds.left, bounds.top);
                    }
                }
                else {
                    this.tempPoint.set(bounds.left, bounds.bottom);
                }
            }
            else {
                this.tempPoint.set(bounds.right, bounds.bottom);
            }
            // Translating and then pre-rotating means points are rotated first and then moved to
            // the corner point.
            this.cornerTransforms[i].setTranslate(this.tempPoint.x, this.tempPoint.y);
            this.cornerTransforms[i].preRotate((float)n);
            final float[] pointBuffer = this.pointBuffer;
            final ShapePath shapePath = this.cornerPaths[i];
            pointBuffer[0] = shapePath.endX;
            pointBuffer[1] = shapePath.endY;
            // The corner's mapped end point becomes the origin of the edge that follows it, and
            // that edge keeps the same rotation.
            this.cornerTransforms[i].mapPoints(pointBuffer);
            this.edgeTransforms[i].reset();
            this.edgeTransforms[i].setTranslate(this.pointBuffer[0], this.pointBuffer[1]);
            this.edgeTransforms[i].preRotate((float)n);
        }
        // Join the corners with their edges, moving edges that overlap a corner to a separate path
        for (int i = 0; i < 4; ++i) {
            this.pointBuffer[0] = this.cornerPaths[i].startX;
            this.pointBuffer[1] = this.cornerPaths[i].startY;
            this.cornerTransforms[i].mapPoints(this.pointBuffer);
            // Corner 0 starts the contour with moveTo. Each later corner is joined to the end of
            // the previous edge by a straight line.
            if (i == 0) {
                path.moveTo(this.pointBuffer[0], this.pointBuffer[1]);
            }
            else {
                path.lineTo(this.pointBuffer[0], this.pointBuffer[1]);
            }
            this.cornerPaths[i].addToPath(this.cornerTransforms[i], path);
            // With a callback, the drawable's flag at index i is cleared. Copies of the corner's
            // shadow operations and transform are stored, so the later reuse of these fields
            // cannot change them.
            if (shadowCompatOperationAdder != null) {
                final ShapePath cornerPath = this.cornerPaths[i];
                final ShadowedShapeDrawable drawable = shadowCompatOperationAdder.this$0;
                drawable.shadowOpFlags.set(i, false);
                cornerPath.addConnectingShadow(cornerPath.endShadowAngle);
                final Matrix transform = new Matrix(this.cornerTransforms[i]);
                final ArrayList operations = new ArrayList<>(cornerPath.shadowOperations);
                drawable.cornerShadowOps[i] = new TransformedShadowOperation(operations, transform);
            }
            // The next corner index wraps around, so edge 3 runs from corner 3 back to corner 0.
            n5 = (i + 1) % 4;
            final float[] pointBuffer2 = this.pointBuffer;
            final ShapePath shapePath2 = this.cornerPaths[i];
            pointBuffer2[0] = shapePath2.endX;
            pointBuffer2[1] = shapePath2.endY;
            this.cornerTransforms[i].mapPoints(pointBuffer2);
            final float[] edgeBuffer = this.edgeBuffer;
            final ShapePath shapePath3 = this.cornerPaths[n5];
            edgeBuffer[0] = shapePath3.startX;
            edgeBuffer[1] = shapePath3.startY;
            this.cornerTransforms[n5].mapPoints(edgeBuffer);
            final float dx = this.pointBuffer[0] - edgeBuffer[0];
            final float dy = this.pointBuffer[1] - edgeBuffer[1];
            // Edge length is the distance from this corner's end to the next corner's start, minus
            // 0.001 and never below zero. For example, points 10 apart give 9.999, and touching
            // points give 0.
            final float edgeLength = Math.max((float)Math.hypot(dx, dy) - 0.001f, 0.0f);
            final ShapePath shapePath4 = this.cornerPaths[i];
            this.pointBuffer[0] = shapePath4.endX;
            this.pointBuffer[1] = shapePath4.endY;
            this.cornerTransforms[i].mapPoints(this.pointBuffer);
            // Corners 0 and 2 use the vertical distance from the end point to the bounds center;
            // corners 1 and 3 use the horizontal distance.
            final float distanceToCenter = (i != 1 && i != 3) ? Math.abs(bounds.centerY() - this.pointBuffer[1]) : Math.abs(bounds.centerX() - this.pointBuffer[0]);
            this.edgeTreatment.reset(0.0f, 0.0f, 270.0f, 0.0f);
            // Edge i uses leftEdge for 0, bottomEdge for 1, rightEdge for 2 and topEdge for 3.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        edgeTreatment = shapeAppearanceModel.leftEdge;
                    }
                    else {
                        edgeTreatment = shapeAppearanceModel.topEdge;
                    }
                }
                else {
                    edgeTreatment = shapeAppearanceModel.rightEdge;
                }
            }
            else {
                edgeTreatment = shapeAppearanceModel.bottomEdge;
            }
            edgeTreatment.getEdgePath(edgeLength, distanceToCenter, interpolation, this.edgeTreatment);
            this.cornerPathTemp.reset();
            this.edgeTreatment.addToPath(this.edgeTransforms[i], this.cornerPathTemp);
            // Edges that ask for a clip, or that overlap the corner before or after them, are
            // drawn into edgePath as a contour of their own starting at their mapped start point.
            // They are not appended to the main contour.
            if (this.shadowEnabled && (edgeTreatment.requiresClip() || this.intersectsCorner(this.cornerPathTemp, i) || this.intersectsCorner(this.cornerPathTemp, n5))) {
                this.cornerPathTemp.op(this.cornerPathTemp, this.clipPath, Path.Op.DIFFERENCE);
                this.pointBuffer[0] = this.edgeTreatment.startX;
                this.pointBuffer[1] = this.edgeTreatment.startY;
                this.edgeTransforms[i].mapPoints(this.pointBuffer);
                this.edgePath.moveTo(this.pointBuffer[0], this.pointBuffer[1]);
                this.edgeTreatment.addToPath(this.edgeTransforms[i], this.edgePath);
            }
            else {
                // Otherwise the edge continues the main contour from where the corner ended.
                this.edgeTreatment.addToPath(this.edgeTransforms[i], path);
            }
            if (shadowCompatOperationAdder != null) {
                final ShadowedShapeDrawable drawable = shadowCompatOperationAdder.this$0;
                // Edge shadow flags use indices 4 to 7, which follow the four corner flags.
                drawable.shadowOpFlags.set(i + 4, false);
                this.edgeTreatment.addConnectingShadow(this.edgeTreatment.endShadowAngle);
                final Matrix transform = new Matrix(this.edgeTransforms[i]);
                final ArrayList operations = new ArrayList<>(this.edgeTreatment.shadowOperations);
                drawable.edgeShadowOps[i] = new TransformedShadowOperation(operations, transform);
            }
        }
        // Both paths are closed. edgePath is merged only when at least one edge was diverted into
        // it.
        path.close();
        this.edgePath.close();
        if (!this.edgePath.isEmpty()) {
            path.op(this.edgePath, Path.Op.UNION);
        }
    }

    /**
     * Holds one shared builder, created when Holder is first initialized. Code that uses it must
     * build one shape at a time.
     */
    public static final class Holder {
        public static final ShapePathBuilder INSTANCE;

        static {
            INSTANCE = new ShapePathBuilder();
        }
    }
}
