/*
 * Success callback that several operations share through one counter. Each success decrements the
 * counter, and the one that brings it to zero hands the stored result to the completion listener.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountdownSuccessListener implements ResultCallback3 {
    public final AtomicInteger remaining;
    public final CompletionListener listener;
    public final com.launchdarkly.sdk.android.n result;

    public CountdownSuccessListener(AtomicInteger atomicInteger, CompletionListener completionListener, com.launchdarkly.sdk.android.n nVar) {
        this.remaining = atomicInteger;
        this.listener = completionListener;
        this.result = nVar;
    }

    @Override // unnamed.ResultCallback3
    public final void onSuccess(Object obj) {
        Void ignored = (Void) obj;
        // The decrement is atomic, so only one caller sees zero. For example, a counter of 2
        // becomes 1, then 0, and completes once.
        if (this.remaining.decrementAndGet() == 0) {
            this.listener.onComplete(this.result);
        }
    }
}
