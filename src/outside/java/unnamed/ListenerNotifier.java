/*
 * Runnable that calls execute on every listener in the client's e collection, in that collection's
 * iteration order.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerNotifier implements Runnable {

    public final com.launchdarkly.sdk.android.g client;

    public ListenerNotifier(com.launchdarkly.sdk.android.g client, ArrayList arrayList) {
        this.client = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        for (VoidAction2 listener : this.client.e) {
            listener.execute();
        }
    }
}
