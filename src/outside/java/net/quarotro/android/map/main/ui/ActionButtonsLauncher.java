/*
 * Follows the same pattern for the map's action buttons: each invoke wraps viewModel and onAction
 * in a fresh ActionButtons block, launches it in scope, and returns Unit without waiting.
 */
package net.quarotro.android.map.main.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import unnamed.SuspendCallback;

public final class ActionButtonsLauncher implements Function0 {

    public final CoroutineScope scope;

    public final SuspendCallback viewModel;

    public final Function0 onAction;


    public ActionButtonsLauncher(CoroutineScope coroutineScopeProvider, SuspendCallback suspendCallback, Function0 function0) {
        this.scope = coroutineScopeProvider;
        this.viewModel = suspendCallback;
        this.onAction = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The block is created per call, not cached, so a second invocation launches a second
        // coroutine even if the first is still running. The launch result is discarded, so nothing
        // here can cancel it.
        MapWithPinAndActionButtonsKt$ActionButtons$1$2$1$1$1$1 block = new MapWithPinAndActionButtonsKt$ActionButtons$1$2$1$1$1$1(this.viewModel, this.onAction, null);
        // Launches the block in the scope with the default context and start mode
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
