package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The app theme's current value as compiled destinations read it through their composer (DescriptionAnprDestination
 * reads it and keeps nothing): the app's text styles local.
 */
public final class ThemeProvider {
    private ThemeProvider() {
    }

    public static Object current(Composer composer) {
        return composer.consume(TypographyLocals.LocalAppTypography);
    }
}
