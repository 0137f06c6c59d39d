/*
 * Reads an error's message and a style rain property's string form, then discards both.
 */
package unnamed;

import com.mapbox.maps.MapboxStyleManager;

public final class StyleRainErrorLogger {
    public static void logStyleRainError(RuntimeException e, MapboxStyleManager styleManager, String property) {
        e.getMessage();
        styleManager.getStyleRainProperty(property).toString();
    }
}
