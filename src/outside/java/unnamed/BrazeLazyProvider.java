/*
 * Supplies a value chosen by kind on each invoke. Kind 0 returns the result of the push receiver
 * companion call, kind 1 returns Unit, and any other kind returns the result of the runtime
 * configuration provider call.
 */
package unnamed;

import com.braze.configuration.RuntimeAppConfigurationProvider;
import com.braze.push.BrazePushReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeLazyProvider implements Function0 {

    public final int kind;

    public BrazeLazyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Object result1 = BrazePushReceiver.Companion.o();

                return result1;

            case 1:
                Unit result2 = Unit.INSTANCE;
                return result2;

            default:
                Object config = RuntimeAppConfigurationProvider.b();
                return config;
        }
    }
}
