/*
 * Recomposition lambda that calls PackageBannerSection again with the state, actions and content
 * captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.android.subscriptions.ui.SubscriptionPackageDetailsKt;

public final class SubscriptionComposable implements Function2 {
    public final SubscriptionDetails state;
    public final ListView2 actions;
    public final Banner2 content;
    public final int changedBits;

    public SubscriptionComposable(SubscriptionDetails state, ListView2 actions, Banner2 content, int changedBits) {
        this.state = state;
        this.actions = actions;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Setting bit 0 on the stored mask makes the section run instead of skipping; for example,
        // a stored 4 becomes 5. The captured mask, not the incoming argument, decides the flags
        // passed on.
        int i = changedBits | 1;
        SubscriptionPackageDetailsKt.PackageBannerSection(
                state, actions, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i));
        return Unit.INSTANCE;
    }
}
