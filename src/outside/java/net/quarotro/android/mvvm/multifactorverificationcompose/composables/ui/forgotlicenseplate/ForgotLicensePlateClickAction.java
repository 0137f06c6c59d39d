/*
 * Handles clicks on the forgot-license-plate screen. Each invoke launches a new coroutine in the
 * given scope that runs the screen's suspend block with the view model, then returns at once
 * without waiting for it.
 */
package net.quarotro.android.mvvm.multifactorverificationcompose.composables.ui.forgotlicenseplate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import unnamed.MultiFactorVerificationViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ForgotLicensePlateClickAction implements Function0 {
    public final CoroutineScope scope;
    public final MultiFactorVerificationViewModel viewModel;

    public ForgotLicensePlateClickAction(CoroutineScope coroutineScope, MultiFactorVerificationViewModel viewModel) {
        this.scope = coroutineScope;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A fresh block is made per click, so repeated clicks start independent coroutines.
        ForgotLicensePlateKt$ForgotLicensePlateScreen$1$1$1 block = new ForgotLicensePlateKt$ForgotLicensePlateScreen$1$1$1(viewModel, null);
        // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT start
        // schedules the block right away. Cancelling the scope cancels the coroutine.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
