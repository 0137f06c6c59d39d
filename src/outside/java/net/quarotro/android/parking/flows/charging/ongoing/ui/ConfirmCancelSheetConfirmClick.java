/*
 * A no-argument function that starts a coroutine built from the sheet state in the given scope and
 * attaches a completion handler that wraps onConfirm.
 */
package net.quarotro.android.parking.flows.charging.ongoing.ui;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ConfirmSheetCallbackLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConfirmCancelSheetConfirmClick implements Function0 {

    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onConfirm;

    public ConfirmCancelSheetConfirmClick(CoroutineScope scope, SheetState sheetState, Function0 onConfirm) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onConfirm = onConfirm;
    }

    /**
     * Returns Unit immediately after launch. The handler runs when the job ends and receives a
     * null cause for normal completion, or the exception for cancellation or failure, including
     * cancellation of the scope.
     */
    @Override
    public final Object invoke() {
        ConfirmCancelSheetKt$ConfirmCancel$2$1$1$1$1 sheetCoroutine = new ConfirmCancelSheetKt$ConfirmCancel$2$1$1$1$1(this.sheetState, null);
        // Launch the sheet coroutine and run the callback once it completes
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sheetCoroutine).invokeOnCompletion(new ConfirmSheetCallbackLambda(this.onConfirm, 1));
        return Unit.INSTANCE;
    }
}
