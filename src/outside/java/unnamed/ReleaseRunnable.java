/*
 * ThrowingRunnable that calls releaseParkingTerms on the presenter's delegate each time it runs.
 */
package unnamed;

public final class ReleaseRunnable implements ThrowingRunnable {
    public final TermsPresenter owner;

    public ReleaseRunnable(TermsPresenter termsPresenter) {
        this.owner = termsPresenter;
    }

    @Override
    public final void run() {
        this.owner.delegate.releaseParkingTerms();
    }
}
