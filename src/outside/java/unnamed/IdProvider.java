/*
 * Returns a value on each invoke, picked by the int id from the constructor: 0 calls
 * BrazeNotificationUtils.i(), and every other id yields a new random UUID.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class IdProvider implements Function0 {
    public final int $r8$classId;

    public IdProvider(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return BrazeNotificationUtils.i();
            default:
                return UUID.randomUUID();
        }
    }
}
