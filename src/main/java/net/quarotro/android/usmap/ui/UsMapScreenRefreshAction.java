/*
 * Starts a statistics refresh for the map screen as a fire-and-forget coroutine. When invoked, it
 * launches a UsMapScreenStatisticsUpdate in the captured scope, built from the parking actions,
 * the view model and the mutable state flow. It then returns at once without waiting for that
 * work.
 */
package net.quarotro.android.usmap.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.usmap.viewmodel.UsMapScreenViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ParkingActions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UsMapScreenRefreshAction implements Function0 {
    public final CoroutineScope scope;
    public final ParkingActions state;
    public final UsMapScreenViewModel viewModel;
    public final MutableStateFlow target;

    public UsMapScreenRefreshAction(CoroutineScope coroutineScopeProvider, ParkingActions parkingActions, UsMapScreenViewModel usMapScreenViewModel, MutableStateFlow mutableValue) {
        this.scope = coroutineScopeProvider;
        this.state = parkingActions;
        this.viewModel = usMapScreenViewModel;
        this.target = mutableValue;
    }

    @Override
    public final Object invoke() {
        Function2<CoroutineScope, Continuation<? super Unit>, Object> usMapScreenKt$UsMapScreen$3$3$1$1 = (scope, continuation) -> new UsMapScreenStatisticsUpdate(this.state, this.viewModel, this.target).invoke(scope, continuation);
        // The empty context keeps the scope's own dispatcher and job, and default start schedules
        // the work immediately. The returned job is dropped, so only cancelling the scope stops
        // it, and repeated calls run side by side.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, usMapScreenKt$UsMapScreen$3$3$1$1);
        return Unit.INSTANCE;
    }
}
