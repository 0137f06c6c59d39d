/*
 * Zero-argument supplier whose kind chooses one of two library calls on the stored argument:
 * BrazePushReceiver.Companion.d with a NotificationManagerCompat, or b.a with an h. It returns
 * that call's result.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

import com.braze.push.BrazePushReceiver;
import com.braze.requests.framework.b;
import com.braze.requests.framework.h;

import kotlin.jvm.functions.Function0;

public final class DispatchLambda4 implements Function0 {
    public final int kind;
    public final Object arg;

    public DispatchLambda4(Object arg, int i) {
        this.kind = i;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazePushReceiver.Companion.d((NotificationManagerCompat) this.arg);
            // Any kind other than 0 lands here, and arg must then be an h.
            default:
                return b.a((h) this.arg);
        }
    }
}
