/*
 * When invoked, launches a HomeScaffold coroutine block in the held scope, built fresh each time
 * from the held callbacks, parking statistics view model and search state. The block gets null as
 * its last constructor argument and runs on the scope's own context. invoke returns Unit at once
 * and drops the Job, so any result shows only through what the block does to those collaborators.
 */
package net.quarotro.android.homemap.ui.homescreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks;

import kotlinx.coroutines.CoroutineScope;
import unnamed.ParkingStatisticsViewModel;
import unnamed.SearchState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeScaffoldAction implements Function0 {
    public final CoroutineScope scope;
    public final HomeScaffoldCallbacks uiCallbacks;
    public final ParkingStatisticsViewModel bottomSheetState;
    public final SearchState mapViewModel;

    public HomeScaffoldAction(CoroutineScope coroutineScopeProvider, HomeScaffoldCallbacks homeScaffoldCallbacks, ParkingStatisticsViewModel parkingStatisticsViewModel, SearchState searchState) {
        this.scope = coroutineScopeProvider;
        this.uiCallbacks = homeScaffoldCallbacks;
        this.bottomSheetState = parkingStatisticsViewModel;
        this.mapViewModel = searchState;
    }

    @Override
    public final Object invoke() {
        HomeScaffoldKt$HomeScaffold$2$2$1$3$8$1$1 block = new HomeScaffoldKt$HomeScaffold$2$2$1$3$8$1$1(this.uiCallbacks, this.bottomSheetState, this.mapViewModel, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
