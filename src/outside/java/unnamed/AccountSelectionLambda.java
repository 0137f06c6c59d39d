package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.android.account.selector.AccountSelectionScreenKt;
import net.quarotro.android.account.selector.AccountSelectionViewModel;

public final class AccountSelectionLambda implements Function2 {

    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final Function0 onAction;
    public final AccountSelectionViewModel viewModel;

    public AccountSelectionLambda(Function1 onFirst, Function1 onSecond, Function1 onThird, Function0 onAction, AccountSelectionViewModel viewModel, int i) {
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onAction = onAction;
        this.viewModel = viewModel;
    }

    /**
     * Re-invokes AccountSelectionScreen with the stored callbacks and view model. The incoming
     * flags are cast but not passed on, and the call always uses androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1). o
     * must be a Composer and o2 an Integer, or the casts throw.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int i = (Integer) o2;

        AccountSelectionScreenKt.AccountSelectionScreen(onFirst, onSecond, onThird, onAction, viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
