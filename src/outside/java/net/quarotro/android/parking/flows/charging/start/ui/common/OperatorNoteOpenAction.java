/*
 * Drives a sheet step for the operator note: it launches a coroutine in scope over sheetState and,
 * when that job completes, invokes a MultiCallbackAction built from onDismiss with the argument 1.
 */
package net.quarotro.android.parking.flows.charging.start.ui.common;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.AppConfig;
import unnamed.MultiCallbackAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OperatorNoteOpenAction implements Function0 {
    public final AppConfig scope;
    public final SheetState sheetState;
    public final Function0<Unit> onDismiss;

    public OperatorNoteOpenAction(AppConfig scope, SheetState sheetState, Function0<Unit> onDismiss) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OperatorNoteBottomSheetKt$OperatorNoteBottomSheet$1$1$1$1$1$1 block = new OperatorNoteBottomSheetKt$OperatorNoteBottomSheet$1$1$1$1$1$1(sheetState, null);
        // The completion handler is attached to the launched job, so it runs after the sheet
        // coroutine ends for any reason. The action itself returns as soon as the coroutine is
        // launched.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block).invokeOnCompletion(new MultiCallbackAction(onDismiss, 1));
        return Unit.INSTANCE;
    }
}
