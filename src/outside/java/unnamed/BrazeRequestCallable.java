/*
 * Defers a call to the request dispatcher's static b method, passing the stored dispatcher and
 * request list, and returns that method's result when invoked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class BrazeRequestCallable implements Function0 {
    public final com.braze.requests.d requestDispatcher;
    public final List requests;

    public BrazeRequestCallable(com.braze.requests.d requestDispatcher, ArrayList requests) {
        this.requestDispatcher = requestDispatcher;
        this.requests = requests;
    }

    @Override
    public final Object invoke() {
        return com.braze.requests.d.b(this.requestDispatcher, this.requests);
    }
}
