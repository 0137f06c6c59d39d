/*
 * Re-runs the corporate product package screen with the state, enabled flag, callbacks and
 * modifier captured at construction. Its invoke casts the first argument to the composer and only
 * type-checks the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.productpackage.ui.screen.CorporateProductPackageScreenKt;

public final class CorporateProductPackageContent3 implements Function2 {
    public final FormState state;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final androidx.compose.ui.Modifier modifier;

    public CorporateProductPackageContent3(
            FormState state, boolean enabled, Function0 onClick, Function1 onSelect, Function1 onDismiss, androidx.compose.ui.Modifier modifier, int i) {
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // No changed flags were captured, so the restart always passes updateChangedFlags applied
        // to the literal 1, whatever mask the caller gave.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CorporateProductPackageScreenKt.CorporateProductPackageScreen(state, enabled, onClick, onSelect, onDismiss, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
