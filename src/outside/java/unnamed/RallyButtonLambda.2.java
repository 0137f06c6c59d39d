/*
 * Compose restart lambda that draws the subscription package details header again from the
 * captured subscription details, button state and click callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.subscriptions.ui.SubscriptionPackageDetailsKt;
import net.quarotro.rally.components.RallyButtonState;

public final class RallyButtonLambda implements Function2 {
    public final SubscriptionDetails details;
    public final RallyButtonState buttonState;
    public final Function0 onClick;
    /**
     * The flags from the original call; invoke sets bit 1 on them before updateChangedFlags, so
     * the redraw is forced.
     */
    public final int changedFlags;

    public RallyButtonLambda(SubscriptionDetails details, RallyButtonState buttonState, Function0 onClick, int changedFlags) {
        this.details = details;
        this.buttonState = buttonState;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The composer's own Integer is only cast; the stored flags decide the changed value
        // passed to PackageDetailsHeader.
        SubscriptionPackageDetailsKt.PackageDetailsHeader(this.details, this.buttonState, this.onClick, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
