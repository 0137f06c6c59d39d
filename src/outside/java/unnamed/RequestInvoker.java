/*
 * Defers a static call of com.braze.requests.framework.b.a with the stored request and time until
 * invoke runs, and returns its result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RequestInvoker implements Function0 {
    public final com.braze.requests.framework.h request;
    public final long time;

    public RequestInvoker(long time, com.braze.requests.framework.h request) {
        this.request = request;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        return com.braze.requests.framework.b.a(this.request, this.time);
    }
}
