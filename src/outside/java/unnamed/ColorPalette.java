/*
 * Passes five long values straight to PaletteBase and adds nothing of its own.
 */
package unnamed;

public final class ColorPalette extends PaletteBase {
    public ColorPalette(long j, long j2, long j3, long j4, long j5) {
        super(j, j2, j3, j4, j5);
    }
}
