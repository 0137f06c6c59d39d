/*
 * Maps a point through translation, scaling and a rotation-based offset, reading the base position
 * from fArr and writing the result back into its first two slots.
 */
package unnamed;

public final class PointTransform {
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    public float scale;
    public float rotation;

    public final void mapPoint(float f, float f2, int i, int i2, float[] fArr) {
        float f3 = fArr[0];
        float f4 = fArr[1];
        // Recentres the inputs so 0 maps to -1, 0.5 to 0 and 1 to 1; for example, f = 0.75 gives
        // 0.5.
        float f5 = (f - 0.5f) * 2.0f;
        float f6 = (f2 - 0.5f) * 2.0f;
        float f7 = f3 + this.translateX;
        float f8 = f4 + this.translateY;
        float f9 = (this.scaleX * f5) + f7;
        float f10 = (this.scaleY * f6) + f8;
        float radians = (float) Math.toRadians(this.rotation);
        float radians2 = (float) Math.toRadians(this.scale);
        double d = radians;
        double d3 = Math.sin(d) * (-i * f5);
        double d5 = i2 * f6;
        // rotational contribution, scaled by the view size
        f9 += (float) (d3 - Math.cos(d) * d5) * radians2;
        f10 += radians2 * (float) (Math.cos(d) * (i * f5) - Math.sin(d) * d5);
        fArr[0] = f9;
        fArr[1] = f10;
    }
}
