/*
 * Wraps one call to TopBarKt2.TopBar as a two-argument Kotlin function: the constructor captures
 * the scroll behavior, text config, flag, callback, trailing icon and changed mask, and invoke
 * supplies the Composer it receives.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleFunction2 implements Function2 {
    public final TopAppBarScrollBehavior inAppMessageUiState;
    public final TopBarConfig.Text navigationIcon;
    public final boolean isInAppMessageTestUser;
    public final Function0 onUpsellLaterClick;
    public final TopBarTrailingIcon onUpsellSubscribeClick;
    public final int changed;

    public ToggleFunction2(TopAppBarScrollBehavior sliderStateHolder2, TopBarConfig.Text text, boolean z, Function0 function0, TopBarTrailingIcon topBarTrailingIcon, int i) {
        this.inAppMessageUiState = sliderStateHolder2;
        this.navigationIcon = text;
        this.isInAppMessageTestUser = z;
        this.onUpsellLaterClick = function0;
        this.onUpsellSubscribeClick = topBarTrailingIcon;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; anything else fails with ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The captured mask gets its lowest bit set before updateChangedFlags converts it; the
        // Integer second argument is only unboxed and plays no part in the flags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TopBarKt2.TopBar(inAppMessageUiState, navigationIcon, this.isInAppMessageTestUser, onUpsellLaterClick, onUpsellSubscribeClick, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
