package net.quarotro.android.homemap.ui.homescreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class UncertainGpsLauncher implements Function0 {
    public final CoroutineScope scope;
    public final Function1 onUncertainGps;

    public UncertainGpsLauncher(CoroutineScope coroutineScopeProvider, Function1 function1) {
        this.scope = coroutineScopeProvider;
        this.onUncertainGps = function1;
    }

    @Override
    public final Object invoke() {
        UncertainGpsInformationConnectorKt$UncertainGpsInformationConnector$1$1$1 block = new UncertainGpsInformationConnectorKt$UncertainGpsInformationConnector$1$1$1(null, this.onUncertainGps);
        CoroutineLauncher.launchCoroutineWithDefaults(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
