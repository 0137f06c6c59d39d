/*
 * Async step that ignores its Void input and returns a new future from CallbackToFutureAdapter.
 * The future is completed by a resolver built around the stored device state callback.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureAdapterFunction implements AsyncFunction {
    public final CameraImpl.DeviceStateCallback source;

    public FutureAdapterFunction(CameraImpl.DeviceStateCallback callback) {
        this.source = callback;
    }

    @Override // unnamed.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        Void ignored = (Void) obj;
        return CallbackToFutureAdapter.getFuture(new StateFutureResolver(this.source));
    }
}
