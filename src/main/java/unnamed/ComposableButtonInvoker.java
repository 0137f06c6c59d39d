/*
 * Captures a view state, a callback and a modifier, and each time it is invoked with a Composer
 * and an Integer it renders WelcomeScreenComposables.phoneButton with them. The constructor's int
 * is not stored, and the Integer argument never affects the changed mask passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.welcomescreen.ui.WelcomeScreenComposables;

public final class ComposableButtonInvoker implements Function2 {
    public final WelcomeScreenViewState viewModel;
    public final Function0 callback;
    public final Modifier modifier;

    public ComposableButtonInvoker(
            WelcomeScreenViewState viewModel,
            Function0 callback,
            Modifier modifier,
            int unusedFlag) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The Integer is only cast and null-checked below, so a wrong type or null throws; its
        // value is discarded and the mask always comes from the constant 1.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        int flag = 1;
        int changedFlag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flag);
        WelcomeScreenComposables.phoneButton(viewModel, callback, modifier, composer, changedFlag);
        return Unit.INSTANCE;
    }
}
