/*
 * Handles confirmation on the verification screen. Each invoke first runs onCompleted
 * synchronously, then launches a coroutine in the given scope that runs a suspend block with the
 * view model, and returns without waiting for it.
 */
package net.quarotro.android.mvvm.multifactorverificationcompose.composables.ui.verification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import unnamed.MultiFactorVerificationViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VerificationConfirmAction implements Function0 {
    public final Function0 onCompleted;
    public final CoroutineScope scope;
    public final MultiFactorVerificationViewModel viewModel;

    public VerificationConfirmAction(Function0 onCompleted, CoroutineScope coroutineScope, MultiFactorVerificationViewModel viewModel) {
        this.onCompleted = onCompleted;
        this.scope = coroutineScope;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Runs before the coroutine is launched, so if onCompleted throws, no coroutine starts.
        this.onCompleted.invoke();
        VerificationKt$Verification$1$1$2$1$3$1$1 block = new VerificationKt$Verification$1$1$2$1$3$1$1(viewModel, null);
        // Each invoke starts a separate coroutine tied to scope, which is cancelled along with the
        // scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
