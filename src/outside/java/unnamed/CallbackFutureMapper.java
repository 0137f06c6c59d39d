/*
 * Serves two roles on one stored source object. As an async function it casts the source to a
 * precapture step; as an Rx Func1 it casts the source to a country-name filter. Each entry point
 * needs the source to have its matching type, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import rx.functions.Func1;

public final class CallbackFutureMapper
        implements AsyncFunction,
        Func1 {
    public final Object source;

    public CallbackFutureMapper(Object object) {
        this.source = object;
    }

    @Override
    public final PendingFuture apply(Object object) {
        FetchSession.PrecaptureStep step = (FetchSession.PrecaptureStep)this.source;
        object = (Void)object;
        // Without a precapture request, the already completed null-result future is returned and
        // no metering work is started.
        if (step.triggerPrecapture) {
            return CallbackToFutureAdapter.getFuture(new PrecaptureResolver(step.camera.meteringController));
        }
        return ImmediateFutures.NULL_RESULT.future;
    }

    @Override
    public final Object call(Object object) {
        return (Boolean)((CountryNameFilter)this.source).invoke(object);
    }
}
