/*
 * Adapts an async result to a CallbackToFutureAdapter completer. A successful list is copied and
 * handed to b. A TimeoutException goes to c. Any other failure is turned into an empty list handed
 * to b.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

public final class ListFutureCallback implements AsyncCallback {
    public final CallbackToFutureAdapter.Completer completer;

    public ListFutureCallback(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override // unnamed.AsyncCallback
    public final void onFailure(Throwable th) {
        if (th instanceof TimeoutException) {
            this.completer.c(th);
        } else {
            this.completer.b(Collections.emptyList());
        }
    }

    @Override // unnamed.AsyncCallback
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        // A null result throws NullPointerException here, before the completer is touched.
        list.getClass();
        // The copy means later changes to the caller's list do not reach the completed value.
        this.completer.b(new ArrayList(list));
    }
}
