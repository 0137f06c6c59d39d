/*
 * Reads the current snapshot from the source's store and returns its value passed through
 * LDValue.l, so the read can run as a Callable.
 */
package unnamed;

import com.launchdarkly.sdk.LDValue;

import java.util.concurrent.Callable;

public final class LaunchDarklyValueCallable implements Callable {
	public final DataSourceHolder source;

	public LaunchDarklyValueCallable(DataSourceHolder dataSourceHolder) {
		this.source = dataSourceHolder;
	}

	@Override
	public final Object call() {
		return LDValue.l(this.source.store.snapshot().value);
	}
}
