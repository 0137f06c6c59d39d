package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The screens' scaffold as the compiled pages call it (declared nowhere; written from its callers, the licence
 * scanner's result popup and the tariff selection: modifier, top bar, bottom bar, snackbar host, the floating button's
 * position, container and content colours, content insets and content, then the composer, the changed flags and the
 * defaults mask): material3's Scaffold with no floating button. Each parameter's changed bits and default bit move to
 * its place in material3's list, where the floating button stands fifth.
 */
public final class ScaffoldLayout {

    private ScaffoldLayout() {
    }

    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets,
            Function3 content, Composer composer, int changed, int defaults) {
        int movedChanged = changed & 1;
        int movedDefaults = 1 << 4;
        for (int index = 0; index < 9; index++) {
            int place = index < 4 ? index : index + 1;
            movedChanged |= ((changed >>> (3 * index + 1)) & 7) << (3 * place + 1);
            if ((defaults & (1 << index)) != 0) {
                movedDefaults |= 1 << place;
            }
        }
        ComposeCalls.Scaffold(modifier, topBar, bottomBar, snackbarHost, null, floatingActionButtonPosition, containerColor,
                contentColor, contentWindowInsets, content, composer, movedChanged, movedDefaults);
    }
}
