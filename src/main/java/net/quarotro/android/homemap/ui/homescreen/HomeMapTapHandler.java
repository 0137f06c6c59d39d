/*
 * Adapts a two-argument callback that takes a boxed Long and an AddressSearchResult into a
 * fire-and-forget coroutine. Each invoke builds a ParkingTimeUpdateAction from the number, the
 * result and the three held collaborators. It then launches that action's run method in the held
 * scope and returns Unit without waiting for it.
 */
package net.quarotro.android.homemap.ui.homescreen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks;

import unnamed.AddressSearchResult;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DestinationRequester;
import unnamed.SearchState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class HomeMapTapHandler implements Function2 {
    public final CoroutineScope scope;
    public final SearchState mapViewModel;
    public final DestinationRequester tapHandler;
    public final HomeScaffoldCallbacks uiCallbacks;

    public HomeMapTapHandler(CoroutineScope coroutineScopeProvider, SearchState searchState, DestinationRequester destinationRequester, HomeScaffoldCallbacks homeScaffoldCallbacks) {
        this.scope = coroutineScopeProvider;
        this.mapViewModel = searchState;
        this.tapHandler = destinationRequester;
        this.uiCallbacks = homeScaffoldCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws if the first argument is null or not a Long.
        long value = ((Long) obj).longValue();
        AddressSearchResult addressSearchResult = (AddressSearchResult) obj2;
        ParkingTimeUpdateAction action = new ParkingTimeUpdateAction(value, this.mapViewModel, addressSearchResult, this.tapHandler, this.uiCallbacks);
        Function2 block = (scope, continuation) -> action.run((Continuation) continuation);
        // With an empty context and the default start, the job runs on the scope's own dispatcher.
        // The returned Job is dropped, so callers cannot cancel or await this one action.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
