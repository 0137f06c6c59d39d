/*
 * Runs one of four actions on target, chosen by variant, so a single class can serve as several
 * different callbacks; target's type must match the variant, or the cast fails.
 */
package unnamed;

import android.app.Application;

import androidx.compose.material3.internal.AnchoredDraggableState;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.corporate.feature.invoicedelivery.ui.viewmodel.CorporateInvoiceDeliveryViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

public final class MultiCaseSupplier2 implements Function0 {
    public final int variant;
    public final Object target;

    public MultiCaseSupplier2(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Case 0 returns pendingValue if it is non-null; otherwise it returns c(offset, 0,
                // currentValue) when the float offset from j is a number, and currentValue when
                // that offset is NaN.
                AnchoredDraggableState anchoredDraggableState = (AnchoredDraggableState) this.target;
                MutableState pendingValue = anchoredDraggableState.l;
                MutableState currentValue = anchoredDraggableState.g;
                Object obj = pendingValue.getValue();
                if (obj == null) {
                    float offset = ((MutableFloatState) anchoredDraggableState.j).getFloatValue();
                    if (!Float.isNaN(offset)) {
                        obj = anchoredDraggableState.c(offset, 0.0f, currentValue.getValue());
                    } else {
                        obj = currentValue.getValue();
                    }
                }
                return obj;
            case 1:
                // Case 1 passes the view model's sharedViewModelScope and null to
                // kotlinx.coroutines.e.c and returns Unit.
                kotlinx.coroutines.e.c(((CorporateInvoiceDeliveryViewModel) this.target).sharedViewModelScope, null);
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                // Any variant other than 0, 1 or 2, negative ones included, lands here and casts
                // target to Application.
                return ChallengeResultCancelled.w0((Application) this.target);
        }
    }
}
