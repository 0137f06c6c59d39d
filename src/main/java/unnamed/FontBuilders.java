/*
 * Wraps Font.Builder's copy constructor so an existing Font can seed a new builder.
 */
package unnamed;

import android.graphics.fonts.Font;

public final class FontBuilders {
    public static Font.Builder toBuilder(Font font) {
        return new Font.Builder(font);
    }
}
