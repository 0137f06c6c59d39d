/*
 * Supplier that creates a new ContextService around the stored Context on each get call, with no
 * caching.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceProvider implements ObjectSupplier {
    public final Context context;

    public ContextServiceProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return new ContextService(this.context);
    }
}
