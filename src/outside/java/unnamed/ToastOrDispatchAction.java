/*
 * Zero-argument action whose kind field decides how its two untyped slots are read.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToastOrDispatchAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ToastOrDispatchAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 expects a Context and a String and shows the text as a toast; duration 1
                // is Toast.LENGTH_LONG.
                Toast.makeText((Context) this.first, (String) this.second, 1).show();
                return Unit.INSTANCE;
            default:
                {
                    // Any other kind expects stop-charging callbacks and a toast message, and
                    // forwards the message to the cancel-pressed handler.
                    StopChargingBottomSheetCallbacks callbacks = (StopChargingBottomSheetCallbacks) this.first;
                    ToastMessage message = (ToastMessage) this.second;
                    callbacks.onCancelPressed.invoke(message);
                    return Unit.INSTANCE;
                }
        }
    }
}
