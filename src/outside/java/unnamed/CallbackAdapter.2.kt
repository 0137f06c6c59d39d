/*
 * Lets one object serve as future resolver, task continuation, Rx action and consumer by casting
 * realCallback on each call. A call fails with ClassCastException when realCallback is not of the
 * type that call casts to.
 */
package unnamed

import androidx.concurrent.futures.CallbackToFutureAdapter

import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker

import net.quarotro.android.mvp.registration.impl.RegisterActivityPresenter

import rx.functions.Action1

/**
 * One callback shared by several interfaces; [realCallback] is cast to the type each one needs.
 */
class CallbackAdapter(private val realCallback: Any) :
    CallbackToFutureAdapter.Resolver<Any?>, TaskContinuation, Action1<Any?>, ThrowingConsumer {
    override fun then(task: Task<*>): Any =
        CrashlyticsWorker.d(realCallback as Runnable, task)

    override fun accept(arg: Any?) {
        (realCallback as SwitchingConsumer).invoke(arg)
    }

    /**
     * Submits the work to the holder's executor and returns the fixed string as the resolver's
     * debug tag.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        with(realCallback as ExecutorHolder) {
            executor.execute(CameraUpdateRunnable(this, completer))
        }
        return "clearCaptureRequestOptions"
    }

    /**
     * The argument must be a non-null Throwable; null or any other type fails the cast.
     */
    override fun call(throwable: Any?) {
        (realCallback as RegisterActivityPresenter).errorRecorder.record(throwable as Throwable)
    }
}
