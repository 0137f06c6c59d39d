/*
 * A no-argument function that launches a coroutine built from the sheet state in the supplied
 * scope and attaches a completion handler that wraps onConfirm.
 */
package net.quarotro.android.parking.flows.charging.common.ui;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ContextCallbackLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConfirmCancelBottomSheetConfirmClick implements Function0 {

    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onConfirm;

    public ConfirmCancelBottomSheetConfirmClick(CoroutineScope scope, SheetState sheetState, Function0 onConfirm) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onConfirm = onConfirm;
    }

    /**
     * Returns Unit as soon as the job is launched. The handler fires once the job finishes,
     * whether it completes normally, is cancelled along with the scope, or fails, and gets the
     * cause, which is null in the normal case.
     */
    @Override
    public final Object invoke() {
        ConfirmCancelBottomSheetKt$ConfirmCancelBottomSheet$2$1$1$1$1 sheetCoroutine = new ConfirmCancelBottomSheetKt$ConfirmCancelBottomSheet$2$1$1$1$1(this.sheetState,
                null);
        // Launch the sheet coroutine and run the callback once it completes
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sheetCoroutine).invokeOnCompletion(new ContextCallbackLambda(this.onConfirm, 1));
        return Unit.INSTANCE;
    }
}
