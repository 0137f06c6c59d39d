/*
 * Lays out its child at a fixed ratio where scale is width divided by height. A height h gives
 * width round(h * scale), and a width w gives height round(w / scale). The measure method e takes
 * the first packed size any bound helper returns and forces the child to exactly that size; if
 * none fits, the child gets the incoming constraints. The intrinsic overrides h, p, x and z apply
 * the same ratio to a given dimension and defer to the child only when that dimension is
 * unbounded.
 */
package unnamed;

import androidx.compose.ui.node.LookaheadCapablePlaceable;

public final class FractionSizeNode extends androidx.compose.ui.d.c implements androidx.compose.ui.node.b {
    public float scale;

    @Override
    public final LayoutResult e(androidx.compose.ui.layout.MeasureScope measure, Measurable measurable, long j) {
        // Tries each constraint bound in turn, first strictly then loosely, for a size matching the ratio.
        long size = maxWidthConstraints(j, true);
        if (DateValue.areEqual(size, 0L)) {
            size = maxHeightConstraints(j, true);
            if (DateValue.areEqual(size, 0L)) {
                size = minWidthConstraints(j, true);
                if (DateValue.areEqual(size, 0L)) {
                    size = minHeightConstraints(j, true);
                    if (DateValue.areEqual(size, 0L)) {
                        size = maxWidthConstraints(j, false);
                        if (DateValue.areEqual(size, 0L)) {
                            size = maxHeightConstraints(j, false);
                            if (DateValue.areEqual(size, 0L)) {
                                size = minWidthConstraints(j, false);
                                if (DateValue.areEqual(size, 0L)) {
                                    size = minHeightConstraints(j, false);
                                    if (DateValue.areEqual(size, 0L)) {
                                        size = 0L;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Unpacks the winning size; for example, scale 2 with max width 300 gives height 150,
        // packed as 300 in the high half and 150 in the low half.
        if (!DateValue.areEqual(size, 0L)) {
            int width = (int) (size >> 32);
            int height = (int) (size & 0xffffffffL);
            if (width < 0 || height < 0) {
                Preconditions4.fail("width and height must be >= 0");
            }
            // Min and max are equal, so the child must take this exact size; when nothing fits, j
            // stays as received.
            j = ConstraintsFactory.create(width, width, height, height);
        }
        androidx.compose.ui.layout.Placeable placeable = measurable.measure(j);
        return androidx.compose.ui.layout.m.n1(measure, placeable.a_5, placeable.b, new PlaceAction(placeable, 0));
    }

    // Results pack width into the high and height into the low 32 bits; 0 means no fit.
    public final long maxHeightConstraints(long constraints, boolean enforceConstraints) {
        int maxHeight = ConstraintValues.maxHeight(constraints);
        // An unbounded maximum (Integer.MAX_VALUE) cannot be scaled, so this bound is skipped.
        if (maxHeight != Integer.MAX_VALUE) {
            int round = Math.round(maxHeight * scale);
            // A rounded width of 0 is rejected. The loose pass drops only the
            // ConstraintMatcher.fits check, so a size outside the constraints can still win there.
            if (round > 0 && (!enforceConstraints || ConstraintMatcher.fits(round, constraints, maxHeight))) {
                return (long) round << 32 | maxHeight & 0xffffffffL;
            }
        }
        return 0L;
    }

    @Override
    public final int h(LookaheadCapablePlaceable placeable, IntrinsicSource intrinsicMeasurable, int i) {
        // Here i is a width. A bounded width maps to height i / scale, so 300 with scale 2 gives
        // 150; otherwise the child's min intrinsic height is used.
        if (i != Integer.MAX_VALUE) {
            return Math.round(i / scale);
        }
        return intrinsicMeasurable.minIntrinsicHeight(i);
    }

    public final long maxWidthConstraints(long constraints, boolean enforceConstraints) {
        int maxWidth = ConstraintValues.maxWidth(constraints);
        if (maxWidth != Integer.MAX_VALUE) {
            int round = Math.round(maxWidth / scale);
            if (round > 0 && (!enforceConstraints || ConstraintMatcher.fits(maxWidth, constraints, round))) {
                return (long) maxWidth << 32 | round & 0xffffffffL;
            }
        }
        return 0L;
    }

    public final long minHeightConstraints(long constraints, boolean enforceConstraints) {
        int minHeight = ConstraintValues.minHeight(constraints);
        // A minimum needs no unbounded check, but a minimum of 0 yields 0, so e moves on to the
        // next helper.
        int round = Math.round(minHeight * scale);
        if (round > 0 && (!enforceConstraints || ConstraintMatcher.fits(round, constraints, minHeight))) {
            return (long) round << 32 | minHeight & 0xffffffffL;
        }
        return 0L;
    }

    public final long minWidthConstraints(long constraints, boolean enforceConstraints) {
        int minWidth = ConstraintValues.minWidth(constraints);
        int round = Math.round(minWidth / scale);
        if (round > 0 && (!enforceConstraints || ConstraintMatcher.fits(minWidth, constraints, round))) {
            return (long) minWidth << 32 | round & 0xffffffffL;
        }
        return 0L;
    }

    @Override
    public final int p(LookaheadCapablePlaceable placeable, IntrinsicSource intrinsicMeasurable, int i) {
        // Uses the same ratio as h, but an unbounded width defers to the child's max intrinsic
        // height.
        if (i != Integer.MAX_VALUE) {
            return Math.round(i / scale);
        }
        return intrinsicMeasurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int x(LookaheadCapablePlaceable placeable, IntrinsicSource intrinsicMeasurable, int i) {
        // Here i is a height, and a bounded height maps to width i * scale; an unbounded one
        // defers to the child's min intrinsic width here, or its max intrinsic width in z.
        if (i != Integer.MAX_VALUE) {
            return Math.round(i * scale);
        }
        return intrinsicMeasurable.minIntrinsicWidth(i);
    }

    @Override
    public final int z(LookaheadCapablePlaceable placeable, IntrinsicSource intrinsicMeasurable, int i) {
        if (i != Integer.MAX_VALUE) {
            return Math.round(i * scale);
        }
        return intrinsicMeasurable.maxIntrinsicWidth(i);
    }
}
