/*
 * Action whose run forwards a completion signal to the observer given at construction.
 */
package unnamed;

public final class CompletableOnComplete<T> implements RxAction {
    public final Observer<T> observer;

    public CompletableOnComplete(Observer<T> observer) {
        this.observer = observer;
    }

    @Override // unnamed.RxAction
    public final void run() throws Exception {
        this.observer.onComplete();
    }
}
