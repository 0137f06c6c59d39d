/*
 * Exposes a static call on the Firebase messaging service's Companion as a no-argument function
 * that returns that call's result.
 */
package unnamed;

import com.braze.push.BrazeFirebaseMessagingService;

import kotlin.jvm.functions.Function0;

public final class BrazePushDataProvider implements Function0 {
    @Override
    public final Object invoke() {
        return BrazeFirebaseMessagingService.Companion.d();
    }
}
