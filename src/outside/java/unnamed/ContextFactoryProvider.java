/*
 * Injection provider that builds a new DirectorySizeCalculator on every get(), passing it the
 * context held inside the supplied ContextHolder.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ContextFactoryProvider implements Provider {
    public final ContextHolder contextHolder;

    public ContextFactoryProvider(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object get() {
        return new DirectorySizeCalculator((Context) this.contextHolder.holder.context);
    }
}
