/*
 * Runnable that hands the stored value to the store under a key built from "anonKey_" and the
 * context's a field, with "LaunchDarkly" as the first argument. The key is built when run, not at
 * construction.
 */
package unnamed;

public final class AnonKeyLogRunnable implements Runnable {
    public final com.launchdarkly.sdk.android.o store;
    public final com.launchdarkly.sdk.c context;
    public final String value;

    public AnonKeyLogRunnable(com.launchdarkly.sdk.android.o store, com.launchdarkly.sdk.c context, String value) {
        this.store = store;
        this.context = context;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.launchdarkly.sdk.android.o store = this.store;
        store.e("LaunchDarkly", "anonKey_" + this.context.a, this.value);
    }
}
