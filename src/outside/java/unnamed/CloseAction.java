/*
 * Kotlin no-argument function that closes the held handle and returns Unit. Each invoke calls
 * close again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes the given handle when invoked.
 */
public final class CloseAction implements Function0 {

    public final AutoCloseableHandle closeable;

    public CloseAction(AutoCloseableHandle closeable) {
        this.closeable = closeable;
    }

    @Override
    public final Object invoke() {
        this.closeable.close();
        return Unit.INSTANCE;
    }
}
