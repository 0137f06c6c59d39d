/*
 * Draws a shape's top edge from the current point to (length, 0), dipping around a rounded cutout
 * whose size comes from the float fields and scales with interpolation. When the cutout has no
 * depth or sits too low, the edge is a straight line. setCradleVerticalOffset is the only setter
 * that checks its value.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class CradleEdgeTreatment extends EdgeTreatment implements Cloneable
{
    public float cornerRadius;
    public float cradleRadius;
    public float cutoutDepth;
    public float cradleVerticalOffset;
    public float cradleHorizontalOffset;
    public float cutoutOffset;

    @Override
    public final void drawCradle(float length, float horizontalOffset, float interpolation, @NonNull ShapePath shapePath) {
        float depth = this.cutoutDepth;
        // With zero cutoutDepth there is no cutout, so the edge is a straight line to the end.
        if(depth == 0.0F) {
            shapePath.lineTo(length, 0.0F);
            return;
        }

        // For example, depth 10 and cradleRadius 5 give halfDepth (10 + 10) / 2 = 10.
        float halfDepth = (depth + cradleRadius * 2.0F) / 2.0F;
        float adjustedCornerRadius = cornerRadius * interpolation;
        float adjustedHorizontalOffset = cradleHorizontalOffset + horizontalOffset;
        float yOffset = MathUtils.mapValue(1.0F, interpolation, halfDepth, cradleVerticalOffset * interpolation);

        // Once the offset reaches halfDepth the cutout would vanish, so a straight line is drawn.
        // Returning here also keeps yOffset below a positive halfDepth for the square root below.
        if(yOffset / halfDepth >= 1.0F) {
            shapePath.lineTo(length, 0.0F);
            return;
        }

        float cutoutOffset = this.cutoutOffset * interpolation;
        // The inverted shape is chosen when cutoutOffset is -1 or twice it is within 0.1 of depth;
        // for example, depth 10 with cutoutOffset 5 gives a difference of 0.
        int invertedCutout = (int)((this.cutoutOffset == -1.0F || Math.abs(this.cutoutOffset * 2.0F - depth) < 0.1F) ? 1 : 0);
        // Only the non-inverted shape adds 1.75 degrees to the sweep, and it also drops the
        // vertical offset.
        float angleOffset = (invertedCutout != 0) ? 0.0F : 1.75F;
        if(invertedCutout == 0) {
            yOffset = 0.0F;
        }

        float squaredRadius = (halfDepth + adjustedCornerRadius) * (halfDepth + adjustedCornerRadius);
        float squaredYOffset = (yOffset + adjustedCornerRadius) * (yOffset + adjustedCornerRadius);
        // For example, halfDepth 10, corner radius 2 and yOffset 0 give sqrt(144 - 4), about
        // 11.83.
        float chordLength = (float)Math.sqrt(squaredRadius - squaredYOffset);

        float leftArcX = adjustedHorizontalOffset - chordLength;
        float rightArcX = adjustedHorizontalOffset + chordLength;
        // Continuing that example, atan(11.83 / 2) is about 80.4 degrees, which leaves a sweep
        // base of about 9.6 degrees.
        float arcAngle = (float)Math.toDegrees(Math.atan(chordLength / (yOffset + adjustedCornerRadius)));
        float arcSweepAngle = 90.0F - arcAngle + angleOffset;

        shapePath.lineTo(leftArcX, 0.0F);
        // The left corner arc starts at 270 degrees inside a box of side twice the corner radius
        // and bends the edge down into the cutout.
        shapePath.addArc(leftArcX - adjustedCornerRadius, 0.0F, leftArcX + adjustedCornerRadius, adjustedCornerRadius * 2.0F, 270.0F, arcAngle);

        if(invertedCutout != 0) {
            shapePath.addArc(adjustedHorizontalOffset - halfDepth, -halfDepth - yOffset, adjustedHorizontalOffset + halfDepth, halfDepth - yOffset, 180.0F - arcSweepAngle, arcSweepAngle * 2.0F - 180.0F);
        }
        else {
            // The non-inverted cutout is built in three steps: half the sweep as a left arc, a
            // straight segment along the bottom, and a right arc starting at 90 degrees.
            float leftCutoutX = adjustedHorizontalOffset - halfDepth;
            float rightCutoutX = leftCutoutX + (cradleRadius + cutoutOffset * 2.0F);
            shapePath.addArc(leftCutoutX, -(cradleRadius + cutoutOffset), rightCutoutX, cradleRadius + cutoutOffset, 180.0F - arcSweepAngle, (arcSweepAngle * 2.0F - 180.0F) / 2.0F);

            float leftLineX = adjustedHorizontalOffset + halfDepth - (cradleRadius / 2.0F + cutoutOffset);
            shapePath.lineTo(leftLineX, cradleRadius + cutoutOffset);

            float leftCradleX = adjustedHorizontalOffset + halfDepth - (cutoutOffset * 2.0F + cradleRadius);
            shapePath.addArc(leftCradleX, -(cradleRadius + cutoutOffset), adjustedHorizontalOffset + halfDepth, cradleRadius + cutoutOffset, 90.0F, arcSweepAngle + -90.0F);
        }

        // This mirrors the left corner, starting at 270 minus arcAngle so the edge returns to y 0
        // at rightArcX.
        shapePath.addArc(rightArcX - adjustedCornerRadius, 0.0F, rightArcX + adjustedCornerRadius, adjustedCornerRadius * 2.0F, 270.0F - arcAngle, arcAngle);
        shapePath.lineTo(length, 0.0F);
    }

    public final void setCradleVerticalOffset(float offset) {
        // Zero and positive offsets are accepted; a negative offset throws before the field
        // changes.
        if(offset < 0.0F) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = offset;
    }
}
