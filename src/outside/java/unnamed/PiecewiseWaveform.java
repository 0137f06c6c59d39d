/*
 * Models a waveform whose phase advances at a piecewise-linear rate. positions holds sorted sample
 * points, values holds the rate at each point, and segmentOffsets holds the running area under
 * that rate. addPoint rebuilds segmentOffsets on every insert, and interpolate uses it to
 * integrate up to x. sample turns that phase plus an offset into the wave chosen by shapeType.
 */
package unnamed;

import java.util.Arrays;

public final class PiecewiseWaveform {
    public float[] values;
    public double[] positions;
    public double[] segmentOffsets;
    public int shapeType;
    public WaveShape shape;

    public final void addPoint(double newPosition, float value) {
        int length = this.values.length + 1;
        // A hit on an equal position inserts before the existing entry; a miss is decoded from
        // -(insertion point) - 1.
        int insertionPoint = Arrays.binarySearch(this.positions, newPosition);
        if (insertionPoint < 0) {
            insertionPoint = -insertionPoint - 1;
        }
        this.positions = Arrays.copyOf(this.positions, length);
        this.values = Arrays.copyOf(this.values, length);
        // segmentOffsets is replaced by an array of the new length and refilled once the point
        // is in place.
        this.segmentOffsets = new double[length];
        System.arraycopy(this.positions, insertionPoint, this.positions, insertionPoint + 1, (length - insertionPoint) - 1);
        System.arraycopy(this.values, insertionPoint, this.values, insertionPoint + 1, (length - insertionPoint) - 1);
        this.positions[insertionPoint] = newPosition;
        this.values[insertionPoint] = value;
        // Trapezoid areas accumulate from index 0, which stays 0. For example, positions [0,0.5,1]
        // with values [1,3,1] give offsets [0,1,2].
        for (int i = 1; i < length; i++) {
            this.segmentOffsets[i] = this.segmentOffsets[i - 1] + ((this.positions[i] - this.positions[i - 1]) * (this.values[i] + this.values[i - 1]) / 2.0);
        }
    }

    public final double interpolate(double d) {
        // Outside (0,1) the result is pinned to 0 or 1. Inside that range, positions need a first
        // entry at or below 0 and a last entry at or above 1, so that both neighbours exist.
        if (d <= 0.0) {
            return 0.0;
        }
        if (d >= 1.0) {
            return 1.0;
        }
        int sampleIndex = Arrays.binarySearch(this.positions, d);
        if (sampleIndex < 0) {
            sampleIndex = -sampleIndex - 1;
        }
        float f = this.values[sampleIndex];
        sampleIndex--;
        float f2 = this.values[sampleIndex];
        double currentPosition = this.positions[sampleIndex + 1];
        double previousPosition = this.positions[sampleIndex];
        double slope = (f - f2) / (currentPosition - previousPosition);
        // Adds the exact area under the line from previousPosition to d to the stored offset. With
        // the data above, d = 0.25 gives slope 4 and 0.125 + 0.25 = 0.375.
        return (((d * d) - (previousPosition * previousPosition)) * slope / 2.0) + (((d - previousPosition) * (f2 - (slope * previousPosition))) + this.segmentOffsets[sampleIndex]);
    }

    public final double sample(double x, double offset) {
        double v = interpolate(x);
        double baseAngle = v + offset;
        double wrappedAngle;
        switch (this.shapeType) {
            case 0:
            default:
                return Math.sin(2 * Math.PI * baseAngle);
            case 1:
                return Math.signum(0.5 - (baseAngle % 1.0));
            case 2:
                // Triangle wave: angle 0 maps to 1 % 4 = 1 and returns 0, while angle 0.25 maps to
                // 2 and returns 1.
                wrappedAngle = ((baseAngle * 4.0) + 1.0) % 4.0;
                double wave = Math.abs(wrappedAngle - 2);
                return 1.0 - wave;
            case 3:
                wrappedAngle = ((baseAngle * 2.0) + 1) % 2.0;
                return wrappedAngle - 1.0;
            case 4:
                wrappedAngle = ((baseAngle * 2.0) + 1) % 2.0;
                return 1.0 - wrappedAngle;
            case 5:
                return Math.cos(2.0 * Math.PI * (offset + baseAngle));
            case 6:
                wrappedAngle = 1.0 - Math.abs(((baseAngle * 4) % 4) - 2);
                return wrappedAngle * wrappedAngle;
            case 7:
                return this.shape.valueAt(baseAngle % 1.0);
        }
    }

    @Override
    public final String toString() {
        return "pos =" + Arrays.toString(this.positions) + " period=" + Arrays.toString(this.values);
    }
}
