/*
 * Click handler for a top map button that runs the location permission check in a coroutine.
 * Invoking it launches a job in the captured scope that calls checkLocationPermission with the
 * suspend callback and the onClick function. It returns without waiting for that job.
 */
package net.quarotro.android.usmap.ui.buttons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import unnamed.SuspendCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TopButtonsClickAction implements Function0 {
    public final SuspendCallback button;
    public final CoroutineScope scope;
    public final Function0 onClick;

    public TopButtonsClickAction(CoroutineScope coroutineScopeProvider, SuspendCallback suspendCallback, Function0 function0) {
        this.scope = coroutineScopeProvider;
        this.button = suspendCallback;
        this.onClick = function0;
    }

    @Override
    public final Object invoke() {
        Function2<CoroutineScope, Continuation<? super Unit>, Object> topButtonsContainerKt$TopButtonsContainer$1$1$1$2$1$1 = (scope, continuation) -> TopButtonsLocationPermissionKt.checkLocationPermission(this.button, this.onClick, continuation);
        // Nothing is awaited or kept here: each click starts its own job in the scope, and that
        // job ends when the scope is cancelled.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, topButtonsContainerKt$TopButtonsContainer$1$1$1$2$1$1);
        return Unit.INSTANCE;
    }
}
