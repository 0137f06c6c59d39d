/*
 * Evaluates a 2D path through timed points with one segment per consecutive pair of knots. Each
 * segment is either a straight line or a quarter ellipse whose angle is re-mapped so that the
 * point moves at constant speed along the arc. The constructor turns the per-segment mode codes
 * and point pairs into ArcSegment state. Each getter finds the first segment whose end time is not
 * below the query time, calls updateTrig to fix the angle, and reads position or velocity from the
 * cached sine and cosine. Times outside the knot range extend along the tangent at the nearest
 * end.
 */
package unnamed;

import java.util.Arrays;

public final class ArcLengthCurve extends CurveFitBase {
    /**
     * Segment i runs from knots[i] to knots[i + 1]; the segment search only finds the right
     * segment when the knots increase.
     */
    public final double[] knots;
    public final ArcSegment[] segments;

    public static final class ArcSegment {
        /**
         * Scratch table shared by every instance. For each arc, the constructor fills entries 1 to
         * 90 with the cumulative chord length at each whole degree, divides them by the total, and
         * reads the table only while building that arc's lookup. Entry 0 is never written and
         * stays 0.
         */
        public static final double[] ARC_TABLE = new double[91];
        public double arcLength;
        public double cosT;
        public double dx;
        public double dy;
        public double endT;
        public double endX;
        public double endY;
        public double invRange;
        /**
         * Straight segments use startX through endY, arcLength and the velocities in offsetX and
         * offsetY; arcs use dx, dy, lookup and the cached sinT and cosT.
         */
        public boolean linear;
        /**
         * 101 entries indexed by arc-length fraction in steps of 0.01; each holds the matching
         * fraction of the quarter turn. Built only for arcs.
         */
        public double[] lookup;
        /**
         * On straight segments this holds the x velocity. On arcs it holds the x of the ellipse
         * centre: the start x, or the end x when reversed. offsetY works the same way, using the
         * end y, or the start y when reversed.
         */
        public double offsetX;
        public double offsetY;
        /**
         * When set, the angle runs from 90 degrees down to 0 as time goes from startT to endT; dx
         * and dy are negated so the curve still begins at the start point.
         */
        public boolean reversed;
        /**
         * Speed along the segment, its length times invRange; for example, a length of 5 over 2
         * time units gives 2.5.
         */
        public double scale;
        public double sinT;
        public double startT;
        public double startX;
        public double startY;

        /**
         * Returns the x velocity: the tangent (dx·cosT, −dy·sinT) divided by its length and
         * multiplied by scale, and negated for reversed arcs because their angle falls over time.
         * Valid only after updateTrig has set sinT and cosT for the query time.
         */
        public final double derivativeX() {
            double hypot = Math.hypot(this.dx * this.cosT, (-this.dy) * this.sinT);
            if (this.reversed) {
                return (-this.dx) * this.cosT * (this.scale / hypot);
            }
            return this.dx * this.cosT * (this.scale / hypot);
        }

        /**
         * Same as derivativeX for y; together the two form a vector whose length is scale.
         */
        public final double derivativeY() {
            double hypot = Math.hypot(this.dx * this.cosT, (-this.dy) * this.sinT);
            if (this.reversed) {
                return (this.dy * this.sinT) * (this.scale / hypot);
            }
            return ((-this.dy) * this.sinT) * (this.scale / hypot);
        }

        /**
         * Straight segments only. It moves from startX to endX as d goes from startT to endT and
         * keeps going outside that range; startX 0 and endX 10 over times 0 to 2 give 15 at time
         * 3.
         */
        public final double interpolateX(double d) {
            double d2 = this.startT;
            return ((this.endX - this.startX) * ((d - d2) * this.invRange)) + this.startX;
        }

        public final double interpolateY(double d) {
            double d2 = this.startT;
            return ((this.endY - this.startY) * ((d - d2) * this.invRange)) + this.startY;
        }

        /**
         * Arc x for the angle last set by updateTrig. Without reversal, angle 0 gives offsetX (the
         * start x) and 90 degrees gives offsetX + dx (the end x).
         */
        public final double valueX() {
            return this.offsetX + (this.dx * this.sinT);
        }

        public final double valueY() {
            return this.offsetY + (this.dy * this.cosT);
        }

        /**
         * Turns a time into the arc angle. The elapsed fraction of the segment, measured from endT
         * when reversed, is clamped to 0..1, mapped through lookup from arc-length fraction to
         * angle fraction, and scaled by a quarter turn. Because lookup inverts arc length, equal
         * time steps cover equal distances on the curve.
         */
        public final void updateTrig(double d) {
            double d3 = (this.reversed ? this.endT - d : d - this.startT) * this.invRange;
            double d2 = 0.0d;
            if (!(d3 <= 0.0d)) {
                d2 = 1.0d;
                if (!(d3 >= 1.0d)) {
                    // Linear interpolation between neighbouring lookup entries
                    double position = d3 * (this.lookup.length - 1);
                    // d3 is below 1 here, so index is at most 99 and index + 1 stays within the
                    // 101 entries; d3 = 0.255 gives position 25.5, halfway between lookup[25] and
                    // lookup[26].
                    int index = (int) position;
                    double low = this.lookup[index];
                    d2 = (this.lookup[index + 1] - low) * (position - index) + low;
                }
            }
            // Angle fraction times pi/2, so 0.5 gives 45 degrees.
            double d6 = d2 * 3.141592653589793d * 0.5d;
            this.sinT = Math.sin(d6);
            this.cosT = Math.cos(d6);
        }
    }

    @Override // unnamed.CurveFitBase
    public final double getPosition(double d) {
        double d2;
        ArcSegment[] arcSegmentArr = this.segments;
        double d3 = arcSegmentArr[0].startT;
        if (d < d3) {
            double d4 = d - d3;
            if (arcSegmentArr[0].linear) {
                // Example: a straight first segment from x 0 at time 0 to x 10 at time 2 has
                // offsetX 5, so time −1 gives 0 + 5 × −1 = −5.
                return this.segments[0].interpolateX(d3) + (this.segments[0].offsetX * d4);
            }
            this.segments[0].updateTrig(d3);
            return this.segments[0].valueX() + (this.segments[0].derivativeX() * d4);
        } else if (d > arcSegmentArr[arcSegmentArr.length - 1].endT) {
            double d5 = arcSegmentArr[arcSegmentArr.length - 1].endT;
            double d6 = d - d5;
            if (this.segments[arcSegmentArr.length - 1].linear) {
                return this.segments[arcSegmentArr.length - 1].interpolateX(d5) + (this.segments[arcSegmentArr.length - 1].offsetX * d6);
            }
            this.segments[arcSegmentArr.length - 1].updateTrig(d5);
            return this.segments[arcSegmentArr.length - 1].valueX() + (this.segments[arcSegmentArr.length - 1].derivativeX() * d6);
        } else {
            int i = 0;
            while (true) {
                ArcSegment[] arcSegmentArr2 = this.segments;
                if (i >= arcSegmentArr2.length) {
                    return Double.NaN;
                }
                if (d <= arcSegmentArr2[i].endT) {
                    if (this.segments[i].linear) {
                        d2 = this.segments[i].interpolateX(d);
                    } else {
                        this.segments[i].updateTrig(d);
                        d2 = this.segments[i].valueX();
                    }
                    return d2;
                }
                i++;
            }
        }
    }

    @Override // unnamed.CurveFitBase
    public final void getPositions(double d, double[] dArr) {
        ArcSegment[] arcSegmentArr = this.segments;
        double d2 = arcSegmentArr[0].startT;
        if (d < d2) {
            double d3 = d - d2;
            if (arcSegmentArr[0].linear) {
                dArr[0] = this.segments[0].interpolateX(d2) + (this.segments[0].offsetX * d3);
                dArr[1] = this.segments[0].interpolateY(d2) + (this.segments[0].offsetY * d3);
                return;
            }
            this.segments[0].updateTrig(d2);
            dArr[0] = this.segments[0].valueX() + (this.segments[0].derivativeX() * d3);
            dArr[1] = this.segments[0].valueY() + (this.segments[0].derivativeY() * d3);
        } else if (d > arcSegmentArr[arcSegmentArr.length - 1].endT) {
            double d4 = arcSegmentArr[arcSegmentArr.length - 1].endT;
            double d5 = d - d4;
            if (this.segments[arcSegmentArr.length - 1].linear) {
                dArr[0] = this.segments[arcSegmentArr.length - 1].interpolateX(d4) + (this.segments[arcSegmentArr.length - 1].offsetX * d5);
                dArr[1] = this.segments[arcSegmentArr.length - 1].interpolateY(d4) + (this.segments[arcSegmentArr.length - 1].offsetY * d5);
                return;
            }
            // Passing d instead of the end time gives the same angle, because updateTrig clamps
            // the elapsed fraction at the segment end.
            this.segments[arcSegmentArr.length - 1].updateTrig(d);
            dArr[0] = this.segments[arcSegmentArr.length - 1].valueX() + (this.segments[arcSegmentArr.length - 1].derivativeX() * d5);
            dArr[1] = this.segments[arcSegmentArr.length - 1].valueY() + (this.segments[arcSegmentArr.length - 1].derivativeY() * d5);
        } else {
            int i = 0;
            while (true) {
                ArcSegment[] arcSegmentArr2 = this.segments;
                if (i >= arcSegmentArr2.length) {
                    return;
                }
                if (d <= arcSegmentArr2[i].endT) {
                    if (this.segments[i].linear) {
                        dArr[0] = this.segments[i].interpolateX(d);
                        dArr[1] = this.segments[i].interpolateY(d);
                        return;
                    }
                    this.segments[i].updateTrig(d);
                    dArr[0] = this.segments[i].valueX();
                    dArr[1] = this.segments[i].valueY();
                    return;
                }
                i++;
            }
        }
    }

    @Override // unnamed.CurveFitBase
    public final void getPositionsFloat(double d, float[] fArr) {
        ArcSegment[] arcSegmentArr = this.segments;
        double d2 = arcSegmentArr[0].startT;
        if (d < d2) {
            double d3 = d - d2;
            if (arcSegmentArr[0].linear) {
                fArr[0] = (float) (this.segments[0].interpolateX(d2) + (this.segments[0].offsetX * d3));
                fArr[1] = (float) (this.segments[0].interpolateY(d2) + (this.segments[0].offsetY * d3));
                return;
            }
            this.segments[0].updateTrig(d2);
            fArr[0] = (float) (this.segments[0].valueX() + (this.segments[0].derivativeX() * d3));
            fArr[1] = (float) (this.segments[0].valueY() + (this.segments[0].derivativeY() * d3));
        } else if (d > arcSegmentArr[arcSegmentArr.length - 1].endT) {
            double d4 = arcSegmentArr[arcSegmentArr.length - 1].endT;
            double d5 = d - d4;
            if (this.segments[arcSegmentArr.length - 1].linear) {
                fArr[0] = (float) (this.segments[arcSegmentArr.length - 1].interpolateX(d4) + (this.segments[arcSegmentArr.length - 1].offsetX * d5));
                fArr[1] = (float) (this.segments[arcSegmentArr.length - 1].interpolateY(d4) + (this.segments[arcSegmentArr.length - 1].offsetY * d5));
                return;
            }
            this.segments[arcSegmentArr.length - 1].updateTrig(d);
            fArr[0] = (float) (this.segments[arcSegmentArr.length - 1].valueX() + (this.segments[arcSegmentArr.length - 1].derivativeX() * d5));
            fArr[1] = (float) (this.segments[arcSegmentArr.length - 1].valueY() + (this.segments[arcSegmentArr.length - 1].derivativeY() * d5));
        } else {
            int i = 0;
            while (true) {
                ArcSegment[] arcSegmentArr2 = this.segments;
                if (i >= arcSegmentArr2.length) {
                    return;
                }
                if (d <= arcSegmentArr2[i].endT) {
                    if (this.segments[i].linear) {
                        fArr[0] = (float) this.segments[i].interpolateX(d);
                        fArr[1] = (float) this.segments[i].interpolateY(d);
                        return;
                    }
                    this.segments[i].updateTrig(d);
                    fArr[0] = (float) this.segments[i].valueX();
                    fArr[1] = (float) this.segments[i].valueY();
                    return;
                }
                i++;
            }
        }
    }

    @Override // unnamed.CurveFitBase
    public final double getSlope(double d) {
        ArcSegment[] arcSegmentArr = this.segments;
        double d2 = arcSegmentArr[0].startT;
        if (d < d2) {
            d = d2;
        }
        if (d > arcSegmentArr[arcSegmentArr.length - 1].endT) {
            d = arcSegmentArr[arcSegmentArr.length - 1].endT;
        }
        int i = 0;
        while (true) {
            ArcSegment[] arcSegmentArr2 = this.segments;
            if (i >= arcSegmentArr2.length) {
                return Double.NaN;
            }
            if (d <= arcSegmentArr2[i].endT) {
                if (this.segments[i].linear) {
                    return this.segments[i].offsetX;
                }
                this.segments[i].updateTrig(d);
                return this.segments[i].derivativeX();
            }
            i++;
        }
    }

    @Override // unnamed.CurveFitBase
    public final void getSlopes(double d, double[] dArr) {
        ArcSegment[] arcSegmentArr = this.segments;
        double d2 = arcSegmentArr[0].startT;
        if (d < d2) {
            d = d2;
        } else if (d > arcSegmentArr[arcSegmentArr.length - 1].endT) {
            d = arcSegmentArr[arcSegmentArr.length - 1].endT;
        }
        int i = 0;
        while (true) {
            ArcSegment[] arcSegmentArr2 = this.segments;
            if (i >= arcSegmentArr2.length) {
                return;
            }
            if (d <= arcSegmentArr2[i].endT) {
                if (this.segments[i].linear) {
                    dArr[0] = this.segments[i].offsetX;
                    dArr[1] = this.segments[i].offsetY;
                    return;
                }
                this.segments[i].updateTrig(d);
                dArr[0] = this.segments[i].derivativeX();
                dArr[1] = this.segments[i].derivativeY();
                return;
            }
            i++;
        }
    }

    @Override // unnamed.CurveFitBase
    public final double[] getTimePoints() {
        return this.knots;
    }

    /**
     * Takes one mode code per segment, the knot times, and one {x, y} point per knot; iArr needs
     * at least knots − 1 entries. With one knot no segments are made and each getter fails reading
     * segments[0]; with no knots the array size is negative.
     */
    public ArcLengthCurve(int[] iArr, double[] dArr, double[][] dArr2) {
        this.knots = dArr;
        this.segments = new ArcSegment[dArr.length - 1];
        // Segment kind: 3 is straight, 1 or 2 is an arc with fixed direction, and 4 or 5 picks the
        // direction from the y change. A code outside 0..5 keeps the previous segment's kind, and
        // the first segment defaults to 1.
        int i = 1;
        // Last vertical/horizontal choice, alternated by the flip mode
        int lastMode = 1;
        for (int i2 = 0; i2 < this.segments.length; i2++) {
            int i3 = iArr[i2];
            if (i3 != 0) {
                if (i3 != 1) {
                    if (i3 != 2) {
                        if (i3 != 3) {
                            if (i3 != 4) {
                                if (i3 == 5) {
                                    i = 5;
                                }
                            } else {
                                i = 4;
                            }
                        } else {
                            // Code 3 alternates: after a code 1 segment it gives 2, and a second
                            // code 3 then gives 1.
                            lastMode = lastMode != 1 ? 1 : 2;
                            i = lastMode;
                        }
                    } else {
                        lastMode = 2;
                        i = lastMode;
                    }
                } else {
                    lastMode = 1;
                    i = lastMode;
                }
            } else {
                i = 3;
            }
            double d = dArr[i2];
            int i4 = i2 + 1;
            double d2 = dArr[i4];
            double d3 = dArr2[i2][0];
            double d4 = dArr2[i2][1];
            double d5 = dArr2[i4][0];
            double d6 = dArr2[i4][1];
            ArcSegment[] arcSegmentArr = this.segments;
            ArcSegment arcSegment = new ArcSegment();
            arcSegment.linear = false;
            double d7 = d5 - d3;
            double d8 = d6 - d4;
            // Kind 1 always reverses and kinds 2 and 3 never do; kind 4 reverses when y increases,
            // and kind 5 when y decreases.
            if (i == 1) {
                arcSegment.reversed = true;
            } else if (i != 4) {
                if (i != 5) {
                    arcSegment.reversed = false;
                } else {
                    arcSegment.reversed = d8 < 0.0d;
                }
            } else {
                arcSegment.reversed = d8 > 0.0d;
            }
            arcSegment.startT = d;
            arcSegment.endT = d2;
            double d9 = d2 - d;
            // Equal consecutive knot times make this infinite.
            arcSegment.invRange = 1.0d / d9;
            if (3 == i) {
                arcSegment.linear = true;
            }
            // An arc whose x or y change is below 0.001 becomes a straight line, since one radius
            // of its quarter ellipse would be nearly zero.
            if (arcSegment.linear || Math.abs(d7) < 0.001d || Math.abs(d8) < 0.001d) {
                arcSegment.linear = true;
                arcSegment.startX = d3;
                arcSegment.endX = d5;
                arcSegment.startY = d4;
                arcSegment.endY = d6;
                double hypot = Math.hypot(d8, d7);
                arcSegment.arcLength = hypot;
                arcSegment.scale = arcSegment.invRange * hypot;
                arcSegment.offsetX = d7 / d9;
                arcSegment.offsetY = d8 / d9;
            } else {
                arcSegment.lookup = new double[101];
                arcSegment.dx = (arcSegment.reversed ? -1 : 1) * d7;
                arcSegment.dy = (arcSegment.reversed ? 1 : -1) * d8;
                arcSegment.offsetX = arcSegment.reversed ? d5 : d3;
                arcSegment.offsetY = arcSegment.reversed ? d4 : d6;
                double d10 = 0.0d;
                double d11 = 0.0d;
                double d12 = 0.0d;
                int i5 = 0;
                // Samples the quarter ellipse with radii d7 and d4 − d6 at each whole degree and
                // sums the chord lengths as an approximation of the arc length.
                while (i5 <= 90) {
                    double radians = Math.toRadians((i5 * 90.0d) / 90);
                    double sin = Math.sin(radians);
                    double cos = Math.cos(radians) * (d4 - d6);
                    double d15 = d7 * sin;
                    if (i5 > 0) {
                        d12 += Math.hypot(d15 - d10, cos - d11);
                        ARC_TABLE[i5] = d12;
                    }
                    i5++;
                    d10 = d15;
                    d11 = cos;
                }
                arcSegment.arcLength = d12;
                int i6 = 0;
                while (true) {
                    double[] dArr3 = ARC_TABLE;
                    if (i6 >= 91) {
                        break;
                    }
                    // Normalizes the table so it rises from 0 at entry 0 to 1 at entry 90.
                    dArr3[i6] = dArr3[i6] / d12;
                    i6++;
                }
                // Inverts the table. For each distance fraction 0, 0.01, … 1, it finds the angle
                // fraction where that share of the length is reached, interpolating between the
                // two surrounding degrees.
                for (int i7 = 0; i7 < 101; i7++) {
                    double d18 = (double) i7 / 100;
                    int binarySearch = Arrays.binarySearch(ARC_TABLE, d18);
                    if (binarySearch >= 0) {
                        arcSegment.lookup[i7] = (double) binarySearch / 90;
                    } else if (binarySearch == -1) {
                        arcSegment.lookup[i7] = 0.0d;
                    } else {
                        // binarySearch returned −(insertion point) − 1, so i9 is the entry just
                        // below d18. If entries 44 and 45 hold 0.49 and 0.505, then d18 = 0.5
                        // gives −46 and i9 = 44, so the result is (44 + 0.01/0.015)/90 ≈ 0.496.
                        int i8 = -binarySearch;
                        int i9 = i8 - 2;
                        double[] dArr4 = ARC_TABLE;
                        double d19 = dArr4[i9];
                        arcSegment.lookup[i7] = (i9 + ((d18 - d19) / (dArr4[i8 - 1] - d19))) / 90;
                    }
                }
                arcSegment.scale = arcSegment.arcLength * arcSegment.invRange;
            }
            arcSegmentArr[i2] = arcSegment;
        }
    }

    private static final double[] ARC_TABLE = ArcSegment.ARC_TABLE;
}
