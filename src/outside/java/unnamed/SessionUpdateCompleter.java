/*
 * Resolver that ties a future to a session update: it registers a SessionUpdateWaiter holding the
 * id and the completer with the owner, and returns a tag naming the id.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SessionUpdateCompleter implements CallbackToFutureAdapter.Resolver {
    public final ViewModelOwner owner;
    public final long sessionUpdateId;

    public SessionUpdateCompleter(ViewModelOwner viewModelOwner, long j) {
        this.owner = viewModelOwner;
        this.sessionUpdateId = j;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        long id = this.sessionUpdateId;
        SessionUpdateWaiter sessionUpdateWaiter = new SessionUpdateWaiter(id, completer);
        this.owner.addSessionCallback(sessionUpdateWaiter);
        // The returned string is only a label, e.g. id 7 gives "waitForSessionUpdateId:7".
        return "waitForSessionUpdateId:" + id;
    }
}
