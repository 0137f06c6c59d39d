/*
 * Compose restart lambda that holds a modifier, an action and an enabled flag and, when invoked
 * with a Composer, calls CorporateThankYouScreenKt.AnimatedCloseButton with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.thankyou.ui.screen.CorporateThankYouScreenKt;

public final class CorporateThankYouLambda implements Function2 {
    public final Function0 onAction;
    public final boolean enabled;
    public final Modifier modifier;

    public CorporateThankYouLambda(int i, Modifier modifier, Function0 onAction, boolean enabled) {
        this.onAction = onAction;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // In this call the changed flags come first and the composer second, ahead of the stored
        // values; the incoming Integer plays no part.
        CorporateThankYouScreenKt.AnimatedCloseButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onAction, this.enabled);
        return Unit.INSTANCE;
    }
}
