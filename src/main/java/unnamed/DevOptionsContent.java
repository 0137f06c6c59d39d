/*
 * Compose content lambda that draws a top bar in one of two forms, picked by the mode given at
 * construction, with one shared back callback. Mode 0 treats state as a scroll behavior and shows
 * a fixed "Dev Options" title. Every other mode treats state as a wallet-edit state, creates a
 * pinned scroll behavior during composition and shows a static title formatted from a string
 * resource with the wallet's app display name.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.TopBarMode;

public final class DevOptionsContent implements Function2 {
    public final int mode;
    public final Object state;
    public final Function0 onBack;

    public DevOptionsContent(Object obj, Function0 function0, int i) {
        this.mode = i;
        this.state = obj;
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The mode decides how state is cast, so the constructor must pair mode 0 with a
        // TopAppBarScrollBehavior and any other mode with an EditWalletState, or invoke throws
        // ClassCastException.
        switch (this.mode) {
            case 0: {
                TopAppBarScrollBehavior colors = (TopAppBarScrollBehavior) this.state;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // When the low two bits of changed equal 2 the inputs are reported unchanged, so
                // the composer may skip and only the group end is recorded.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TopBarKt2.TopBar(colors, new TopBarConfig.Text("Dev Options"), true, this.onBack, null, composer, 384, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                EditWalletState wallet = (EditWalletState) this.state;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // No scroll behavior is captured in this branch; a pinned one is obtained from
                    // TopAppBarDefaults on each composition.
                    TopBarKt2.TopBar(androidx.compose.material3.TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composer, 0, 3),
                            new TopBarConfig.Text(ComposeCalls.stringResource(R.string.payment_edit_wallet_screen_title, new Object[]{wallet.getAppDisplayName()}, composer, 0),
                            TopBarMode.Static), true, this.onBack, null, composer, 384, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
