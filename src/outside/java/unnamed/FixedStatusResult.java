/*
 * Pending result built around a fixed Status: c disregards the status it receives and returns the
 * stored one cast to R.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FixedStatusResult<R extends ApiResult> extends BasePendingResult<R> {
    public final Status status;

    public FixedStatusResult(Status status) {
        super(null);
        this.status = status;
    }

    @Override
    public final R c(Status status) {
        return (R) this.status;
    }
}
