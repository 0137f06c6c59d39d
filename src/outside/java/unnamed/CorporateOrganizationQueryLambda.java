/*
 * A recompose callback that calls QueryScreenContent again with its seven captured values and the
 * saved changed mask. The values are passed in the same order as the constructor's parameters.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.organizationquery.ui.screen.CorporateOrganizationQueryScreenKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class CorporateOrganizationQueryLambda implements Function2 {
    public final boolean $isEnabled;
    public final boolean $isLoading;
    public final PaddingValues $icon;
    public final TextFieldState3 $organization;
    public final Function1 $onBack;
    public final Function1 $onSearch;
    public final ListView2 $theme;
    public final int $$changed;

    /**
     * The constructor order differs from the field declaration order. invoke follows the
     * constructor order, so any new argument must keep the two in step.
     */
    public CorporateOrganizationQueryLambda(PaddingValues paddingValues4, TextFieldState3 textFieldState3, Function1 function1, ListView2 listView2, boolean z, Function1 function12, boolean z2, int i) {
        this.$icon = paddingValues4;
        this.$organization = textFieldState3;
        this.$onBack = function1;
        this.$theme = listView2;
        this.$isLoading = z;
        this.$onSearch = function12;
        this.$isEnabled = z2;
        this.$$changed = i;
    }

    /**
     * The int the runtime passes is unboxed and discarded. A null there would throw before the
     * screen is called.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the saved mask and passed through updateChangedFlags, so a saved 6
        // goes in as 7.
        CorporateOrganizationQueryScreenKt.QueryScreenContent(this.$icon, this.$organization, this.$onBack, this.$theme, this.$isLoading, this.$onSearch, this.$isEnabled, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
