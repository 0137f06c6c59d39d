/*
 * A no-argument function that launches a coroutine built from the sheet state in the supplied
 * scope and attaches a completion handler that wraps onDismiss.
 */
package net.quarotro.android.parking.flows.charging.common.ui;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import unnamed.DismissCallbackLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PriceDetailsBottomSheetDismissClick implements Function0 {

    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onDismiss;

    public PriceDetailsBottomSheetDismissClick(CoroutineScope scope, SheetState sheetState, Function0 onDismiss) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    /**
     * Launching does not block, so invoke returns Unit immediately. The wrapped handler is called
     * once the job finishes, with a null cause after normal completion or the exception after
     * cancellation or failure.
     */
    @Override
    public final Object invoke() {
        PriceDetailsBottomSheetKt$PriceDetailsBottomSheet$1$1$2$1$1 sheetCoroutine = new PriceDetailsBottomSheetKt$PriceDetailsBottomSheet$1$1$2$1$1(this.sheetState,
                null);
        // Launch the sheet coroutine and run the callback once it completes
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sheetCoroutine).invokeOnCompletion(new DismissCallbackLambda(this.onDismiss));
        return Unit.INSTANCE;
    }
}
