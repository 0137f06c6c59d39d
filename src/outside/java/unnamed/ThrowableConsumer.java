/*
 * Consumer that takes a failure result and reads its error field.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class ThrowableConsumer implements Consumer {
    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        Throwable th = ((FailureResult) obj).error;
    }
}
