/*
 * Callable that on each call fetches from source.delegate and passes the result to LDValue.l, so
 * the fetch waits until the callable runs.
 */
package unnamed;

import com.launchdarkly.sdk.LDValue;

import java.util.concurrent.Callable;

public final class LazyValueCallable implements Callable {
    public final DataSourceHolder source;

    public LazyValueCallable(DataSourceHolder dataSourceHolder) {
        this.source = dataSourceHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return LDValue.l(this.source.delegate.fetch());
    }
}
