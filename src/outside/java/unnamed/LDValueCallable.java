/*
 * Callable that reads the holder's data source at call time, takes that result's value and returns
 * LDValue.l applied to it.
 */
package unnamed;

import com.launchdarkly.sdk.LDValue;

import java.util.concurrent.Callable;

public final class LDValueCallable implements Callable {
    public final DataSourceHolder holder;

    public LDValueCallable(DataSourceHolder dataSourceHolder) {
        this.holder = dataSourceHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return LDValue.l(this.holder.dataSource.get().value);
    }
}
