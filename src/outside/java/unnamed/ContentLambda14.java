/*
 * Recomposition lambda that calls ReferralInviteScreen again with the seven values captured at
 * construction and the Composer it receives. The Integer argument is only checked for null and
 * otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda14 implements Function2 {
    public final boolean enabled;
    public final String label;
    public final ReferralBody config;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;
    /**
     * Changed-flags value captured from the original call; invoke ORs in bit 1 and passes the
     * result through updateChangedFlags.
     */
    public final int flags;

    public ContentLambda14(boolean enabled, String label, ReferralBody config, Function0 onFirst, Function0 onSecond, Function0 onThird, Function0 onFourth, int flags) {
        this.enabled = enabled;
        this.label = label;
        this.config = config;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ReferralInviteScreens.ReferralInviteScreen(
                enabled,
                label,
                config,
                onFirst,
                onSecond,
                onThird,
                onFourth,
                composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 0x1)
        );
        return Unit.INSTANCE;
    }
}
