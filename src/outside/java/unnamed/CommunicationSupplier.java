/*
 * Function0 that returns the result of one static call each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CommunicationSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return com.braze.communication.dust.c.a();
    }
}
