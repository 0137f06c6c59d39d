/*
 * Restart lambda that calls the payment device selector column again with the selection, view
 * state, callbacks and list state captured at construction. The changed integer that Compose
 * passes in is only cast. The stored flags are reused with the lowest bit set and run through
 * updateChangedFlags, which forces the column to recompose rather than skip.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.paymentdeviceselector.ui.PaymentDeviceSelectorComposables;

public final class PaymentDeviceSelectorContent2 implements Function2 {
    public final PaymentDeviceSelection selectedDevice;
    public final PaymentDeviceSelectorViewState devices;
    public final PaymentDeviceCallbacks onSelect;
    public final ScrollableListState modifier;
    /**
     * The changed flags from the original call, reused on each call of this lambda.
     */
    public final int flags;

    public PaymentDeviceSelectorContent2(PaymentDeviceSelection selectedDevice, PaymentDeviceSelectorViewState devices, PaymentDeviceCallbacks onSelect, ScrollableListState modifier, int flags) {
        this.selectedDevice = selectedDevice;
        this.devices = devices;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer $composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PaymentDeviceSelectorComposables.PaymentDeviceSelectorColumn(
                this.selectedDevice,
                this.devices,
                this.onSelect,
                this.modifier,
                $composer,
                flags);
        return Unit.INSTANCE;
    }
}
