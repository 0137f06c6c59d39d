/*
 * Composable restart lambda that calls InviteLinkField again with the captured text and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringComposableContent implements Function2 {
    public final String text;
    public final int modifierFlags;

    public StringComposableContent(String str, int i) {
        this.text = str;
        this.modifierFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so the call always
        // carries it. For example, 4 becomes 5.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1);
        ReferralInviteScreens.InviteLinkField(this.text, composer, b);
        return Unit.INSTANCE;
    }
}
