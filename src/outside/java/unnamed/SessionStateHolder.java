/*
 * Fixed StatefulController: getSession always returns the state given to the constructor,
 * setSession always throws IllegalStateException, and release completes the task source with null.
 */
package unnamed;

public final class SessionStateHolder implements StatefulController {
    public final SessionState session;
    public final PaymentTaskSource taskSource;

    public SessionStateHolder(SessionState sessionState, PaymentTaskSource paymentTaskSource) {
        this.session = sessionState;
        this.taskSource = paymentTaskSource;
    }

    @Override // unnamed.StatefulController
    public final SessionState getSession() {
        return this.session;
    }

    @Override // unnamed.StatefulController
    public final void release() {
        this.taskSource.complete(null);
    }

    @Override // unnamed.StatefulController
    public final void setSession(SessionState sessionState) {
        throw new IllegalStateException();
    }
}
