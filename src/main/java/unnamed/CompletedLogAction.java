/*
 * An RxJava Action0 that, when called, writes one info line to Logger2.forest.
 */
package unnamed;

import rx.functions.Action0;

public final class CompletedLogAction implements Action0 {
    @Override // rx.functions.Action0
    public final void call() {
        Logger2.forest.infoMessage("dispatchProfileStatus: Called onCompleted");
    }
}
