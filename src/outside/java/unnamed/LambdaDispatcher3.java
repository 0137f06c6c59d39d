/*
 * One Function0 with three behaviours picked by variant. Variant 0 returns
 * BrazeNotificationPayload.Companion.i for the Bundle and String. Variant 1 sends the
 * CenterPinState with MapGesture.TAP to a Function2. Any other value calls onCtaClick and then
 * hides the sheet.
 */
package unnamed;

import android.os.Bundle;

import com.braze.models.push.BrazeNotificationPayload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.invoicedelivery.ui.navigation.graph.InvoiceDeliveryCallbacks;
import net.quarotro.android.map.main.util.CenterPinState;
import net.quarotro.android.map.main.util.MapGesture;

public final class LambdaDispatcher3 implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * first and second must have the types the chosen variant casts them to; a mismatch only shows
     * up as a ClassCastException in invoke.
     */
    public LambdaDispatcher3(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                String str = (String) this.first;
                return BrazeNotificationPayload.Companion.i((Bundle) this.second, str);
            case 1:
                ((Function2) this.first).invoke((CenterPinState) this.second, MapGesture.TAP);
                return Unit.INSTANCE;
            default:
                InvoiceDeliveryCallbacks callbacks = (InvoiceDeliveryCallbacks) this.first;
                SheetController sheetController = (SheetController) this.second;
                callbacks.onCtaClick.invoke();
                // The sheet controller may be null; onCtaClick has already run either way.
                if (sheetController != null) {
                    sheetController.hide();
                }
                return Unit.INSTANCE;
        }
    }
}
