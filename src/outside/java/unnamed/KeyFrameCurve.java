/*
 * Collects keyframe points, each an int time plus three floats, into arrays the caller must size
 * in advance. buildCurve then sorts them by time, keeps one point per time and builds a CurveFit
 * over the times scaled by 0.01. All addPoint calls must come before buildCurve. evaluateWave maps
 * an input to one of seven periodic shapes chosen by waveType.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.Format;

public abstract class KeyFrameCurve {
    public CurveFit curve;
    public boolean dirty;
    public String name;
    public int[] times;
    public float[] tempValues;
    public float[][] values;
    public int waveType;
    public int pointCount;
    public long timeOffset;
    public float lastValue;

    public final float evaluateWave(float period) {
        switch (this.waveType) {
            // Case 1 returns only the sign of the input. Cases 3 and 4 are mirrored sawtooths, so
            // 0.25 gives 0.5 and -0.5. Case 6 gives 1 at 0.25 and 0 at 0.5.
            case 1:
                return Math.signum(period * 6.2831855f);
            case 2:
                return 1.0f - Math.abs(period);
            case 3:
                return ((period * 2.0f) + 1.0f) % 2.0f - 1.0f;
            case 4:
                return 1.0f - (((period * 2.0f) + 1.0f) % 2.0f);
            case 5:
                return (float) Math.cos(period * 6.2831855f);
            case 6:
                float f = 1.0f - Math.abs(((period * 4.0f) % 4.0f) - 2.0f);
                return 1.0f - (f * f);
            default:
                return (float) Math.sin(period * 6.2831855f);
        }
    }

    public void addPoint(float value, float x, float y, int time, int type) {
        int[] localTimes = this.times;
        int count = this.pointCount;
        // The arrays must have room for one more point, or this write throws
        // ArrayIndexOutOfBoundsException.
        localTimes[count] = time;
        float[] point = this.values[count];
        point[0] = value;
        point[1] = x;
        point[2] = y;
        // waveType keeps the largest type seen across all points.
        this.waveType = Math.max(this.waveType, type);
        this.pointCount++;
    }

    public void buildCurve(int curveType) {
        float[][] localValues = this.values;
        int[] localTimes = this.times;
        int size = this.pointCount;
        // With no points, the curve is left as it was.
        if (size == 0) {
            System.err.println("Error no points added to " + this.name);
            return;
        }
        // Iterative quicksort of the points by time, using an explicit range stack.
        int[] stack = new int[localTimes.length + 10];
        stack[0] = size - 1;
        stack[1] = 0;
        int pos = 2;
        while (pos > 0) {
            int pos2 = pos - 1;
            // Despite the names, right holds the lower bound and left the upper one; the first pop
            // gives right 0 and left size-1.
            int right = stack[pos2];
            int pos1 = pos - 2;
            int left = stack[pos1];
            if (right < left) {
                // The pivot is the time at the upper bound; times not above it move toward the
                // lower end, and the value rows move with them.
                int pivotValue = localTimes[left];
                int ll = right;
                for (int i = right; i < left; i++) {
                    if (localTimes[i] <= pivotValue) {
                        int tmp = localTimes[ll];
                        localTimes[ll] = localTimes[i];
                        localTimes[i] = tmp;
                        float[] tmp_v = localValues[ll];
                        localValues[ll] = localValues[i];
                        localValues[i] = tmp_v;
                        ll++;
                    }
                }
                int tmp2 = localTimes[ll];
                localTimes[ll] = localTimes[left];
                localTimes[left] = tmp2;
                float[] tmp_v2 = localValues[ll];
                localValues[ll] = localValues[left];
                localValues[left] = tmp_v2;
                // Both sub-ranges around the pivot are pushed; empty or one-element ranges are
                // popped and dropped in the else branch.
                stack[pos1] = ll - 1;
                stack[pos2] = right;
                stack[pos] = left;
                stack[pos + 1] = ll + 1;
                pos += 2;
            } else {
                pos = pos1;
            }
        }
        // Counts the distinct times among the added points.
        int distinctElements = 1;
        for (int i2 = 1; i2 < size; i2++) {
            if (localTimes[i2] != localTimes[i2 - 1]) {
                distinctElements++;
            }
        }
        if (distinctElements == 0) {
            distinctElements = 1;
        }
        double[] primaryTimes = new double[distinctElements];
        double[][] primaryValues = new double[distinctElements][3];
        int ii = 0;
        for (int i3 = 0; i3 < this.pointCount; i3++) {
            // The sort is not stable, so among points with equal times the row that survives is
            // not necessarily the first one added.
            if (i3 <= 0 || localTimes[i3] != localTimes[i3 - 1]) {
                // Times 10, 20, 20 become 0.1 and 0.2, giving two rows.
                primaryTimes[ii] = localTimes[i3] * 0.01d;
                double[] row = primaryValues[ii];
                float[] point = localValues[i3];
                row[0] = point[0];
                row[1] = point[1];
                row[2] = point[2];
                ii++;
            }
        }
        this.curve = CurveFit.create(curveType, primaryTimes, primaryValues);
    }

    @Override
    public final String toString() {
        String str = this.name;
        Format df = new DecimalFormat("##.##");
        for (int i = 0; i < this.pointCount; i++) {
            // Each point is appended as [time , v0 , v1 , v2] with at most two decimals, for
            // example [10 , 1.5 , 0 , 0].
            str = (str + "[") + this.times[i] + " , " + df.format(this.values[i][0]) + " , "
                    + df.format(this.values[i][1]) + " , " + df.format(this.values[i][2]) + "] ";
        }
        return str;
    }
}
