/*
 * Consumer that accepts StateEvent values and reads their error field.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class ErrorConsumer implements Consumer {
    @Override
    public final void accept(Object o) {
        Throwable error = ((StateEvent) o).error;
    }
}
