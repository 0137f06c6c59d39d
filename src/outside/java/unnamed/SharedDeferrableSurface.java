/*
 * A DeferrableSurface whose e method always hands back the future held by
 * CompletedFuture.NULL_RESULT.
 */
package unnamed;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

public final class SharedDeferrableSurface extends DeferrableSurface {
    @Override
    public final PendingResult<Surface> e() {
        CompletedFuture completed = CompletedFuture.NULL_RESULT;
        return completed.future;
    }
}
