/*
 * Function0 whose result is chosen by kind: 0 returns BackgroundInAppMessagePreparer.b(), 1
 * returns Unit, and any other value returns com.braze.communication.dust.g.a().
 */
package unnamed;

import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier3 implements Function0 {
    /**
     * Fixed at construction; invoke switches on it each time it is called.
     */
    public final int kind;

    public DefaultValueSupplier3(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BackgroundInAppMessagePreparer.b();
            case 1:
                return Unit.INSTANCE;
            default:
                return com.braze.communication.dust.g.a();
        }
    }
}
