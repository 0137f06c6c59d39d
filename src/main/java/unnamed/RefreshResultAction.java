package unnamed;

import rx.functions.Action1;

/**
 * Receives the result of a permit data refresh; the store has already saved what it loaded, so
 * nothing is left to do with it here.
 */
public final class RefreshResultAction implements Action1 {
    @Override // rx.functions.Action1
    public void call(Object object) {
    }
}
