/*
 * Recomposition lambda that calls CorporateOrganizationQueryScreen again with the eight captured
 * arguments, from the back callback through colors, in the order they were given. It does not use
 * any mask from its constructor or from its caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.organizationquery.ui.screen.CorporateOrganizationQueryScreenKt;

public final class OrganizationQueryScreenLambda2 implements Function2 {
    public final Function0 onBack;
    public final TextFieldState3 state;
    public final Function1 onQueryChanged;
    public final boolean enabled;
    public final ListView2 modifier;
    public final Function1 onSelect;
    public final boolean showSearch;
    public final CorporateBottomSheetState colors;

    /**
     * changedFlags is accepted but not kept; invoke uses a fixed mask instead.
     */
    public OrganizationQueryScreenLambda2(Function0 onBack, TextFieldState3 state, Function1 onQueryChanged, boolean enabled, ListView2 modifier, Function1 onSelect, boolean showSearch, CorporateBottomSheetState colors, int changedFlags) {
        this.onBack = onBack;
        this.state = state;
        this.onQueryChanged = onQueryChanged;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.showSearch = showSearch;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // 16777217 is 0x1000001, so only bits 0 and 24 are set; the same value goes to
        // updateChangedFlags on every call, whatever the caller's mask is.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(16777217);
        CorporateOrganizationQueryScreenKt.CorporateOrganizationQueryScreen(this.onBack, this.state, this.onQueryChanged, this.enabled, this.modifier, this.onSelect, this.showSearch, this.colors, composer, flags);
        return Unit.INSTANCE;
    }
}
