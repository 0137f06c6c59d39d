/*
 * A no-argument function that starts a coroutine built from the sheet state in the given scope and
 * attaches a completion handler that wraps onCancel.
 */
package net.quarotro.android.parking.flows.charging.ongoing.ui;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CancelSheetCallbackLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConfirmCancelSheetCancelClick implements Function0 {

    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onCancel;

    public ConfirmCancelSheetCancelClick(CoroutineScope scope, SheetState sheetState, Function0 onCancel) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onCancel = onCancel;
    }

    /**
     * Returns Unit without waiting for the launched job. The completion handler receives null if
     * the job finished normally, or the exception if it was cancelled or failed.
     */
    @Override
    public final Object invoke() {
        ConfirmCancelSheetKt$ConfirmCancel$2$1$2$1$1 sheetCoroutine = new ConfirmCancelSheetKt$ConfirmCancel$2$1$2$1$1(this.sheetState, null);
        // Launch the sheet coroutine and run the callback once it completes
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sheetCoroutine).invokeOnCompletion(new CancelSheetCallbackLambda(this.onCancel, 1));
        return Unit.INSTANCE;
    }
}
