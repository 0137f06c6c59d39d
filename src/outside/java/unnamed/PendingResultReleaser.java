/*
 * When this object is finalized, passes the held pending result's f field to BasePendingResult.i,
 * then runs the superclass finalizer.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultReleaser {
    public final BasePendingResult pendingResult;

    public PendingResultReleaser(final BasePendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.i(this.pendingResult.f);
        super.finalize();
    }
}
