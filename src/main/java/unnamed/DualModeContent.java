/*
 * Composable lambda with two renderings chosen by the constructor used. Kind 0 draws the inbox's
 * empty-state message with the stored Modifier. Any other kind draws a top bar with the
 * reservations title, a collapsing scroll behavior, and a trailing close icon whose click calls
 * the stored Function0. The single payload field is cast to the type that matches the kind, so
 * kind and payload must always be set together.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.messagecenter.ui.InboxScreenKt;

public final class DualModeContent implements Function2 {
    /**
     * 0 selects the empty-inbox branch; any other value selects the top bar, and payload is cast
     * to Modifier or Function0 to match.
     */
    public final int kind;
    public final Object payload;

    public DualModeContent(androidx.compose.ui.Modifier modifier, int mode) {
        this.kind = 0;
        this.payload = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        int kind = this.kind;
        Object obj = this.payload;
        switch (kind) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Integer) changedArg).getClass();

                // The incoming changed value is only type-checked; fixed flags of 1 are passed
                // through updateChangedFlags instead.
                InboxScreenKt.EmptyInboxMessage(modifier, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }

            default: {
                Function0 onClose = (Function0) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                int changed = (Integer) changedArg;
                // With changed = 2 the first argument is false, so the composer may skip the body;
                // 0 or 3 always runs it.
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TopBarConfig.Text title = new TopBarConfig.Text(ComposeCalls.stringResource(R.string.reservations_title, composer2, 0));
                    int i = androidx.compose.material3.TopAppBarDefaults.$stable;
                    // The bar collapses as content scrolls and only expands again once the content
                    // is back at its top; its state starts at zero offsets.
                    androidx.compose.material3.TopAppBarScrollBehavior colorSchemeProvider2 = androidx.compose.material3.TopAppBarDefaults.INSTANCE.exitUntilCollapsedScrollBehavior(androidx.compose.material3.AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, composer2, 0, 7), null, null, null, composer2, 0, 14);
                    TopBarTrailingIcon topBarTrailingIcon =
                            new TopBarTrailingIcon(composer2.consume(CacheHolder3.cache).closeIcon,
                                    ComposeCalls.stringResource(R.string.reservations_close_screen_content_description, composer2, 0),
                                    onClose);
                    TopBarKt2.TopBar(colorSchemeProvider2, title, false, null, topBarTrailingIcon, composer2, 0, 12);
                } else {
                    // Skipping must still close the group so the composer's position stays in step
                    // with the skipped content.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects kind 1, the top bar whose close icon calls onClose.
     */
    public DualModeContent(Function0 onClose) {
        this.kind = 1;
        this.payload = onClose;
    }
}
