/*
 * Function0 whose invoke returns the result of one of two static Braze calls, chosen by kind: 0
 * picks the push utilities call and any other value the managers call.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeDefaultProvider implements Function0 {

    public final int kind;

    public BrazeDefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Object result = BrazeNotificationUtils.g0();
                return result;
        }

        Object result = com.braze.managers.m.b();
        return result;
    }
}
