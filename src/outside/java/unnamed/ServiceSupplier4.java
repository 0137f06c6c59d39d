/*
 * Zero-argument supplier whose selector picks the value returned. 0 and any value above 1 return
 * library call results, and 1 returns Boolean.TRUE.
 */
package unnamed;

import androidx.compose.material3.InteractiveComponentSizeKt;

import atd.j.ChallengeResultCancelled;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class ServiceSupplier4 implements Function0 {
    public final int selector;

    public ServiceSupplier4(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BrazeNotificationUtils.C();
            case 1:
                // The field is read, but case 1 returns Boolean.TRUE whatever it holds.
                Function2Adapter function2Adapter = InteractiveComponentSizeKt.a;
                return Boolean.TRUE;
            default:
                return ChallengeResultCancelled.x();
        }
    }
}
