/*
 * Recomposition lambda that re-runs ArtifactList with the captured channel state and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.oss.OssViewKt;

public final class OssViewLambda implements Function2 {
    public final ChannelState oss;
    public final Modifier modifier;

    /**
     * changedFlags is not stored.
     */
    public OssViewLambda(ChannelState oss, Modifier modifier, int changedFlags) {
        this.oss = oss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The mask is fixed at 1 regardless of the constructor's changedFlags or the caller's
        // mask, so updateChangedFlags always starts from bit 0 alone.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        OssViewKt.ArtifactList(this.oss, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
