/*
 * Delivers a value to a provider exactly once. It requires the provider to still hold the
 * IN_PROGRESS sentinel, then swaps in the value and takes the pending callback under the
 * provider's lock.
 */
package unnamed;

public final class ProvideOnceRunnable implements Runnable {

    public final LazyProvider2 provider;
    public final ValueSource2 value;

    public ProvideOnceRunnable(LazyProvider2 _provider, ValueSource2 _value) {
        provider = _provider;
        value = _value;
    }

    @Override
    public final void run() {
		if(provider.instance != LazyProvider2.IN_PROGRESS) throw new IllegalStateException("provide() can be called only once.");
        ListenerHolder.Listener listener;
		synchronized (provider) {
			listener = provider.pendingCallback;
			provider.pendingCallback = null;
			provider.instance = value;
		}
		// The listener runs after the lock is released, so the callback never runs while the
		// provider's monitor is held.
		listener.onProvided(value);
    }

}
