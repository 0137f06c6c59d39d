/*
 * A composable lambda that draws ReferralInviteScreens.InviteTitle with the given composer,
 * ignores the changed argument, passes updateChangedFlags(1) as flags and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class InviteTitleComposable implements Function2 {
    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ReferralInviteScreens.InviteTitle(((Composer)composer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
