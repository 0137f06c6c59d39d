package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * A full-screen page's container as the compiled pages call it (declared nowhere; written from its caller, the licence
 * scanner's showLicenseScannerDialog, which passes only its content: modifier and a second parameter left to their
 * defaults): a material3 Surface filling the screen (or the given modifier) with the theme's surface colour, the
 * content drawn on it.
 */
public final class ScreenContainer {

    private ScreenContainer() {
    }

    public static void container(Modifier modifier, Object unused, Function2 content, Composer composer, int changed,
            int defaults) {
        Modifier surfaceModifier = (defaults & 1) != 0 || modifier == null ? SizeModifiers.fillMaxSize : modifier;
        // The content's changed bits (third parameter) move to the Surface's eighth; shape, colours, elevations and
        // border keep their defaults.
        int surfaceChanged = ((changed >>> 7) & 7) << 22;
        ComposeCalls.Surface(surfaceModifier, null, 0L, 0L, 0f, 0f, null, content, composer, surfaceChanged, 0x7E);
    }
}
