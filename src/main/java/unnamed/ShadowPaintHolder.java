/*
 * Groups reusable Paint objects and a Path with static color and stop-position arrays. It derives
 * three colors from one base color through ColorSpaceUtils.withAlpha, and the fill paint always
 * takes the first of them.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;

public final class ShadowPaintHolder {
    /**
     * Both color arrays start all zero and are static, so anything written into them is seen by
     * every holder.
     */
    public static final int[] cornerColors;
    public static final float[] cornerPositions;
    public static final int[] edgeColors;
    public static final float[] edgePositions;
    public int alphaDark;
    public int alphaLight;
    public int alphaMedium;
    public final Paint clearPaint;

    @NonNull
    public final Paint cornerPaint;

    @NonNull
    public final Paint edgePaint;

    @NonNull
    public final Paint fillPaint;
    public final Path path = new Path();

    static {
        int[] cornerColorArray = new int[3];
        cornerColors = cornerColorArray;
        cornerPositions = new float[]{0.0f, 0.5f, 1.0f};
        int[] edgeColorArray = new int[4];
        edgeColors = edgeColorArray;
        edgePositions = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    }

    public ShadowPaintHolder() {
        Paint fill = new Paint();
        // The fill paint is assigned before applyBaseColor runs, because that method sets its
        // color and would otherwise hit a null field.
        this.fillPaint = fill;
        applyBaseColor(-16777216);
        Paint clear = new Paint();
        this.clearPaint = clear;
        clear.setColor(0);
        Paint corner = new Paint(4);
        this.cornerPaint = corner;
        corner.setStyle(Paint.Style.FILL);
        // The edge paint is built as a copy of the corner paint, so it starts with the same flags
        // and fill style.
        this.edgePaint = new Paint(corner);
    }

    public final void applyBaseColor(int baseShadowColor) {
        this.alphaLight = ColorSpaceUtils.withAlpha(baseShadowColor, 68);
        this.alphaMedium = ColorSpaceUtils.withAlpha(baseShadowColor, 20);
        this.alphaDark = ColorSpaceUtils.withAlpha(baseShadowColor, 0);
        this.fillPaint.setColor(this.alphaLight);
    }
}
