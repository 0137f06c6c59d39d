/*
 * Re-runs the CompanyList composable with the current account, company list, modifier and view
 * model captured at construction, each time Compose invokes it with a composer and an int. The int
 * is only cast, which throws if it is null or not an Integer, and is otherwise not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountpage.business.CompanyListKt;

public final class AccountPageContent3 implements Function2 {
    public final CurrentAccountState currentAccount;
    public final CompanyListState companyList;
    public final Modifier modifier;
    public final AccountListViewModel viewModel;

    public AccountPageContent3(CurrentAccountState currentAccountState, CompanyListState companyListState, Modifier modifier, AccountListViewModel accountListViewModel, int changed) {
        this.currentAccount = currentAccountState;
        this.companyList = companyListState;
        this.modifier = modifier;
        this.viewModel = accountListViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The flags are recomputed from a fixed 1 on every call rather than taken from the
        // incoming int.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CompanyListKt.CompanyList(this.currentAccount, this.companyList, this.modifier, this.viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
