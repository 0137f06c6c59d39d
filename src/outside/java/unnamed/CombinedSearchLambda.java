/*
 * Restart lambda that calls SearchBarWithViewModel again with the captured active flag, click
 * callback, modifier and view model. It takes the Composer from its first argument, ignores the
 * second and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.android.combinedsearch.compose.viewmodels.CombinedSearchViewModel;
import net.quarotro.android.search.connector.SearchLocationsSearchBarConnectorKt;

public final class CombinedSearchLambda implements Function2 {

    public final boolean active;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final CombinedSearchViewModel viewModel;
    /**
     * Change mask from the original call; invoke ORs in bit 0 and passes the result through
     * updateChangedFlags before forwarding it.
     */
    public final int changed;


    public CombinedSearchLambda(boolean active, Function0 onClick, androidx.compose.ui.Modifier modifier, CombinedSearchViewModel viewModel, int changed) {
        this.active = active;
        this.onClick = onClick;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SearchLocationsSearchBarConnectorKt.SearchBarWithViewModel(active, this.onClick, this.modifier, viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
