/*
 * When the status completes, removes the stored pending result from the holder's pendingResults
 * collection, so that collection keeps only results still waiting.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Objects;

public final class PendingResultRemovalCallback implements StatusPendingResult.StatusListener {
    public final ListenerHolder2 holder;
    public final BasePendingResult pendingResult;

    public PendingResultRemovalCallback(ListenerHolder2 listenerHolder2, TaskCompletionSource taskCompletionSource) {
        this.pendingResult = taskCompletionSource;
        // A null holder fails at construction with NullPointerException instead of later inside
        // onComplete.
        Objects.requireNonNull(listenerHolder2);
        this.holder = listenerHolder2;
    }

    @Override // StatusPendingResult.StatusListener
    public final void onComplete(Status status) {
        // The Status argument is not inspected; every completion, successful or not, triggers the
        // removal.
        this.holder.pendingResults.remove(this.pendingResult);
    }
}
