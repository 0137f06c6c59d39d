/*
 * Each invoke starts an UncertainGpsInformationConnectorBlock as a coroutine in the held scope and
 * passes the held one-argument callback to it. invoke returns Unit right away, and the launched
 * Job is discarded.
 */
package net.quarotro.android.homemap.ui.homescreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UncertainGpsLauncher implements Function0 {
    public final CoroutineScope scope;
    public final Function1 onUncertainGps;

    public UncertainGpsLauncher(CoroutineScope coroutineScopeProvider, Function1 function1) {
        this.scope = coroutineScopeProvider;
        this.onUncertainGps = function1;
    }

    @Override
    public final Object invoke() {
        UncertainGpsInformationConnectorBlock block = new UncertainGpsInformationConnectorBlock(this.onUncertainGps);
        // A new block is built on every call, so repeated invocations launch independent
        // coroutines.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block::invoke);
        return Unit.INSTANCE;
    }
}
