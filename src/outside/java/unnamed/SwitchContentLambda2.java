/*
 * Serves as one composable lambda class for two call sites, chosen by index. Index 0 shows the
 * default text context menu dropdown for a handle and menu data, and any other index shows the
 * snackbar host. first and second must have the types that index expects, or the casts throw
 * ClassCastException. The changed constructor argument is not kept.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.rally.components.snackbar.SnackbarHostKt;

public final class SwitchContentLambda2 implements Function2 {
    public final int index;
    public final Object first;
    public final Object second;

    public SwitchContentLambda2(int changed, int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Only 0 is matched explicitly, so any other index, including a negative one, takes the
        // snackbar path.
        switch (index) {
            case 0:
                return showDropdown(
                        (AutoCloseableHandle) first,
                        (TextContextMenuData) second,
                        (Composer) o1,
                        ((Integer) o2).intValue()
                );
            default:
                return showSnackbarHost(
                        (NudgeArrowHost) first,
                        (ComposableLambdaImpl) second,
                        (Composer) o1,
                        ((Integer) o2).intValue()
                );
        }
    }

    private static Unit showDropdown(
            AutoCloseableHandle handle,
            TextContextMenuData data,
            Composer composer,
            int flags) {

        // The incoming flags are unused; the call always passes updateChangedFlags(1) instead.
        DefaultTextContextMenuDropdownProvider_androidKt.a(
                handle,
                data,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }

    private static Unit showSnackbarHost(
            NudgeArrowHost nudge,
            ComposableLambdaImpl content,
            Composer composer,
            int flags) {

        // Follows the same pattern as the dropdown call, passing a fixed updateChangedFlags(49) in
        // place of the incoming flags.
        SnackbarHostKt.SnackbarHost(
                nudge,
                content,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49)
        );

        return Unit.INSTANCE;
    }
}
