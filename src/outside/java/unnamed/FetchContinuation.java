/*
 * Task continuation that hands a finished task to the remote config fetch handler together with
 * the captured custom headers.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

public final class FetchContinuation implements TaskContinuation2 {
    public final ConfigFetchHandler fetchHandler;
    public final HashMap customHeaders;

    public FetchContinuation(ConfigFetchHandler configFetchHandler, HashMap hashMap) {
        this.fetchHandler = configFetchHandler;
        this.customHeaders = hashMap;
    }

    @Override
    public final Object continueWith(Task task) {
        long fetchGeneration;
        HashMap customHeaders = this.customHeaders;
        // The long passed to the handler is 0 for every continuation built by this class.
        fetchGeneration = 0L;
        return this.fetchHandler.b(task, fetchGeneration, customHeaders);
    }
}
