/*
 * A no-argument function that launches a coroutine built from the sheet state in the supplied
 * scope and attaches a completion handler that wraps onCancel.
 */
package net.quarotro.android.parking.flows.charging.common.ui;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import unnamed.SwitchLambda4;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConfirmCancelBottomSheetCancelClick implements Function0 {

    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onCancel;

    public ConfirmCancelBottomSheetCancelClick(CoroutineScope scope, SheetState sheetState, Function0 onCancel) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onCancel = onCancel;
    }

    /**
     * Returns Unit right after launching without waiting for the job. The completion handler runs
     * later and receives a null cause on normal completion, or the exception if the job is
     * cancelled or fails.
     */
    @Override
    public final Object invoke() {
        ConfirmCancelBottomSheetKt$ConfirmCancelBottomSheet$2$1$2$1$1 sheetCoroutine = new ConfirmCancelBottomSheetKt$ConfirmCancelBottomSheet$2$1$2$1$1(this.sheetState,
                null);
        // Launch the sheet coroutine and run the callback once it completes
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sheetCoroutine).invokeOnCompletion(new SwitchLambda4(this.onCancel, 0));
        return Unit.INSTANCE;
    }
}
