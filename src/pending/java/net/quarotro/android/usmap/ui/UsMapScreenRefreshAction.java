package net.quarotro.android.usmap.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.usmap.viewmodel.UsMapScreenViewModel;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.ParkingActions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Refresh action that launches the screen's refresh coroutine instead of running it on the
 * caller's thread.
 */
public final class UsMapScreenRefreshAction implements Function0 {
    public final CoroutineScope scope;
    public final ParkingActions state;
    public final UsMapScreenViewModel viewModel;
    public final MutableState target;

    public UsMapScreenRefreshAction(CoroutineScope coroutineScopeProvider, ParkingActions parkingActions, UsMapScreenViewModel usMapScreenViewModel, MutableState mutableValue) {
        this.scope = coroutineScopeProvider;
        this.state = parkingActions;
        this.viewModel = usMapScreenViewModel;
        this.target = mutableValue;
    }

    @Override
    public final Object invoke() {
        UsMapScreenKt$UsMapScreen$3$3$1$1 usMapScreenKt$UsMapScreen$3$3$1$1 = new UsMapScreenKt$UsMapScreen$3$3$1$1(this.state, this.viewModel, this.target, null);
        // The final 3 marks the context and start arguments as defaulted, so the two nulls are
        // ignored and the scope's defaults apply.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, usMapScreenKt$UsMapScreen$3$3$1$1);
        return Unit.INSTANCE;
    }
}
