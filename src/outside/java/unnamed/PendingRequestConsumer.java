/*
 * Consumer that records each incoming pending request with its presenter and then attaches it to
 * the presenter's camera surface wrapper.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class PendingRequestConsumer implements Consumer {
    public final RequestPresenter owner;

    public PendingRequestConsumer(RequestPresenter pendingRequestPresenter) {
        this.owner = pendingRequestPresenter;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        PendingRequest request = (PendingRequest) obj;
        RequestPresenter pendingRequestPresenter = this.owner;
        pendingRequestPresenter.addPendingRequest(request);
        CameraSurfaceWrapper cameraSurfaceWrapper = pendingRequestPresenter.cameraSurface;
        // checkState receives false if the wrapper already holds metadata; the request has already
        // been added to the presenter by then.
        RxChecks.checkState("Pending request should be null", cameraSurfaceWrapper.metadata == null);
        cameraSurfaceWrapper.metadata = request;
    }
}
