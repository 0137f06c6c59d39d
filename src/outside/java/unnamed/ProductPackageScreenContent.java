/*
 * A Function2 that, given a Composer, calls ProductPackageContainer again with the captured
 * container state, UI state and event callback, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.productpackage.ui.screen.CorporateProductPackageScreenKt;

public final class ProductPackageScreenContent implements Function2 {
    public final ContainerState state;
    public final CorporateProductPackageScreenUiState uiState;
    public final Function1 onEvent;
    public final int changed;

    public ProductPackageScreenContent(ContainerState state, CorporateProductPackageScreenUiState uiState, Function1 onEvent, int changed) {
        this.state = state;
        this.uiState = uiState;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Only the captured flags are used, with bit 0 set; for example, changed 6 becomes 7
        // before updateChangedFlags.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CorporateProductPackageScreenKt.ProductPackageContainer(this.state, this.uiState, this.onEvent, composer, i);
        return Unit.INSTANCE;
    }
}
