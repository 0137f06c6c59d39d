/*
 * Function2 that, given a Composer and an int, calls
 * CorporateAccountsSelectorComposables.AccountsList again with the captured arguments and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import net.quarotro.android.corporate.feature.accounts.selector.ui.CorporateAccountsSelectorComposables;
import net.quarotro.android.corporate.feature.accounts.selector.ui.viewmodel.CorporateAccountsSelectorViewModel;
import androidx.compose.foundation.layout.PaddingValues;

public final class AccountSelectorRenderer implements Function2 {
    /**
     * Field names don't match their types: state holds the PaddingValues and onAccountSelected the
     * selector state, and invoke forwards them in that order.
     */
    public final PaddingValues state;
    public final CorporateAccountsSelectorState onAccountSelected;
    public final CorporateAccountsSelectorViewModel viewModel;
    public final int kind;

    public AccountSelectorRenderer(PaddingValues state, CorporateAccountsSelectorState onAccountSelected, CorporateAccountsSelectorViewModel viewModel, int i) {
        this.state = state;
        this.onAccountSelected = onAccountSelected;
        this.viewModel = viewModel;
        this.kind = i;
    }

    @Override
    public final Object invoke(Object state, Object changedBits) {
        Composer composer = (Composer) state;
        ((Integer) changedBits).intValue();
        // The int passed to invoke is only unboxed; the flags sent on come from kind with bit 0
        // set, so kind 4 becomes 5 before updateChangedFlags.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.kind | 1);
        CorporateAccountsSelectorComposables.AccountsList(this.state, this.onAccountSelected, this.viewModel, composer, b);
        return Unit.INSTANCE;
    }
}
