/*
 * Deferred call that passes the stored request and delay in milliseconds to e.a and returns that
 * call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelayedRequestCall implements Function0 {
    public final long delayMillis;
    public final com.braze.requests.framework.h request;

    /**
     * The constructor takes the delay first and the request second.
     */
    public DelayedRequestCall(long delayMillis, com.braze.requests.framework.h request) {
        this.request = request;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke() {
        return com.braze.requests.framework.e.a(this.request, this.delayMillis);
    }
}
