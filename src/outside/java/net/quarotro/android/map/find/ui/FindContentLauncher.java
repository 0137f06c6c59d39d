/*
 * Adapts a coroutine launch to a no-argument Kotlin function. Each invoke builds a new FindContent
 * block from the stored view model and action callback and launches it in the stored scope. invoke
 * returns Unit at once without waiting for the coroutine. The Job from launch is dropped, so
 * repeated calls start independent coroutines.
 */
package net.quarotro.android.map.find.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import unnamed.SuspendCallback;

public final class FindContentLauncher implements Function0 {

    public final CoroutineScope scope;

    public final SuspendCallback viewModel;

    public final Function0 onAction;


    public FindContentLauncher(CoroutineScope coroutineScopeProvider, SuspendCallback suspendCallback, Function0 function0) {
        this.scope = coroutineScopeProvider;
        this.viewModel = suspendCallback;
        this.onAction = function0;
    }


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FindContentKt$FindContent$1$1$1$1$1$1$1 block = new FindContentKt$FindContent$1$1$1$1$1$1$1(this.viewModel, this.onAction, null);

        // Launches the block in the scope with the default context and start mode
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
