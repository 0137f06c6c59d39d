/*
 * Dismisses the operator note sheet: each call launches a coroutine in scope that works on
 * sheetState, and a DismissCallback built from onDismiss runs when that coroutine's job completes.
 */
package net.quarotro.android.parking.flows.charging.start.ui.common;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.AppConfig;
import unnamed.DismissCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OperatorNoteDismissAction implements Function0 {
    public final AppConfig scope;
    public final SheetState sheetState;
    public final Function0<Unit> onDismiss;

    public OperatorNoteDismissAction(AppConfig scope, SheetState sheetState, Function0<Unit> onDismiss) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OperatorNoteBottomSheetKt$OperatorNoteBottomSheet$1$1$5$1$1 block = new OperatorNoteBottomSheetKt$OperatorNoteBottomSheet$1$1$5$1$1(sheetState, null);
        // invokeOnCompletion fires on normal completion, failure or cancellation, and at once if
        // the job has already finished, so the handler wrapping onDismiss is reached even when the
        // sheet coroutine is cancelled.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block).invokeOnCompletion(new DismissCallback(onDismiss, 0));
        return Unit.INSTANCE;
    }
}
