/*
 * Restart lambda for the camera-park action button: when invoked, it calls CameraParkActionButton
 * again with the captured click handlers, the enabled and loading states, and the caller's change
 * flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.camerapark.redesigned.howitworks.HowItWorkScreenKt;

public final class HowItWorksContent implements Function2 {
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final int changedFlags;
    public final boolean isEnabled;
    public final boolean isLoading;

    public HowItWorksContent(int changedFlags, Function0 onPrimaryClick, Function0 onSecondaryClick, boolean isEnabled, boolean isLoading) {
        this.changedFlags = changedFlags;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // OR-ing in 1 sets the force bit, so the restarted call runs even if its inputs look
        // unchanged; saved flags 6 become 7 before updateChangedFlags adjusts them for reuse.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second lambda argument is not used; every input comes from the fields captured at
        // creation.
        HowItWorkScreenKt.CameraParkActionButton(changed, composer, this.onPrimaryClick, this.onSecondaryClick, this.isEnabled, this.isLoading);
        return Unit.INSTANCE;
    }
}
