/*
 * Gets the last known location from the location service and hands it to a result sink. It also
 * offers static helpers that keep an observer's onNext, onError and onComplete calls from
 * overlapping across threads. The three helpers must share one wip counter and one error holder
 * per observer.
 */
package unnamed

import android.os.RemoteException
import com.google.android.gms.internal.location.zzee
import com.google.android.gms.location.zzad
import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.internal.util.ExceptionHelper
import java.util.concurrent.atomic.AtomicInteger

/**
 * A piece of LastLocationRequester.kt (the deep-link module that SplashActivity names stays there):
 * Google Play services' last-location remote call and RxJava's HalfSerializer helpers.
 *
 * Remote call that asks the location service for the last known location and
 * hands it to the given result sink; also holds serialized observer helpers.
 */
public class LastLocationRequester : RemoteClientCall {

    @Throws(RemoteException::class)
    public override fun accept(client: Any?, result: Any?) {
        val resultSink = result as ResultSink
        val locationClient = client as LocationClientImpl
        val api = LocationApis.api
        val request = zzad(false, null)
        // With the feature, the location reaches the sink through LastLocationCallback. Without
        // it, the service's getLastLocation result, keyed by the app's package name, is set on the
        // sink directly.
        if (locationClient.hasFeature(LocationFeatures.lastLocationRequest)) {
            val service = locationClient.getService() as LocationService
            val callback = LastLocationCallback(resultSink)
            service.requestLastLocation(request, zzee(5, null, callback, null, null))
            return
        }
        resultSink.setResult((locationClient.getService() as LocationService).getLastLocation(locationClient.context.packageName))
    }

    public companion object {
        @JvmField
        public val INSTANCE: LastLocationRequester = LastLocationRequester()

        @JvmStatic
        public fun onComplete(observer: EventObserver, wip: AtomicInteger, error: AtomicThrowable) {
            // Only the caller that moves wip from 0 sends the terminal event. A nonzero count
            // means an onNext is running, and that call sends the event when it leaves.
            if (wip.getAndIncrement() == 0) {
                val ex = ExceptionHelper.terminate(error)
                if (ex != null) {
                    observer.onError(ex)
                    return
                }
                observer.onComplete()
            }
        }

        @JvmStatic
        public fun onError(observer: EventObserver, ex: Throwable, wip: AtomicInteger, error: AtomicThrowable) {
            // addThrowable fails once the holder is terminated, so a late error goes to the global
            // handler instead of the observer.
            if (ExceptionHelper.addThrowable(error, ex)) {
                if (wip.getAndIncrement() == 0) {
                    observer.onError(ExceptionHelper.terminate(error))
                }
                return
            }
            RxErrorHandler.onError(ex)
        }

        @JvmStatic
        public fun onNext(observer: EventObserver, value: Any?, wip: AtomicInteger, error: AtomicThrowable) {
            // The value is dropped if another emission holds wip. If a terminal call raised wip
            // meanwhile (1 to 2), decrementAndGet returns 1 and this thread delivers the stored
            // error or the completion.
            if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
                observer.onNext(value)
                if (wip.decrementAndGet() != 0) {
                    val ex = ExceptionHelper.terminate(error)
                    if (ex != null) {
                        observer.onError(ex)
                        return
                    }
                    observer.onComplete()
                }
            }
        }
    }
}
