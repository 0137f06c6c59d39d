/*
 * Holds the settings of a row of glyphs and derives its span from them.
 */
package unnamed;

public final class GlyphRowLayout {

    public AbstractBinaryEncoder callback;
    public int count;
    public boolean centered;
    public int height;
    public int padding;
    public int width;
    public int size;
    public int step;
    public int margin;
    public boolean flag;

    /**
     * Uses integer division. When centered, width 64 and step 3 give (8 - 0) * 3 = 24. Otherwise,
     * step 3 and size 10 give 30 / 8 = 3.
     */
    public final int computeSpan() {
        int step = this.step;
        if (centered) {
            return (width / 8 - (step - 1) / 8) * step;
        }
        return step * size / 8;
    }

}
